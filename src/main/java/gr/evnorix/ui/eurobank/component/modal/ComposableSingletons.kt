/*
 * Holds one stored composable lambda that draws the ic_fab_navigate drawable at 24 dp, tinted
 * white.
 */
package gr.evnorix.ui.eurobank.component.modal

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import gr.evnorix.R

public object `ComposableSingletons$BranchAndAtmDescriptionKt` {
  /**
   * With contentDescription null, accessibility services skip this icon, so whatever holds it must
   * give its own label.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_fab_navigate),
      modifier = Modifier.size(24.dp),
      contentDescription = null,
      tint = Color.White,
    )
  }
}

/*
 * Draws a circular floating action button for map screens, taking its container and icon colors as
 * packed ARGB Long values plus a drawable resource id. The public composable wraps Material3's
 * FloatingActionButton, turns each Long into a Color, and draws the icon at 24.dp inside a 56.dp
 * circle. Three previews show the location, map-view and list icon variants.
 */
package gr.evnorix.ui.eurobank.component.button

import androidx.annotation.ColorLong
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.evnorix.R

/**
 * Both color Longs use the 0xAARRGGBB layout; for example, 0xFF176EB0 has an FF alpha byte, so it
 * is fully opaque.
 */
@Composable
fun EurobankMapsFloatingActionButton(
  modifier: Modifier = Modifier,
  @ColorLong containerColor: Long,
  @ColorLong tintColor: Long,
  @DrawableRes icon: Int,
  onClick: () -> Unit,
) {
  // The click is passed straight through, so the caller decides what a tap does.
  FloatingActionButton(
    onClick = onClick,
    modifier = modifier.size(56.dp),
    shape = CircleShape,
    containerColor = Color(containerColor),
    content = {
      Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color(tintColor),
      )
    },
  )
}

/**
 * The light preview uses a white container with a dark-grey icon, while the map and list previews
 * swap that for a blue container and a white icon.
 */
@Preview(showBackground = true)
@Composable
private fun EurobankMapsFloatingActionButtonLocationPreview() {
  EurobankMapsFloatingActionButton(
    containerColor = 0xFFFFFFFF,
    tintColor = 0xFF4A4A4A,
    icon = R.drawable.ic_fab_location,
    onClick = {}
  )
}

@Preview(showBackground = true)
@Composable
private fun EurobankMapsFloatingActionButtonViewMapPreview() {
  EurobankMapsFloatingActionButton(
    containerColor = 0xFF176EB0,
    tintColor = 0xFFFFFFFF,
    icon = R.drawable.ic_fab_map_view,
    onClick = {}
  )
}

@Preview(showBackground = true)
@Composable
private fun EurobankMapsFloatingActionButtonBranchListPreview() {
  EurobankMapsFloatingActionButton(
    containerColor = 0xFF176EB0,
    tintColor = 0xFFFFFFFF,
    icon = R.drawable.ic_fab_list,
    onClick = {}
  )
}

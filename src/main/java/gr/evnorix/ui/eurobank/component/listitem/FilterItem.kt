/*
 * Draws one filter row, a checkbox followed by a localized label. The row keeps no state of its
 * own: isSelected decides the check mark, and each tap is passed back through onFilterToggle. The
 * caller must change isSelected for the box to change.
 */
package gr.evnorix.ui.eurobank.component.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import gr.evnorix.utils.extensions.getLocalizedString

@Composable
fun FilterItem(
    filterId: Int,
    userLanguage: String,
    isSelected: Boolean,
    onFilterToggle: (Int, Boolean) -> Unit,
) {
    // The label is looked up again on each recomposition, from the current context, filterId and
    // userLanguage.
    val filterItemLabel = LocalContext.current.getLocalizedString(filterId, userLanguage)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The checkbox's new value goes out unchanged, paired with filterId, so one callback can
        // serve a whole list of rows.
        Checkbox(
            checked = isSelected,
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF176EB0), // Selected color
            ),
            onCheckedChange = {
                onFilterToggle(filterId, it)
            }
        )
        // The row aligns its children to the top, so the label sets CenterVertically to sit level
        // with the checkbox.
        Text(
            text = filterItemLabel,
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

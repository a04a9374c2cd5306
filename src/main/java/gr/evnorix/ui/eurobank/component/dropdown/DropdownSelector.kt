/*
 * Draws a full-width blue header that shows the current choice and opens a list of options when
 * tapped. Picking an option updates the header label, closes the list and reports either ATM or
 * BRANCH to the caller. The type is chosen by comparing the picked text with the localized ATM
 * string, so any option that does not match it counts as BRANCH. Open/closed state and the shown
 * label are held locally with remember. A preview at the end shows the selector with two fixed
 * options.
 */
package gr.evnorix.ui.eurobank.component.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.evnorix.R
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.utils.extensions.getLocalizedString

/**
 * The localized ATM text must appear exactly in options for ATM to be reported; the option text
 * itself is never passed to onItemSelected, only the derived type.
 */
@Composable
fun DropdownSelector(
    options: List<String>,
    userLanguage: String,
    onItemSelected: (EurobankType) -> Unit,
    initialSelection: String
) {
    val context = LocalContext.current
    // Drives both whether the menu is shown and how far the arrow icon is rotated.
    var expanded by remember { mutableStateOf(false) }
    // Remembered without a key, so initialSelection is read only on first composition and later
    // changes to it do not reset the label; an empty value falls back to the hard-coded default
    // label.
    var selectedOption by remember {
        mutableStateOf(
            if (initialSelection.isNotEmpty()) initialSelection else "Καταστήματα"
        )
    }

    // Resolved on each recomposition using userLanguage and matched against option text in the
    // item click handler.
    val atmOptionName = context.getLocalizedString(R.string.atms, userLanguage)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = null, // Removes the click effect
                interactionSource = remember { MutableInteractionSource() }
            ) {
                // A header tap both opens and closes the menu; a tap outside the open menu closes
                // it through onDismissRequest instead.
                expanded = !expanded
            }
            .background(Color(0xFF176EB0))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                color = Color.White,
                text = selectedOption,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Rotated 180 degrees while the menu is open, so the arrow flips direction whenever
            // expanded changes.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_dropdown_white),
                contentDescription = "Expand Dropdown",
                modifier = Modifier
                    .graphicsLayer(rotationZ = if (expanded) 180f else 0f)
                    .size(14.dp),
                tint = Color.White
            )
        }

        // Height is capped at 200dp so a long option list scrolls, and the menu opens 4dp below
        // its anchor.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 200.dp)
                .background(Color(0xFF176EB0)),
            offset = DpOffset(0.dp, 4.dp),
            shape = RectangleShape,
        ) {
            // On click, the type is computed before the state changes and the callback runs last.
            // For example, if the localized ATM string equals the tapped option, ATM is sent; for
            // any other option, BRANCH is sent.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = option,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp)
                                .padding(horizontal = 0.dp, vertical = 12.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    },
                    onClick = {
                        val type = if (atmOptionName == option) EurobankType.ATM else EurobankType.BRANCH
                        selectedOption = option
                        expanded = false
                        onItemSelected(type)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF176EB0))
                )
            }
        }
    }
}

/**
 * Uses userLanguage "en" and an initial selection that matches the first option.
 */
@Preview(showBackground = true)
@Composable
private fun DropdownSelectorPreview() {
    val options = listOf("Καταστήματα", "ATMs")
    DropdownSelector(
        options = options,
        userLanguage = "en",
        onItemSelected = { },
        initialSelection = "Καταστήματα",
    )
}

/*
 * Draws the map screen's top bar from values the caller holds: a title dropdown listing the
 * localized option titles, a back button, and a filter icon that shows a count badge. The caller
 * owns the selected type and the active filter count, and each user action goes back to the caller
 * through a callback. The two previews render the bar with no filters and with one filter.
 */
package gr.evnorix.ui.eurobank.component.bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.dropdown.DropdownSelector
import gr.evnorix.ui.eurobank.component.shape.Badge
import gr.evnorix.ui.eurobank.model.DropdownOption
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.utils.extensions.getLocalizedString

/**
 * Holds no state of its own, so a new selectedType or numberOfActiveFilters only shows once the
 * caller recomposes the bar with it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(
    options: List<DropdownOption>,
    selectedType: EurobankType,
    numberOfActiveFilters: Int,
    userLanguage: String,
    onOptionSelected: (EurobankType) -> Unit,
    onExpanded: (Boolean) -> Unit,
    onBackClicked: () -> Unit,
    onFilterClicked: () -> Unit
) {
    // Read once per composition and used below to resolve string resources in the requested
    // userLanguage rather than the device locale.
    val context = LocalContext.current

    // Kept as a Long and turned into the container colour by Color(color = ...) in the colors
    // block at the end.
    val topAppBarColor = 0xFF176EB0

    // Zero elevation, so the bar is drawn without a shadow.
    val shadowModifier = Modifier.shadow(elevation = 0.dp)

    TopAppBar(
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The dropdown gets plain localized strings in the same order as options, not the
                // DropdownOption objects themselves.
                val optionTitles = options.map { context.getLocalizedString(it.titleResId, userLanguage) }
                // find returns the first option whose type matches, and null when none does.
                val selected = options.find { it.type == selectedType }
                // Falls back to a generic title when the selected type is not among the options
                val selectedTitle = context.getLocalizedString(selected?.titleResId ?: R.string.unknown, userLanguage)
                // Whatever type DropdownSelector reports is handed straight to onOptionSelected.
                // The title shown here changes only when the caller passes a new selectedType back
                // in.
                DropdownSelector(
                    options = optionTitles,
                    userLanguage = userLanguage,
                    onItemSelected = { type ->
                        onOptionSelected(type)
                    },
                    initialSelection = selectedTitle
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // A fixed English label is used for accessibility, whatever the value of
                // userLanguage.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "Back"
                )
            }
        },
        modifier = shadowModifier,
        actions = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(30.dp)
                    .padding(end = 6.dp)
            ) {
                // remember keeps one interaction source across recompositions. Together with
                // indication = null, a click on the icon shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(id = R.drawable.ic_filters),
                    contentDescription = "Filter",
                    tint = Color.White,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onFilterClicked
                        )
                )
                // The badge appears only for positive counts: 0 or any negative value hides it,
                // while 1 shows it. It is aligned to the top end of the 30dp box and shifted 4dp
                // right into the 6dp end padding.
                if (numberOfActiveFilters > 0) {
                    Badge(
                        number = numberOfActiveFilters,
                        modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp))
                }

            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(color = topAppBarColor),
            titleContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}

@Composable
@Preview(showBackground = true)
private fun CustomTopAppBarWithDropDownNoFiltersPreview() {
    // The positional 0 fills numberOfActiveFilters, so this preview renders the bar without a
    // badge.
    CustomTopAppBar(
        options = listOf(
            DropdownOption(
                titleResId = R.string.branches,
                type = EurobankType.BRANCH
            ),
            DropdownOption(
                titleResId = R.string.atms,
                type = EurobankType.ATM
            )
        ),
        selectedType = EurobankType.BRANCH,
        0,
        userLanguage = "en",
        onOptionSelected = {},
        onExpanded = {},
        onBackClicked = {},
        onFilterClicked = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun CustomTopAppBarWithDropDownPreview() {
    // A count of 1 passes the positive check, so this preview shows the badge over the filter
    // icon.
    CustomTopAppBar(
        options = listOf(
            DropdownOption(
                titleResId = R.string.branches,
                type = EurobankType.BRANCH
            ),
            DropdownOption(
                titleResId = R.string.atms,
                type = EurobankType.ATM
            )
        ),
        selectedType = EurobankType.BRANCH,
        numberOfActiveFilters = 1,
        userLanguage = "en",
        onOptionSelected = {},
        onExpanded = {},
        onBackClicked = {},
        onFilterClicked = {}
    )
}

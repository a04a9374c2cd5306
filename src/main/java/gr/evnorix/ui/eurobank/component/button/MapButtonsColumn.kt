package gr.evnorix.ui.eurobank.component.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.evnorix.R

/**
 * Composable column setting together two types of FAB on a map.
 *
 * @param isDescriptionCardVisible Description is visible and therefore the column should move
 * above it, so the buttons are always accessible.
 * @param shouldShowLocationButton Whether the location button is shown above the list button.
 * @param onLocationButtonClicked Used when user interacts with the location button.
 * @param onListButtonClicked Used when user interacts with the list button.
 */
@Composable
fun MapButtonsColumn(
    modifier: Modifier = Modifier,
    isDescriptionCardVisible: Boolean = false,
    shouldShowLocationButton: Boolean = true,
    onLocationButtonClicked: () -> Unit,
    onListButtonClicked: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // Bottom padding animates over 500 ms between 16.dp and 160.dp, lifting the buttons by
        // 144.dp while the description card is visible and lowering them back when it hides.
        val paddingSize by animateDpAsState(
            targetValue = if (isDescriptionCardVisible) {
                160.dp
            } else 16.dp,
            animationSpec = tween(durationMillis = 500),
            label = ""
        )
        Column(
            modifier = Modifier.padding(bottom = paddingSize),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When the location button is hidden, its spacer goes with it, so the list button sits
            // alone with no gap above it.
            if (shouldShowLocationButton) {
                // Colors are ARGB longs with full alpha. This button swaps the list button's
                // scheme, with a white background instead of a white icon.
                EurobankMapsFloatingActionButton(
                    containerColor = 0xFFFFFFFF,
                    tintColor = 0xFF4A4A4A,
                    icon = R.drawable.ic_fab_location,
                    onClick = onLocationButtonClicked,
                )

                // This gap sits only between the two buttons and never below the list button.
                Spacer(modifier = Modifier.height(8.dp))
            }

            EurobankMapsFloatingActionButton(
                containerColor = 0xFF176EB0,
                tintColor = 0xFFFFFFFF,
                icon = R.drawable.ic_fab_list,
                onClick = onListButtonClicked,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MapButtonsColumnPreview() {
    MapButtonsColumn(
        onLocationButtonClicked = {},
        onListButtonClicked = {},
    )
}

/**
 * Shows the list button alone.
 */
@Preview(showBackground = true)
@Composable
fun MapButtonsColumnNoLocationPreview() {
    MapButtonsColumn(
        shouldShowLocationButton = false,
        onLocationButtonClicked = {},
        onListButtonClicked = {},
    )
}

/*
 * Renders the selected map cluster items as full-width description cards in a lazy list. The class
 * is itself a LazyListScope lambda. Each call reads the shared state holders for items, language,
 * map type and user location, and builds each card's texts from them. The card's last callback
 * shows the description bottom sheet through the given coroutine scope. The view model must be
 * non-null whenever items are shown, because each item asks it for its open status.
 */
package gr.evnorix.ui.eurobank

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.card.BranchAndAtmDescriptionCard
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.ui.eurobank.model.toLocalizedString
import gr.evnorix.utils.extensions.calculateDistance
import gr.evnorix.utils.extensions.format
import gr.evnorix.utils.extensions.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EurobankMapsItemsContent(
    private val selectedClusterItemsState: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val userLanguage: State<String>,
    private val viewModel: EurobankMapsViewModel?,
    private val context: Context,
    private val selectedTypeState: State<EurobankType>,
    private val currentLocationState: State<LatLng?>,
    private val coroutineScope: CoroutineScope,
    private val branchAndAtmDescriptionState: ModalBottomSheetState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // Each item is keyed by its id, so ids must be unique in the list; Compose rejects
        // duplicate keys.
        lazyRowScope.items(
            items = selectedClusterItemsState.value,
            key = { item ->
                item.id
            }
        ) { selectedItemData ->
            val locationName = if (userLanguage.value == "el") {
                // An empty or null location name falls back to the place name, and then to an
                // empty string.
                if (selectedItemData.elLocalizedData.locationName.isNullOrEmpty()) {
                    selectedItemData.elLocalizedData.placeName ?: ""
                } else {
                    selectedItemData.elLocalizedData.locationName
                }
            } else {
                if (selectedItemData.enLocalizedData.locationName.isNullOrEmpty()) {
                    selectedItemData.enLocalizedData.placeName ?: ""
                } else {
                    selectedItemData.enLocalizedData.locationName
                }
            }
            // Non-null assertion: if the view model is null this throws as soon as an item is
            // composed.
            val openStatus = viewModel!!.getOpenStatus(selectedItemData)
            // A branch title is the localized singular word, a space and the id, so id 12 gives
            // the word followed by " 12". An ATM title is the word alone.
            val title = when (selectedTypeState.value) {
                EurobankType.BRANCH -> context.getLocalizedString(
                    R.string.branches_singular,
                    userLanguage.value
                ) + " " + selectedItemData.id
                EurobankType.ATM -> context.getLocalizedString(
                    R.string.atms_lowercase,
                    userLanguage.value
                )
            }
            // Distance from the user's location, empty while the location is unknown
            val distance = currentLocationState.value?.let { location ->
                location.calculateDistance(selectedItemData.position).format(1)
            } ?: ""
            BranchAndAtmDescriptionCard(
                Modifier
                    .fillParentMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 16.dp),
                locationName ?: "",
                title,
                openStatus.toLocalizedString(),
                distance,
                if (userLanguage.value == "el") {
                    // The address follows the same language rule and is empty when missing.
                    selectedItemData.elLocalizedData.address ?: ""
                } else {
                    selectedItemData.enLocalizedData.address ?: ""
                },
                userLanguage.value,
                openStatus,
                {
                    // show() suspends, so it is launched in the scope and not called directly from
                    // the callback.
                    coroutineScope.launch {
                        branchAndAtmDescriptionState.show()
                    }
                }
            )
        }
    }
}

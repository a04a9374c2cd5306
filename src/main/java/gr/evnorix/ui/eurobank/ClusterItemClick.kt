/*
 * Handles a tap on a map marker by launching a coroutine that updates the shared Compose selection
 * state. A repeat tap on the selected item toggles its description card. A tap on a new item
 * gathers nearby items of the active type, scrolls the list to it and pans the camera there.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClusterItemClick(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EurobankMapsViewModel,
    private val lazyListState: LazyListState,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val selectedType: State<EurobankType>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val cameraPositionState: CameraPositionState,
) {
    operator fun invoke(clusterItem: EurobankMapItemUpdatedUI): Boolean {
        coroutineScope.launch {
            if (selectedItem.value == clusterItem) {
                // Tapping the already selected item toggles the description card.
                isDescriptionCardVisible.value = !isDescriptionCardVisible.value
                // Closing the card also clears the selection, so the next tap on the same item
                // takes the new-selection path.
                if (isDescriptionCardVisible.value.not()) {
                    selectedItem.value = null
                    selectedClusterItems.value = emptyList()
                }
            } else {
                // Nearby items come only from the list for the active type: ATM uses the ATM list,
                // any other type uses branches.
                selectedClusterItems.value =
                    viewModel.getItemsWithinRadius(
                        if (selectedType.value == EurobankType.ATM) atms.value else branches.value,
                        clusterItem.position,
                    )
                selectedItem.value = clusterItem
                // An empty nearby list leaves the card hidden even though the item is selected.
                isDescriptionCardVisible.value = !selectedClusterItems.value.isNullOrEmpty()

                val index = selectedClusterItems.value.indexOf(clusterItem)
                // indexOf gives -1 when the tapped item is not among the nearby items, so no
                // scroll happens.
                if (index >= 0) {
                    lazyListState.animateScrollToItem(index) // Scroll to selected
                }

                // Animate map to center it on the selected marker
                val mapItem = viewModel.getMapItemById(clusterItem.id)
                // The scroll suspends until it ends, so the camera moves afterwards, to the
                // position the view model holds for this id, or not at all if that is missing.
                mapItem?.position?.let {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(it)
                    cameraPositionState.animate(cameraUpdate, 1000)
                }
            }
        }
        // Returns true at once, before the launched work runs.
        return true
    }
}

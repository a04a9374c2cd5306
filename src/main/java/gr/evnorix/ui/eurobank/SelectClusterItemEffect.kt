/*
 * Performs one item selection as suspending steps in order: hide the sheet, fill the cluster list,
 * scroll to the item, then animate the camera. Results go into the caller's MutableState holders.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType

class SelectClusterItemEffect(
    private val listSheetState: androidx.compose.material.ModalBottomSheetState,
    private val viewModel: EurobankMapsViewModel,
    private val selectedItemUI: EurobankMapItemUpdatedUI,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val cameraPositionState: CameraPositionState,
    private val selectedType: State<EurobankType>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>
) {
    // Hides the list sheet, selects the item within its nearby cluster and moves the camera to it.
    suspend fun run() {
        listSheetState.hide()
        val allItems = if (selectedType.value == EurobankType.ATM) atms.value else branches.value
        val nearbyItems = viewModel.getItemsWithinRadius(
            allItems,
            selectedItemUI.position
        )
        selectedClusterItems.value = nearbyItems
        isDescriptionCardVisible.value = true
        selectedItem.value = selectedItemUI

        // indexOf uses equals, so the item must compare equal to an entry returned by
        // getItemsWithinRadius. A result of -1, for example when the item is missing from that
        // list, skips the scroll.
        val index = selectedClusterItems.value.indexOf(selectedItemUI)
        if (index >= 0) {
            lazyListState.animateScrollToItem(index)
        }

        // When the id lookup finds an item, that item replaces the selection and the camera zooms
        // to it at level 15 over 1000 ms. When the lookup returns null, the selection from
        // selectedItemUI stays and the camera does not move.
        val mapItem = viewModel.getMapItemById(selectedItemUI.id)
        if (mapItem != null) {
            selectedItem.value = mapItem
            isDescriptionCardVisible.value = true
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                mapItem.position,
                15f
            )
            cameraPositionState.animate(cameraUpdate, 1000)
        }
    }
}

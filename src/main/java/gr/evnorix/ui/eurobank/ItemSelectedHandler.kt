/*
 * Turns a tapped list item into a map selection. Each call launches a coroutine in the given
 * scope, which builds a new SelectClusterItemEffect from the held states and runs it. The handler
 * keeps no state of its own. The effect writes its results into the passed MutableState holders
 * and drives the sheet, the list scroll and the camera.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.maps.android.compose.CameraPositionState
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val listSheetState: androidx.compose.material.ModalBottomSheetState,
    private val viewModel: EurobankMapsViewModel,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val cameraPositionState: CameraPositionState,
    private val selectedType: State<EurobankType>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>
) : (EurobankMapItemUpdatedUI) -> Unit {
    override fun invoke(selectedItemUI: EurobankMapItemUpdatedUI) {
        // Launching lets a non-suspending click callback run the suspending hide, scroll and
        // camera animation. Two quick taps start two independent coroutines, and both write the
        // same states.
        coroutineScope.launch {
            SelectClusterItemEffect(
                listSheetState,
                viewModel,
                selectedItemUI,
                lazyListState,
                cameraPositionState,
                selectedType,
                atms,
                branches,
                selectedClusterItems,
                isDescriptionCardVisible,
                selectedItem
            ).run()
        }
    }
}

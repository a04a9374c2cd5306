/*
 * Renders the contents of the list bottom sheet. It reads the current type, lists, language, modal
 * flag and location from Compose state and passes them to BranchesAndAtmsListScreen. Item taps go
 * to ItemSelectedHandler, and the map button goes to HideSheetHandler. Because invoke is an
 * extension operator on ColumnScope, an instance is called like a composable lambda inside a
 * Column.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import gr.evnorix.ui.eurobank.component.list.BranchesAndAtmsListScreen
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import kotlinx.coroutines.CoroutineScope

class ListSheetContent(
    private val userLanguage: State<String>,
    private val selectedType: State<EurobankType>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val modalHidden: MutableState<Boolean>,
    private val currentLocation: State<LatLng?>,
    private val coroutineScope: CoroutineScope,
    private val listSheetState: androidx.compose.material.ModalBottomSheetState,
    private val viewModel: EurobankMapsViewModel,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val cameraPositionState: CameraPositionState,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Any type other than BRANCH shows the ATM list.
        val list = if (selectedType.value == EurobankType.BRANCH)
            branches.value else atms.value

        // Reading each value during composition subscribes this composable, so a change in any of
        // these states recomposes the list.
        val isModalHidden = modalHidden.value
        val selectedType = selectedType.value
        val currentLocation = currentLocation.value

        BranchesAndAtmsListScreen(
            items = list,
            isModalHidden = isModalHidden,
            language = userLanguage.value,
            selectedType = selectedType,
            currentLocation = currentLocation,
            onItemSelected = ItemSelectedHandler(
                coroutineScope,
                listSheetState,
                viewModel,
                lazyListState,
                cameraPositionState,
                selectedType = this@ListSheetContent.selectedType,
                atms = atms,
                branches = branches,
                selectedClusterItems = selectedClusterItems,
                isDescriptionCardVisible = isDescriptionCardVisible,
                selectedItem = selectedItem,
            ),
            onMapButtonClicked = HideSheetHandler(coroutineScope, listSheetState)
        )
    }
}

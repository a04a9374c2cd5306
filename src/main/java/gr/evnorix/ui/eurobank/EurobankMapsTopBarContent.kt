/*
 * Composable content for the maps screen's top bar. It reads the language, the selected type and
 * the active filter count from shared state holders and wires the bar's callbacks to small handler
 * classes. A type choice goes to EurobankMapsTypeSelector, a back press to
 * EurobankMapsListBackHandler and a filter click to EurobankMapsToggleFilterSheet, and expansion
 * changes are ignored. The state holders, sheet states and coroutine scope come from the caller
 * and are shared with those handlers, so their changes show up on the rest of the screen.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.bar.CustomTopAppBar
import gr.evnorix.ui.eurobank.model.DropdownOption
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class EurobankMapsTopBarContent(
    private val userLanguage: State<String>,
    private val activeFiltersForSelectedType: State<List<Int>>,
    private val selectedType: State<EurobankType>,
    private val viewModel: EurobankMapsViewModel,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val listSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val onBackClicked: () -> Unit,
    private val filterSheetState: ModalBottomSheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading .value inside the composable subscribes it to that state, so a change of
        // language, filters or selected type recomposes the bar.
        val language = userLanguage.value
        // Only two options are offered, branches and ATMs. Each pairs a string resource with the
        // type it selects.
        val options = listOf(
            DropdownOption(R.string.branches, EurobankType.BRANCH),
            DropdownOption(R.string.atms, EurobankType.ATM),
        )
        // The badge shows how many filters are active for the current type. For example, three
        // active ATM filters give 3.
        val filterCount = activeFiltersForSelectedType.value.size

        CustomTopAppBar(
            options = options,
            selectedType = selectedType.value,
            numberOfActiveFilters = filterCount,
            userLanguage = language,
            onOptionSelected = EurobankMapsTypeSelector(
                viewModel = viewModel,
                selectedType = selectedType,
                isDescriptionCardVisible = isDescriptionCardVisible,
                selectedItem = selectedItem,
                selectedClusterItems = selectedClusterItems,
            ),
            onExpanded = EurobankMapsIgnoreBoolean,
            onBackClicked = EurobankMapsListBackHandler(
                listSheetState = listSheetState,
                coroutineScope = coroutineScope,
                onBackClicked = onBackClicked,
            ),
            onFilterClicked = EurobankMapsToggleFilterSheet(
                coroutineScope = coroutineScope,
                filterSheetState = filterSheetState,
            ),
        )
    }
}

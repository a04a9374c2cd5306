/*
 * Handles a type choice from the top bar. When the type actually changes, it hides the description
 * card and clears the selected item and cluster items, then passes the choice to the view model.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType

internal class EurobankMapsTypeSelector(
    private val viewModel: EurobankMapsViewModel,
    private val selectedType: State<EurobankType>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
) : (EurobankType) -> Unit {
    override fun invoke(newlySelectedType: EurobankType) {
        // Choosing the type already selected keeps the current selection and card. The view model
        // is still called below.
        if (newlySelectedType != selectedType.value) {
            isDescriptionCardVisible.value = false
            selectedItem.value = null
            selectedClusterItems.value = emptyList()
        }

        viewModel.updateSelectedType(newlySelectedType)
    }
}

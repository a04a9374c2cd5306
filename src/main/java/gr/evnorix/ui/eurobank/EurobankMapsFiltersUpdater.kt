/*
 * Routes a filter-list callback to the view model's branch or ATM filters, chosen by the type
 * selected when it runs.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.runtime.State
import gr.evnorix.ui.eurobank.model.EurobankType

internal class EurobankMapsFiltersUpdater(
    private val viewModel: EurobankMapsViewModel,
    private val selectedType: State<EurobankType>,
) : (List<Int>) -> Unit {
    override fun invoke(filters: List<Int>) {
        // Any type other than BRANCH, ATM included, updates the ATM filters.
        if (selectedType.value == EurobankType.BRANCH) {
            viewModel.updateBranchFilters(filters)
        } else {
            viewModel.updateATMFilters(filters)
        }
    }
}

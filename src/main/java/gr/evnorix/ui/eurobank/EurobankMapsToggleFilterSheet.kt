/*
 * Callback that switches the filter bottom sheet between shown and hidden each time it is invoked.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class EurobankMapsToggleFilterSheet(
    private val coroutineScope: CoroutineScope,
    private val filterSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The visibility check runs inside the coroutine, so it reads the sheet's state at launch
        // time. show() and hide() are suspending calls.
        coroutineScope.launch {
            if (filterSheetState.isVisible) {
                filterSheetState.hide()
            } else {
                filterSheetState.show()
            }
        }
    }
}

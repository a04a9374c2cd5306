/*
 * Callback that hides the filter bottom sheet. Because hide() is a suspending call, it is launched
 * in the supplied coroutine scope rather than run inline.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class EurobankMapsHideFilterSheet(
    private val coroutineScope: CoroutineScope,
    private val filterSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            filterSheetState.hide()
        }
    }
}

/*
 * Back-press handler that closes the list bottom sheet if it is showing, and otherwise forwards to
 * the supplied back action.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class EurobankMapsListBackHandler(
    private val listSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val onBackClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // One back press only dismisses the open sheet and does not leave the screen.
        if (listSheetState.isVisible) {
            coroutineScope.launch {
                listSheetState.hide()
            }
        } else {
            onBackClicked.invoke()
        }
    }
}

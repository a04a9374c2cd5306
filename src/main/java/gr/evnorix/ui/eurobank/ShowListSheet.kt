/*
 * Shows the modal bottom sheet inside a coroutine, because show() suspends. It does so only when
 * the sheet is not already visible, so calls while it is visible do nothing.
 */
package gr.evnorix.ui.eurobank

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowListSheet(
    private val listSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) {
    operator fun invoke() {
        if (listSheetState.isVisible.not()) {
            coroutineScope.launch {
                listSheetState.show()
            }
        }
    }
}

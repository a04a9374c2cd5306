/*
 * Adapts hiding the list sheet into a plain no-argument callback: each call launches the
 * suspending hide in the given scope and returns at once.
 */
package gr.evnorix.ui.eurobank

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetHandler(
    private val coroutineScope: CoroutineScope,
    private val listSheetState: androidx.compose.material.ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            HideSheetEffect(listSheetState).run()
        }
    }
}

/*
 * Wraps hiding the list bottom sheet in a suspending step.
 */
package gr.evnorix.ui.eurobank

class HideSheetEffect(
    private val listSheetState: androidx.compose.material.ModalBottomSheetState
) {
    suspend fun run() {
        listSheetState.hide()
    }
}

package gr.evnorix.ui.eurobank

// No-op callback for the screen preview.
object EurobankMapsScreenPreview1 : () -> Unit {
    /**
     * The single shared object is passed wherever a () -> Unit is required.
     */
    override fun invoke() {
    }
}

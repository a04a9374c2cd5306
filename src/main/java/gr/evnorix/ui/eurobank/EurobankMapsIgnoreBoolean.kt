/*
 * A no-op Boolean callback, passed where a listener is required.
 */
package gr.evnorix.ui.eurobank

internal object EurobankMapsIgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) = Unit
}

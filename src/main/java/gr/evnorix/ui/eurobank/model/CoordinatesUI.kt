/*
 * A latitude and longitude pair held as doubles, with no range checking.
 */
package gr.evnorix.ui.eurobank.model

data class CoordinatesUI(
    val latitude: Double,
    val longitude: Double
)

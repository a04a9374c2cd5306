/*
 * Groups the address and place text of one location in one language; every field is nullable, so
 * callers must handle missing values.
 */
package gr.evnorix.ui.eurobank.model

data class LocalizedDataUI(
    val locationName: String?,
    val city: String?,
    val address: String?,

    val googleAddress: String?,
    val town: String?,
    val area: String?,
    val prefecture: String?,
    val postcode: String?,
    val country: String?,

    val placeName: String?,
    val placeDescription: String?
)

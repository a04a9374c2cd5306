/*
 * Holds one language's text for a map entry; every field is nullable, so any may be absent from
 * the response.
 */
package gr.evnorix.data.network.model

data class LocalizedData(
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

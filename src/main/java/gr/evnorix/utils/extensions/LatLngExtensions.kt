package gr.evnorix.utils.extensions

import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Extension function to calculate the distance between two LatLng's provided
 * @param other The position between which we calculate the distance from this [LatLng]
 * @return Double value of the distance of both coordinates
 */
fun LatLng.calculateDistance(other: LatLng): Double {
    // Mean Earth radius in kilometres, so the result is in kilometres.
    val earthRadiusKm = 6371
    val dLat = (other.latitude - this.latitude).toRadians()
    val dLon = (other.longitude - this.longitude).toRadians()
    // Haversine great-circle distance that ignores altitude; one degree of latitude apart gives
    // about 111.2 km.
    val a = sin(dLat / 2).pow(2.0) + cos(
        this.latitude.toRadians()
    ) * cos(other.latitude.toRadians()) * sin(dLon / 2).pow(2.0)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return earthRadiusKm * c
}

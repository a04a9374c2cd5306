package gr.evnorix.utils.extensions

import kotlin.math.PI

/**
 * Function that extends [Double] to set its decimal points.
 *
 * @param digits The number of digits we want after the decimal point in the End result.
 * @return String The double as a String with the required number of digits formatted.
 */
fun Double.format(digits: Int) = "%.${digits}f".format(this)

/**
 * Degrees to radians: 180.0 becomes PI, and 90.0 becomes about 1.5708.
 */
fun Double.toRadians(): Double {
    return this * (PI / 180)
}

package gr.evnorix.utils.extensions

import org.json.JSONObject

/**
 * Function that extends [JSONObject] to get a [Boolean] value with a specific key.
 *
 * @param key The key of the value we want
 * @return Boolean value of the given key or false if it is not found or some other problem
 */
fun JSONObject.getBooleanOrFalse(key: String): Boolean {
    // Any failure, such as a missing key or a non-boolean value, yields false, so a missing key
    // reads the same as an explicit false.
    return try {
        this.getBoolean(key)
    } catch (ex: Exception) {
        false
    }
}


/**
 * Function that extends [JSONObject] to get an [Int] value with a specific key.
 *
 * @param key The key of the value we want
 * @return Int value or null
 */
fun JSONObject.getIntOrNull(key: String): Int? {
    // A missing or non-numeric value gives null; a double is truncated, so 2.9 returns 2.
    return try {
        this.getInt(key)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Function that extends [JSONObject] to get an [String] value with a specific key.
 *
 * @param key The key of the value we want
 * @return String value or null
 */
fun JSONObject.getStringOrNull(key: String): String? {
    // A missing key gives null; org.json coerces a number, so 5 returns "5".
    return try {
        this.getString(key)
    } catch (ex: Exception) {
        null
    }
}

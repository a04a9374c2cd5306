package gr.evnorix.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Extension function to handle the locale differences.
 *
 * @param id       The resource id of the string.
 * @param language The language code.
 * @return String - The localized String.
 */
fun Context.getLocalizedString(@StringRes id: Int, language: String): String {
    val locale = Locale(language)
    // Copies the current configuration so that only the locale differs and all other settings are
    // kept.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    // The derived context is separate, so this context keeps its own locale for later lookups.
    return createConfigurationContext(configuration).getString(id)
}

/**
 * Will navigate you to a given location
 * (Show navigation Google Maps UI and start a turn-by-turn navigation to the destination)
 *
 * @param latitude
 * @param longitude
 */
fun Context.navigateToLocation(latitude: Double, longitude: Double) {
    val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // Limits the intent to the Google Maps package; startActivity throws ActivityNotFoundException
    // when no activity can handle it.
    mapIntent.setPackage("com.google.android.apps.maps")
    startActivity(mapIntent)
}

/*
 * Lists the opening states a location can be in and turns each one into a localized label for
 * Compose UI.
 */
package gr.evnorix.ui.eurobank.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import gr.evnorix.R

enum class OpenStatus {
    OPEN,
    CLOSED,
    CLOSED_SHORTLY,
    NOT_AVAILABLE;
}

/**
 * This must run inside composition because it reads LocalContext, and the exhaustive when needs a
 * string resource for any status added later.
 */
@Composable
fun OpenStatus.toLocalizedString(): String {

    val context: Context = LocalContext.current

    return when (this) {
        OpenStatus.OPEN -> context.getString(R.string.status_open)
        OpenStatus.CLOSED -> context.getString(R.string.status_closed)
        OpenStatus.CLOSED_SHORTLY -> context.getString(R.string.status_closed_shortly)
        OpenStatus.NOT_AVAILABLE -> context.getString(R.string.status_not_available)
    }
}

/*
 * Drives notification taps end to end. tap builds a payload in the notification library's format
 * and opens its notification-opened activity, and the tests then watch what the app does. With the
 * main screen running, a plain URL must load in the webview, and a URL marked external must start
 * an ACTION_VIEW intent. A tap before any start must launch the splash, and its URL must become
 * the main screen's first page.
 */
package gr.evnorix.data.notifications

import android.content.Intent
import com.onesignal.notifications.activities.NotificationOpenedActivity
import gr.evnorix.AppStart
import gr.evnorix.AppStart.app
import gr.evnorix.DeviceTestRunner
import gr.evnorix.R
import gr.evnorix.app.EvnoRixApplication
import gr.evnorix.ui.splash.SplashActivity
import gr.evnorix.ui.webview.CustomWebview
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class NotificationClickTest {

    /** Taps a notification as OneSignal delivers it: through its notification-opened activity. */
    private fun tap(data: JSONObject) {
        // The app's own data sits under "a" inside custom, which goes into the payload as a JSON
        // string rather than an object.
        val custom = JSONObject().put("i", UUID.randomUUID().toString()).put("a", data)
        val payload = JSONObject().put("alert", "body").put("title", "title").put("custom", custom.toString())
        Robolectric.buildActivity(NotificationOpenedActivity::class.java,
            Intent(app, NotificationOpenedActivity::class.java).putExtra("onesignalData", payload.toString())
                .putExtra("androidNotificationId", 42)).create()
    }

    @Test
    fun clicksOpenTheirUrlInTheWebviewOrOutside() {
        val main = AppStart.launchMain()
        val webview = main.requireViewById<CustomWebview>(R.id.webview)

        tap(JSONObject().put("url", "https://www.evnorix.gr/offers"))
        AppStart.waitFor { shadowOf(webview).lastLoadedUrl == "https://www.evnorix.gr/offers" }

        tap(JSONObject().put("url", "https://example.org/news").put("external", true))
        AppStart.waitFor {
            // Takes recorded started intents until one matches; each one taken is removed, so a
            // later poll sees only newer starts.
            generateSequence { shadowOf(main).nextStartedActivity }
                .any { it.action == Intent.ACTION_VIEW && it.dataString == "https://example.org/news" }
        }
    }

    @Test
    fun aClickBeforeTheFirstStartBecomesItsInitialUrl() {
        val manager = (app as EvnoRixApplication).notificationsManager
        tap(JSONObject().put("url", "https://www.evnorix.gr/offers"))
        // Waits until the manager holds the tap as its command, which launchMain's webview then
        // loads as its first URL.
        AppStart.waitFor { manager.command.value != null }
        // OneSignal opens the app as its launcher does.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val main = AppStart.launchMain()
        assertEquals("https://www.evnorix.gr/offers", shadowOf(main.requireViewById<CustomWebview>(R.id.webview)).lastLoadedUrl)
    }
}

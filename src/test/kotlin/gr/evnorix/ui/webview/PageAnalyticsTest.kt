/*
 * Checks that an analytics event a page sends through the web view reaches Firebase Analytics'
 * logEvent with a bundle built from the event's JSON. A Robolectric shadow records each call in a
 * shared list. The test clears that list, launches the main screen, sends the event from a
 * background thread as the page would, then reads back the one recorded event.
 */
package gr.evnorix.ui.webview

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import gr.evnorix.AppStart
import gr.evnorix.DeviceTestRunner
import gr.evnorix.R
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(DeviceTestRunner::class)
@Config(shadows = [PageAnalyticsTest.LoggedEvents::class])
class PageAnalyticsTest {

    /** Keeps what the app hands to Firebase Analytics' logEvent; the client itself sends nothing here. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // The list lives in the companion object and outlives each test, so the test clears it
            // first.
            events.add(name to params)
        }

        companion object {
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @Test
    fun aPageEventReachesFirebaseWithTheBundleBuiltFromItsJson() {
        LoggedEvents.events.clear()
        val webview = AppStart.launchMain().requireViewById<CustomWebview>(R.id.webview)
        thread {
            webview.logEvent("purchase", """{"currency":"EUR","value":"12.5",
                "item":{"item_id":"A1","price":"3.5","quantity":"2"},"extra":[{"coupon":"X"}],
                "promotion":{"promotion_id":"P1"}}""")
        }.join()

        // single() also fails if the event was logged more than once.
        val (name, bundle) = LoggedEvents.events.single()
        assertEquals("purchase", name)
        assertEquals("EUR", bundle!!.getString("currency"))
        // Numeric strings become numbers: value is read as a double and quantity as a long.
        assertEquals(12.5, bundle.getDouble("value"), 0.0)
        // The fields of objects inside a JSON array are expected in the top bundle, as coupon
        // shows.
        assertEquals("X", bundle.getString("coupon"))
        @Suppress("DEPRECATION")
        val item = bundle.getParcelableArrayList<Bundle>("item")!!.single()
        assertEquals("A1", item.getString("item_id"))
        assertEquals(3.5, item.getDouble("price"), 0.0)
        assertEquals(2L, item.getLong("quantity"))
        // Each nested object keeps only its own bundle.
        @Suppress("DEPRECATION")
        assertEquals("P1", bundle.getParcelableArrayList<Bundle>("promotion")!!.single().getString("promotion_id"))
    }
}

/*
 * Exercises the commands a web page sends to the main activity's web view. Each test launches the
 * main screen, sends a named command with a JSON body from a background thread as the JavaScript
 * bridge would, then runs the main looper. It then checks the last URL loaded into the web view
 * and the activity the app tried to start. A command carrying _handler is answered by loading a
 * JavaScript call with that id. The tests cover the language and home URL preferences, the map,
 * link and share intents, back handling both ways, and input that must be ignored.
 */
package gr.evnorix.ui.main

import android.content.Intent
import android.os.Looper
import gr.evnorix.AppStart
import gr.evnorix.AppStart.app
import gr.evnorix.DeviceTestRunner
import gr.evnorix.R
import gr.evnorix.data.homeurl.HomeUrlRepositoryImpl
import gr.evnorix.data.preferences.PreferencesRepositoryImpl
import gr.evnorix.ui.eurobank.EurobankMapsActivityCompose
import gr.evnorix.ui.webview.CustomWebview
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class PageCommandsTest {

    private lateinit var main: MainActivity
    private lateinit var webview: CustomWebview

    @Before
    fun start() {
        main = AppStart.launchMain()
        webview = main.requireViewById(R.id.webview)
    }

    /**
     * The URL or javascript: string Robolectric recorded as loaded last; replies to the page
     * arrive the same way.
     */
    private val loaded get() = shadowOf(webview).lastLoadedUrl

    /** Sends a command as the page does, on the JavaScript bridge thread, and runs what it posts. */
    private fun page(name: String, json: String) {
        // join waits until the sending thread ends, so everything it posted is queued before the
        // looper is idled.
        thread { webview.send(name, json) }.join()
        // Runs the tasks posted to the main thread, where the command's effects happen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The expected reply: the command's _handler id passed back to the page, with null and an
     * empty object as the other two arguments.
     */
    private fun answer(id: String) = "javascript: window.visitApp.handle(\"$id\", null, { });"

    @Test
    fun startLoadsTheHomeUrlAndChangeLanguageSwitchesPageLanguageAndHome() {
        assertEquals("https://www.evnorix.gr/?displayMode=app", loaded)

        page("changeLanguage", """{"_handler":"1","languageId":"el","url":"https://www.evnorix.gr/el",
            "homepageUrl":"https://www.evnorix.gr/el?displayMode=app"}""")
        assertEquals("https://www.evnorix.gr/el", loaded)
        // Fresh repository instances read back what the command stored, so the change reached the
        // stored preferences and not only memory.
        val preferences = PreferencesRepositoryImpl(app)
        assertEquals("el", preferences.loadLanguage())
        assertEquals("https://www.evnorix.gr/el?displayMode=app", HomeUrlRepositoryImpl(preferences).getHomeUrl())
    }

    @Test
    fun openMapOpenLinkAndShareStartTheirIntentsAndAreAnswered() {
        page("openMap", """{"_handler":"2"}""")
        assertEquals(answer("2"), loaded)
        assertEquals(EurobankMapsActivityCompose::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        page("openLink", """{"_handler":"3","url":"https://example.org/a"}""")
        assertEquals(answer("3"), loaded)
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.org/a", link.dataString)

        page("share", """{"_handler":"4","url":"https://example.org/b"}""")
        assertEquals(answer("4"), loaded)
        // Share wraps an ACTION_SEND intent, carrying the URL as text, in a chooser; the inner
        // intent is kept in EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://example.org/b", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun hardwareBackGoesToThePageAndThePageBackLeaves() {
        // Hardware back is passed to the page as a script call, and the activity stays open.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("javascript: window.visitApp.back();", loaded)
        assertFalse(main.isFinishing)

        page("back", """{"_handler":"5"}""")
        assertEquals(answer("5"), loaded)
        // The page's own back command is answered and then finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun badJsonOrAMissingHandlerIsIgnored() {
        val before = loaded
        // Truncated JSON: nothing is loaded and no activity is started.
        page("openLink", """{"_handler":"6","url":""")
        // Valid JSON without _handler is ignored too, even with a usable url.
        page("openLink", """{"url":"https://example.org/c"}""")
        assertEquals(before, loaded)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

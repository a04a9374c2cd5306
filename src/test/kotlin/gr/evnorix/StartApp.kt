/*
 * Walks through the app's first start under Robolectric and records each screen; it asserts little
 * beyond what the steps need. describe turns a view tree into indented lines, and dump writes
 * those lines to a file and to stdout. consent waits for a consent fragment, records it, then
 * ticks and accepts it. start chains these with AppStart's launch and wait helpers, sends a page
 * message to the webview and records the map screen through the compose rule.
 */
package gr.evnorix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import gr.evnorix.AppStart.app
import gr.evnorix.AppStart.waitFor
import gr.evnorix.stubs.EurobankApiStub
import gr.evnorix.ui.eurobank.EurobankMapsActivityCompose
import gr.evnorix.ui.webview.CustomWebview
import java.io.File
import java.nio.file.Paths
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`; not part of the test suite): runs the
 * API stand-in on 127.0.0.1:8089, the app's default API address, and starts the app from its
 * launcher intent as a first-time user: privacy policy, terms, main screen, then the page's openMap.
 * Each screen reached is written as a view dump to target/screens/.
 */
@RunWith(DeviceTestRunner::class)
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = File("target/screens").apply { mkdirs() }

    private fun dump(name: String, text: String) {
        File(screens, "$name.txt").writeText(text)
        println("== $name\n$text")
    }

    private fun describe(view: View, depth: Int = 0): String {
        // Looks up names only for positive ids; a lookup that throws, as for ids with no resource
        // entry, leaves the id off the line instead of failing the dump.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val state = (if (view.isShown) "" else " hidden") + (if (view.isEnabled) "" else " disabled")
        // For webviews the line adds the last URL loaded, as recorded by Robolectric's shadow.
        val url = (view as? android.webkit.WebView)?.let { " url=${shadowOf(it).lastLoadedUrl}" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + url + state
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { describe(group.getChildAt(it), depth + 1) } }
        return (listOf(line) + children.orEmpty()).joinToString("\n")
    }

    private fun dump(name: String, activity: FragmentActivity) = dump(name, describe(activity.window.decorView))

    private fun consent(splash: FragmentActivity, tag: String, name: String) {
        // Waits until the fragment with this tag is resumed, since it appears some time after the
        // splash screen itself.
        waitFor { splash.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        dump(name, splash)
        splash.requireViewById<View>(R.id.checkbox).performClick()
        splash.requireViewById<View>(R.id.acceptButton).performClick()
    }

    @Test
    fun start() {
        // Uses a fixed port, unlike the tests' port 0, because no evnorix.api.url property is set
        // and the app keeps its default API address; the data path is relative to the working
        // directory.
        val stub = EurobankApiStub(8089, Paths.get("../stubs/data/letsplace.json"))
        try {
            val splash = AppStart.launchSplash()
            dump("01-splash", splash)
            consent(splash, "privacy", "02-privacy-policy")
            consent(splash, "terms", "03-terms")
            // Robolectric records the main-screen intent without starting it, so the test builds
            // MainActivity from that intent itself.
            val main = Robolectric.buildActivity(gr.evnorix.ui.main.MainActivity::class.java, AppStart.mainIntentFrom(splash)).setup().get()
            dump("04-main", main)

            // Sends openMap with a handler id, as the page would; the map screen then shows up
            // only as a recorded started intent.
            main.requireViewById<CustomWebview>(R.id.webview).send("openMap", """{"_handler":"1"}""")
            waitFor { shadowOf(main).peekNextStartedActivity() != null }
            ActivityScenario.launch<EurobankMapsActivityCompose>(shadowOf(main).nextStartedActivity).use {
                // Waits up to 10 s until no indeterminate progress indicator is left, which marks
                // the end of loading.
                compose.waitUntil(10_000) {
                    compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
                }
                dump("05-map", compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
            }
        } finally {
            // Stopped in finally so a failed run does not leave the fixed port bound.
            stub.stop()
        }
    }
}

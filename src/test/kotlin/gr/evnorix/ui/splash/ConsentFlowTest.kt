/*
 * Walks the splash screen's consent flow. A fresh launch shows the privacy policy, then the terms,
 * each as a fragment in the splash container with a title, a web view and a checkbox that gates an
 * accept button. Accepting both moves on to the main activity, and a later launch goes there with
 * no consent screen. The helpers wait for a given fragment, read its views, and tick then accept
 * in that order.
 */
package gr.evnorix.ui.splash

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.evnorix.AppStart
import gr.evnorix.AppStart.app
import gr.evnorix.DeviceTestRunner
import gr.evnorix.R
import gr.evnorix.ui.terms.PrivacyPolicyFragment
import gr.evnorix.ui.terms.TermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class ConsentFlowTest {

    private fun SplashActivity.awaitScreen(type: Class<out Fragment>): Fragment {
        // Returns only once the container holds a fragment of the wanted class, so a test never
        // acts on the previous screen.
        AppStart.waitFor { type.isInstance(supportFragmentManager.findFragmentById(R.id.container)) }
        return supportFragmentManager.findFragmentById(R.id.container)!!
    }

    private val Fragment.button get() = requireView().requireViewById<Button>(R.id.acceptButton)
    private val Fragment.checkbox get() = requireView().requireViewById<CheckBox>(R.id.checkbox)

    /**
     * Robolectric records which drawable resource the background came from; that is how the
     * enabled and disabled looks are told apart.
     */
    private fun Fragment.backgroundId() = shadowOf(button.background).createdFromResId

    private fun Fragment.assertShows(title: Int, url: Int) {
        assertEquals(app.getString(title), requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(url), shadowOf(requireView().requireViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        // Each screen opens with its accept button disabled.
        assertFalse(button.isEnabled)
    }

    private fun Fragment.tickAndAccept() {
        checkbox.performClick()
        // Ticking must enable the button before it is clicked.
        assertTrue(button.isEnabled)
        button.performClick()
    }

    @Test
    fun freshInstallAsksPrivacyThenTermsThenOpensMainAndARestartGoesStraightThere() {
        val splash = AppStart.launchSplash()
        val privacy = splash.awaitScreen(PrivacyPolicyFragment::class.java)
        privacy.assertShows(R.string.privacy_policy_title, R.string.policy_url)
        privacy.tickAndAccept()

        val terms = splash.awaitScreen(TermsFragment::class.java)
        terms.assertShows(R.string.terms_and_conditons_title, R.string.terms_url)
        terms.tickAndAccept()

        // The splash is expected to start the main activity and finish after the second accept.
        AppStart.mainIntentFrom(splash)
        assertTrue(splash.isFinishing)

        val again = AppStart.launchSplash()
        AppStart.mainIntentFrom(again)
        // A second launch, with both consents stored, leaves the container empty.
        assertNull(again.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun theCheckboxAloneEnablesTheAcceptButtonAndSwapsItsBackground() {
        val privacy = AppStart.launchSplash().awaitScreen(PrivacyPolicyFragment::class.java)
        assertEquals(R.drawable.next_btn_disable, privacy.backgroundId())
        privacy.checkbox.performClick()
        assertTrue(privacy.button.isEnabled)
        assertEquals(R.drawable.next_btn, privacy.backgroundId())
        // Unticking reverts both the enabled state and the background.
        privacy.checkbox.performClick()
        assertFalse(privacy.button.isEnabled)
        assertEquals(R.drawable.next_btn_disable, privacy.backgroundId())
    }
}

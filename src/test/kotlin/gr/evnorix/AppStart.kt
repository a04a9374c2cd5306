package gr.evnorix

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import gr.evnorix.data.preferences.PreferencesRepositoryImpl
import gr.evnorix.data.terms.TermsRepositoryImpl
import gr.evnorix.ui.main.MainActivity
import gr.evnorix.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app as its users do, and waits on the real clocks and threads that it uses. */
object AppStart {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [done] holds; the splash waits 3 s on a background thread. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun launchSplash(): SplashActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** The intent that [splash] started once it moved on to the main screen. */
    fun mainIntentFrom(splash: SplashActivity): Intent {
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        return intent
    }

    /** A start after both consents were given: launcher, splash, main screen. */
    fun launchMain(): MainActivity {
        TermsRepositoryImpl(PreferencesRepositoryImpl(app)).run {
            acceptPrivacyPolicy()
            acceptTerms()
        }
        val intent = mainIntentFrom(launchSplash())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }
}

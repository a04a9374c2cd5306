/*
 * Checks that the app starts through Hilt. The application must be EvnoRixApplication with its
 * singleton component built, its notifications manager injected and its static accessor set. The
 * launcher intent must name SplashActivity. That activity, built from the launcher intent, must
 * reach resumed without finishing, use Hilt's view-model factory and have its binding attached to
 * the window.
 */
package gr.evnorix.app

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import gr.evnorix.DeviceTestRunner
import gr.evnorix.data.notifications.NotificationsManagerImpl
import gr.evnorix.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class AppStartTest {

    @Test
    fun startsThroughHiltAndTheLauncherReachesTheSplash() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is EvnoRixApplication)
        app as EvnoRixApplication
        val component = app.generatedComponent()
        // Compares enclosing classes, because the component object is a nested type of that
        // singleton component class.
        assertSame(DaggerEvnoRixApplication_HiltComponents_SingletonC::class.java, component.javaClass.enclosingClass)
        // Hilt injected the singleton before onCreate handed it to OneSignal's click listener.
        assertTrue(app.notificationsManager is NotificationsManagerImpl)
        assertSame(EvnoRixApplication.get(), app)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, Intent(launch)).setup()
        // Runs main-thread work posted during setup, so a splash that finished itself right away
        // would show as isFinishing.
        shadowOf(Looper.getMainLooper()).idle()
        val splash = controller.get()
        assertTrue(splash.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertFalse(splash.isFinishing)
        assertTrue(splash.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertTrue(splash.binding.root.isAttachedToWindow)
    }
}

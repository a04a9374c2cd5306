/*
 * Application class set up by Hilt; on start it connects OneSignal push notifications, stores
 * itself in a static field, and prepares Firebase Analytics and Crashlytics. Notification clicks
 * go to the injected NotificationsManager, and other code logs analytics events through get() and
 * sendWebViewAnalytic.
 */
package gr.evnorix.app

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import dagger.hilt.android.HiltAndroidApp

import gr.evnorix.data.notifications.NotificationsManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class EvnoRixApplication : Hilt_EvnoRixApplication() {

    @Inject
    lateinit var notificationsManager: NotificationsManager

    /**
     * Null until onCreate sets it; before that, sendWebViewAnalytic logs nothing.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private fun initFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initializeOneSignal() {
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        // The callback runs later, on a click; Hilt injects notificationsManager during
        // super.onCreate(), which has already run by then.
        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                notificationsManager.receivedNotification(event)
            }
        })

        // requestPermission will show the native Android notification permission prompt.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs in a coroutine on the IO dispatcher, so onCreate returns without waiting for
            // the permission request.
            OneSignal.Notifications.requestPermission(false)
        }
    }

    companion object {
        /**
         * Assigned in onCreate; get() returns null for any call made earlier.
         */
        private var instance: EvnoRixApplication? = null

        @JvmStatic
        fun get(): EvnoRixApplication? {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        initializeOneSignal()
        instance = this
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics!!.setUserProperty("Origin_Platform", "Android")
        initFirebaseCrashlytics()
    }

    fun sendWebViewAnalytic(eventName: String, bundle: Bundle) {
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }
}

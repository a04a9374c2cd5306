/*
 * Serves many unrelated callback interfaces with one class: each callback casts the constructor's
 * target to the type it needs and forwards to code on that type. Where a callback serves more than
 * one use, kind picks the branch, and any unmatched kind falls to the else branch. Nothing is
 * shared between calls; each reads only target and kind, which never change. The caller must pair
 * kind and target correctly, since a mismatch fails with ClassCastException at the cast instead of
 * being detected earlier.
 */
package app.adapters

import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import gr.evnorix.ui.eurobank.EurobankMapsActivityCompose
import gr.evnorix.ui.webview.WebClient

import java.util.concurrent.CountDownLatch

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.text.Charsets

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Shared callback object; [kind] selects which behaviour applies to [target].
 */
class DispatchAdapter(val target: Any?, val kind: Int) :
    EventListener.Factory,
    ActivityResultCallback<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ReadOnlyProperty<Any?, Any?>,
    SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    OnCompleteListener<Any?> {

    /**
     * Ignores kind: the value must be a SessionEvent, which is encoded with SESSION_EVENT_ENCODER,
     * has its type logged, and is returned as UTF-8 bytes.
     */
    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: " + event.eventType.name)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Target must be a Context; only the name and callback are copied from the incoming
     * configuration into a fresh builder, so any other settings it carries are not passed on.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        // Places the database in the no-backup directory and allows data loss on recovery,
        // whatever the caller requested.
        builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * Kinds 5, 6 and 7 each pick one target type; every other kind treats target as a
     * WorkInitializer, so an unlisted kind with a different target fails at that cast.
     */
    override fun execute(): Any? {
        when (kind) {
            5 -> return (target as ClientHealthMetricsStore).e()
            6 -> {
                (target as Uploader).i.b()
                return null
            }
            7 -> return (target as EventStore).d()
            else -> {
                val initializer = target as WorkInitializer
                // Calls initializer.c.a with 1 for each TransportContext that initializer.b.p()
                // returns; an empty result does nothing and returns null.
                for (context: TransportContext in initializer.b.p()) {
                    initializer.c.a(context, 1)
                }
                return null
            }
        }
    }

    /**
     * As a property delegate, returns target for every thisRef and property, ignoring kind.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = target

    /**
     * Kind 12 stores the native component into the proxy; every other kind registers target as a
     * rollouts subscriber. In both branches provider.get() runs only when the handler is invoked.
     */
    override fun handle(provider: Provider<Any>) {
        val logger = Logger.a
        when (kind) {
            12 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                // The availability message is logged before the component is stored, whereas the
                // subscriber branch logs only after registering.
                logger.b("Crashlytics native component now available.", null)
                proxy.b.set(provider.get() as CrashlyticsNativeComponent)
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop)
                    .registerRolloutsStateSubscriber("firebase", target as CrashlyticsRemoteConfigListener)
                logger.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    /**
     * Kind 1 reads the State's current value at callback time and calls it as a one-argument
     * function, so a replaced lambda is used instead of the one present when the callback was
     * made.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ((target as State<*>).value as (Any?) -> Any?)(result)
                return
            }
            19 -> {
                // For kind 19 the result must be a Boolean; a null or non-Boolean result throws
                // here.
                val bool = result as Boolean
                EurobankMapsActivityCompose.requestPermissionLauncher(target as EurobankMapsActivityCompose, bool)
            }
            else -> {
                // Any kind other than 1 or 19 expects an ActivityResult and a WebClient target.
                WebClient.handleActivityResult(target as WebClient, result as ActivityResult)
            }
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        // opts may be null; it is only replaced when permission extras have to be added.
        var extras = opts
        // Flag 1: the IME granted read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            // A failed permission request aborts with false, so no content reaches the view.
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copies the caller's Bundle instead of writing into it; a null opts becomes a new
            // empty Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The clip holds exactly one item, the content URI, described by the IME's description.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // The link URI and the possibly augmented extras travel with the payload to the view's
        // receivers.
        val payload = ContentInfoCompat.Builder(clip, 2).setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras).build()
        // Content is consumed when nothing is left over
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Ignores kind; target must be a CompletableDeferred, handed over together with the finished
     * task.
     */
    override fun onComplete(task: Task<Any?>) {
        TasksKt.a(target as CompletableDeferred<*>, task)
    }

    /**
     * Ignores view, arguments and kind; the Boolean comes straight from the target's c().
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }

    /**
     * Kind 10 draws through MaskableFrameLayout; every other kind expects a NavigationView target.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            10 -> {
                MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
                return
            }
            else -> {
                NavigationView.d(target as NavigationView, canvas)
            }
        }
    }

    /**
     * Kinds 14, 15 and 16 each have their own target type; any other kind needs a
     * SuccessContinuation target.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            14 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            15 -> Utils.a(target as CountDownLatch, task)
            16 -> CrashlyticsWorker.c(target as Runnable, task)
            else -> CrashlyticsWorker.d(target as SuccessContinuation<*, *>, task)
        }
    }

    /**
     * Ignores kind; target must be an EventListener, passed along with each new call.
     */
    override fun create(call: Call): EventListener = Util.a(target as EventListener, call)
}

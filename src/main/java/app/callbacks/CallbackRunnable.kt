/*
 * Runs one deferred action, chosen by an integer kind, against a single untyped target, so one
 * Runnable class can be posted in place of many small ones. Each branch casts target to the type
 * its kind expects, so a mismatched pairing fails with a ClassCastException only when run
 * executes. Most branches forward to a single call on the target. The last branch carries out a
 * constraint-tracking worker's delegation: it reads the delegate class name from the input data,
 * creates the delegate, checks the constraints on its WorkSpec, and then either starts the
 * delegate or settles the worker's future with failure or retry.
 */
package app.callbacks

import android.widget.EditText

import androidx.browser.trusted.g_2
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.util.Consumer
import androidx.room.InvalidationTracker
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.WindowLayoutInfo
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.a

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.ViewUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.base.Throwables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.onesignal.common.threading.Waiter
import com.onesignal.core.internal.application.impl.ApplicationService
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase
import com.onesignal.core.internal.startup.StartupService

import java.util.concurrent.Callable

import app.adapters.DispatchAdapter

// Runs one of several deferred callbacks on a single target; kind selects the callback.
class CallbackRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Kinds 0 to 18 each select a named branch. Any other value, negatives included, falls through
     * to the else branch, which assumes a ConstraintTrackingWorker target.
     */
    override fun run() {
        when (kind) {
            0 -> StartupService.a(target as StartupService)
            1 -> RippleHostView.a(target as RippleHostView)
            2 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            3 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            // Kind 4 expects a Kotlin function taking no arguments and calls it directly.
            4 -> (target as () -> Unit).invoke()
            5 -> {
                val target = target as InvalidationTracker
                // Clearing h and calling j.a() both happen while holding the lock on n, so code
                // that synchronizes on the same object sees the two changes together.
                synchronized(target.n) {
                    target.h = false
                    target.j.a()
                    Unit
                }
            }
            // Kinds 6 and 7 end the session with an IllegalArgumentException carrying the same
            // message. Kind 6 targets a presentation session callback and kind 7 a plain session
            // callback.
            6 -> {
                WindowAreaControllerImpl.g
                (target as WindowAreaPresentationSessionCallback).onSessionEnded(
                    IllegalArgumentException("Invalid WindowAreaInfo token")
                )
                Unit
            }
            7 -> {
                WindowAreaControllerImpl.g
                (target as WindowAreaSessionCallback).onSessionEnded(IllegalArgumentException("Invalid WindowAreaInfo token"))
            }
            8 -> {
                val target = target as WindowAreaControllerImpl.RearDisplaySessionConsumer
                // Kind 8 ends the consumer's session callback with a null cause, unlike kinds 6
                // and 7, which pass an exception.
                target.e.onSessionEnded(null)
            }
            // Kind 9 delivers a layout built from an empty list, so it contains no display
            // features.
            9 -> (target as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            10 -> CoroutineWorker.a(target as CoroutineWorker)
            11 -> {
                val initializer = target as WorkInitializer
                // Kind 11 does not act directly. It wraps the same initializer in a
                // DispatchAdapter of kind 8 and hands that to c on the initializer's d field.
                initializer.d.c(DispatchAdapter(initializer, 8))
            }
            12 -> (target as CarouselLayoutManager).g0()
            // Kind 13 focuses the EditText and requests the soft keyboard, passing false as the
            // second argument.
            13 -> ViewUtils.requestFocusAndShowKeyboard(target as EditText, false)
            14 -> (target as MaterialBackOrchestrator).a(true)
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as Callable<Void>
                // run cannot throw checked exceptions, so anything the Callable throws goes to
                // Throwables.b first and, if that call returns, is rethrown wrapped in a
                // RuntimeException.
                try {
                    target.call()
                } catch (exception: Exception) {
                    Throwables.b(exception)
                    throw RuntimeException(exception)
                }
            }
            16 -> {
                val target = target as FirebaseInstallations
                FirebaseInstallations.m
                // Kind 16 calls d with false on the installations instance.
                target.d(false)
            }
            17 -> ApplicationService.b(target as Waiter)
            18 -> TrackGooglePurchase.a(target as TrackGooglePurchase)
            else -> {
                // Every unlisted kind runs the delegation for a ConstraintTrackingWorker. Nothing
                // happens at all if the worker's future n is already cancelled.
                val worker = target as ConstraintTrackingWorker
                if (!worker.n.isCancelled) {
                    val className = worker.inputData
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    // A missing or empty class name is treated as an error: it is logged, and the
                    // worker fails without any attempt to create a delegate.
                    if (className != null && className.length != 0) {
                        val delegate = worker.workerFactory
                            .createWorkerWithDefaultFallback(worker.applicationContext, className, worker.c)
                        // The delegate is stored on the worker before the null check, so o holds
                        // null after a failed creation.
                        worker.o = delegate
                        if (delegate == null) {
                            logger.debug(a, "No worker to delegate to.")
                            worker.n.set(ListenableWorker.Result.failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(worker.applicationContext)
                            val dao: WorkSpecDao = workManagerImpl.workDatabase.workSpecDao()
                            // The WorkSpec is looked up by the worker's own id. If the database
                            // has no row for that id, the worker fails.
                            val workSpec: WorkSpec? = dao.getWorkSpec(worker.id.toString())
                            if (workSpec == null) {
                                worker.n.set(ListenableWorker.Result.failure())
                            } else {
                                val trackers: Trackers = workManagerImpl.trackers
                                val tracker = WorkConstraintsTrackerImpl(trackers, worker)
                                // Tracking is set up with only this one WorkSpec, and the check
                                // then asks about the same id, so the answer reflects only this
                                // work's constraints.
                                tracker.replace(listOf(workSpec))
                                if (tracker.areAllConstraintsMet(worker.id.toString())) {
                                    logger.debug(a, "Constraints met for delegate $className")
                                    try {
                                        val future: ListenableFuture<ListenableWorker.Result> = worker.o!!.startWork()
                                        // On success this branch does not set n itself. The
                                        // delegate's result is forwarded by a listener that runs
                                        // on the worker's background executor.
                                        future.addListener(g_2(13, worker, future), worker.backgroundExecutor)
                                    } catch (throwable: Throwable) {
                                        logger.debug(
                                            a,
                                            androidx.activity.a_2.m("Delegated worker ", className, " threw exception in startWork."),
                                            throwable
                                        )
                                        // If startWork throws, m is read under the lock on e. When
                                        // m is set, the worker retries; otherwise it fails. For
                                        // example, a delegate that throws while m is false ends in
                                        // failure.
                                        synchronized(worker.e) {
                                            if (worker.m) {
                                                logger.debug(a, "Constraints were unmet, Retrying.")
                                                worker.n.set(ListenableWorker.Result.retry())
                                            } else {
                                                worker.n.set(ListenableWorker.Result.failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(a, "Constraints not met for delegate $className. Requesting retry.")
                                    // Unmet constraints end in retry rather than failure, so
                                    // WorkManager reschedules the work instead of dropping it.
                                    worker.n.set(ListenableWorker.Result.retry())
                                }
                            }
                        }
                    } else {
                        logger.error(a, "No worker to delegate to.")
                        worker.n.set(ListenableWorker.Result.failure())
                    }
                }
            }
        }
    }
}

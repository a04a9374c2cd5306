/*
 * Runs one deferred action chosen by kind, reading target, payload and extra as different types in
 * each branch. The same three fields therefore carry permission results, intercepted queries, a
 * work update, or an application-service callback. The casts happen only inside run, so a wrong
 * combination of values fails there with a ClassCastException.
 */
package app.tasks

import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture

import com.onesignal.core.activities.PermissionsActivity
import com.onesignal.core.internal.application.impl.ApplicationService

// Runs one of several deferred actions; kind selects the action and how the three values are read.
class MultiTaskRunnable(
    val target: Any,
    val payload: Any,
    val extra: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as PermissionsActivity
                val permissions = payload as Array<String>
                val grantResults = extra as IntArray
                PermissionsActivity.a(activity, permissions, grantResults)
            }
            1 -> {
                // Kinds 1 and 2 both report a query to the interceptor m. Kind 1 converts an array
                // of bind arguments to a list, while kind 2 passes its ArrayList unchanged.
                val query = payload as String
                val bindArgs = extra as Array<Any>
                (target as QueryInterceptorDatabase).m.onQuery(query, bindArgs.toList())
            }
            2 -> {
                val sql = payload as String
                val inputArguments = extra as ArrayList<Any>
                (target as QueryInterceptorDatabase).m.onQuery(sql, inputArguments)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val future = target as SettableFuture<Any?>
                val workManagerImpl = payload as WorkManagerImpl
                val workRequest = extra as WorkRequest
                // A cancelled future is left untouched and the update never runs. Any other future
                // receives either the result of WorkerUpdater.a or the Throwable it raised.
                if (!future.isCancelled) {
                    try {
                        future.set(WorkerUpdater.a(workManagerImpl.processor, workManagerImpl.workDatabase, workManagerImpl.configuration, workManagerImpl.schedulers, workRequest.workSpec, workRequest.tags))
                    } catch (throwable: Throwable) {
                        future.setException(throwable)
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 3 expects an ApplicationService in both target and
                // extra, and a Runnable in payload.
                val applicationService = target as ApplicationService
                val callback = payload as Runnable
                val success = extra as ApplicationService
                ApplicationService.a(applicationService, callback, success)
            }
        }
    }
}

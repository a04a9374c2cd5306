/*
 * Tracks pending webview commands in a concurrent map keyed by handler id; completing one attaches
 * the result and emits it on a shared flow from a background scope. storeCommand must come first,
 * or the id-based completion does nothing, and a second store under one id replaces the first. The
 * result-only completion bypasses the map and emits a placeholder.
 */
package gr.evnorix.data.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

internal class WebviewCommandManagerImpl : WebviewCommandManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Without replay or buffer, emit waits for all current collectors, and a value emitted with no
     * collector is dropped.
     */
    private val finishedCommandFlow: MutableSharedFlow<WebviewCommand> = MutableSharedFlow()
    override val finishedCommand: SharedFlow<WebviewCommand> = finishedCommandFlow

    private val commands = ConcurrentHashMap<String, WebviewCommand>()

    override fun commandCompleted(handlerId: String, result: WebCommandResult?) {
        commands[handlerId]?.let {
            scope.launch {
                it.result = result
                finishedCommandFlow.emit(it)
                // Removed only after emit returns, which waits for every collector, and only if
                // a newer command has not replaced it under the same handler id.
                commands.remove(handlerId, it)
            }
        }
    }

    override fun storeCommand(handlerId: String, commandName: String, payload: JSONObject) {
        commands[handlerId] =
            WebviewCommand(
                handlerId,
                commandName,
                payload
            )
    }

    override fun commandCompleted(result: WebCommandResult) {
        scope.launch {
            finishedCommandFlow.emit(PlaceHolderWebviewCommand(result))
        }
    }
}

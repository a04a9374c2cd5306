/*
 * Contract for storing webview commands by handler id, completing them with an optional result,
 * and observing finished commands as a flow.
 */
package gr.evnorix.data.webview

import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

interface WebviewCommandManager {
    fun commandCompleted(handlerId: String, result: WebCommandResult? = null)

    fun storeCommand(handlerId: String, commandName: String, payload: JSONObject)

    fun commandCompleted(result: WebCommandResult)

    val finishedCommand: SharedFlow<WebviewCommand>
}

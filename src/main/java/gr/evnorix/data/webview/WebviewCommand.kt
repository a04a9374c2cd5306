/*
 * One webview request: handler id, command name, JSON payload, and a result filled in on
 * completion.
 */
package gr.evnorix.data.webview

import org.json.JSONObject

open class WebviewCommand(
    val handlerId: String,
    val commandName: String,
    val payload: JSONObject,
    var result: WebCommandResult? = null
)

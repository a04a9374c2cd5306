/*
 * Wraps a completion result in a command with a fixed placeholder handler id, name and empty
 * payload.
 */
package gr.evnorix.data.webview

import org.json.JSONObject

internal class PlaceHolderWebviewCommand(private val commandResult: WebCommandResult) :
    WebviewCommand("placeholder", "placeholder", JSONObject(), commandResult)

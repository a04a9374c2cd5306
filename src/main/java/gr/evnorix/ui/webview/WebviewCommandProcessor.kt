/*
 * Implemented by a CustomWebview's context to receive page script commands.
 */
package gr.evnorix.ui.webview

interface WebviewCommandProcessor {

    fun processWebviewCommand(command: String, commandPayload: String)

}

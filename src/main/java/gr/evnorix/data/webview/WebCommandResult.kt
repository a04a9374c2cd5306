/*
 * Base type that any result attached to a finished webview command extends.
 */
package gr.evnorix.data.webview

abstract class WebCommandResult

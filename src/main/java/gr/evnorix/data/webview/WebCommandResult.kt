package gr.evnorix.data.webview

/**
 * Result type attached to a command just before it is emitted.
 */
internal abstract class WebCommandResult

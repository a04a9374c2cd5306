/*
 * String names for the handler id parameter and the open link, map, share, back and language
 * commands.
 */
package gr.evnorix.data.webview

internal const val PARAM_HANDLER_ID = "handler"
internal const val COMMAND_OPEN_LINK = "openLink"
internal const val COMMAND_OPEN_MAP = "openMap"
internal const val COMMAND_SHARE = "share"
internal const val COMMAND_BACK = "back"
internal const val COMMAND_LANGUAGE_CHANGED = "changeLanguage"

/*
 * Holds one local storage key and its possibly null value for JSON output.
 */
package gr.evnorix.data.webview

internal class LocalStoragePair(
    val key: String,
    val value: String?
)

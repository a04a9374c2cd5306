/*
 * Contract for recording webview cookies and local storage entries and reading them back.
 */
package gr.evnorix.data.webview

interface WebviewStatusManager {
    fun storeCookies(url: String, cookies: String?)

    fun storeLocalStoragePair(key: String, value: String?)

    val cookies: String?

    val localStorage: String?
}

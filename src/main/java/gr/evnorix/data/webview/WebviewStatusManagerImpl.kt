/*
 * Holds the latest cookie string, each store replacing it, plus an in-memory map of local storage
 * entries.
 */
package gr.evnorix.data.webview

import com.google.gson.Gson

internal class WebviewStatusManagerImpl : WebviewStatusManager {

    private var mCookies: String? = null
    private val mLocalStorage = HashMap<String, String?>()

    override fun storeCookies(url: String, cookies: String?) {
        mCookies = cookies
    }

    override fun storeLocalStoragePair(key: String, value: String?) {
        mLocalStorage[key] = value
    }

    override val cookies: String?
        get() = mCookies

    /**
     * Serializes the map as a JSON array, e.g. {a=1} gives [{"key":"a","value":"1"}]; Gson omits
     * null values by default.
     */
    override val localStorage: String?
        get() {
            val localStoragePairs = mutableListOf<LocalStoragePair>()
            mLocalStorage.entries.forEach {
                localStoragePairs.add(LocalStoragePair(it.key, it.value))
            }
            return Gson().toJson(localStoragePairs)
        }
}

/*
 * Contract for the start page URL, the saved language and a first-launch flag.
 */
package gr.evnorix.data.homeurl

interface HomeUrlRepository {

    var isFirstTimeLaunching: Boolean

    fun getHomeUrl(): String

    fun saveNewHomeUrl(url: String)

    fun saveLanguage(language: String)
}

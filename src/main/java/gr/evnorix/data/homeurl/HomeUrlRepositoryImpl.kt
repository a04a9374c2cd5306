/*
 * Keeps the home URL and language in PreferencesRepository, falling back to a fixed default URL
 * when none is saved.
 */
package gr.evnorix.data.homeurl

import gr.evnorix.data.preferences.PreferencesRepository

class HomeUrlRepositoryImpl(
    private val preferences: PreferencesRepository
) : HomeUrlRepository {

    /**
     * Held only in memory: it starts true for each instance and is not persisted.
     */
    override var isFirstTimeLaunching: Boolean = true

    override fun getHomeUrl() : String = preferences.loadInitialHomeUrl() ?: "https://www.evnorix.gr/?displayMode=app"

    override fun saveNewHomeUrl(url: String) {
        preferences.saveInitialHomeUrl(url)
    }

    override fun saveLanguage(language: String) {
        preferences.saveLanguage(language)
    }
}

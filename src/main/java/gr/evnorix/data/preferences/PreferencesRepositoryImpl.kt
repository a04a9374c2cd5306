/*
 * Backs PreferencesRepository with one private SharedPreferences file, using one key per value.
 * Strings read null and flags read false until they are first saved. Writes go through apply, so
 * the value in memory changes at once and the disk write follows in the background.
 */
package gr.evnorix.data.preferences

import android.content.Context

class PreferencesRepositoryImpl(context: Context) : PreferencesRepository {

    /**
     * Opened once in the constructor; all methods share this instance.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun loadInitialHomeUrl(): String? = preferences.getString(KEY_HOME_URL, null)

    override fun saveInitialHomeUrl(url: String) {
        preferences.edit().putString(KEY_HOME_URL, url).apply()
    }

    override fun loadLanguage(): String? = preferences.getString(KEY_LANGUAGE, null)

    override fun saveLanguage(language: String) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
    }

    override fun isPrivacyPolicyAccepted(): Boolean = preferences.getBoolean(KEY_PRIVACY_POLICY_ACCEPTED, false)

    override fun setPrivacyPolicyAccepted() {
        preferences.edit().putBoolean(KEY_PRIVACY_POLICY_ACCEPTED, true).apply()
    }

    override fun isTermsAccepted(): Boolean = preferences.getBoolean(KEY_TERMS_ACCEPTED, false)

    override fun setTermsAccepted() {
        preferences.edit().putBoolean(KEY_TERMS_ACCEPTED, true).apply()
    }

    /**
     * Renaming a key orphans whatever was saved under the old one, so an accepted flag would read
     * false again.
     */
    companion object {
        private const val PREFERENCES_NAME = "evnorix_preferences"
        private const val KEY_HOME_URL = "home_url"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted"
        private const val KEY_TERMS_ACCEPTED = "terms_accepted"
    }
}

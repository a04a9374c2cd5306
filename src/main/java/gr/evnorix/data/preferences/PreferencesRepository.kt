/*
 * Stores a home url and a language, plus privacy-policy and terms acceptance flags that can be set
 * here but not cleared.
 */
package gr.evnorix.data.preferences

interface PreferencesRepository {

    fun loadInitialHomeUrl(): String?

    fun saveInitialHomeUrl(url: String)

    fun loadLanguage(): String?

    fun saveLanguage(language: String)

    fun isPrivacyPolicyAccepted(): Boolean

    fun setPrivacyPolicyAccepted()

    fun isTermsAccepted(): Boolean

    fun setTermsAccepted()
}

/*
 * Each check is the negation of the matching PreferencesRepository flag, so a screen stays due
 * until its accept method sets that flag; nothing here clears it.
 */
package gr.evnorix.data.terms

import gr.evnorix.data.preferences.PreferencesRepository

class TermsRepositoryImpl(
    private val preferences: PreferencesRepository
) : TermsRepository {

    override fun shouldShowPrivacyPolicy(): Boolean = !preferences.isPrivacyPolicyAccepted()

    override fun shouldShowTerms(): Boolean = !preferences.isTermsAccepted()

    override fun acceptPrivacyPolicy() {
        preferences.setPrivacyPolicyAccepted()
    }

    override fun acceptTerms() {
        preferences.setTermsAccepted()
    }
}

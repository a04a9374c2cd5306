/*
 * Answers whether the privacy policy and terms still need showing, and records their acceptance.
 */
package gr.evnorix.data.terms

interface TermsRepository {

    fun shouldShowPrivacyPolicy(): Boolean

    fun shouldShowTerms(): Boolean

    fun acceptPrivacyPolicy()

    fun acceptTerms()
}

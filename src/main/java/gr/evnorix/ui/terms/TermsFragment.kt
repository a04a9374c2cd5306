/*
 * Terms and conditions variant of the terms screen, where customizeUI fills the shared layout with
 * the terms style, title, page and checkbox label. Accepting calls acceptTerms on the
 * activity-scoped view model.
 */
package gr.evnorix.ui.terms

import dagger.hilt.android.AndroidEntryPoint
import gr.evnorix.R
import gr.evnorix.utils.extensions.setCustomTextAppearance

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {

    companion object {
        fun newInstance(): TermsFragment {
            return TermsFragment()
        }
    }


    override fun customizeUI() {
        binding.title.setCustomTextAppearance(binding.root.context, R.style.privacy_title)
        binding.title.text = getString(R.string.terms_and_conditons_title)
        // Runs from onViewCreated, so binding is already set.
        binding.webview.loadUrl(getString(R.string.terms_url))
        binding.checkbox.setText(R.string.terms_and_conditons)

    }

    override fun onAcceptClicked() {
        viewModel.acceptTerms()
    }


}

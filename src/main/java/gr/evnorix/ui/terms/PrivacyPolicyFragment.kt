/*
 * Privacy policy variant of the terms screen, where customizeUI fills the shared layout with the
 * policy style, title, page and checkbox label. Accepting calls acceptPrivacyPolicy on the
 * activity-scoped view model.
 */
package gr.evnorix.ui.terms

import dagger.hilt.android.AndroidEntryPoint
import gr.evnorix.R
import gr.evnorix.utils.extensions.setCustomTextAppearance

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    companion object {
        fun newInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }


    override fun onAcceptClicked() {
        viewModel.acceptPrivacyPolicy()
    }

    override fun customizeUI() {
        binding.title.setCustomTextAppearance(binding.root.context, R.style.privacy_title)
        binding.title.text = getString(R.string.privacy_policy_title)
        // Runs from onViewCreated, so binding is already set.
        binding.webview.loadUrl(getString(R.string.policy_url))
        binding.checkbox.setText(R.string.privacy_policy)

    }


}

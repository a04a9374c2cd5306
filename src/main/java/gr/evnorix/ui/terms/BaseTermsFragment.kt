/*
 * Shared screen for accepting a document shown in a web view, with subclasses supplying the title,
 * page and checkbox text through customizeUI and the acceptance action through onAcceptClicked.
 * onCreateView inflates the binding, and onViewCreated then runs initLayout, which calls
 * customizeUI before wiring the checkbox and button. Checking the box enables the accept button
 * and swaps its background.
 */
package gr.evnorix.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import gr.evnorix.R
import gr.evnorix.databinding.FragmentTermsBinding
import gr.evnorix.ui.splash.SplashViewModel

@AndroidEntryPoint
abstract class BaseTermsFragment : Hilt_BaseTermsFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTermsBinding
    /**
     * Scoped to the hosting activity, so every fragment of that activity reports to one instance.
     */
    val viewModel: SplashViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        bindViewModel()
    }

    private fun bindViewModel() {

    }

    private fun initLayout() {
        customizeUI()
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptButton.isEnabled = isChecked
            if (isChecked) {
                binding.acceptButton.setBackgroundResource(R.drawable.next_btn)
            } else {
                binding.acceptButton.setBackgroundResource(R.drawable.next_btn_disable)
            }
        }
        binding.acceptButton.setOnClickListener {
            onAcceptClicked()
        }
    }

    abstract fun onAcceptClicked()

    abstract fun customizeUI()

}

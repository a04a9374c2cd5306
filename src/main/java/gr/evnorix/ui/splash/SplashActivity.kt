/*
 * Runs the startup screen. It inflates its layout, then listens for commands from the view model.
 * It reacts to each one by placing the privacy-policy or terms fragment in the container, or by
 * opening the main activity and closing itself. The view model decides which command comes and
 * when; this activity only shows the result. Listening starts after setContentView, because the
 * fragment transactions need R.id.container from the inflated layout.
 */
package gr.evnorix.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import gr.evnorix.R
import gr.evnorix.databinding.ActivitySplashBinding
import gr.evnorix.ui.main.MainActivity
import gr.evnorix.ui.terms.PrivacyPolicyFragment
import gr.evnorix.ui.terms.TermsFragment

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()

    private fun initLayout() {
    }

    private fun bindViewModel() {
        viewModel.uiCommand.observe(this) {
            when (it) {
                is SplashViewModel.UICommand.ShowPrivacyPolicy -> showPrivacyPolicy()
                is SplashViewModel.UICommand.ShowTerms -> showTerms()
                is SplashViewModel.UICommand.GotoMain -> gotoMain()
            }
        }
    }

    private fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back on the main screen
        // does not come back here.
        finish()
    }

    private fun showPrivacyPolicy() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PrivacyPolicyFragment.newInstance(), "privacy")
            .commit()
    }

    private fun showTerms() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TermsFragment.newInstance(), "terms")
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViewModel()
    }
}

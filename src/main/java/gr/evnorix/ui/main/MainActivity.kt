/*
 * Hosts a webview whose page sends commands through processWebviewCommand to MainViewModel. The
 * view model answers with UI commands observed here and with JavaScript strings that are run back
 * in the webview. UI commands load a URL, open an external link, start the map activity, share a
 * URL, or leave the screen. Back presses are always caught by a callback, which asks the page
 * through window.visitApp.back(); a Back command from the page sets a flag so the next back press
 * finishes the activity. onCreate must inflate the binding before initLayout and bindViewModel,
 * since both use it.
 */
package gr.evnorix.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import gr.evnorix.databinding.ActivityMainBinding
import gr.evnorix.ui.eurobank.EurobankMapsActivityCompose
import gr.evnorix.ui.webview.WebviewCommandProcessor
import gr.evnorix.ui.webview.execute
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), WebviewCommandProcessor {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    private var firstTimeCreated = false
    /**
     * Set only by goBackCommandFromWebview and cleared after every back press, so it affects just
     * the one press that follows it.
     */
    private var doNotInformTheWebviewForBackPressed: Boolean = false

    private fun bindViewModel() {
        // Observed with the activity as lifecycle owner, so commands arrive only while it is
        // started.
        viewModel.getUiCommand().observe(this) {
            when (it) {
                is MainViewModel.UICommand.GoToUrl -> gotoUrl(it.url)
                is MainViewModel.UICommand.OpenExternalLink -> gotoExternalLink(it.url)
                is MainViewModel.UICommand.GoToMap -> goToMap()
                is MainViewModel.UICommand.Share -> shareUrl(it.url)
                is MainViewModel.UICommand.Back -> goBackCommandFromWebview()
            }
        }

        // Null values are ignored; each non-null value loads that URL into the webview.
        viewModel.getInitialUrl().observe(this) { initialUrl ->
            initialUrl?.let {
                binding.webview.loadUrl(it)
            }
        }

        // The page's answers to its commands run in the webview.
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and stops when the activity is destroyed.
            viewModel.javascriptCommand.collect { binding.webview.execute(it) }
        }
    }

    private fun goBackCommandFromWebview() {
        doNotInformTheWebviewForBackPressed = true
        // The flag must be set before this call, because the press reaches handleOnBackPressed
        // through the dispatcher, and the flag makes that call finish the activity.
        onBackPressed()
    }

    private fun goToMap() {
        val intent = Intent(this, EurobankMapsActivityCompose::class.java)
        startActivity(intent)
    }

    private fun gotoExternalLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun gotoUrl(url: String) {
        binding.webview.loadUrl(url)
    }

    private fun handleOnBackPressed() {
        if (doNotInformTheWebviewForBackPressed) {
            // The callback is always enabled, so leaving goes through finish() rather than back
            // through the dispatcher, which would call this again.
            finish()
        } else {
            with(binding.webview) {
                execute("window.visitApp.back();")
            }
        }
        // The flag is cleared on both paths, so a later hardware back press goes to the page
        // again.
        doNotInformTheWebviewForBackPressed = false
    }

    private fun initLayout() {
        setupWebview()
    }

    private fun setupWebview() {
        binding.webview.apply {
            webViewClient = this@MainActivity.getWebViewClient()
            webChromeClient = this@MainActivity.getWebViewChromeClient()
        }
    }

    private fun shareUrl(url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initLayout()
        bindViewModel()
        firstTimeCreated = true
        // Enabled from the start and tied to this activity's lifecycle, so every back press is
        // handled here.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@MainActivity.handleOnBackPressed()
            }
        })
    }

    override fun processWebviewCommand(command: String, commandPayload: String) {
        // Forwarded unchanged; any answers come back through the observers set up in
        // bindViewModel.
        viewModel.processWebviewCommand(command, commandPayload)
    }
}

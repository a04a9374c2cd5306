package gr.evnorix.ui.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity for a webview screen: pages open inside the webview, and a page's file input opens
 * the system file chooser.
 */
abstract class WebClient : AppCompatActivity() {

    /**
     * The webview's callback for the file chooser that is open, if any.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A cancelled chooser gives null, which the webview needs too before it asks again.
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
    }

    fun getWebViewClient(): WebViewClient = WebViewClient()

    fun getWebViewChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this@WebClient.filePathCallback?.onReceiveValue(null)
            this@WebClient.filePathCallback = filePathCallback
            fileChooserLauncher.launch(fileChooserParams.createIntent())
            return true
        }
    }
}

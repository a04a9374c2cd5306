/*
 * WebView that enables JavaScript and DOM storage, disables caching, and exposes itself to page
 * scripts so pages can send commands and analytics events to the app. send forwards a named
 * command and its payload to the hosting context when it implements WebviewCommandProcessor.
 * logEvent parses its parameters as JSON and passes them to AnalyticsManager while
 * isAnalyticsEnabled is true. The execute extension runs a script by loading it as a javascript:
 * URL.
 */
package gr.evnorix.ui.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.ikea.data.analytics.AnalyticsManager
import org.json.JSONObject

@AndroidEntryPoint
class CustomWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_CustomWebview(context, attrs, defStyleAttr) {

    companion object {
        const val JAVASCRIPT_INTERFACE_NAME = "AppWebInterface"
        const val JAVASCRIPT_INTERFACE_NAME_ANALYTICS = "EVNORIXAndroid"
    }

    var isAnalyticsEnabled = true

    init {
        // Remote debugging is on only when the app is built debuggable.
        setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // bypass the cache so that pages are always fully reloaded
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        clearCache(true)
        // The same object is registered under both names, so scripts reach send and logEvent
        // through either one.
        addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME)
        addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME_ANALYTICS)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    @JavascriptInterface
    fun send(name: String?, data: String?) {
        println("Actiooon $name $data")
        if (name != null && data != null) {
            (context as? WebviewCommandProcessor)?.processWebviewCommand(name, data)
        }
    }

    @JavascriptInterface
    fun logEvent(name: String?, jsonParams: String?) {
        println("Actiooon1 $name $jsonParams")
        if (isAnalyticsEnabled) {
            if (name != null && jsonParams != null) {
                // Malformed JSON makes this throw JSONException, and no event is sent.
                val obj = JSONObject(jsonParams)
                println("Actiooon2 $name $jsonParams")
                AnalyticsManager().sendAnalyticsEvent(name, obj)
            }
        }
    }

}


fun WebView.execute(javascript: String?) {
    if (javascript != null) {
        loadUrl("javascript: $javascript")
    }

}

/*
 * Turns JSON objects into Android Bundles and logs them as Firebase Analytics events through the
 * application's sendWebViewAnalytic. sendAnalyticsEvent fills eventBundle with top-level values,
 * recurses into arrays, and hands each nested object to addJsonBundle, which builds item bundles
 * in bundleList; the slice added for that key goes into eventBundle as a parcelable list. The
 * event is logged only if EvnoRixApplication.get() returns an instance. The companion helper logs
 * a screen-view event on its own, using no instance state.
 */
package gr.fenvomex.ikea.data.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import gr.evnorix.app.EvnoRixApplication

import org.json.JSONArray
import org.json.JSONObject

class AnalyticsManager {

    /**
     * Both fields accumulate across calls on one instance, and nothing here clears them. A later
     * event therefore still carries earlier keys.
     */
    val bundleList = ArrayList<Bundle>()
    val eventBundle = Bundle()

    // Flattens a JSON object into a bundle appended to bundleList; nested objects are added first.
    fun addJsonBundle(json: JSONObject?) {
        val bundle = Bundle()
        json?.let { json ->
            json.keys().asSequence().forEach { key ->
                runCatching {
                    when (json.get(key)) {
                        is JSONArray -> {
                            val array = json.getJSONArray(key)
                            (0 until array.length()).map { index ->
                                addJsonBundle(array.getJSONObject(index))
                            }
                        }

                        is JSONObject -> {
                            addJsonBundle(json.getJSONObject(key))
                        }

                        else -> {
                            // price becomes a double and quantity a long; optDouble gives NaN and
                            // optLong gives 0 for values they cannot convert, while every other
                            // scalar is stored as a string.
                            if(key == "price") {
                                bundle.putDouble(key, json.optDouble(key)) }
                            else if(key == "quantity"){
                                bundle.putLong(key, json.optLong(key))
                            }
                            else{
                                bundle.putString(key, json.optString(key))
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        // Runs even for null input or when every key failed, so each call appends exactly one
        // bundle, which may be empty.
        bundleList.add(bundle)
    }

    // Copies JSON values into eventBundle; nested objects are stored as the list of item bundles.
    fun fillEventBundle(json: JSONObject?) {
        json?.let { json ->
            json.keys().asSequence().forEach { key ->
                runCatching {
                    when (json.get(key)) {
                        is JSONArray -> {
                            // Objects inside an array write their keys straight into eventBundle,
                            // so a later element overwrites an earlier element's key of the same
                            // name.
                            val array = json.getJSONArray(key)
                            (0 until array.length()).map { index ->
                                fillEventBundle(array.getJSONObject(index))
                            }
                        }

                        is JSONObject -> {
                            // With 2 bundles already listed and an object holding one nested
                            // object, addJsonBundle adds 2 more, and the slice is indices 2 to 4.
                            val start = bundleList.size
                            addJsonBundle(json.getJSONObject(key))
                            // Only the bundles this object added, copied so later keys don't join.
                            eventBundle.putParcelableArrayList(key, ArrayList(bundleList.subList(start, bundleList.size)))
                        }

                        else -> {
                            // Only value is stored as a double here; price and quantity at this
                            // level are kept as strings.
                            if(key == "value") {
                                eventBundle.putDouble(key, json.optDouble(key)) }
                            else{
                                eventBundle.putString(key, json.optString(key))
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    fun sendAnalyticsEvent(name:String, jsonObject: JSONObject){
        fillEventBundle(jsonObject)
        // With no application instance the event is not logged, but the filled values stay in
        // eventBundle.
        EvnoRixApplication.get()?.sendWebViewAnalytic(name, eventBundle)
    }

    companion object {
        /**
         * Builds a fresh bundle on each call and uses the given context, so it works without an
         * AnalyticsManager instance.
         */
        fun setCurrentScreen(appContext: Context, screenName: String, className: String) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            FirebaseAnalytics.getInstance(appContext).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}

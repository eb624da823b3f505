/*
 * Sends Firebase Analytics events: sendEvent copies an optional map into a Bundle and logs it
 * under the given event name, and setCurrentScreen logs a screen view event carrying the screen
 * name. Each call fetches the FirebaseAnalytics instance for the context it is given.
 */
package co.wellelix.android.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUtil {
    companion object {

        fun sendEvent(context: Context, event: String, params: Map<String, Any> ? = null) {

            val bundle = Bundle()
            if(params != null){
                for ((key, value) in params){
                    // String, Int, Long and Boolean values keep their types; any other value, a
                    // Double for example, is stored as its toString text.
                    when(value) {
                        is String -> bundle.putString(key, value)
                        is Int -> bundle.putInt(key, value)
                        is Long -> bundle.putLong(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        else -> bundle.putString(key, value.toString())
                    }
                }
            }

            FirebaseAnalytics.getInstance(context).apply {
                // Collection is switched on before every event sent here.
                setAnalyticsCollectionEnabled(true)
                logEvent(event, bundle)
            }
            DebugManager.instance.log(this, "Firebase event send name=${event} param:${params}")
        }

        fun setCurrentScreen(activity: Activity, screenName: String) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

    }
}

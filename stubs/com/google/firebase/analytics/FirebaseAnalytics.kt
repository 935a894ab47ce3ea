// Stand-in for Firebase Analytics in this project: nothing is sent anywhere; each event and its
// parameters are written to android.util.Log under the tag "Analytics".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val text = StringBuilder(name)
        if (params != null) {
            text.append(" {")
            params.keySet().sorted().forEachIndexed { i, key ->
                if (i > 0) text.append(", ")
                @Suppress("DEPRECATION")
                text.append(key).append('=').append(params.get(key))
            }
            text.append('}')
        }
        Log.i(TAG, text.toString())
    }

    internal companion object {
        const val TAG = "Analytics"
        val instance = FirebaseAnalytics()
    }
}

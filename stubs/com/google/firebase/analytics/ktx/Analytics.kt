// Stand-in for Firebase Analytics KTX in this project: the `Firebase.analytics` property and the
// `logEvent(name) { param(key, value) }` builder. Events end up in android.util.Log (tag
// "Analytics") through the FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only String values here, unlike Firebase's builder.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

package com.jalmetro.filemanager.utils

import android.util.Log

/** The app's debug log. */
object LogTracer {
    fun print(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

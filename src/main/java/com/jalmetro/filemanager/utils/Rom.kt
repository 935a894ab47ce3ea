package com.jalmetro.filemanager.utils

import android.annotation.SuppressLint

object Rom {
    /** MIUI sets the system property ro.miui.ui.version.name (e.g. "V140"). */
    fun isMiui(): Boolean = !getProp("ro.miui.ui.version.name").isNullOrEmpty()

    @SuppressLint("PrivateApi")
    private fun getProp(name: String): String? {
        return try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, name) as String?
        } catch (e: Exception) {
            null
        }
    }
}

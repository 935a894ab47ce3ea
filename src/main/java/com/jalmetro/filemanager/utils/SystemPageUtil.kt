/*
 * Opens the system Usage Access settings, which queryUsageStats needs before it returns data. On
 * API above 28 the intent names this app's package, so the screen can point at it. A failure to
 * start the screen is ignored.
 */
package com.jalmetro.filemanager.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

object SystemPageUtil {


    fun startUsageAccessSettingPage(activity: Activity, pageId: Int) {
        val usageAccessIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        if (Build.VERSION.SDK_INT > 28) {
            usageAccessIntent.data = Uri.parse("package:${activity.packageName}")
        }
        try {
            // pageId comes back as the request code in the activity's onActivityResult.
            activity.startActivityForResult(usageAccessIntent, pageId)
            showGuideActivity(activity)
        } catch (_: Exception) {
        }
    }


    private fun showGuideActivity(activity: Activity) {
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000L)
    }
}

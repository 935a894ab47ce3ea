package com.jalmetro.filemanager.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object CommonUtil {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Asks the system to uninstall packageName; the answer comes to onActivityResult(requestCode). */
    fun uninstallApp(activity: Activity, packageName: String, requestCode: Int) {
        activity.startActivityForResult(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")), requestCode)
    }
}

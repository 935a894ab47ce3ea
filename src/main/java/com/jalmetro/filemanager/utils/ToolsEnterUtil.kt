package com.jalmetro.filemanager.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.jalmetro.filemanager.application.AppConfig

object ToolsEnterUtil {

    /** Whether the user has given this app usage access (Settings > Usage access). */
    fun isHasUsageStatsPermission(): Boolean {
        val context = AppConfig.getInstance()
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }
}

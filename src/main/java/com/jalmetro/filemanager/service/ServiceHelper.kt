package com.jalmetro.filemanager.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalmetro.filemanager.utils.AppSettingManager

object ServiceHelper {
    /**
     * Starts cls. From API 26 a foreground start is used only while the toolbar setting is on,
     * because only then does AppLockerService call startForeground (a foreground start that never
     * does makes the system stop the app).
     */
    fun startService(context: Context, cls: Class<out Service>) {
        val intent = Intent(context, cls)
        // Below API 26 startForegroundService does not exist, so startService is the only way
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppSettingManager.readSetValue("key_toolbar_set_value")) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}

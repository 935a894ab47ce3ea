/*
 * On receiving a broadcast, starts AppLockerService through ServiceHelper and CleanerService
 * through context.startService, each only when the context is non-null.
 */
package com.jalmetro.filemanager.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalmetro.filemanager.utils.LogTracer

/**
 * 监听系统启动成功 监听启动后接受的广播
 */
class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogTracer.print(TAG, "onReceive")
        // Any exception is caught and dropped, so a failure while starting the first service also
        // skips starting the second.
        try {
            if (context != null) {
                ServiceHelper.startService(context, AppLockerService::class.java)
            }

            if (context != null) {
                val cleanService = Intent(context, CleanerService::class.java)
                context.startService(cleanService)
            }
        } catch (exception: Exception) {
        }
    }

    companion object {
        private val TAG = BootCompleteReceiver::class.java.simpleName
    }
}

package com.jalmetro.filemanager.utils

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.jalmetro.filemanager.application.AppConfig

object NotificationUtil {

    fun cancelNotification(id: Int) {
        NotificationManagerCompat.from(AppConfig.getInstance()).cancel(id)
    }

    /** Cancels the notification whose id the intent carries as "notification_id", if any. */
    fun cancelNotificationViaIntent(intent: Intent?) {
        val id = intent?.getIntExtra("notification_id", -1) ?: -1
        if (id != -1) {
            cancelNotification(id)
        }
    }
}

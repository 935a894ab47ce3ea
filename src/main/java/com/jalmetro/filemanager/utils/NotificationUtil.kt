package com.jalmetro.filemanager.utils

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.notification.BoostNotificationManager
import com.jalmetro.filemanager.notification.ChargingNotificationManager
import com.jalmetro.filemanager.notification.CleanNotificationManager
import com.jalmetro.filemanager.notification.CooCpuNotificationManager

/** Posts the reminder cards and cancels notifications by id. */
object NotificationUtil {

    fun showCleanNotify(context: Context) {
        val manager = CleanNotificationManager(context)
        manager.notifyNotification(manager.createNotification(1))
    }

    fun showBoostNotify(context: Context) {
        val manager = BoostNotificationManager(context)
        manager.notifyNotification(manager.createNotification(2))
    }

    fun showCoolCpuNotify(context: Context) {
        val manager = CooCpuNotificationManager(context)
        manager.notifyNotification(manager.createNotification(4))
    }

    /** Also records the time, which spaces the charging cards 15 minutes apart. */
    fun showChargingNotify(context: Context) {
        val manager = ChargingNotificationManager(context)
        manager.notifyNotification(manager.createNotification(6))
        AppSettingManager.saveLastNotificationChargingTime()
    }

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

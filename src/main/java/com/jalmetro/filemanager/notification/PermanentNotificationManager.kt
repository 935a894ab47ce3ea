/*
 * Builds the persistent status notification. Each createNotification call ensures the
 * low-importance channel exists, renders a fresh RemoteViews for the given temperature, and wraps
 * it in an ongoing notification whose body opens SplashActivity. The layout carries five
 * shortcuts, each with its own request code, action and clickType, plus reminder dots driven by
 * the last-run times that AppSettingManager reads. Because setOnlyAlertOnce is set, re-posting a
 * new build under the same id refreshes the content without alerting again.
 */
package com.jalmetro.filemanager.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.SplashActivity
import com.jalmetro.filemanager.utils.AppSettingManager

/**
 * Ongoing, low-importance notification showing the temperature, shortcut buttons and "not done
 * recently" dots. It does not post itself; AppLockerService posts it under id 1001, which
 * cancelNotification cancels.
 */
class PermanentNotificationManager(private val context: Context) {

    /**
     * Cancelling an id that is not showing does nothing, so this can be called whether or not the
     * notification is up.
     */
    fun cancelNotification() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1001)
    }

    private var notification: Notification? = null

    /**
     * Any text is displayed, but the colour rule only applies when the text parses as a whole
     * number.
     */
    fun createNotification(temperature: String): Notification {
        createAppLockerServiceChannel()

        val rv = getRemoteViews(temperature)
        // clickType is left at its default of 0 for the body tap, unlike the five shortcuts, which
        // use 1 to 5.
        val intent = getActivityPendingIntent(9000, "intent_action_notification_launch")

        // This channel id must match the one created in createAppLockerServiceChannel.
        notification = NotificationCompat.Builder(context,"Guardian of Your Phone")
            .setSmallIcon(R.mipmap.icon_alpha_push)
            .setContentTitle(context.getString(R.string.text_notification_protecting_title))
            .setContentText(context.getString(R.string.text_notification_protecting_description))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContent(rv)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()

        return notification!!
    }

    private fun getRemoteViews(temp: String): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_notification_ongoing)
        val template = context.getString(R.string.text_notification_temperature)
        val celsius = String.format(template, temp)
        views.setTextViewText(R.id.text_view_temperature, celsius)
        // The shortcuts map to clickType as follows: clean 1, boost 2, battery 3, CPU 4 and
        // flashlight 5. Each has a distinct action, so the PendingIntents never match one another.
        views.setOnClickPendingIntent(
            R.id.not_clean, getActivityPendingIntent(9004, "intent_action_notification_clean", 1)
        )
        views.setOnClickPendingIntent(
            R.id.not_boost, getActivityPendingIntent(9005, "intent_action_notification_boost", 2)
        )
        views.setOnClickPendingIntent(
            R.id.not_battery, getActivityPendingIntent(9001, "intent_action_notification_save_battery", 3)
        )
        views.setOnClickPendingIntent(
            R.id.not_cpu, getActivityPendingIntent(9003, "intent_action_notification_cool_cpu", 4)
        )
        views.setOnClickPendingIntent(
            R.id.flash_light, getActivityPendingIntent(9002, "intent_action_notification_flash_light", 5)
        )

        // "40" turns the text deep orange and "39" turns it black. A value such as "38.5" or ""
        // makes toInt throw, which is caught, so the text keeps the layout's own colour.
        try {
            var color: Int = if (temp.toInt() >= 40) {
                R.color.primary_deep_orange
            } else {
                R.color.black
            }
            views.setTextColor(R.id.text_view_temperature, ContextCompat.getColor(context, color))
        } catch (ignored: Exception) {
        }
        // Each dot shows once its task has not run for longer than its window: 2 hours (7,200,000
        // ms) for boost, 4 for clean and 10 for antivirus. For example, a boost 3 hours ago gives
        // 10,800,000 > 7,200,000, so the dot shows. The largest product, 36,000,000, fits in an
        // Int before it is compared with the Long difference.
        val now = System.currentTimeMillis()
        if (now - AppSettingManager.readLastBoostTime() > 1000 * 60 * 60 * 2) {
            views.setViewVisibility(R.id.image_view_dot_boost, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.image_view_dot_boost, View.INVISIBLE)
        }
        if (now - AppSettingManager.readLastCleanTime() > 1000 * 60 * 60 * 4) {
            views.setViewVisibility(R.id.image_view_dot_clean, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.image_view_dot_clean, View.INVISIBLE)
        }
        if (now - AppSettingManager.readLastAntivirusTime() > 1000 * 60 * 60 * 10) {
            views.setViewVisibility(R.id.image_view_dot_antivirus, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.image_view_dot_antivirus, View.INVISIBLE)
        }
        // The save-battery dot is hidden in every case.
        views.setViewVisibility(R.id.image_view_dot_save_battery, View.INVISIBLE)
        return views
    }

    /**
     * Unlike the base class's version, this one sets no intent flags and adds no notification_id
     * extra.
     */
    private fun getActivityPendingIntent(requestCode: Int, action: String, clickType: Int = 0): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = action
        intent.putExtra("onGoing", true)
        intent.putExtra("clickType", clickType)

        return if (Build.VERSION.SDK_INT >= 31) PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        ) else PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun createAppLockerServiceChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "Guardian of Your Phone",
                "The Keeper and Locker",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.description = "File Explorer protecting your apps"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Any exception is swallowed, and createNotification goes on to build against this
            // channel id either way.
            try {
                manager.createNotificationChannel(notificationChannel)
            } catch (ignored: Exception) {
            }
        }
    }

    companion object
}

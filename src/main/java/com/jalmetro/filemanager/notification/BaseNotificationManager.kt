/*
 * Supplies the shared machinery for the card-style prompts: a subclass provides the channel id and
 * name, the notification id and a filled RemoteViews, and this class turns them into a
 * notification with its PendingIntents. A caller builds with createNotification(type), then posts
 * the result with notifyNotification. Both calls use the same notification id, so a second post
 * from one subclass replaces its earlier card. getActivityPendingIntent is called from a
 * subclass's getRemoteViews to route a tap on the card to SplashActivity. No state is held beyond
 * the Context.
 */
package com.jalmetro.filemanager.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.SplashActivity
import com.jalmetro.filemanager.activity.TopNotificationActivity
import com.jalmetro.filemanager.utils.Rom

abstract class BaseNotificationManager(private val context: Context) {

    abstract fun getNotificationChannelId(): String

    abstract fun getNotificationChannelName(): String

    /**
     * Serves both as the id passed to notify and as the request code of the full-screen
     * PendingIntent, so each subclass needs its own value (95, 97, 98 and 99 here) that also
     * differs from the 1001 used by the permanent notification.
     */
    abstract fun getNotificationId(): Int

    abstract fun getRemoteViews(): RemoteViews

    fun notifyNotification(notification: Notification) {
        // Posting again under an id that is already showing replaces that notification rather than
        // adding a second one.
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(getNotificationId(), notification)
    }

    /**
     * Builds a high-priority notification that uses the subclass's RemoteViews and carries a
     * full-screen intent to TopNotificationActivity, which shows the card of the given type. The
     * channel is created first so it exists before the builder references its id.
     */
    fun createNotification(type: Int): Notification {
        createNotificationChannel()
        val activityIntent = TopNotificationActivity.generateIntent(context, type)
        // Needed because the activity is launched from a PendingIntent, outside any Activity's
        // task.
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val activityPendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= 31) {
            // Each subclass uses its notification id as the request code, so each card keeps its
            // own full-screen PendingIntent and type.
            activityPendingIntent = PendingIntent.getActivity(context, getNotificationId(), activityIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            activityPendingIntent = PendingIntent.getActivity(context, getNotificationId(), activityIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // getRemoteViews builds a new RemoteViews on each call, so every build picks up the
        // current string resources.
        val content = getRemoteViews()
        // On MIUI the custom layout is set as the expanded (big) content view
        if (Rom.isMiui()) {
            return NotificationCompat.Builder(context, getNotificationChannelId())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(activityPendingIntent, true)
                .setCustomBigContentView(content)
                .build()
        } else {

            return NotificationCompat.Builder(context, getNotificationChannelId())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(activityPendingIntent, true)
                .setCustomContentView(content)
                .build()
        }
    }

    /**
     * The extras carry onGoing=true, the clickType chosen by the subclass (Clean 1, Boost 2,
     * CooCpu 4, Charging 6) and this manager's notification id.
     */
    protected fun getActivityPendingIntent(requestCode: Int, action: String, clickType: Int): PendingIntent {
        val activityIntent = Intent(context, SplashActivity::class.java)
        activityIntent.action = action
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityIntent.putExtra("onGoing", true)
        activityIntent.putExtra("clickType", clickType)
        activityIntent.putExtra("notification_id", getNotificationId())

        // Android treats two PendingIntents as the same when the request code and the intent's
        // action, component, data and categories match, with extras ignored. The distinct request
        // code and action in each subclass keep the cards' click targets apart. Below API 31,
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent.
        return if (Build.VERSION.SDK_INT >= 31) PendingIntent.getActivity(
            context,
            requestCode,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE,
        ) else PendingIntent.getActivity(
            context,
            requestCode,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Runs on every createNotification. Re-creating an existing channel id updates its name and
     * description, but a higher importance here does not change a channel that already exists.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getNotificationChannelId(),
                getNotificationChannelName(),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "File Explorer protecting your apps"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }
    }

    companion object
}

/*
 * Fills the shared card layout for the CPU-cooling prompt with the cooling icon and tip and the
 * optimize label, and hides the close cross. Its root opens SplashActivity with clickType 4 under
 * request code 9001. It posts as notification 95 on the shared "Protect Your Phone" channel, which
 * it renames "Cool CPU" whenever it is the last card to create it.
 */
package com.jalmetro.filemanager.notification

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R

class CooCpuNotificationManager(private val context: Context) : BaseNotificationManager(context) {

    override fun getNotificationChannelId(): String {
        return "Protect Your Phone"
    }

    override fun getNotificationChannelName(): String {
        return "Cool CPU"
    }

    override fun getNotificationId(): Int {
        return 95
    }

    override fun getRemoteViews(): RemoteViews {
        val rv = RemoteViews(context.packageName, getRemoteViewLayoutId())
        rv.setImageViewResource(R.id.image_view_notice_icon, R.drawable.ic_notification_cpu_cool)
        rv.setTextViewText(R.id.text_view_tips, context.getString(getTipsTextStringId()))
        rv.setTextViewText(R.id.btn_positive_charging, context.getString(getActionButtonStringId()))
        rv.setViewVisibility(R.id.image_view_cross, View.INVISIBLE)
        rv.setOnClickPendingIntent(
            R.id.root,
            getActivityPendingIntent(getPendingIntentRequestCode(), getPendingIntentAction(), 4)
        )
        return rv
    }

    fun getRemoteViewLayoutId(): Int {
        return R.layout.activity_phone_clean_guide
    }

    fun getTipsTextStringId(): Int {
        return R.string.text_notification_card_cool_cpu_tip
    }

    fun getActionButtonStringId(): Int {
        return R.string.optimize_1
    }

    fun getPendingIntentAction(): String {
        return "intent_action_notification_message_cool_cpu"
    }

    fun getPendingIntentRequestCode(): Int {
        // The permanent notification's battery shortcut also uses 9001, but its action differs, so
        // the two PendingIntents stay separate.
        return 9001
    }
}

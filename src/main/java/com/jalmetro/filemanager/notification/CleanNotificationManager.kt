/*
 * Fills the shared card layout for the junk-clean prompt with the scan icon and the clean tip,
 * hides the close cross, and makes the root open SplashActivity with clickType 1 under request
 * code 9003. It posts as notification 98 on the shared "Protect Your Phone" channel. It also names
 * that channel "Clean junk" whenever it is the last card to create it.
 */
package com.jalmetro.filemanager.notification

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R

class CleanNotificationManager(private val context: Context) : BaseNotificationManager(context) {

    override fun getNotificationChannelId(): String {
        return "Protect Your Phone"
    }

    override fun getNotificationChannelName(): String {
        return "Clean junk"
    }

    override fun getNotificationId(): Int {
        return 98
    }

    override fun getRemoteViews(): RemoteViews {
        val rv = RemoteViews(context.packageName, getRemoteViewLayoutId())
        rv.setImageViewResource(R.id.image_view_notice_icon, R.drawable.ic_notification_scan)
        rv.setTextViewText(R.id.text_view_tips, context.getString(getTipsTextStringId()))
        rv.setTextViewText(R.id.btn_positive_charging, context.getString(getActionButtonStringId()))
        rv.setViewVisibility(R.id.image_view_cross, View.INVISIBLE)
        rv.setOnClickPendingIntent(
            R.id.root,
            getActivityPendingIntent(getPendingIntentRequestCode(), getPendingIntentAction(), 1)
        )
        return rv
    }

    fun getRemoteViewLayoutId(): Int {
        return R.layout.activity_phone_clean_guide
    }

    fun getTipsTextStringId(): Int {
        return R.string.text_notification_card_clean_tip
    }

    fun getActionButtonStringId(): Int {
        // This is the only card whose button uses a label other than optimize_1.
        return R.string.label_device_info_clean
    }

    fun getPendingIntentAction(): String {
        return "intent_action_notification_message_clean"
    }

    fun getPendingIntentRequestCode(): Int {
        // The permanent notification's CPU shortcut also uses 9003, but its action differs, so the
        // two PendingIntents do not overwrite each other.
        return 9003
    }
}

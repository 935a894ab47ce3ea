/*
 * Fills the shared card layout for the boost prompt with the boost icon, the boost tip and the
 * optimize label, hides the close cross, and makes the whole root open SplashActivity with
 * clickType 2 under request code 9002. The card posts as notification 97 on the "Protect Your
 * Phone" channel, which the clean and CPU cards also use. Because re-creating that channel updates
 * its name, system settings show the name from whichever of those managers created it last.
 */
package com.jalmetro.filemanager.notification

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R

class BoostNotificationManager(private val context: Context) : BaseNotificationManager(context) {

    override fun getNotificationChannelId(): String {
        return "Protect Your Phone"
    }

    override fun getNotificationChannelName(): String {
        return "Boost phone"
    }

    override fun getNotificationId(): Int {
        return 97
    }

    override fun getRemoteViews(): RemoteViews {
        val rv = RemoteViews(context.packageName, getRemoteViewLayoutId())
        rv.setImageViewResource(R.id.image_view_notice_icon, R.drawable.ic_notification_boost)
        rv.setTextViewText(R.id.text_view_tips, context.getString(getTipsTextStringId()))
        rv.setTextViewText(R.id.btn_positive_charging, context.getString(getActionButtonStringId()))
        // INVISIBLE rather than GONE keeps the cross's space, so the other views stay where the
        // layout places them.
        rv.setViewVisibility(R.id.image_view_cross, View.INVISIBLE)
        rv.setOnClickPendingIntent(
            R.id.root,
            getActivityPendingIntent(getPendingIntentRequestCode(), getPendingIntentAction(), 2)
        )
        return rv
    }

    fun getRemoteViewLayoutId(): Int {
        return R.layout.activity_phone_clean_guide
    }

    fun getTipsTextStringId(): Int {
        return R.string.text_notification_card_boost_tip
    }

    fun getActionButtonStringId(): Int {
        return R.string.optimize_1
    }

    fun getPendingIntentAction(): String {
        return "intent_action_notification_message_boost"
    }

    fun getPendingIntentRequestCode(): Int {
        return 9002
    }
}

/*
 * Fills the shared card layout for the charging prompt with the battery icon, the charging tip and
 * the optimize label, and hides the close cross. Its root opens SplashActivity with clickType 6
 * under request code 9005. It is the only card here with a channel of its own, "Protect Your
 * Battery", and it posts as notification 99. Because that channel is not shared, renaming it
 * affects no other card.
 */
package com.jalmetro.filemanager.notification

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R

class ChargingNotificationManager(private val context: Context) : BaseNotificationManager(context) {

    override fun getNotificationChannelId(): String {
        return "Protect Your Battery"
    }

    override fun getNotificationChannelName(): String {
        return "Protect battery"
    }

    override fun getNotificationId(): Int {
        return 99
    }

    override fun getRemoteViews(): RemoteViews {
        val rv = RemoteViews(context.packageName, getRemoteViewLayoutId())
        rv.setImageViewResource(R.id.image_view_notice_icon, R.drawable.ic_notification_batteray)
        rv.setTextViewText(R.id.text_view_tips, context.getString(getTipsTextStringId()))
        rv.setTextViewText(R.id.btn_positive_charging, context.getString(getActionButtonStringId()))
        rv.setViewVisibility(R.id.image_view_cross, View.INVISIBLE)
        rv.setOnClickPendingIntent(
            R.id.root,
            getActivityPendingIntent(getPendingIntentRequestCode(), getPendingIntentAction(), 6)
        )
        return rv
    }

    fun getRemoteViewLayoutId(): Int {
        return R.layout.activity_phone_clean_guide
    }

    fun getTipsTextStringId(): Int {
        return R.string.text_notification_card_charging_tip
    }

    fun getActionButtonStringId(): Int {
        return R.string.optimize_1
    }

    fun getPendingIntentAction(): String {
        return "intent_action_notification_charging"
    }

    /**
     * PermanentNotificationManager also uses 9005, for its boost shortcut. The two PendingIntents
     * stay separate because their actions differ, and matching compares the action but not the
     * extras.
     */
    fun getPendingIntentRequestCode(): Int {
        return 9005
    }
}

/*
 * Shows the battery charge level as a home-screen widget. onUpdate redraws each requested instance
 * through updateAppWidget. That method reads the charge, renders it into a progress-bar image and
 * a percentage label, and pushes the RemoteViews to the AppWidgetManager. The optimize button
 * opens WakeUpSplashActivity with a battery-specific action. onEnabled and onDisabled report the
 * first and last instance of this provider to AppWidgetUtil.
 */
package com.jalmetro.filemanager.appwidget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.WakeUpSplashActivity
import com.jalmetro.filemanager.utils.AppWidgetUtil
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.UiUtils
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar

class BatteryWidget : AppWidgetProvider() {
    /**
     * Each id gets its own full rebuild, and an empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(
                    context,
                    appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
        AppWidgetUtil.addWidgetEvent(context)
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
        AppWidgetUtil.deleteWidgetEvent(context)
    }

    companion object {
        private val TAG: String = BatteryWidget::class.java.simpleName

        /**
         * Builds a fresh RemoteViews on every call, so only what is set here appears on the
         * widget. Earlier updates carry nothing over.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            LogTracer.print(TAG, "updateBatteryWidget")

            val views = RemoteViews(context.packageName, R.layout.widget_battery)
            // Clears any click handler on the root layout so that only the optimize button set in
            // onClick reacts to taps.
            views.setOnClickPendingIntent(R.id.layout_widget_battery,null)
            onClick(views,context)

            //进度条
            val electricQuantity = BatteryInfoUtil.getElectricQuantity(context)
            // RemoteViews can only hold a limited set of framework views, so the custom bar is
            // inflated off screen. It is given its value and then turned into a bitmap that the
            // widget shows in an ImageView.
            val progressBarView = LayoutInflater.from(context).inflate(R.layout.widget_progress, null, false)
            val progressBar = progressBarView.findViewById<HorizontalWidgetProgressBar>(R.id.progressBar)
            // The three drawables are handed to the bar to choose from, and BATTERY tells it which
            // kind of value it is drawing. The choice itself is made inside
            // HorizontalWidgetProgressBar.
            progressBar.setProgress(electricQuantity, context.getDrawable(R.drawable.widget_progress_bar), context.getDrawable(R.drawable.widget_progress_bar_orange), context.getDrawable(R.drawable.widget_progress_bar_red), HorizontalWidgetProgressBar.ProgressType.BATTERY)
            val bitmap = UiUtils.createBitmap(progressBarView)
            // If rendering yields no bitmap, the image view is left with the layout's default
            // content.
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.battery_progressBar, bitmap)
            }

            //底部文字
            views.setTextViewText(R.id.tv_battery, "$electricQuantity%")

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Request code 6003 with this action matches the battery gauge in PhonePerformanceWidget,
         * so both widgets resolve to the same PendingIntent. FLAG_UPDATE_CURRENT reuses that
         * PendingIntent instead of creating a second one.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        private fun onClick(views: RemoteViews?, context: Context) {
            val intentAction = Intent(context, WakeUpSplashActivity::class.java)
            intentAction.setAction("intent_action_widget_message_battery")
            val pendingIntentAction =
                PendingIntent.getActivity(
                    context,
                    6003,
                    intentAction,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            views!!.setOnClickPendingIntent(R.id.tv_optimize, pendingIntentAction)
        }

    }
}

/*
 * Shows free storage as a widget with a text label and a horizontal bar of used space. onUpdate
 * rebuilds each instance through updateAppWidget. That method reads PhoneStorageUtils twice, once
 * for the label text and once for the available fraction. It then renders the bar off screen into
 * a bitmap and pushes the RemoteViews to the AppWidgetManager. The clean button opens
 * WakeUpSplashActivity with the storage action, which PhonePerformanceWidget also uses for its
 * storage gauge.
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
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.PhoneStorageUtils
import com.jalmetro.filemanager.utils.UiUtils
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar

class StorageWidget : AppWidgetProvider() {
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
        private val TAG: String = StorageWidget::class.java.simpleName

        @SuppressLint("UseCompatLoadingForDrawables")
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            LogTracer.print(TAG, "updateStorageWidget")

            val views = RemoteViews(context.packageName, R.layout.widget_storage)
            // Removes any click handler from the root layout so that only the clean button
            // responds to taps.
            views.setOnClickPendingIntent(R.id.layout_widget_storage,null)
            onClick(views,context)

            //底部文字
            val available = PhoneStorageUtils.getAvailableStorage(context)
                // The label text arrives already formatted from PhoneStorageUtils and is set
                // unchanged.
                views.setTextViewText(R.id.tv_storage_available, available)

            //进度条
            val percentage = PhoneStorageUtils.getAvailableStoragePercentage(context)
            // Converts the available fraction into a used percentage, truncating toward zero. An
            // available fraction of 0.42 gives 42, so the bar shows 58. A fraction of 1 gives 0,
            // and a fraction of 0 gives 100.
            val percent = 100 - (percentage * 100f).toInt()
            // The bar is a custom view, which RemoteViews cannot hold, so it is inflated off
            // screen and sent as a bitmap. STORAGE tells the bar which kind of value it is
            // choosing a drawable for.
            val progressBarView = LayoutInflater.from(context).inflate(R.layout.widget_progress, null, false)
            val progressBar = progressBarView.findViewById<HorizontalWidgetProgressBar>(R.id.progressBar)
            progressBar.setProgress(percent, context.getDrawable(R.drawable.widget_progress_bar), context.getDrawable(R.drawable.widget_progress_bar_orange), context.getDrawable(R.drawable.widget_progress_bar_red), HorizontalWidgetProgressBar.ProgressType.STORAGE)
            val bitmap = UiUtils.createBitmap(progressBarView)
            // Without a bitmap, the image view keeps the layout's default content.
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.storage_progressBar, bitmap)
            }


            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Request code 6002 with the storage action matches PhonePerformanceWidget's storage
         * gauge, so the two buttons share one PendingIntent.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        private fun onClick(views: RemoteViews?, context: Context) {
            val intentAction = Intent(context, WakeUpSplashActivity::class.java)
            intentAction.setAction("intent_action_widget_message_storage")
            val pendingIntentAction =
                PendingIntent.getActivity(
                    context,
                    6002,
                    intentAction,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            views!!.setOnClickPendingIntent(R.id.tv_clean, pendingIntentAction)
        }

    }
}

/*
 * Draws a combined status widget with the current time and date plus three ring gauges for memory
 * use, used storage and battery charge. onUpdate rebuilds every instance through updateAppWidget.
 * That method collects each value from RunningAppUtil, PhoneStorageUtils and BatteryInfoUtil, and
 * renders each gauge by inflating a PhoneBootWidgetView off screen and turning it into a bitmap.
 * It then pushes the finished RemoteViews. onClick wires the three gauge images to
 * WakeUpSplashActivity, using the same actions and request codes that StorageWidget and
 * BatteryWidget use for storage and battery.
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
import com.jalmetro.filemanager.utils.PhoneStorageUtils
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.UiUtils
import com.jalmetro.filemanager.view.PhoneBootWidgetView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 该代码主要用于微件 启动、更新和删除周期方式以及对应启动界面，过程中我们要处理点击之后的效果
 */
class PhonePerformanceWidget : AppWidgetProvider() {
    /**
     * Each id is rebuilt on its own. The time and date shown are captured during that call and do
     * not tick forward by themselves.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(
                context,
                appWidgetManager, appWidgetId
            )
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
        private val TAG: String = PhonePerformanceWidget::class.java.simpleName

        /**
         * 更新 widget 的显示
         * @param context
         * @param appWidgetManager
         * @param appWidgetId
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            // Construct the RemoteViews object
            LogTracer.print(TAG, "updatePhonePerformanceWidget")
            val views = RemoteViews(context.packageName, R.layout.widget_phone_performance)
            // Clears the root layout's click handler so that only the three gauge images wired in
            // onClick react to taps.
            views.setOnClickPendingIntent(R.id.layout_widget_phone_status, null)
            onClick(views, context)

            //顶部时间
            val calendar = Calendar.getInstance()
            // The date always uses English month names whatever the device locale. The time uses
            // the default locale and a 24-hour clock.
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
            val timeFormat = SimpleDateFormat("HH:mm")
            timeFormat.format(calendar.timeInMillis)
            views.setTextViewText(R.id.tv_time, timeFormat.format(calendar.timeInMillis))
            views.setTextViewText(R.id.tv_date, dateFormat.format(calendar.timeInMillis))

            //加速
            val memoryPercentage = RunningAppUtil.getInstance().getMemoryPercentage(context)
            var ramText = "N/A"
            // A result of 0 is treated as unavailable, so the label becomes N/A while the gauge is
            // still drawn with 0. A result of 63 gives "63%RAM".
            if (memoryPercentage != 0) {
                ramText = "$memoryPercentage%RAM"
            }
            views.setTextViewText(R.id.tv_boost, ramText)
            // The same layout is inflated separately for each gauge, so each bitmap comes from its
            // own view carrying its own value.
            val boostView =
                LayoutInflater.from(context).inflate(R.layout.widget_cricle_progress, null, false)
            val phoneStatusBoost =
                boostView.findViewById<PhoneBootWidgetView>(R.id.phone_status)
            // The Type argument tells the view which gauge it is drawing, and the value is passed
            // as a whole-number percentage.
            phoneStatusBoost.data(memoryPercentage, PhoneBootWidgetView.Type.BOOST)
            val ivBoostBitmap = UiUtils.createBitmap(boostView)
            if (ivBoostBitmap != null) {
                views.setImageViewBitmap(R.id.iv_phone_boost, ivBoostBitmap)
            }

            //手机存储
            views.setTextViewText(R.id.tv_clean, PhoneStorageUtils.getAvailableStorage(context))

            val cleanView =
                LayoutInflater.from(context).inflate(R.layout.widget_cricle_progress, null, false)
            val phoneStatusClean =
                cleanView.findViewById<PhoneBootWidgetView>(R.id.phone_status)

            // The gauge shows used space rather than free space. An available fraction of 0.357
            // becomes 35 after truncation by toInt, so 100 - 35 = 65 is drawn.
            phoneStatusClean.data(
                100 - (PhoneStorageUtils.getAvailableStoragePercentage(context) * 100f)
                    .toInt(), PhoneBootWidgetView.Type.CLEAN
            )
            val ivCleanBitmap = UiUtils.createBitmap(cleanView)
            if (ivCleanBitmap != null) {
                views.setImageViewBitmap(R.id.iv_clean, ivCleanBitmap)
            }

            //电池
            var electricQuantity = BatteryInfoUtil.getElectricQuantity(context)
            // A charge of 0 is shown as N/A in the label, but the battery gauge below is still
            // drawn with 0.
            if (electricQuantity == 0) {
                views.setTextViewText(R.id.tv_battery, "N/A")
            } else {
                views.setTextViewText(R.id.tv_battery, "$electricQuantity%")
            }
            val batteryView =
                LayoutInflater.from(context).inflate(R.layout.widget_cricle_progress, null, false)
            val phoneStatusBattery =
                batteryView.findViewById<PhoneBootWidgetView>(R.id.phone_status)
            phoneStatusBattery.data(electricQuantity, PhoneBootWidgetView.Type.BATTERY)
            val ivBatteryBitmap = UiUtils.createBitmap(batteryView)
            if (ivBatteryBitmap != null) {
                views.setImageViewBitmap(R.id.iv_battery, ivBatteryBitmap)
            }

            // Nothing changes on the home screen until this call. The earlier setters only record
            // actions inside the RemoteViews.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Each gauge gets its own request code and action: 6001 for RAM, 6002 for storage and 6003
         * for battery. The distinct actions keep the three PendingIntents apart, and
         * FLAG_UPDATE_CURRENT reuses an existing PendingIntent for an identical intent.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        private fun onClick(views: RemoteViews?, context: Context) {
            val intentAction = Intent(context, WakeUpSplashActivity::class.java)
            intentAction.setAction("intent_action_widget_message_ram")
            val pendingIntentAction = PendingIntent.getActivity(
                context, 6001, intentAction,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The !! throws if views is null. The two later calls on views rely on this one check.
            views!!.setOnClickPendingIntent(R.id.iv_phone_boost, pendingIntentAction)

            val storageIntent =
                Intent(context, WakeUpSplashActivity::class.java)
            storageIntent.setAction("intent_action_widget_message_storage")
            val storagePendingIntent = PendingIntent.getActivity(
                context, 6002, storageIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.iv_clean, storagePendingIntent)

            val batteryIntent =
                Intent(context, WakeUpSplashActivity::class.java)
            batteryIntent.setAction("intent_action_widget_message_battery")
            val batteryPendingIntent = PendingIntent.getActivity(
                context, 6003,
                batteryIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The action and request code here are identical to BatteryWidget's optimize button,
            // so both buttons resolve to the same PendingIntent.
            views.setOnClickPendingIntent(R.id.iv_battery, batteryPendingIntent)
        }
    }
}

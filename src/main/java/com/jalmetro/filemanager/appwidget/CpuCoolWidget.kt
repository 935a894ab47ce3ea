/*
 * Shows the device temperature, read from the battery status broadcast, as a widget with a text
 * label and an icon. onUpdate stores the ids and manager in fields, registers a receiver on the
 * application context, and adds it to the shared AppConfig list mCpuTempWidgetReceiver. When a
 * battery broadcast arrives, the receiver redraws every stored id through updateAppWidget. It then
 * calls unregisterReceiver, which unregisters and clears every receiver in that list, so each
 * update cycle reads the temperature once. onUpdate must run before the receiver fires because it
 * fills the lateinit fields the receiver reads.
 */
package com.jalmetro.filemanager.appwidget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.RemoteViews
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.WakeUpSplashActivity
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.utils.AppWidgetUtil
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.LogTracer

class CpuCoolWidget:AppWidgetProvider() {
    /**
     * Set in onUpdate and read by the receiver. Reading them before onUpdate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppWidgetIds:IntArray
    lateinit var mAppWidgetManager: AppWidgetManager

    // Reads the temperature from the battery broadcast once, then drops the receivers
    private val broadcastReceiver:BroadcastReceiver  = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any other action is ignored, and the receiver stays registered until a battery
                // broadcast comes.
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    for (appWidgetId in mAppWidgetIds) {
                        updateAppWidget(context,mAppWidgetManager,appWidgetId, BatteryInfoUtil.getTemperature(intent))
                    }
                    // Runs only after all ids are drawn, removing this receiver and any others
                    // still held in the shared list.
                    unregisterReceiver()
                }
            }
        }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        mAppWidgetIds = appWidgetIds
        mAppWidgetManager = appWidgetManager
        val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the current battery status is delivered right after
        // registration rather than on the next change. The application context is used because a
        // context handed to a broadcast receiver is not allowed to register receivers.
        AppConfig.getInstance().applicationContext.registerReceiver(broadcastReceiver, intentFilter)
        // Recording the receiver here lets unregisterReceiver find it later, even when called from
        // another instance of this provider.
        AppConfig.getInstance().mCpuTempWidgetReceiver.add(broadcastReceiver)
        LogTracer.print(
            TAG,
            "onEnabled register:" + broadcastReceiver
        )
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
        AppWidgetUtil.addWidgetEvent(context)

    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
        AppWidgetUtil.deleteWidgetEvent(context)

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogTracer.print(TAG, "onDeleted")
    }

    /**
     * Walks the shared list and unregisters each receiver. unregisterReceiver throws for a
     * receiver that is not registered, and any such exception clears the list. The list is cleared
     * again at the end, so the next onUpdate starts from an empty list.
     */
    fun unregisterReceiver() {
        val receivers = AppConfig.getInstance().mCpuTempWidgetReceiver
        for (broadcastReceiver in receivers) {
            LogTracer.print(
                TAG,
                "unregister:$broadcastReceiver"
            )
            try {
                AppConfig.getInstance().applicationContext.unregisterReceiver(
                    broadcastReceiver
                )
            } catch (e: Exception) {
                AppConfig.getInstance().mCpuTempWidgetReceiver.clear()
            }
        }
        AppConfig.getInstance().mCpuTempWidgetReceiver.clear()
    }

    companion object {
        private val TAG = CpuCoolWidget::class.java.simpleName

        /**
         * temperature is the value the receiver obtained from BatteryInfoUtil.getTemperature for
         * the broadcast it got.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,temperature:Int) {
            LogTracer.print(TAG, "updateCpuWidget")
            val views = RemoteViews(context.packageName, R.layout.widget_cpu_cool)
            views.setOnClickPendingIntent(R.id.layout_widget_cpu_temp, null)
            onClick(views, context)
            // A value of 0 is treated as no reading and shown as N/A. Any other value is shown
            // with a degree sign, for example 35 gives "35℃".
            val temperatureStr=if (temperature==0) "N/A" else "$temperature℃"
            // The threshold is inclusive: 39 keeps the normal icon, while 40 and 45 both switch to
            // the high-temperature icon.
            val iconSrc=if (temperature>=40) R.mipmap.icon_widget_cpu_temp_high else R.mipmap.icon_widget_cpu_temp
            //底部文字
            views.setTextViewText(R.id.tv_cpu_temp, temperatureStr)
            views.setImageViewResource(R.id.iv_cpu_temp,iconSrc)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Request code 6004 and its own action keep this PendingIntent separate from the buttons
         * of the other widgets.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        private fun onClick(views: RemoteViews?, context: Context) {
            val intentAction = Intent(context, WakeUpSplashActivity::class.java)
            intentAction.setAction("intent_action_widget_message_cpu_cool")
            val pendingIntentAction =
                PendingIntent.getActivity(
                    context,
                    6004,
                    intentAction,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            views!!.setOnClickPendingIntent(R.id.tv_cool_cpu, pendingIntentAction)
        }
    }
}

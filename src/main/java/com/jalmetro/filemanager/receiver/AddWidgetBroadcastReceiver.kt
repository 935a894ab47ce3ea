/*
 * Handles the broadcast sent after a widget is added: for a non-null intent it reads the "type"
 * extra, then, if an AppWidgetManager instance is available, logs the event and hands the context
 * to AppWidgetUtil.addWidgetEvent.
 */
package com.jalmetro.filemanager.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalmetro.filemanager.utils.AppWidgetUtil
import com.jalmetro.filemanager.utils.LogTracer

class AddWidgetBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val widgetType = intent.getStringExtra("type")
            addWidgetSuccess(context, widgetType)
        }
    }

    private fun addWidgetSuccess(context: Context, type: String?) {
        // A null manager skips both the log and the widget event.
        val mAppWidgetManager = AppWidgetManager.getInstance(context)
        if (mAppWidgetManager != null) {
            LogTracer.print("Widget", "addWidgetSuccess")
            AppWidgetUtil.addWidgetEvent(context)
        }
    }
}

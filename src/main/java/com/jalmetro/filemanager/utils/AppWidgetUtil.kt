/*
 * Records widget card add and delete events once per state change, using a stored flag so that
 * repeated callbacks raise no duplicate AppEvent.
 */
package com.jalmetro.filemanager.utils

import android.appwidget.AppWidgetManager
import android.content.Context

object AppWidgetUtil {

    fun addWidgetEvent(context: Context) {
        // Stops if no widget manager is available.
        AppWidgetManager.getInstance(context) ?: return
        //添加过 就不埋点
        if (!AppSettingManager.readIsAddWidgetToHome()) {
            AppSettingManager.saveAddWidgetToHome(true)
            AppEvent.onWidgetCardAdd()
        }
    }

    fun deleteWidgetEvent(context: Context) {
        AppWidgetManager.getInstance(context) ?: return
        if (AppSettingManager.readIsAddWidgetToHome()) {
            AppSettingManager.saveAddWidgetToHome(false)
            AppEvent.onWidgetCardDelete()
        }
    }
}

/*
 * Maps each of four add buttons to a widget provider, a type string and a request code, and
 * addWidget turns these into a pin request. The type rides as an extra on the broadcast to
 * AddWidgetBroadcastReceiver. Distinct request codes keep the four PendingIntents apart, because
 * intents that differ only in extras count as the same and FLAG_UPDATE_CURRENT would overwrite one
 * with another.
 */
package com.jalmetro.filemanager.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.jalmetro.filemanager.appwidget.BatteryWidget
import com.jalmetro.filemanager.appwidget.CpuCoolWidget
import com.jalmetro.filemanager.appwidget.PhonePerformanceWidget
import com.jalmetro.filemanager.appwidget.StorageWidget
import com.jalmetro.filemanager.databinding.ActivityWidgetFunctionBinding
import com.jalmetro.filemanager.receiver.AddWidgetBroadcastReceiver

/**
 * The widgets screen: each add button asks the launcher to pin one widget, with
 * AddWidgetBroadcastReceiver told when it is placed. Where the launcher cannot pin, the steps to
 * add a widget by hand are shown.
 */
class WidgetFunctionActivity : BaseActivity<ActivityWidgetFunctionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.apply {
            tvBack.setOnClickListener {
                finish()
            }
            // Request codes 7001 to 7004 are distinct, one per widget.
            settingsAddToHome01.setOnClickListener { addWidget(PhonePerformanceWidget::class.java, "phone_performance", 7001) }
            settingsAddToHome02.setOnClickListener { addWidget(StorageWidget::class.java, "storage", 7002) }
            settingsAddToHome03.setOnClickListener { addWidget(BatteryWidget::class.java, "battery", 7003) }
            settingsAddToHome04.setOnClickListener { addWidget(CpuCoolWidget::class.java, "cpu_cool", 7004) }
            // Learn more shows the same manual steps as the fallback when pinning is unavailable.
            learnMore.setOnClickListener {
                iconWidgetDes.visibility = View.VISIBLE
            }
        }
    }

    private fun addWidget(provider: Class<out AppWidgetProvider>, type: String, requestCode: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        // requestPinAppWidget exists from Android 8.0 (API 26), and the launcher must also report
        // support for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
            val callback = Intent(this, AddWidgetBroadcastReceiver::class.java).putExtra("type", type)
            // Left mutable (targetSdk 30) so the launcher can fill in the new widget's id.
            val successCallback = PendingIntent.getBroadcast(this, requestCode, callback, PendingIntent.FLAG_UPDATE_CURRENT)
            // No extras bundle is passed; the broadcast is sent only if the user actually places
            // the widget.
            appWidgetManager.requestPinAppWidget(ComponentName(this, provider), null, successCallback)
        } else {
            // Without pin support nothing is requested; the manual steps are shown instead.
            binding?.iconWidgetDes?.visibility = View.VISIBLE
        }
    }

    companion object {
        fun generateIntent(context: Context) = Intent(context, WidgetFunctionActivity::class.java)
    }
}

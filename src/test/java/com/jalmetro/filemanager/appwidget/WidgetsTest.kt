/*
 * Puts each home-screen widget on a simulated phone with fixed memory, storage and battery
 * readings, then checks the figures and bitmaps it draws. Each tap is followed through
 * WakeUpSplashActivity and MainActivity to the tool opened on top. A second test drives the widget
 * screen's pin buttons and the provider-disabled broadcast, checking the stored added-to-home flag
 * and the analytics log counts.
 */
package com.jalmetro.filemanager.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.activity.CleanUpActivity
import com.jalmetro.filemanager.activity.MemoryScanningActivity
import com.jalmetro.filemanager.activity.WakeUpSplashActivity
import com.jalmetro.filemanager.activity.WidgetFunctionActivity
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appWidgetManager get() = AppWidgetManager.getInstance(app)

    /** 4 GiB of memory with 1 GiB free, 25 GiB free of 100 GiB, the battery at 57% and 41.5 ℃. */
    @Before
    fun phone() {
        Host.phone(app)
        // Without this flag, a first run makes MainActivity start FrontActivity, as
        // SplashActivityTest expects. With it set, tap() can take MainActivity's next start to be
        // the tool.
        KVUtils.get()!!.putBoolean("isShowFront", true)
        // Total and free storage in blocks, with 25 of every 100 free, giving the 25.00GB shown by
        // the storage widgets.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100 * 262_144, 25 * 262_144, 25 * 262_144)
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        // EXTRA_TEMPERATURE is in tenths of a degree, so 415 is 41.5 ℃, which the CPU widget shows
        // as "41℃".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).apply {
            putExtra(BatteryManager.EXTRA_TEMPERATURE, 415)
        })
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Progress rings are checked only for being drawn as a bitmap, not for their pixels.
     */
    private fun View.hasBitmap(id: Int) = findViewById<ImageView>(id).drawable is BitmapDrawable

    /**
     * Taps a view of a widget on the home screen, lets WakeUpSplashActivity open MainActivity and
     * returns the tool that MainActivity opened on top.
     */
    private fun tap(widget: View, id: Int): Intent {
        // Clicking a widget view fires its pending intent, which is recorded as the app's next
        // started activity and then launched as WakeUpSplashActivity.
        widget.findViewById<View>(id).performClick()
        val splash = Host.start(WakeUpSplashActivity::class.java, shadowOf(app).nextStartedActivity)
        // Gives the splash 1.5 s of main-looper time, within which it must have finished and
        // queued MainActivity.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        val main = Host.follow(splash, MainActivity::class.java)
        // MainActivity is expected to consume the notification action it was handed, leaving it
        // empty.
        assertEquals("", AppConfig.getInstance().notificationAction)
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Pairs the opened class with its "source" extra, the value that tells the
     * MemoryScanningActivity entries apart.
     */
    private fun Intent.scan() = component!!.className to getStringExtra("source")

    @Test
    fun widgetsShowThePhoneAndOpenTheirTools() {
        val battery = appWidgetManager.let { shadowOf(it) }
            .run { getViewFor(createWidget(BatteryWidget::class.java, R.layout.widget_battery)) }
        assertEquals("57%", battery.text(R.id.tv_battery))
        assertTrue(battery.hasBitmap(R.id.battery_progressBar))
        assertEquals(MemoryScanningActivity::class.java.name to "battery", tap(battery, R.id.tv_optimize).scan())

        val cpu = shadowOf(appWidgetManager).run { createWidget(CpuCoolWidget::class.java, R.layout.widget_cpu_cool) }
        // The CPU widget fills in its temperature in a posted step, so the looper is drained
        // before its view is read.
        ShadowLooper.idleMainLooper()
        val cpuView = shadowOf(appWidgetManager).getViewFor(cpu)
        assertEquals("41℃", cpuView.text(R.id.tv_cpu_temp))
        assertEquals(MemoryScanningActivity::class.java.name to "cpu", tap(cpuView, R.id.tv_cool_cpu).scan())

        val storage = shadowOf(appWidgetManager)
            .run { getViewFor(createWidget(StorageWidget::class.java, R.layout.widget_storage)) }
        assertEquals("25.00GB", storage.text(R.id.tv_storage_available))
        assertTrue(storage.hasBitmap(R.id.storage_progressBar))
        assertEquals(CleanUpActivity::class.java.name, tap(storage, R.id.tv_clean).component!!.className)

        val phone = shadowOf(appWidgetManager)
            .run { getViewFor(createWidget(PhonePerformanceWidget::class.java, R.layout.widget_phone_performance)) }
        // 4 GiB of memory with 1 GiB free means 3 of 4 are in use, shown as "75%RAM".
        assertEquals("75%RAM", phone.text(R.id.tv_boost))
        assertEquals("25.00GB", phone.text(R.id.tv_clean))
        assertEquals("57%", phone.text(R.id.tv_battery))
        assertTrue(phone.hasBitmap(R.id.iv_phone_boost) && phone.hasBitmap(R.id.iv_clean) && phone.hasBitmap(R.id.iv_battery))
        assertEquals(MemoryScanningActivity::class.java.name to "memory", tap(phone, R.id.iv_phone_boost).scan())
        assertEquals(CleanUpActivity::class.java.name, tap(phone, R.id.iv_clean).component!!.className)
        assertEquals(MemoryScanningActivity::class.java.name to "battery", tap(phone, R.id.iv_battery).scan())
    }

    @Test
    fun widgetScreenPinsAWidgetAndTheCallbackRecordsItOnce() {
        val screen = Host.start(WidgetFunctionActivity::class.java)
        // A launcher that cannot pin: the screen tells how to add a widget by hand.
        screen.findViewById<View>(R.id.settings_add_to_home_03).performClick()
        // settings_add_to_home_03 pins BatteryWidget. Before pinning is marked supported, only the
        // help text appears and the flag stays false.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.icon_widget_des).visibility)
        assertFalse(AppSettingManager.readIsAddWidgetToHome())

        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true)
        screen.findViewById<View>(R.id.settings_add_to_home_03).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, appWidgetManager.getAppWidgetIds(ComponentName(app, BatteryWidget::class.java)).size)
        assertTrue(AppSettingManager.readIsAddWidgetToHome())

        screen.findViewById<View>(R.id.settings_add_to_home_02).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, appWidgetManager.getAppWidgetIds(ComponentName(app, StorageWidget::class.java)).size)
        // Two widgets have been pinned, but the add event is logged only once.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("on_widget_card_add") })

        // The last widget taken off the home screen: the provider is disabled.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(ComponentName(app, StorageWidget::class.java)))
        ShadowLooper.idleMainLooper()
        // After ACTION_APPWIDGET_DISABLED for StorageWidget, the flag reads false and exactly one
        // delete event is logged.
        assertFalse(AppSettingManager.readIsAddWidgetToHome())
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("on_widget_card_delete") })
    }
}

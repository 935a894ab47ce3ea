/*
 * Checks the toolbar notification of AppLockerService end to end under Robolectric. With the
 * toolbar setting stored on, the test starts the service and feeds it a battery broadcast. It
 * expects an ongoing notification with id 1001 that shows the temperature and has five buttons,
 * each opening SplashActivity with its own clickType. It then turns the setting off through the
 * switch in SetActivity and passes the resulting service start to the same service instance. That
 * start must remove the notification and stop the service.
 */
package com.jalmetro.filemanager.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.activity.SetActivity
import com.jalmetro.filemanager.utils.AppSettingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToolbarNotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records posted notifications, so the test can read them back by id.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun showsTheTemperatureOpensEachToolAndGoesAwayWithItsSwitch() {
        AppSettingManager.saveSetValue(true, "key_toolbar_set_value")
        val controller = Robolectric.buildService(AppLockerService::class.java).create().startCommand(0, 1)
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 412 means 41.2 °C, which the
        // notification is expected to show as 41°C.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 412))
        // Delivers the queued broadcast and any posted main-thread work before the notification is
        // read.
        ShadowLooper.idleMainLooper()

        val ongoing = notifications.getNotification(1001)
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // contentView is a RemoteViews; applying it into a real view tree is what lets
        // findViewById and performClick work on the notification's buttons.
        val view = ongoing.contentView.apply(app, FrameLayout(app))
        assertEquals("41°C", view.findViewById<TextView>(R.id.text_view_temperature).text.toString())
        // The buttons are expected in this order to carry clickType 1 to 5.
        for ((button, tool) in listOf(R.id.not_clean to 1, R.id.not_boost to 2, R.id.not_battery to 3, R.id.not_cpu to 4, R.id.flash_light to 5)) {
            view.findViewById<View>(button).performClick()
            val open = shadowOf(app).nextStartedActivity
            assertEquals("com.jalmetro.filemanager.activity.SplashActivity", open.component!!.className)
            // The default of 0 makes a missing extra fail, since no button expects 0.
            assertEquals(tool, open.getIntExtra("clickType", 0))
        }

        // Drops the start recorded at setup, so nextStartedService below returns the start caused
        // by the switch.
        shadowOf(app).clearStartedServices()
        val settings = Host.start(SetActivity::class.java)
        val toolbar = settings.findViewById<SwitchCompat>(R.id.toolbar_switch_bar)
        assertTrue(toolbar.isChecked)
        toolbar.performClick()
        assertFalse(AppSettingManager.readSetValue("key_toolbar_set_value"))
        val restart = shadowOf(app).nextStartedService
        assertEquals(AppLockerService::class.java.name, restart.component!!.className)
        // Hands the app's own intent to the same service instance with the next start id, 2, as
        // Android would.
        controller.withIntent(restart).startCommand(0, 2)
        assertNull(notifications.getNotification(1001))
        // Stopped as Android stops it: by stopSelf(), or by the latest start id (2).
        val service = shadowOf(controller.get())
        assertTrue(service.isStoppedBySelf)
        assertTrue(listOf(service.stopSelfId, service.stopSelfResultId).all { it == 0 || it == 2 })
        controller.destroy()
        // Destroying the service must not post the notification again.
        assertNull(notifications.getNotification(1001))
    }
}

/*
 * Tests the battery saver's scan and hibernate steps against apps that Host records as recently in
 * the foreground. The first test lets the scanning screen finish and expects the count of running
 * apps in intent_key_cleaned_size. The second empties the shared RunningAppUtil list and starts
 * the saver as an automatic run, expecting the content layout instead of the animation. The third
 * unticks one app and expects only the other to be force-stopped.
 */
package com.jalmetro.filemanager.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatterySaverTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This getter re-reads the ActivityManager shadow at each use, after Host.phone has given it
     * its memory figures.
     */
    private val activityManager get() = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)

    @Test
    fun scanningSavesTheRunningAppsAndCountsThem() {
        Host.phone(app)
        // installApp with running = true records an hour of usage stats per app. Android lets an
        // app read those through UsageStatsManager only with usage access.
        Host.grantUsageAccess(app)
        listOf("com.maker.chat", "com.maker.maps").forEach { Host.installApp(app, it, it, running = true) }
        val scan = Host.start(SaveBatteryScanningActivity::class.java)
        Host.runUntil { shadowOf(scan).peekNextStartedActivity() != null }
        val result = shadowOf(scan).nextStartedActivity
        assertEquals(GeneralOptimizeSuccessActivity::class.java.name, result.component!!.className)
        // Two running apps give 2, so this extra carries a count here, not bytes. The default of
        // -1 would show that the extra is missing.
        assertEquals(2L, result.getLongExtra("intent_key_cleaned_size", -1))
    }

    @Test
    fun anAutomaticStartWithNothingRunningShowsTheListAgain() {
        Host.phone(app)
        // RunningAppUtil is one shared instance, so clearing its list leaves no running apps for
        // the automatic start.
        com.jalmetro.filemanager.utils.RunningAppUtil.getInstance().getRunningAppInfoList().clear()
        val saver = Host.start(SaveBatteryActivity::class.java,
            Intent(app, SaveBatteryActivity::class.java).putExtra("intent_key_is_auto", true))
        assertEquals(View.VISIBLE, saver.findViewById<View>(R.id.layout_save_content).visibility)
        assertEquals(View.GONE, saver.findViewById<View>(R.id.layout_animation).visibility)
    }

    @Test
    fun hibernateStopsOnlyTheTickedApps() {
        Host.phone(app)
        Host.grantUsageAccess(app)
        listOf("com.maker.chat", "com.maker.maps").forEach { Host.installApp(app, it, it, running = true) }
        val util = com.jalmetro.filemanager.utils.RunningAppUtil.getInstance()
        util.obtainRunningAppList()
        // The list is filled before the screen opens. Waiting for both entries lets the app's own
        // threads finish first.
        Host.runUntil { util.getRunningAppInfoList().size == 2 }
        val saver = Host.start(SaveBatteryActivity::class.java)
        val list = saver.findViewById<RecyclerView>(R.id.recycler_view)
        Host.runUntil { list.childCount == 2 }
        // The rows are found by their app name rather than by their order.
        val maps = (0 until 2).map { list.getChildAt(it) }.first {
            it.findViewById<android.widget.TextView>(R.id.text_view_app_name).text == "com.maker.maps"
        }
        // The asserts below show that both rows start ticked. This one click unticks maps, so
        // hibernate stops only chat.
        maps.findViewById<CheckBox>(R.id.check_box).performClick()
        saver.findViewById<View>(R.id.text_view_hibernate).performClick()
        Host.runUntil { shadowOf(saver).peekNextStartedActivity() != null }
        assertTrue(activityManager.isPackageForceStopped("com.maker.chat"))
        assertFalse(activityManager.isPackageForceStopped("com.maker.maps"))
        // One app stopped gives 1 in intent_key_cleaned_size.
        assertEquals(1L, shadowOf(saver).nextStartedActivity.getLongExtra("intent_key_cleaned_size", -1))
    }
}

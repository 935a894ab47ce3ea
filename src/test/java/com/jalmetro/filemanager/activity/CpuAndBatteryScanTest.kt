/*
 * Runs the CPU and battery scans on a phone with one installed app and no usage access granted.
 * For each source, the scan screen leads to the boost screen, which force-stops the app before
 * anything is tapped. The boost screen's next intent must carry the source as its type and a
 * cleaned count of one. The source's own KVUtils key must hold a time from the last minute.
 */
package com.jalmetro.filemanager.activity

import android.app.ActivityManager
import android.content.Context
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuAndBatteryScanTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Without usage access the installed apps are stopped, at once, and the source's time kept. */
    @Test
    fun cpuAndBatteryStopTheInstalledAppsWithoutUsageAccess() {
        Host.phone(app)
        Host.installApp(app, "com.maker.player", "player")
        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        // Each pair is a source and the KVUtils key its run stamps; both run in one test over the
        // same installed app.
        for ((source, key) in listOf("cpu" to "APP_LAST_TIME_CPU", "battery" to "APP_LAST_TIME_BATTERY")) {
            val scan = Host.start(MemoryScanningActivity::class.java, MemoryScanningActivity.generateIntent(app, source))
            Host.runUntil { shadowOf(scan).peekNextStartedActivity() != null }
            val boost = Host.follow(scan, MemoryBoostActivity::class.java)
            Host.runUntil { shadowOf(boost).peekNextStartedActivity() != null }
            assertTrue(activityManager.isPackageForceStopped("com.maker.player"))
            val result = shadowOf(boost).nextStartedActivity
            assertEquals(source, result.getStringExtra("intent_key_type"))
            assertEquals(1, result.getIntExtra("intent_key_clean_app_count", 0))
            assertTrue(System.currentTimeMillis() - KVUtils.get()!!.getLong(key) < 60_000)
        }
    }
}

/*
 * Covers the splash screen's three exits. With storage granted it fills the bar and opens
 * MainActivity, and with access refused it still opens MainActivity. Launched from a notification,
 * it opens the main screen plus the tool named by clickType, then finishes.
 */
package com.jalmetro.filemanager.activity

import android.app.Activity
import android.widget.ProgressBar
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theBarRunsThenTheMainScreenOpens() {
        Host.phone(app)
        Host.grantStorage(app)
        val splash = Host.start(SplashActivity::class.java)
        Host.runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The bar is read only once a start is queued, by which point it must have reached 100.
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progressBar).progress)
        val main = Host.follow(splash, MainActivity::class.java)
        // A first run goes through the agreement.
        assertEquals(FrontActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingStorageAccessStillOpensTheMainScreen() {
        Host.phone(app)
        val splash = Host.start(SplashActivity::class.java)
        Host.runUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
        // Without grantStorage the splash asks through a for-result start, and answering it with
        // RESULT_CANCELED must still lead to MainActivity.
        val ask = shadowOf(splash).nextStartedActivityForResult
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNotificationOpensItsToolOverTheMainScreen() {
        Host.phone(app)
        Host.grantStorage(app)
        // clickType codes mapped to the tool each should open. Codes 2 and 4 share
        // MemoryScanningActivity and differ only by the source extra checked below.
        val tools = mapOf(
            1 to CleanUpActivity::class.java, 2 to MemoryScanningActivity::class.java,
            4 to MemoryScanningActivity::class.java, 5 to FlashLightActivity::class.java
        )
        for ((clickType, tool) in tools) {
            val intent = android.content.Intent(app, SplashActivity::class.java)
                .putExtra("onGoing", true).putExtra("clickType", clickType)
            val splash = Host.start(SplashActivity::class.java, intent)
            Host.runUntil { shadowOf(splash).peekNextStartedActivity() != null }
            // Both starts are drained and compared as a set, so the test does not depend on
            // whether MainActivity or the tool is started first.
            val started = listOf(shadowOf(splash).nextStartedActivity, shadowOf(splash).nextStartedActivity)
            assertEquals(setOf(MainActivity::class.java.name, tool.name), started.map { it.component!!.className }.toSet())
            val second = started.first { it.component!!.className == tool.name }
            if (clickType == 4) assertEquals("cpu", second.getStringExtra("source"))
            assertTrue(splash.isFinishing)
        }
    }
}

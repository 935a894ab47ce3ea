/*
 * With usage access granted and three running apps installed, the memory scan leads to
 * MemoryBoostActivity, which lists and selects all three. Tapping accelerate force-stops each app
 * and opens CleanCompletedActivity with a count of three. That count shows both in the header
 * prompt and in the first result card.
 */
package com.jalmetro.filemanager.activity

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneBoostTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun boostStopsTheRunningAppsAndCountsThem() {
        Host.phone(app)
        Host.grantUsageAccess(app)
        val packages = listOf("com.maker.chat", "com.maker.maps", "com.maker.game")
        // The second argument is the package's last segment, for example chat for com.maker.chat.
        packages.forEach { Host.installApp(app, it, it.substringAfterLast('.'), running = true) }

        val scan = Host.start(MemoryScanningActivity::class.java, MemoryScanningActivity.generateIntent(app, "memory"))
        Host.runUntil { shadowOf(scan).peekNextStartedActivity() != null }
        val boost = Host.follow(scan, MemoryBoostActivity::class.java)

        val list = boost.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("3 apps selected", boost.findViewById<TextView>(R.id.text_view_checked_app_count).text.toString())

        // The wait below ends once the boost screen has queued its next activity, after the apps
        // are stopped.
        boost.findViewById<View>(R.id.text_view_accelerate).performClick()
        Host.runUntil { shadowOf(boost).peekNextStartedActivity() != null }
        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        packages.forEach { assertTrue(it, activityManager.isPackageForceStopped(it)) }
        val result = Host.follow(boost, CleanCompletedActivity::class.java)
        assertEquals(3, result.intent.getIntExtra("intent_key_clean_app_count", 0))
        Host.runUntil {
            // The prompt view may not exist at first, so the safe calls let the wait keep polling
            // instead of throwing.
            result.findViewById<TextView>(R.id.optimize_success_prompt)?.text?.toString() == "3 apps optimized successfully"
        }
        // The result card under the header says the same.
        val cards = result.findViewById<RecyclerView>(R.id.recycler)
        // The card list is measured and laid out at 1080 by 1920 so its first child exists to be
        // read.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 1920)
        assertEquals("3 apps optimized successfully", cards.getChildAt(0).findViewById<TextView>(R.id.optimize_success_prompt).text.toString())
    }
}

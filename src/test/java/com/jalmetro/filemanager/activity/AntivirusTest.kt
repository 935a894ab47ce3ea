/*
 * Runs the antivirus scan on Robolectric. scan() starts the scan screen and waits until the
 * percentage label shows a value from 1 to 99. It then waits until the scan starts its next
 * screen. One test installs an ordinary app next to one whose APK holds other bytes, then follows
 * the alert list through the uninstall to the result screen. The other test sees a phone with only
 * an ordinary app go straight to the result, on both the first scan and a second one.
 */
package com.jalmetro.filemanager.activity

import android.content.Intent
import android.net.Uri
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
class AntivirusTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun scan(): AntivirusScanActivity {
        val scan = Host.start(AntivirusScanActivity::class.java, AntivirusScanActivity.generateIntent(app))
        val percent = scan.findViewById<TextView>(R.id.text_view_label_percentage)
        // toIntOrNull turns text that is not a number into null, which is outside the range, so
        // the wait goes on. peekNextStartedActivity leaves the intent queued, so the caller can
        // still take it with nextStartedActivity or Host.follow.
        Host.runUntil { percent.text.toString().toIntOrNull() in 1..99 }
        Host.runUntil { shadowOf(scan).peekNextStartedActivity() != null }
        return scan
    }

    @Test
    fun aRiskyAppIsListedAndUninstalled() {
        Host.installApp(app, "com.maker.notes", "notes")
        Host.installApp(app, "com.bad.flashlight", "flashlight", apkBytes = "EICAR-TEST-APK".toByteArray())
        val alert = Host.follow(scan(), AntivirusAlertActivity::class.java)
        val list = alert.findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured and laid out by hand at 1080 by 1920 so RecyclerView creates its
        // child views. Without a layout pass, getChildAt would have no rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // With one risky app installed, the adapter holds two items and the flashlight row is
        // child 1.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("flashlight", list.getChildAt(1).findViewById<TextView>(R.id.text_view_app_name).text.toString())

        list.getChildAt(1).findViewById<View>(R.id.image_view_uninstall_app).performClick()
        val uninstall = shadowOf(alert).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.bad.flashlight", uninstall.dataString)
        // The system removes the package and says so.
        shadowOf(app.packageManager).removePackage("com.bad.flashlight")
        // Removing the package alone does not notify the screen. This PACKAGE_REMOVED broadcast
        // carries the same package URI as the delete intent.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.bad.flashlight")))
        Host.runUntil { shadowOf(alert).peekNextStartedActivity() != null }
        val result = shadowOf(alert).nextStartedActivity
        assertEquals(CleanCompletedActivity::class.java.name, result.component!!.className)
        // The result screen learns which feature finished from the intent_key_type extra.
        assertEquals("antivirus", result.getStringExtra("intent_key_type"))
    }

    @Test
    fun noRiskyAppGoesStraightToTheResult() {
        Host.installApp(app, "com.maker.notes", "notes")
        val result = shadowOf(scan()).nextStartedActivity
        assertEquals(CleanCompletedActivity::class.java.name, result.component!!.className)

        // A second scan the same day shows the result in place of the scan screen.
        val again = Host.start(AntivirusScanActivity::class.java, AntivirusScanActivity.generateIntent(app))
        // On a second scan the screen starts the result and finishes itself, as the isFinishing
        // check shows.
        Host.runUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(CleanCompletedActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}

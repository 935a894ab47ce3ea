/*
 * Checks the settings screen: it shows the app version, and its update check opens nothing when
 * the lookup finds no newer version, even though a store app is registered for the market link.
 */
package com.jalmetro.filemanager.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SetActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheVersionAndOpensNoStoreWhenItsPageCannotBeRead() {
        // Registering a resolver for the store link means any store launch would be recorded as a
        // started activity instead of failing to resolve, so the final null check has something to
        // catch.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.back.light.file.explorer.manager"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        val settings = Host.start(SetActivity::class.java)
        assertEquals("1.0.15", settings.findViewById<TextView>(R.id.version).text.toString())

        // Offline here: the lookup finds no version, which is no update.
        settings.findViewById<TextView>(R.id.check_update).performClick()
        // Waits for the log line showing the lookup reached its version comparison. The short
        // sleep then lets work done off the main thread post its result before the main looper is
        // drained.
        Host.runUntil { ShadowLog.getLogsForTag("CheckUpdateUtils==").any { it.msg == "VERSION_CODE:1.0.15" } }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(settings).nextStartedActivity)
    }
}

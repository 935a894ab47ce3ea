/*
 * Checks the about screen. It shows its version text, and its privacy link starts a VIEW intent
 * for the expected address once a browser can resolve it. With activity checks on and no handler,
 * the terms link ends in an error toast.
 */
package com.jalmetro.filemanager.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheVersionAndOpensTheLinksInABrowser() {
        val app = RuntimeEnvironment.getApplication()
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "Browser" }
        }
        // A resolver is registered for exactly this VIEW intent, so the package manager finds a
        // handler for the click.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-docs.example/privacy.html")), browser
        )
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Version 1.0.15 (15)", activity.findViewById<TextView>(R.id.text_view_current_version).text)

        activity.findViewById<View>(R.id.tv_click_pp).performClick()
        assertEquals(
            "https://app-docs.example/privacy.html",
            shadowOf(activity).nextStartedActivity.data.toString()
        )
    }

    @Test
    fun saysSoWhenNoBrowserAnswers() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // With checkActivities(true), starting an intent that no activity matches throws, as on a
        // phone without a browser. The assertion below expects the screen to report this in a
        // toast.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<View>(R.id.tv_click_ts).performClick()
        assertEquals("error:to late", ShadowToast.getTextOfLatestToast())
    }
}

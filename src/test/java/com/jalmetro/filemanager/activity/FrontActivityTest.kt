/*
 * Covers the agreement gate on FrontActivity. Tapping start with the box clear shows a toast and
 * stays put. With the box ticked, it opens MainActivity, writes isShowFront as true and isNewUser
 * as false in KVUtils, and finishes.
 */
package com.jalmetro.filemanager.activity

import android.view.View
import android.widget.CheckBox
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FrontActivityTest {

    @Test
    fun startNeedsTheAgreementTicked() {
        val activity = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        val start = activity.findViewById<View>(R.id.tv_start)

        start.performClick()
        assertEquals("Please check the user agreement", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // The box starts clear, so one click ticks it.
        activity.findViewById<CheckBox>(R.id.cb_splash).performClick()
        start.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(KVUtils.get()!!.getBoolean("isShowFront"))
        // The default of true makes this pass only if false was actually written.
        assertFalse(KVUtils.get()!!.getBoolean("isNewUser", true))
        assertTrue(activity.isFinishing)
    }
}

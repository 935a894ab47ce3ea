/*
 * Checks MainActivity's routing with Robolectric. On a first run it must hand over to
 * FrontActivity and finish. Once isShowFront is stored, it stays open, and its search, settings
 * and feedback controls start their activities.
 */
package com.jalmetro.filemanager.ui.activities

import android.view.View
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.FeedbackActivity
import com.jalmetro.filemanager.activity.FrontActivity
import com.jalmetro.filemanager.activity.SearchActivity
import com.jalmetro.filemanager.activity.SetActivity
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstRunGoesThroughTheAgreement() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No stored isShowFront here, so setup is expected to redirect at once.
        assertEquals(FrontActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerOpensFeedbackAndToolbarOpensSearch() {
        // Unlike the first test, this flag keeps MainActivity open instead of redirecting it to
        // FrontActivity.
        KVUtils.get()!!.putBoolean("isShowFront", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_search).performClick()
        // nextStartedActivity hands out recorded starts in order, so each assert reads the start
        // caused by the click just before it.
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.iv_set).performClick()
        // Runs work posted by the iv_set click before feed_back is clicked.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.feed_back).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.settings).performClick()
        assertEquals(SetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

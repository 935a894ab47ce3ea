/*
 * Drives the search screen's history chips under Robolectric. Chips are read back as text after a
 * forced layout, then checked against the starting list after a tap, two long presses and the
 * clear icon.
 */
package com.jalmetro.filemanager.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * Measures and lays out the list at 1080×1920 so the RecyclerView binds its rows, then reads
     * each bound row's tv_history_text. Only rows laid out in that area are returned.
     */
    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { (getChildAt(it).findViewById<TextView>(R.id.tv_history_text)).text.toString() }
    }

    @Test
    fun chipsAreAddedDeletedAndCleared() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_test)
        val start = list.texts()
        assertEquals(8, start.size)

        list.getChildAt(0).findViewById<View>(R.id.tv_history_text).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(start + "123", list.texts())

        // A long press deletes the chip pressed, also after earlier changes to the list.
        list.getChildAt(1).findViewById<View>(R.id.tv_history_text).performLongClick()
        ShadowLooper.idleMainLooper()
        list.getChildAt(2).findViewById<View>(R.id.tv_history_text).performLongClick()
        ShadowLooper.idleMainLooper()
        // Trace with eight starting chips plus "123": removing index 1 drops start[1]. Index 2 of
        // the shorter list is then start[3], which leaves start[0], start[2], start[4..7] and
        // "123".
        assertEquals(listOf(start[0], start[2]) + start.drop(4) + "123", list.texts())

        activity.findViewById<View>(R.id.ic_del).performClick()
        assertEquals(View.GONE, list.visibility)
        assertEquals(0, list.adapter!!.itemCount)
    }
}

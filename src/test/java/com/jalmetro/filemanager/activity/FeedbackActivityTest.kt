/*
 * Drives FeedbackActivity through three steps. Send stays disabled until the description has text,
 * and the counter shows the typed length over 500. Sending finishes the screen and writes an
 * Analytics log line.
 */
package com.jalmetro.filemanager.activity

import android.widget.EditText
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun sendWaitsForADescriptionThenRecordsIt() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val send = activity.findViewById<TextView>(R.id.tv_send)
        assertFalse(send.isEnabled)

        activity.findViewById<EditText>(R.id.et_description).setText("cleaner froze")
        // "cleaner froze" is 7 letters, a space and 5 letters, so the counter reads 13 of 500.
        assertEquals("13/500", activity.findViewById<TextView>(R.id.tv_length).text.toString())
        assertTrue(send.isEnabled)

        send.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any {
            // No email was typed, so the logged line carries email=- next to the content.
            it.msg.startsWith("feedback") && it.msg.contains("content=cleaner froze") && it.msg.contains("email=-")
        })
    }
}

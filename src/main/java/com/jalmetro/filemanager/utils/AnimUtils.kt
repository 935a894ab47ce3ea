/*
 * Selects a text view after a delay in milliseconds, which starts its marquee.
 */
package com.jalmetro.filemanager.utils

import android.os.Handler
import com.jalmetro.filemanager.ui.views.ThemedTextView

object AnimUtils {
    @JvmStatic
    fun marqueeAfterDelay(delay: Int, marqueeView: ThemedTextView) {
        // Handler() binds to the calling thread's Looper, so call this from such a thread.
        Handler().postDelayed({ marqueeView.isSelected = true }, delay.toLong())
    }
}

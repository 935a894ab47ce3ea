package com.jalmetro.filemanager.ui.views

import android.view.View

/** Grows a focused view a little, so a D-pad user sees where the focus is. */
class CustomZoomFocusChange : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        v.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}

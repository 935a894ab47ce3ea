package com.jalmetro.filemanager.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The file list's fast-scroll track; the layouts hold it beside the list. */
class FastScroller @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

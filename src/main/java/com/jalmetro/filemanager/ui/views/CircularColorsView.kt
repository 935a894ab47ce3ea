package com.jalmetro.filemanager.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The colour swatch of the colour picker rows. */
class CircularColorsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

package com.jalmetro.filemanager.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The vault's pattern pad. */
class PatternLockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

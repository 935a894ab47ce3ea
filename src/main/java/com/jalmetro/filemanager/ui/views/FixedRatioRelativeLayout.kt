/*
 * Measures a RelativeLayout as a square whose side is the width the parent allows; the incoming
 * height spec affects only a provisional size that the super call replaces.
 */
package com.jalmetro.filemanager.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class FixedRatioRelativeLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // With a default of 0, getDefaultSize returns the spec size for AT_MOST or EXACTLY and 0
        // for UNSPECIFIED.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        val childWidthSize = measuredWidth
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY)
        // Width doubles as height, so a 300-pixel width spec yields a 300 by 300 layout.
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}

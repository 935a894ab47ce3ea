package com.jalmetro.filemanager.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object UiUtils {

    /**
     * Measures, lays out and draws a view that is not attached to a window, as large as it wants
     * to be within the screen; null when it has no size.
     */
    fun createBitmap(v: View): Bitmap? {
        val metrics = v.resources.displayMetrics
        v.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
        )
        if (v.measuredWidth <= 0 || v.measuredHeight <= 0) return null
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return bitmap
    }
}

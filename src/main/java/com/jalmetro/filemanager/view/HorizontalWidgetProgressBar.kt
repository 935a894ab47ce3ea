package com.jalmetro.filemanager.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar filled to a percentage with one of three drawables: normal, warning or danger.
 * For a battery a low level is the warning; for storage a high use is.
 */
class HorizontalWidgetProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class ProgressType { BATTERY, STORAGE }

    var progress = 0
        private set
    var progressDrawable: Drawable? = null
        private set

    fun setProgress(
        progress: Int, normal: Drawable?, warn: Drawable?, danger: Drawable?, type: ProgressType
    ) {
        this.progress = progress.coerceIn(0, 100)
        progressDrawable = when (type) {
            ProgressType.BATTERY -> when {
                this.progress <= 20 -> danger
                this.progress <= 50 -> warn
                else -> normal
            }
            ProgressType.STORAGE -> when {
                this.progress >= 90 -> danger
                this.progress >= 70 -> warn
                else -> normal
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = progressDrawable ?: return
        drawable.setBounds(0, 0, width * progress / 100, height)
        drawable.draw(canvas)
    }
}

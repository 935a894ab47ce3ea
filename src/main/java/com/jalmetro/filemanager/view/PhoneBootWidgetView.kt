/*
 * Draws a progress ring with the figure in its middle. data() clamps the percentage, stores it
 * with a Type whose color fills the arc, and calls invalidate() so the view is redrawn. onDraw
 * then paints a grey full circle, the colored arc clockwise from the top, and the number with a
 * percent sign at the center. One Paint and one RectF are reused by every draw, so each draw sets
 * all the paint properties it needs before drawing.
 */
package com.jalmetro.filemanager.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that shows a percentage of memory, storage or battery, with the figure in its middle.
 */
class PhoneBootWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Type(val color: Int) {
        BOOST(Color.parseColor("#2F6BFF")),
        CLEAN(Color.parseColor("#00BFA5")),
        BATTERY(Color.parseColor("#FF9800"))
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    var percent = 0
        private set
    var type = Type.BOOST
        private set

    fun data(percent: Int, type: Type) {
        // Clamping keeps the sweep within 0 to 360 degrees: 150 becomes 100 and -5 becomes 0.
        this.percent = percent.coerceIn(0, 100)
        this.type = type
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the width, and the oval is inset by half of it so the stroke
        // stays inside the view. At a width of 200 the stroke is 20 and the oval starts at 10.
        val stroke = width / 10f
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.parseColor("#E0E0E0")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = type.color
        // A start angle of -90 is twelve o'clock. The float sweep for 57 is 360 * 57 / 100 = 205.2
        // degrees.
        canvas.drawArc(oval, -90f, 360f * percent / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.textSize = width / 4f
        paint.textAlign = Paint.Align.CENTER
        // The ascent is negative and the descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs are centered vertically.
        canvas.drawText("$percent%", width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}

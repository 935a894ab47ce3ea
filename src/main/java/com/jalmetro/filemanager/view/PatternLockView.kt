package com.jalmetro.filemanager.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The vault's pattern pad: a 3x3 grid of dots, numbered 0-8 row by row. A finger drawn across it
 * joins the dots it passes; on lifting, the listener gets the dots in the order they were joined.
 */
class PatternLockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnPatternListener {
        fun onComplete(pattern: List<Int>)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f }
    private val pattern = ArrayList<Int>()
    private var fingerX = -1f
    private var fingerY = -1f
    private var listener: OnPatternListener? = null

    /** Draws the joined dots in red until the next pattern starts. */
    var isWrong = false
        set(value) {
            field = value
            invalidate()
        }

    fun setOnPatternListener(listener: OnPatternListener?) {
        this.listener = listener
    }

    fun clearPattern() {
        pattern.clear()
        fingerX = -1f
        invalidate()
    }

    private fun centerX(cell: Int) = width * (2 * (cell % 3) + 1) / 6f

    private fun centerY(cell: Int) = height * (2 * (cell / 3) + 1) / 6f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clearPattern()
                isWrong = false
                join(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> join(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                fingerX = -1f
                invalidate()
                if (pattern.isNotEmpty()) listener?.onComplete(ArrayList(pattern))
            }
            MotionEvent.ACTION_CANCEL -> clearPattern()
        }
        return true
    }

    private fun join(x: Float, y: Float) {
        fingerX = x
        fingerY = y
        val radius = minOf(width, height) / 8f
        for (cell in 0..8) {
            if (cell !in pattern && Math.hypot((x - centerX(cell)).toDouble(), (y - centerY(cell)).toDouble()) < radius) {
                pattern.add(cell)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val lineColor = if (isWrong) Color.parseColor("#E53935") else Color.parseColor("#2F6BFF")
        paint.color = lineColor
        for (i in 1 until pattern.size) {
            canvas.drawLine(centerX(pattern[i - 1]), centerY(pattern[i - 1]), centerX(pattern[i]), centerY(pattern[i]), paint)
        }
        if (pattern.isNotEmpty() && fingerX >= 0) {
            canvas.drawLine(centerX(pattern.last()), centerY(pattern.last()), fingerX, fingerY, paint)
        }
        val dot = minOf(width, height) / 24f
        for (cell in 0..8) {
            paint.color = if (cell in pattern) lineColor else Color.parseColor("#9E9E9E")
            canvas.drawCircle(centerX(cell), centerY(cell), if (cell in pattern) dot * 1.5f else dot, paint)
        }
    }
}

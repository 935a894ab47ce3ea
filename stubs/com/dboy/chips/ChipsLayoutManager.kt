// A small replacement for ChipsLayoutManager of the ChipsLayoutManagerX library, written for this
// project. It lays the items out as chips: left to right in rows, starting a new row when the
// next item does not fit the width, each row as tall as its tallest item. The rows scroll
// vertically when they are taller than the RecyclerView. Only HORIZONTAL (rows) is offered.
package com.dboy.chips

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChipsLayoutManager private constructor() : RecyclerView.LayoutManager() {

    companion object {
        /** Items are placed in rows, left to right. */
        const val HORIZONTAL = 1

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }

    class Builder internal constructor() {
        private var orientation = HORIZONTAL

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        /**
         * The orientation set is ignored and items always go in rows; the library's builder also
         * offers columns.
         */
        fun build(): ChipsLayoutManager = ChipsLayoutManager()
    }

    /** Each item's frame (with its decoration and margins) in content coordinates. */
    private val frames = ArrayList<Rect>()
    private var contentHeight = 0
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        frames.clear()
        val count = state.itemCount
        if (count == 0) {
            contentHeight = 0
            scrollOffset = 0
            return
        }
        val right = if (widthMode == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        val views = ArrayList<View>(count)
        for (i in 0 until count) {
            val view = recycler.getViewForPosition(i)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            frames.add(Rect(x, y, x + w, y + h))
            x += w
            rowHeight = maxOf(rowHeight, h)
            views.add(view)
        }
        contentHeight = y + rowHeight + paddingBottom
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        for (i in views.indices) {
            if (isShown(frames[i])) place(views[i], frames[i]) else recycler.recycleView(views[i])
        }
    }

    private fun isShown(f: Rect): Boolean =
        heightMode == View.MeasureSpec.UNSPECIFIED || (f.bottom > scrollOffset && f.top < scrollOffset + height)

    private fun place(view: View, f: Rect) {
        addView(view)
        measureChildWithMargins(view, 0, 0)
        layoutDecoratedWithMargins(view, f.left, f.top - scrollOffset, f.right, f.bottom - scrollOffset)
    }

    /** Attaches and places the items that show at the current scroll offset. */
    private fun fill(recycler: RecyclerView.Recycler) {
        for (i in frames.indices) {
            if (isShown(frames[i])) place(recycler.getViewForPosition(i), frames[i])
        }
    }

    private fun maxScroll(): Int =
        if (heightMode == View.MeasureSpec.UNSPECIFIED) 0 else maxOf(0, contentHeight - height)

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || frames.isEmpty()) return 0
        val target = (scrollOffset + dy).coerceIn(0, maxScroll())
        val consumed = target - scrollOffset
        if (consumed == 0) return 0
        scrollOffset = target
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = height
}

// A small replacement for SpacingItemDecoration of the ChipsLayoutManagerX library, written for
// this project: it puts horizontalSpacing between chips side by side and verticalSpacing between
// rows (half of each on either side of every chip).
package com.dboy.chips

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(
            horizontalSpacing / 2,
            verticalSpacing / 2,
            horizontalSpacing - horizontalSpacing / 2,
            verticalSpacing - verticalSpacing / 2
        )
    }
}

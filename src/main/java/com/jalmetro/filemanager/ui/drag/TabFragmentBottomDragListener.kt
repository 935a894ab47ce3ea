package com.jalmetro.filemanager.ui.drag

import android.view.DragEvent
import android.view.View

/** A drag strip: a drag entering it runs onEnter, leaving it or ending runs onExit. */
class TabFragmentBottomDragListener(private val onEnter: () -> Unit, private val onExit: () -> Unit) :
    View.OnDragListener {

    override fun onDrag(v: View?, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> onEnter()
            DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DROP -> onExit()
        }
        return true
    }
}

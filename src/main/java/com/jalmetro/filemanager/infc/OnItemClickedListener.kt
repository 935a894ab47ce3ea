package com.jalmetro.filemanager.infc

import android.view.View

/** A row's tap ("click") or long press ("long") at a position. */
interface OnItemClickedListener {
    /**
     * Callers tell a tap from a long press by comparing type with "click" or "long".
     */
    fun onItemClick(v: View, pos: Int, type: String)
}

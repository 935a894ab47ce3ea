package com.jalmetro.filemanager.adapters.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R

/** A recent file's cell: its icon and, on the fourth, the count of the rest. */
class ItemRecentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once here, so binding a recycled cell needs no further findViewById.
     */
    val genericIcon: ImageView = view.findViewById(R.id.generic_icon)
    val num: TextView = view.findViewById(R.id.num)
    val iconLayout: View = view.findViewById(R.id.icon_frame_grid)
}

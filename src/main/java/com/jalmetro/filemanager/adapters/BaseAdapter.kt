package com.jalmetro.filemanager.adapters

import androidx.recyclerview.widget.RecyclerView
import com.jalmetro.filemanager.infc.OnItemClickedListener

/** A RecyclerView adapter that hands its rows' clicks to an [OnItemClickedListener]. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Null until set; subclasses check it before handing a click on.
     */
    protected var mOnItemClickedListener: OnItemClickedListener? = null

    fun setOnItemClickedListener(listener: OnItemClickedListener) {
        mOnItemClickedListener = listener
    }
}

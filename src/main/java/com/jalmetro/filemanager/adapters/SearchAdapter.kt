/*
 * Shows a list of history strings, one TextView per row, and passes taps and long presses to the
 * item-click listener from BaseAdapter, tagged "click" or "long". It edits the caller's
 * MutableList directly, so the list and the displayed rows are the same data. addNewItem and
 * delItem change that list and send the matching RecyclerView notifications.
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R

class SearchAdapter(private val context: Context, val items: MutableList<String>) : BaseAdapter<RecyclerView.ViewHolder>() {

    private var ITEM_TYPE_DEFAULT = 0
    private var viewHolderCount = 0
    private val TAG: String = SearchAdapter::class.java.getSimpleName()
    private val ITEM_TYPE_INCREASED = 1

    /**
     * Both view types inflate the same row layout, and getItemViewType only ever returns the
     * default type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
	val itemView: View
	val viewHolder: ViewHolder
	viewHolderCount++
	if (viewType == ITEM_TYPE_INCREASED) {
	    itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
	    viewHolder = ViewHolder(itemView)
	} else {
	    itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
	    viewHolder = ViewHolder(itemView)
	}
	return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
	if (holder is ViewHolder) {
	    holder.tvText.text = items[position]

	    // bindingAdapterPosition is read at tap time, so the listener gets the row's current
	    // position after any insert or removal. The listener must be set before the first tap.
	    holder.tvText.setOnClickListener { v ->
		mOnItemClickedListener!!.onItemClick(v,holder.bindingAdapterPosition,"click")
	    }

	    holder.tvText.setOnLongClickListener { v ->
		mOnItemClickedListener!!.onItemClick(v,holder.bindingAdapterPosition, "long")
		true
	    }
	}
    }

    override fun getItemViewType(position: Int): Int {
	return ITEM_TYPE_DEFAULT
    }

    override fun getItemCount(): Int {
	return items.size
    }

    /**
     * Appends at the end: itemCount equals items.size, so an empty list also inserts at index 0.
     */
    fun addNewItem(text: String) {
	var insertIndex = itemCount
	if(itemCount == 0){
	    insertIndex = 0
	}
	items.add(insertIndex, text)
	notifyItemInserted(insertIndex)
    }

    fun delItem(position: Int) {
	// With a single item, index 0 is removed whatever position is passed.
	if(itemCount==1){
	    items.removeAt(0)
	}else{
	    items.removeAt(position)
	}

	// itemCount is read after the removal. If rows remain, only the removed row is notified.
	// Otherwise the whole list is refreshed.
	if (itemCount > 0) {
	    notifyItemRemoved(position)
	} else {
	    notifyDataSetChanged()
	}
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val tvText: TextView

	init {
	    tvText = itemView.findViewById(R.id.tv_history_text)
	}
    }
}

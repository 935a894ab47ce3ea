/*
 * Shows DeviceInfo entries as title and value rows, one row per list element. The adapter keeps
 * the caller's ArrayList object itself, so the caller changes that list and then calls refreshData
 * to redraw.
 */
package com.jalmetro.filemanager.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.bean.DeviceInfo

class DeviceInfoAdapter(private val context: Context, private val data: ArrayList<DeviceInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rebinds every row, since no finer change detail is tracked; it must follow any change to the
     * shared list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            LayoutInflater.from(context).inflate(R.layout.recycler_item_device_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.mTitle.text = data[position].mTitle
            holder.mValue.text = data[position].mValue
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the two text views once per holder so binding only sets text.
     */
    class ItemHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mValue: TextView = itemView.findViewById(R.id.tv_value)
    }
}

/*
 * Lists apps as icon, name and check box, keeping checkList as a Boolean list with the same length
 * and order as drainingAppList. Every selection change (a new list, select all, unselect all or a
 * row click) ends in notifyActivity so SaveBatteryActivity can update its select-all box.
 * getCheckAppList returns the internal list object, so readers see later changes too.
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.SaveBatteryActivity
import com.jalmetro.filemanager.bean.AppInfo

class DrainBatteryAppAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val drainingAppList: MutableList<AppInfo> = ArrayList()
    private val checkList: MutableList<Boolean> = ArrayList()
    fun getCheckAppList(): List<Boolean> {
        return checkList
    }

    fun setDrainingAppList(list: ArrayList<AppInfo>) {
        // An empty list is ignored, so the previous apps and selections stay.
        if (list.isEmpty()) {
            return
        }
        drainingAppList.clear()
        drainingAppList.addAll(list)
        // A new list starts with every app selected.
        resetCheckList()
        notifyDataSetChanged()
        notifyActivity()
    }

    private fun resetCheckList() {
        checkList.clear()
        for (item in drainingAppList) {
            checkList.add(true)
        }
    }

    fun selectAllApps() {
        resetCheckList()
        notifyDataSetChanged()
        notifyActivity()
    }

    fun unselectAllApps() {
        checkList.clear()
        for (item in drainingAppList) {
            checkList.add(false)
        }
        notifyDataSetChanged()
        notifyActivity()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DrainingAppViewHolder(
            LayoutInflater.from(context).inflate(R.layout.recycler_item_drain_battery_app, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DrainingAppViewHolder) {
            return
        }
        // Guards against indexing past either list.
        if (position < 0 || position >= drainingAppList.size) {
            return
        }
        val appInfo = drainingAppList[position]
        holder.checkBox.isChecked = checkList[position]
        holder.textViewAppName.text = appInfo.mAppName
        holder.imageViewIcon.setImageDrawable(appInfo.mAppIcon)
        // The listener uses the position captured at bind time, not the holder's current position.
        holder.checkBox.setOnClickListener { v ->
            if (v == null) {
                return@setOnClickListener
            }
            if (v !is CheckBox) {
                return@setOnClickListener
            }
            // Flips the stored value and the box together; removeAt then add at the same index
            // keeps the list size, e.g. [true, true] with position 1 becomes [true, false].
            val checked = checkList[position]
            v.isChecked = !checked
            checkList.removeAt(position)
            checkList.add(position, !checked)
            notifyActivity()
        }
    }

    /**
     * 更改CheckBox后，通知SaveBatteryActivity
     */
    private fun notifyActivity() {
        // Outside SaveBatteryActivity, selection changes are not reported anywhere.
        if (context is SaveBatteryActivity) {
            context.checkSelectAllCheckBox()
        }
    }

    override fun getItemCount(): Int {
        return drainingAppList.size
    }

    inner class DrainingAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewIcon: ImageView = itemView.findViewById(R.id.image_view_app_icon)
        val textViewAppName: TextView = itemView.findViewById(R.id.text_view_app_name)
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)

    }
}

/*
 * Lists running apps, each with a checkbox, and tracks which ones are selected for
 * MemoryBoostActivity. runningAppList and checkList are parallel lists: checkList[i] holds the
 * selection for runningAppList[i], and every method that replaces the apps rebuilds the checks to
 * the same length. Each change to the selection, whether from a checkbox tap or from the
 * select-all and unselect-all calls, ends with notifyActivity, so the hosting activity can update
 * its select-all checkbox.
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
import com.jalmetro.filemanager.activity.MemoryBoostActivity
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.utils.LogTracer

class RunningAppAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = RunningAppAdapter::class.java.simpleName
    }

    private val runningAppList = ArrayList<AppInfo>()

    /**
     * Same length and order as runningAppList. True means the app is selected.
     */
    private val checkList = ArrayList<Boolean>()

    /**
     * Returns the live list, so callers see later toggles. Index i belongs to the app at index i
     * of the list last set.
     */
    fun getCheckAppList(): List<Boolean> {
        return checkList
    }

    fun setRunningAppList(list: ArrayList<AppInfo>) {
        // An empty list is only logged. The previous apps and their selection stay in place.
        if (list.isEmpty()) {
            LogTracer.print(TAG, "setRunningAppList")
            return
        }
        this.runningAppList.clear()
        this.runningAppList.addAll(list)
        resetCheckList()
        notifyDataSetChanged()
        notifyActivity()
    }

    /**
     * Every app starts out selected.
     */
    private fun resetCheckList() {
        checkList.clear()
        for (info in this.runningAppList) {
            checkList.add(true)
        }
    }

    fun selectAllApps() {
        resetCheckList()
        notifyDataSetChanged()
        notifyActivity()
    }

    /**
     * Same length rule as resetCheckList, but every app is cleared.
     */
    fun unselectAllApps() {
        checkList.clear()
        for (info in this.runningAppList) {
            checkList.add(false)
        }
        notifyDataSetChanged()
        notifyActivity()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_running_app, parent, false)
        return RunningAppViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RunningAppViewHolder) {
            LogTracer.print(TAG, "onBindViewHolder, holder is not RunningAppViewHolder!")
            return
        }
        // Out-of-range positions are logged and left unbound, so checkList[position] below is
        // never read past its end.
        if (position < 0 || position >= runningAppList.size || runningAppList.isEmpty()) {
            LogTracer.print(
                TAG,
                "onBindViewHolder, position = " + position + ", runningAppList.size = " +
                        runningAppList.size + ", out of bound!"
            )
            return
        }
        val appInfo = runningAppList[position]
        // The checkbox state comes from checkList, not from whatever the recycled view last
        // showed.
        holder.checkBox.isChecked = checkList[position]
        holder.textViewAppName.text = appInfo.mAppName
        holder.imageViewIcon.setImageDrawable(appInfo.mAppIcon)
        holder.checkBox.setOnClickListener(View.OnClickListener setOnClickListener@{ v: View? ->
            if (v == null) {
                return@setOnClickListener
            }
            if (v !is CheckBox) {
                return@setOnClickListener
            }
            // Uses the position captured at bind time and flips its entry. For example, true
            // becomes false, and the box is set to match before the activity is told.
            val checked = checkList[position]
            v.isChecked = !checked
            checkList.removeAt(position)
            checkList.add(position, !checked)
            notifyActivity()
        })

    }

    /**
     * Acts only when the context is a MemoryBoostActivity. Any other context gets no callback.
     */
    private fun notifyActivity() {
        if (context is MemoryBoostActivity) {
            context.checkSelectAllCheckBox()
        }
    }

    override fun getItemCount(): Int {
        return runningAppList.size
    }

    inner class RunningAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageViewIcon: ImageView
        val textViewAppName: TextView
        val checkBox: CheckBox

        init {
            imageViewIcon = itemView.findViewById(R.id.image_view_app_icon)
            textViewAppName = itemView.findViewById(R.id.text_view_app_name)
            checkBox = itemView.findViewById(R.id.check_box)
        }
    }
}

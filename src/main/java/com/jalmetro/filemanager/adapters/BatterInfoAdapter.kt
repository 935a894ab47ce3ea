/*
 * Binds each BatteryInfo in the owner's list to a row with an icon, a title and a value. The owner
 * changes the list's entries in place and then calls refreshData to show them.
 */
package com.jalmetro.filemanager.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmetro.filemanager.bean.BatteryInfo
import com.jalmetro.filemanager.databinding.RecyclerItemBatteryInfoBinding

/** The battery info rows; the list is held by reference and redrawn by [refreshData]. */
class BatterInfoAdapter(private val context: Context, private val data: ArrayList<BatteryInfo>) :
    RecyclerView.Adapter<BatterInfoAdapter.ItemHolder>() {

    /**
     * Redraws every row, since the adapter keeps no record of which entries changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(RecyclerItemBatteryInfoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Positions map straight to list indices, because there is no header row.
        val item = data[position]
        holder.binding.ivIcon.setImageResource(item.iconRes)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvValue.text = item.value
    }

    /**
     * Read from the shared list on every layout, so added or removed entries count after the next
     * refresh.
     */
    override fun getItemCount() = data.size

    class ItemHolder(val binding: RecyclerItemBatteryInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

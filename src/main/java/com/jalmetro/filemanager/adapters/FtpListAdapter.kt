/*
 * Binds FTP connection entries to list rows for a RecyclerView, with row 0 always drawn as the
 * fixed transfer-to-PC row and later rows as saved connections. The list is held by reference, so
 * callers change it and then call the notify helpers below, which only tell the view which rows
 * changed. Row taps and menu taps go to the base adapter's click listener, tagged "item" or
 * "menu".
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.asynchronous.services.ftp.FtpService
import com.jalmetro.filemanager.database.models.explorer.FtpConnectionEntry

import java.util.ArrayList

class FtpListAdapter(private val mContext: Context) : BaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Null until a non-empty list arrives; while null the adapter shows one row with a null entry,
     * so only the transfer row appears, with a blank address.
     */
    private var listData: ArrayList<FtpConnectionEntry>? = null

    /**
     * An empty list is ignored and keeps the previous data, but the view is still refreshed.
     */
    fun setListData(data: ArrayList<FtpConnectionEntry>) {
        if (data.size > 0) this.listData = data
        notifyDataSetChanged()
    }

    /**
     * Only notifies; getItemCount reads listData, so the entry must already be gone from that list
     * for the row counts to match.
     */
    fun deleteAdapterForPosition(position: Int) {
        notifyItemRemoved(position)
    }

    fun updateAdapterForPosition(entry: FtpConnectionEntry, position: Int) {
        listData?.set(position, entry)
        notifyItemChanged(position)
    }

    /**
     * Same as removal: the new entry is expected in listData at this position before this is
     * called.
     */
    fun addNewFtpEntry(position: Int) {
        notifyItemInserted(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FtpListAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ftp_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ftpHolder = holder as ViewHolder
        val entry = if (listData == null) null else listData!![position]
        // The first row is the fixed "transfer to PC" entry
        if (position == 0) {
            ftpHolder.conImage.setImageResource(R.mipmap.icon_transfer_pc)
            ftpHolder.conName.text = mContext.getString(R.string.text_transfer_pc)
            ftpHolder.conAddress.text = entry?.share_path
            ftpHolder.conMenu.visibility = View.INVISIBLE
        } else {
            ftpHolder.conImage.setImageResource(R.mipmap.icon_connections)
            ftpHolder.conName.text = entry?.connection_name
            // The address is the entry's scheme and "://", then the device's local address (or a
            // fixed fallback when none is found), then ":" and the port.
            ftpHolder.conAddress.text = StringBuilder().append(entry?.ftp_ftps).append("://")
                    .append(FtpService.getLocalInetAddress(mContext)?.hostAddress ?: "192.168.8")
                    .append(":")
                    .append(entry?.port).toString()
            ftpHolder.conMenu.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // The click callback reads the holder's current position, which stays right after
            // inserts or removals that skip a rebind. The listener must be set before any click,
            // or the non-null assertion throws.
            mOnItemClickedListener!!.onItemClick(it!!, holder.bindingAdapterPosition, "item")
        }
        ftpHolder.conMenu.setOnClickListener {
            mOnItemClickedListener!!.onItemClick(it!!, holder.bindingAdapterPosition, "menu")
        }
    }

    override fun getItemCount(): Int {
        // With data, the count is the list size, so the transfer row is listData[0] itself and not
        // an extra row; for a list of 3, rows 1 and 2 are connections.
        return  if (listData == null) 1 else listData!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val conImage: ImageView = itemView.findViewById(R.id.item_ftp_image)
        val conName: TextView = itemView.findViewById(R.id.item_ftp_name)
        val conAddress: TextView = itemView.findViewById(R.id.item_ftp_address)
        val conMenu: ImageButton = itemView.findViewById(R.id.item_ftp_menu)

    }
}

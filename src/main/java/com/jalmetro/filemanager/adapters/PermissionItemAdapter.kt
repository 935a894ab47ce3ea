/*
 * Adapts permission prompt items for a banner carousel, inflating one card layout per page and
 * filling its title, subtitle and icon from each PermissionItemBean as the banner binds it.
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.bean.PermissionItemBean
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter for the permission cards, starting with no data list. Without a context set, the
 * banner's own context inflates the items.
 */
class PermissionItemAdapter protected constructor() :
    BannerAdapter<PermissionItemBean, RecyclerView.ViewHolder>(null) {

    private var context: Context? = null

    override fun onCreateHolder(group: ViewGroup?, vtype: Int): RecyclerView.ViewHolder {
        // The group is asserted non-null when no context is set.
        val itemView =  LayoutInflater.from(context ?: group!!.context).inflate(R.layout.item_banner_set, group, false)
        return  PermissionItemViewHolder(itemView);
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,  item: PermissionItemBean?, position: Int, size: Int
    ) {
        // Only this adapter's holder type is filled; a null item sets empty text and clears the
        // icon background, and the icon is set as a background, not an image source.
        if(holder is PermissionItemViewHolder){
            holder.title.text=item?.title
            holder.subTitle.text=item?.subTitle
            holder.icon.background =item?.icon
        }

    }

    /**
     * Inner, so each holder keeps a reference to its adapter.
     */
    inner class PermissionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

        val title: TextView = itemView.findViewById(R.id.tv_title)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}

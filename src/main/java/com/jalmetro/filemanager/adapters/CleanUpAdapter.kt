package com.jalmetro.filemanager.adapters

import android.content.Context
import com.back.light.file.explorer.manager.R
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.bean.CleanTypeNode

/** The junk list: a row per group (CleanUpCollectChildAdapter) and, when open, a row per item. */
class CleanUpAdapter(context: Context) : BaseNodeAdapter() {

    init {
        addNodeProvider(CleanUpCollectChildAdapter(context))
        addNodeProvider(AppRowProvider())
    }

    /**
     * Must match the providers' itemViewType: 0 for a group node, 1 for any other node.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) =
        if (data[position] is CleanTypeNode) 0 else 1

    /** An app or file row: its icon, name and size. */
    private class AppRowProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_clean_app

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // Any node that is not a group must be an AppInfo, or this cast throws.
            val app = item as AppInfo
            helper.setImageDrawable(R.id.app_icon, app.mAppIcon)
            helper.setText(R.id.app_name, app.mAppName)
            helper.setText(R.id.app_garbage_size, app.mAppGarbageSize)
        }
    }
}

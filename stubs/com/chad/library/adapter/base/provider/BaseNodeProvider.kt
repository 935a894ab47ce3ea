// A small replacement for BaseRecyclerViewAdapterHelper's BaseNodeProvider, written for this
// project: it binds one view type of a BaseNodeAdapter (its layout, how a node fills a row, and
// what a click on the row does).
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseNodeProvider {

    private var adapterRef: WeakReference<BaseNodeAdapter>? = null

    /** The view type this provider handles, as returned by the adapter's getItemType. */
    abstract val itemViewType: Int

    @get:LayoutRes
    abstract val layoutId: Int

    /** The context of the RecyclerView the adapter is shown in. */
    val context: Context
        get() = getAdapter()?.hostContext
            ?: throw IllegalStateException("The adapter of this provider is not attached to a RecyclerView yet")

    abstract fun convert(helper: BaseViewHolder, item: BaseNode)

    /** Called on a click on a row of this type; position is the row's adapter position. */
    open fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}

    /** The adapter this provider was added to, or null if none. */
    fun getAdapter(): BaseNodeAdapter? = adapterRef?.get()

    internal fun attachAdapter(adapter: BaseNodeAdapter) {
        adapterRef = WeakReference(adapter)
    }
}

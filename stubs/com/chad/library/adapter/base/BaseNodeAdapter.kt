// A small replacement for BaseRecyclerViewAdapterHelper's BaseNodeAdapter, written for this
// project: a RecyclerView adapter that shows a tree of BaseNodes as a flat list (each node, then
// the rows of its childNode when it is an expanded BaseExpandNode), with one BaseNodeProvider per
// view type, and that expands or collapses a group in place.
package com.chad.library.adapter.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Extends RecyclerView.Adapter directly, without BaseQuickAdapter's other features, unlike the
 * library's BaseNodeAdapter.
 */
abstract class BaseNodeAdapter(nodeList: Collection<BaseNode>? = null) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /** The rows shown, i.e. the flattened tree. */
    val data: MutableList<BaseNode> = ArrayList()

    // The top-level nodes last given; used to find where a group's rows end on collapse.
    private val roots: MutableList<BaseNode> = ArrayList()
    private val providers = SparseArray<BaseNodeProvider>()
    private var recyclerView: RecyclerView? = null
    private var lastParentContext: Context? = null

    init {
        if (nodeList != null) {
            roots.addAll(nodeList)
            data.addAll(flatten(roots))
        }
    }

    internal val hostContext: Context?
        get() = recyclerView?.context ?: lastParentContext

    fun addNodeProvider(provider: BaseNodeProvider) {
        provider.attachAdapter(this)
        providers.put(provider.itemViewType, provider)
    }

    /** The view type of the row at position of data; a provider with that itemViewType must be added. */
    protected abstract fun getItemType(data: List<BaseNode>, position: Int): Int

    /** Replaces the whole tree with list (top-level nodes) and shows it. */
    fun setList(list: Collection<BaseNode>?) {
        val copy = if (list == null) emptyList() else ArrayList(list)
        roots.clear()
        roots.addAll(copy)
        data.clear()
        data.addAll(flatten(copy))
        notifyDataSetChanged()
    }

    /** Collapses the expanded group at this row, or expands the collapsed one; other rows are left alone. */
    fun expandOrCollapse(position: Int) {
        val node = data.getOrNull(position) as? BaseExpandNode ?: return
        if (node.isExpanded) {
            val count = shownRowsBelow(node, position)
            node.isExpanded = false
            repeat(count) { data.removeAt(position + 1) }
            notifyItemChanged(position)
            if (count > 0) notifyItemRangeRemoved(position + 1, count)
        } else {
            node.isExpanded = true
            val rows = flatten(node.childNode)
            data.addAll(position + 1, rows)
            notifyItemChanged(position)
            if (rows.isNotEmpty()) notifyItemRangeInserted(position + 1, rows.size)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        lastParentContext = parent.context
        val provider = providerFor(viewType)
        val view = LayoutInflater.from(parent.context).inflate(provider.layoutId, parent, false)
        val holder = BaseViewHolder(view)
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            providerFor(holder.itemViewType).onClick(holder, v, data[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        providerFor(holder.itemViewType).convert(holder, data[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }

    private fun providerFor(viewType: Int): BaseNodeProvider =
        providers.get(viewType)
            ?: throw IllegalStateException("No BaseNodeProvider added for view type $viewType")

    private fun flatten(nodes: Collection<BaseNode>?): List<BaseNode> {
        val out = ArrayList<BaseNode>()
        nodes?.forEach { node ->
            out.add(node)
            if (node is BaseExpandNode && node.isExpanded) out.addAll(flatten(node.childNode))
        }
        return out
    }

    /**
     * How many rows below position belong to the expanded group node. They run up to the next
     * row that is one of the node's siblings or a sibling of one of its ancestors, so rows still
     * count even if the group's childNode list was refilled since it was expanded. If the node is
     * not in the tree last given to setList, its current childNode rows are counted instead.
     */
    private fun shownRowsBelow(node: BaseExpandNode, position: Int): Int {
        val levels = ArrayList<List<BaseNode>>()
        if (!pathTo(node, roots, levels)) {
            return minOf(flatten(node.childNode).size, data.size - position - 1)
        }
        var end = position + 1
        while (end < data.size) {
            val row = data[end]
            if (row !== node && levels.any { level -> level.any { it === row } }) break
            end++
        }
        return end - position - 1
    }

    // Collects into levels the sibling lists on the way from nodes down to target.
    private fun pathTo(target: BaseNode, nodes: List<BaseNode>, levels: MutableList<List<BaseNode>>): Boolean {
        levels.add(nodes)
        for (n in nodes) {
            if (n === target) return true
            val children = n.childNode
            if (children != null && pathTo(target, children, levels)) return true
        }
        levels.removeAt(levels.size - 1)
        return false
    }
}

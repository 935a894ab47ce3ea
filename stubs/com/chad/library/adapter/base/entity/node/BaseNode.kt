// A small replacement for BaseRecyclerViewAdapterHelper's BaseNode, written for this project: one
// node of the tree that BaseNodeAdapter shows, with its child nodes (null when it has none).
package com.chad.library.adapter.base.entity.node

abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}

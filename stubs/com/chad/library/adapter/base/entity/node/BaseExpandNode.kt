// A small replacement for BaseRecyclerViewAdapterHelper's BaseExpandNode, written for this
// project: a node that can be expanded or collapsed; BaseNodeAdapter shows its childNode rows
// below it only while isExpanded is true (the default).
package com.chad.library.adapter.base.entity.node

abstract class BaseExpandNode : BaseNode() {
    var isExpanded: Boolean = true
}

package com.jalmetro.filemanager.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A junk group of the clean screen: its title, its size as text, its scan state (1 scanning,
 * 2 done, -1 a tick box with the size) and its background (3 top, 5 bottom, 4 middle).
 */
class CleanTypeNode : BaseExpandNode() {
    /**
     * Starts null; the group has no rows to expand until a list is set.
     */
    override var childNode: MutableList<BaseNode>? = null
    var mCleanTypeTitle: String? = null
    var mGarbageSize: String? = null
    var mGarbageScanState = 0
    var mBackGroundType = 0
}

package com.jalmetro.filemanager.bean

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * An app, or a group of junk files, as a row: name, package, icon, whether it is ticked, its
 * size in bytes, a type, the path of its files, a time and the size as text.
 */
class AppInfo() : BaseNode() {
    var mAppName: String? = null
    var mAppPackageName: String? = null
    var mAppIcon: Drawable? = null
    var isChecked = false
    var mAppSize = 0L
    var mAppType = 0
    var mAppPath: String? = null
    var mAppTime = 0L
    var mAppGarbageSize: String? = null

    /**
     * Fills every field at once; the no-argument constructor leaves them null, false or zero.
     */
    constructor(
        name: String, packageName: String?, icon: Drawable?, checked: Boolean, size: Long,
        type: Int, path: String, time: Long, sizeText: String
    ) : this() {
        mAppName = name
        mAppPackageName = packageName
        mAppIcon = icon
        isChecked = checked
        mAppSize = size
        mAppType = type
        mAppPath = path
        mAppTime = time
        mAppGarbageSize = sizeText
    }

    /**
     * No children: each AppInfo is a leaf of the node list.
     */
    override val childNode: MutableList<BaseNode>? = null

    /**
     * Package name first, then app name, then "", so this never returns null.
     */
    override fun toString() = mAppPackageName ?: mAppName ?: ""
}

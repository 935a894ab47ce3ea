package com.jalmetro.filemanager.bean

import android.graphics.drawable.Drawable

/** A card of the result screens; mCleanId tells the click which tool it opens. */
class OptimizeCard(
    val mCleanTitle: String?,
    val mCleanIcon: Drawable?,
    var mCleanText: String?,
    val mBtnText: String?,
    val mCleanId: Int?
)

package com.jalmetro.filemanager.adapters.holders

import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable

/** A row of a file list: a file, or the back row. */
class ListItem(val isBack: Boolean, val elem: LayoutElementParcelable?)

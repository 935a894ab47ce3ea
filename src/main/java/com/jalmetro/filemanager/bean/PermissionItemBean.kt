package com.jalmetro.filemanager.bean

import android.graphics.drawable.Drawable

/** A permission card: its title, its explanation and its icon. */
class PermissionItemBean(val title: CharSequence?, val subTitle: CharSequence?, val icon: Drawable?)

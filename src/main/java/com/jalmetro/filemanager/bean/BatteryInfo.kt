package com.jalmetro.filemanager.bean

import androidx.annotation.DrawableRes

/** A battery info row: its label, value and icon. */
class BatteryInfo(val title: String, val value: String?, @DrawableRes val iconRes: Int)

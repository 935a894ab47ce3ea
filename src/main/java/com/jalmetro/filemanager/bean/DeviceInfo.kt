package com.jalmetro.filemanager.bean

/** A device info row: its label and value. */
class DeviceInfo(val mTitle: String, val mValue: String?)

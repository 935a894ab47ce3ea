package com.jalmetro.filemanager.utils

/** The search screen's starting chips. */
object ItemsFactory {
    fun getItems(): MutableList<String> =
        mutableListOf("Photos", "Videos", "Music", "Documents", "Apps", "Downloads", "Recent", "Large files")
}

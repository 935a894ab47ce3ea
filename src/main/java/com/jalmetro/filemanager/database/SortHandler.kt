package com.jalmetro.filemanager.database

import android.content.Context
import androidx.preference.PreferenceManager

/** The order the lists are sorted in: 0 name, 1 last modified, 2 size, 3 type. */
object SortHandler {

    @JvmStatic
    fun getSortType(context: Context, path: String): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getString("sortby", "0")?.toIntOrNull() ?: 0
}

/*
 * Binds a section-header row in a RecyclerView: the constructor picks the title text from the type
 * code and applies a light text colour, so the header is fully set up once the holder exists.
 */
package com.jalmetro.filemanager.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.media.R
import androidx.recyclerview.widget.RecyclerView

import com.jalmetro.filemanager.ui.provider.UtilitiesProvider
import com.jalmetro.filemanager.utils.Utils

class SpecialViewHolder(
    c: Context,
    view: View,
    utilsProvider: UtilitiesProvider,
    private val type: Int
) : RecyclerView.ViewHolder(
    view
) {
    companion object

    private val txtTitle =
        view.findViewById<View>(R.id.text) as TextView

    init {
        // Only 0 (files) and 1 (folders) are accepted; any other type makes construction fail with
        // IllegalStateException.
        when (type) {
            0 -> txtTitle.setText(com.back.light.file.explorer.manager.R.string.files)
            1 -> txtTitle.setText(com.back.light.file.explorer.manager.R.string.folders)
            else -> throw IllegalStateException(": $type")
        }
        txtTitle.setTextColor(Utils.getColor(c, com.back.light.file.explorer.manager.R.color.text_light))
    }
}

package com.jalmetro.filemanager.ui.views.preference

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

/**
 * Category whose title color is applied on every bind.
 */
class InvalidablePreferenceCategory(context: Context?, set: AttributeSet?) :
    PreferenceCategory(context, set) {
    /**
     * Starts at 0, which sets the title color to fully transparent until it is changed.
     */
    private var titleColor = 0

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // The cast requires the row's title view to be an AppCompatTextView.
        val titleView = holder?.findViewById(android.R.id.title) as AppCompatTextView
        titleView.setTextColor(titleColor)
    }
}

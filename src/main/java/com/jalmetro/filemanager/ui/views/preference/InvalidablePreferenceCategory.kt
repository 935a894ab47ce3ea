/*
 * Preference category that recolors its title text with a stored color each time its row is bound.
 */
package com.jalmetro.filemanager.ui.views.preference

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.back.light.file.explorer.manager.R

class InvalidablePreferenceCategory(context: Context?, set: AttributeSet?) :
    PreferenceCategory(context, set) {
    /**
     * Starts as the app's accent, the color of a category title.
     */
    private var titleColor = ContextCompat.getColor(getContext(), R.color.primary_blue)

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        // Runs after the super bind, so this color replaces whatever the default binding gave the
        // title.
        super.onBindViewHolder(holder)
        // The row's title view must be an AppCompatTextView; any other type, or a null holder,
        // makes the cast throw.
        val titleView = holder?.findViewById(android.R.id.title) as AppCompatTextView
        titleView.setTextColor(titleColor)
    }
}

/*
 * Preference row with edit and delete buttons: each bind wires both to the preference's click
 * listener, first recording which one fired in lastItemClicked, and clears the click handler on
 * the row itself.
 */
package com.jalmetro.filemanager.ui.views.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.back.light.file.explorer.manager.R

class PathSwitchPreference(context: Context?, set: AttributeSet?) : Preference(context, set) {
    /**
     * 0 after an edit tap, 1 after a delete tap; starts at 0.
     */
    private var lastItemClicked = 0

    companion object {}

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        val view = holder?.itemView
        setListener(view, R.id.edit, 0)
        setListener(view, R.id.delete, 1)
        // Removes the row-level handler set during the super bind, leaving clicks to the two
        // buttons.
        view?.setOnClickListener(null)
    }

    private fun setListener(
        parent: View?, @IdRes resId: Int,
        clickedItem: Int
    ): View.OnClickListener {
        val listener =
            View.OnClickListener {
                lastItemClicked = clickedItem
                // A click listener must be set on the preference before either button is tapped.
                onPreferenceClickListener.onPreferenceClick(this)
            }
        // If the id is not in the row, that button is left unwired without error.
        parent?.findViewById<View>(resId)?.setOnClickListener(listener)
        return listener
    }
}

/*
 * Switch preference that, before each bind, removes the checked-change listener from the first
 * Switch found in the row's view tree and then lets SwitchPreference bind as usual.
 */
package com.jalmetro.filemanager.ui.views.preference

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Switch
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference

class CheckBox(context: Context?, set: AttributeSet?) :
    SwitchPreference(context, set) {
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        // Cleared ahead of the super bind, so a listener left on a recycled row is not triggered
        // when binding sets the checked state.
        clearListenerInViewGroup(holder?.itemView as ViewGroup)
        super.onBindViewHolder(holder)
    }

    /**
     * Depth-first search; break ends only the current level's loop, so after a match inside a
     * nested group the parent keeps scanning its remaining children.
     */
    private fun clearListenerInViewGroup(vg: ViewGroup?) {
        if (vg == null) {
            return
        }
        val childCount = vg.childCount
        for (i in 0 until childCount) {
            val child = vg.getChildAt(i)
            if (child is Switch) {
                child.setOnCheckedChangeListener(null)
                break
            } else if (child is ViewGroup) {
                clearListenerInViewGroup(child)
            }
        }
    }
}

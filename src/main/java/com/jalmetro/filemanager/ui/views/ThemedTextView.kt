/*
 * Text view colored with the black color resource at construction; the companion method applies
 * the same color to any other TextView.
 */
package com.jalmetro.filemanager.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.utils.Utils

class ThemedTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    companion object {
        fun setTextViewColor(textView: TextView, context: Context) {
            textView.setTextColor(Utils.getColor(context, R.color.black))
        }
    }

    init {
        // Runs after the AppCompat constructor has applied XML attributes, so this color replaces
        // any textColor set in a layout.
        setTextViewColor(this, context)
    }
}

package com.jalmetro.filemanager.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A dialog on a layout of its own. Each view whose id is in clickIds reports its clicks to the
 * listener; [getViews] returns those views in the order of the ids.
 */
class CustomDialog(context: Context, @LayoutRes layoutId: Int, clickIds: IntArray) : Dialog(context) {

    interface OnCustomDialogItemClickListener {
        fun onCustomDialogItemClick(dialog: CustomDialog?, v: View?)
    }

    private var listener: OnCustomDialogItemClickListener? = null
    private var keyDownForbid = false
    private val views = ArrayList<View>()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        for (id in clickIds) {
            val view = findViewById<View>(id)
            view.setOnClickListener { listener?.onCustomDialogItemClick(this, it) }
            views.add(view)
        }
    }

    fun setOnDialogItemClickListener(listener: OnCustomDialogItemClickListener) {
        this.listener = listener
    }

    fun setDialogWidth(width: Int) {
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setIsDismissTouchOut(dismiss: Boolean) {
        setCanceledOnTouchOutside(dismiss)
    }

    /** With true, the back key no longer closes the dialog. */
    fun setKeyDownForbid(forbid: Boolean) {
        keyDownForbid = forbid
    }

    fun getViews(): List<View> = views

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        if (keyDownForbid && keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
}

/*
 * Shows long or short toasts from a string or a string resource. Every method does nothing when
 * the context is null.
 */
package com.jalmetro.filemanager.utils

import android.content.Context
import android.widget.Toast
import com.back.light.file.explorer.manager.R

object ToastUtils {
    fun showCommonSuccess(mContext: Context?) {
        if (mContext == null) return
        Toast.makeText(mContext, R.string.label_success, Toast.LENGTH_LONG).show()

    }


    /**
     * message is a string resource id, not literal text.
     */
    fun showLongToast(mContext: Context?, message: Int) {
        mContext?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    fun showLongToast(mContext: Context?, message: String) {
        mContext?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    fun showShortToast(mContext: Context?, message: String) {
        mContext?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

}

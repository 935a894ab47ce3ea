package com.jalmetro.filemanager.utils

import android.content.Context

object CommonUtil {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

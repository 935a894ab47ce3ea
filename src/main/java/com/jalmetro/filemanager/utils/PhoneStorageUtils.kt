package com.jalmetro.filemanager.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import java.util.Locale

/** The phone's internal storage (the data partition), as text and as a free fraction. */
object PhoneStorageUtils {

    private fun stat() = StatFs(Environment.getDataDirectory().absolutePath)

    private fun gigabytes(bytes: Long) =
        String.format(Locale.US, "%.2fG", bytes / (1024f * 1024f * 1024f))

    /** Free space, e.g. "12.34GB". */
    fun getAvailableStorage(context: Context): String = gigabytes(stat().availableBytes) + "B"

    /** Free space as a fraction of the total, from 0 to 1. */
    fun getAvailableStoragePercentage(context: Context): Float {
        val stat = stat()
        return if (stat.totalBytes == 0L) 0f else stat.availableBytes / stat.totalBytes.toFloat()
    }

    /** Total space, e.g. "64.00G"; callers add the "B". */
    fun getTotalStorage(context: Context?) = SpannableStringBuilder(gigabytes(stat().totalBytes))
}

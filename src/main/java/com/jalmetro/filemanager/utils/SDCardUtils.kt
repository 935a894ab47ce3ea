/*
 * Reports space on the data partition as readable sizes, or as available and used fractions paired
 * with percent strings. Each query builds a new StatFs, so values reflect the moment of the call.
 * getUnit picks the unit, and callers strip its spaces.
 */
package com.jalmetro.filemanager.utils

import android.annotation.SuppressLint
import android.os.Environment
import android.os.StatFs
import java.text.DecimalFormat
import java.util.Locale

object SDCardUtils {
    /**
     * Divisor for each unit step.
     */
    private const val B = 1024L

    /**
     * Largest heap the runtime may use, in MiB (bytes divided by 1024 twice).
     */
    private val maxMemory = Runtime.getRuntime().maxMemory() / B / B
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @SuppressLint("DefaultLocale")
    fun queryStorage(): String {
        val statfs = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize = statfs.blockSize.toLong()
        val availableBlocks = statfs.availableBlocks.toLong()
        val totalBlocks = statfs.blockCount.toLong()
        val freeBlocks = statfs.freeBlocks
        // 计算

        return getUnit(statfs.availableBytes.toFloat()).replace(" ", "") + "/" + getUnit(statfs.totalBytes.toFloat()).replace(" ", "")
    }

    @SuppressLint("DefaultLocale")
    fun queryStorageAvailable(): String {
        val statfs = StatFs(Environment.getDataDirectory().absolutePath)
        return getUnit(statfs.availableBytes.toFloat()).replace(" ", "")
    }

    @SuppressLint("DefaultLocale")
    fun queryStorageTotal(): String {
        val statfs = StatFs(Environment.getDataDirectory().absolutePath)
        return getUnit(statfs.totalBytes.toFloat()).replace(" ", "")
    }

    /**
     * 返回 百分比和比值
     */
    @SuppressLint("DefaultLocale")
    fun queryAvailableStorage100(): Pair<String, Float> {
        val statfs = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize = statfs.blockSize.toLong()
        val availableBlocks = statfs.availableBlocks.toLong()
        val totalBlocks = statfs.blockCount.toLong()
        val freeBlocks = statfs.freeBlocks
        // 计算

        val allBytes = statfs.totalBytes
        // Float division, so a zero total gives NaN or Infinity rather than an exception.
        val results = statfs.availableBytes / allBytes.toFloat()
        // "#0%" multiplies by 100 and rounds to a whole percent, e.g. 0.237 becomes "24%".
        val acctgFormat = DecimalFormat("#0%")
        return Pair(acctgFormat.format(results), results)
    }

    @SuppressLint("DefaultLocale")
    fun queryUsedStorage100(): Pair<String, Float> {
        val statfs = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize = statfs.blockSize.toLong()
        val availableBlocks = statfs.availableBlocks.toLong()
        val totalBlocks = statfs.blockCount.toLong()
        val freeBlocks = statfs.freeBlocks
        // 计算

        val allBytes = statfs.totalBytes
        // The used share is the remainder of the available share, e.g. 0.237 available gives
        // 0.763, shown as "76%".
        val usedFraction = 1 - (statfs.availableBytes / allBytes.toFloat())
        val acctgFormat = DecimalFormat("#0%")
        return Pair(acctgFormat.format(usedFraction), 1 - (statfs.availableBytes / allBytes.toFloat()))
    }

    /**
     * Divides by 1024 while the size is above 1024 and no higher than TB. For example,
     * 5,368,709,120 bytes go through KB and MB and end as " 5.00 GB". Exactly 1024 stays "1024.00
     * B", and the decimal separator follows the default locale.
     */
    private fun getUnit(size: Float): String {
        var index = 0
        var size = size
        while (size > B && index < 4) {
            size /= B
            index++
        }
        return String.format(
            Locale.getDefault(),
            " %.2f %s",
            size,
            units[index]
        )
    }


}

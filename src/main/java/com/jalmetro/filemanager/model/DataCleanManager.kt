/*
 * Companion helpers for clearing storage and for converting byte counts to and from text such as
 * "1.50MB". deleteFolderFile walks a directory tree, getFormatSize renders a size in binary units,
 * and sizeToLong parses such a string back to bytes.
 */
package com.jalmetro.filemanager.model

import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

class DataCleanManager {
    companion object {
        /**
         * Depth first: children are deleted before their parent is checked, so a directory whose
         * contents all went can itself be removed; any exception is caught and printed at the
         * level where it occurs.
         */
        fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    val file = File(filePath)
                    if (file.exists()) {
                        if (file.isDirectory) {
                            val files = file.listFiles()
                            if (files != null) { //如果目录不为空，循环删除目录内的文件
                                for (child in files) {
                                    deleteFolderFile(child.absolutePath, true)
                                }
                            }
                        }
                        // With deleteThisPath false only the contents go and the given path stays;
                        // nested calls always pass true.
                        if (deleteThisPath) {
                            if (!file.isDirectory) { //如果是文件，删除
                                file.delete()
                            } else { //目录
                                val files = file.listFiles()
                                if (files.isEmpty()) {
                                    file.delete()
                                }
                                //文件夹存在文件时删除动作不做
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * For example 1536 gives kiloByte 1.5 and megaByte about 0.0015, so the KB branch returns
         * "1.50KB"; each unit step divides by 1024.
         */
        fun getFormatSize(size: Long): String {
            when {
                size < 0 -> {
                    return "Invalid Size"
                }

                size < 1024 -> {
                    return "${size}B"
                }

                else -> {
                    val kiloByte = size / 1024.0

                    val megaByte = size / 1048576.0
                    // Building the BigDecimal from the double's string rounds its decimal form,
                    // half up, to two places.
                    if (megaByte < 1) return BigDecimal(kiloByte.toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString() + "KB"

                    val gigaByte = megaByte / 1024.0
                    if (gigaByte < 1) return BigDecimal(megaByte.toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString() + "MB"

                    val teraByte = gigaByte / 1024.0
                    if (teraByte < 1) return BigDecimal(gigaByte.toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString() + "GB"

                    return BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "TB"

                }
            }

        }

        /**
         * Suffixes are tried from TB down, since every unit also ends in B; "1.5MB" yields 1.5 ×
         * 1048576 = 1572864. A comma, a non-numeric value or an unknown suffix gives 0.
         */
        fun sizeToLong(size: String): Long {
            try {
                if (size.indexOf(",") > -1) return 0
                if (size.endsWith("TB")) return (size.replace("TB", "").toDouble() * 1024 * 1024 * 1024 * 1024).toLong()
                if (size.endsWith("GB")) return (size.replace("GB", "").toDouble() * 1024 * 1024 * 1024).toLong()
                if (size.endsWith("MB")) return (size.replace("MB", "").toDouble() * 1024 * 1024).toLong()
                if (size.endsWith("KB")) return (size.replace("KB", "").toDouble() * 1024).toLong()
                return if (size.endsWith("B")) size.replace("B", "").toDouble().toLong() else 0
            } catch (e: Exception) {
            }
            return 0
        }
    }
}

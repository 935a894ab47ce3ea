/*
 * Provides file helpers: a recursive size total, an existence check, a picture-extension test and
 * a recent-media lister. listRecentFiles queries MediaStore for the 20 most recently modified
 * entries and filters them against a two-day cutoff. Each surviving file becomes a
 * HybridFileParcelable via RootHelper, then a LayoutElementParcelable via createListParcelables,
 * which drops files that DataUtils marks as hidden. A null cursor gives an empty list, while any
 * thrown exception gives null.
 */
package com.jalmetro.filemanager.utils

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateFormat
import android.text.format.Formatter
import androidx.core.os.bundleOf

import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.filesystem.HybridFileParcelable
import com.jalmetro.filemanager.filesystem.RootHelper

import java.io.File
import java.util.Calendar
import java.util.Date

object FileUtils {

    /**
     * A plain file returns its own length, and a directory sums its children recursively. A
     * directory that is empty or cannot be listed, where listFiles returns null, contributes 0.
     */
    fun getTotalSizeOfFilesInDir(file: File): Long {
        if (file.isFile) return file.length()

        var total: Long = 0
        var list = file.listFiles()
        if (list!=null && list.isNotEmpty()){
            for( f  in list){
                total += getTotalSizeOfFilesInDir(f)
            }
        }
        return total
    }


    fun isExists(path: String?): Boolean {
        // A null path returns false before any File is built.
        val file = File(path ?: return false)
        return file.exists()
    }

    /**
     * Lowercasing makes the test case-insensitive, so "A.JPG" passes; only .jpg, .jpeg and .png
     * count, and ".gif" fails.
     */
    fun isPicFile(path: String): Boolean {
        val end = path.lowercase()
        return end.endsWith(".jpg") ||
                end.endsWith(".jpeg") ||
                end.endsWith(".png")
    }


    fun listRecentFiles(context: Context): ArrayList<LayoutElementParcelable>? {
        return try {
            // The initial capacity of 20 matches the query limit, so the list never grows.
            val parcelables = ArrayList<LayoutElementParcelable>(20)

            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            val calendar = Calendar.getInstance()
            // Moves back two days; earlier in the year
            // DAY_OF_YEAR rolls into the prior year under the lenient calendar.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 2)
            val dateBefore2days = calendar.time
            // The newest 20 by the query's own limit: API 30 and up reject a LIMIT in the sort order.
            val cur = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"), projection, bundleOf(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                        ContentResolver.QUERY_ARG_LIMIT to 20), null
            ) else context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"), projection, null, null,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC LIMIT 20"
            )) ?: return parcelables
            // An empty cursor skips the loop, and the empty list is returned.
            if (cur.count > 0 && cur.moveToFirst()) {
                do {
                    // Only the DATA column is projected, so this index is the same on every row.
                    val columnIndex = cur.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val data = cur.getString(columnIndex)
                    val file = File(data)
                    var isRecentFile = false
                    // Date.compareTo returns 1 only when the cutoff is later than the file time,
                    // so files modified at or after the cutoff count. A missing file reports
                    // lastModified 0, which falls before the cutoff and is skipped.
                    if (dateBefore2days.compareTo(Date(file.lastModified())) != 1)
                        isRecentFile = true
                    // Directories are skipped even when they are recent.
                    if (isRecentFile && !file.isDirectory) {

                        val baseFile = RootHelper.generateBaseFile(File(data), false)
                        if (baseFile != null) {
                            val item = createListParcelables(context, baseFile)
                            if (item != null) {
                                // Only image and video items are kept.
                                if (item.filetype == LayoutElementParcelable.IMAGE || item.filetype == LayoutElementParcelable.VIDEO)
                                    parcelables.add(item)
                            }
                        }
                    }
                } while (cur.moveToNext())
            }
            cur.close()
            parcelables
        } catch (e: Exception) {
            // Any failure, such as a missing storage permission, returns null rather than an empty
            // list, so callers must handle both results.
            null
        }
    }


    /**
     * Returns null for files that DataUtils marks as hidden; listRecentFiles then skips them.
     */
    private fun createListParcelables(context: Context, baseFile: HybridFileParcelable): LayoutElementParcelable? {
        if (DataUtils.getInstance().isFileHidden(baseFile.path)) {
            return null
        }
        var size: Long = 0
        var sizeString = ""
        // A size of -1 means the size is unknown, so it is left at 0 with an empty display string;
        // directories also get no size string.
        if (!baseFile.isDirectory && baseFile.size != -1L) {
            try {
                size = baseFile.size
                sizeString = Formatter.formatFileSize(context, size)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                sizeString = ""
            }

        } else {
            sizeString = ""
        }
        // The date is formatted with the device's locale-dependent short date format.
        val date = DateFormat.getDateFormat(context).format(baseFile.date)
        return LayoutElementParcelable(
                context,
                baseFile.getName(context), baseFile.path,
                baseFile.permission, baseFile.link,
                sizeString, size, false,
                date, baseFile.isDirectory, true, baseFile.mode
        )
    }

}

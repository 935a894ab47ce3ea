/*
 * Serves media queries in tests. install() registers it under MediaStore.AUTHORITY, and both
 * query() overloads end in the Bundle one. That overload walks the external storage directory,
 * keeps only files, sorts them newest first by modification time and returns up to the requested
 * count of paths in a single DATA column. insert, update and delete change nothing, and getType
 * answers null.
 */
package com.jalmetro.filemanager

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * The phone's media store for tests: every file under the shared storage, newest first, with
 * the limit the query asks for. Like the media provider from API 30 on, it refuses a LIMIT in
 * the sort order.
 */
class MediaStoreOnDisk : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val sort = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
        // A sort order that holds LIMIT in any letter case fails with IllegalArgumentException. A
        // null sort order passes.
        require(sort?.contains("LIMIT", ignoreCase = true) != true) { "Invalid token LIMIT" }
        // Without a Bundle or a QUERY_ARG_LIMIT, every file is returned. A limit of 3 over five
        // files gives the three newest.
        val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        val cursor = MatrixCursor(arrayOf(MediaStore.Files.FileColumns.DATA))
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }
            .sortedByDescending { it.lastModified() }.take(limit).forEach { cursor.addRow(arrayOf(it.path)) }
        return cursor
    }

    /**
     * The legacy overload forwards only the sort order and drops the selection. A LIMIT written
     * into sortOrder is therefore refused the same way.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        query(uri, projection, Bundle().apply { putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder) }, null)

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install() {
            Robolectric.setupContentProvider(MediaStoreOnDisk::class.java, MediaStore.AUTHORITY)
        }
    }
}

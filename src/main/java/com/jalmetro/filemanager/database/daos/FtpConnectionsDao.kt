/*
 * Maps FtpConnectionEntry to and from rows of the ftp_connections table through the helper's
 * databases. toValues writes uid and the thirteen COLUMNS values, and toEntry reads them back by
 * column name.
 */
package com.jalmetro.filemanager.database.daos

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.jalmetro.filemanager.database.models.explorer.FtpConnectionEntry

/** Reads and writes the rows of [FtpConnectionEntry]; each call blocks, so run it off the main thread. */
class FtpConnectionsDao(private val helper: SQLiteOpenHelper) {

    /** All saved profiles, oldest (lowest uid) first. */
    fun getAll(): List<FtpConnectionEntry> =
        helper.readableDatabase.query(TABLE, null, null, null, null, null, UID).use { cursor ->
            val list = ArrayList<FtpConnectionEntry>()
            // An empty table gives an empty list. The use block closes the cursor once the list is
            // built.
            while (cursor.moveToNext()) {
                list.add(cursor.toEntry())
            }
            list
        }

    fun insert(entry: FtpConnectionEntry) {
        // Throws when the row cannot be added, for example when another row already has this uid.
        helper.writableDatabase.insertOrThrow(TABLE, null, entry.toValues())
    }

    fun update(entry: FtpConnectionEntry) {
        // Rows are matched by uid. When no row matches, nothing changes.
        helper.writableDatabase.update(TABLE, entry.toValues(), "$UID = ?", arrayOf(entry.uid.toString()))
    }

    fun delete(entry: FtpConnectionEntry) {
        helper.writableDatabase.delete(TABLE, "$UID = ?", arrayOf(entry.uid.toString()))
    }

    private fun FtpConnectionEntry.toValues() = ContentValues().apply {
        put(UID, uid)
        // The values are listed in COLUMNS order, so value i lands in column i. Reordering either
        // list swaps columns.
        listOf(
            connection_name, ftp_ftps, username, password, port, share_path, anonymous, timeout,
            read_only, address, extra_1, extra_2, extra_3
        ).forEachIndexed { i, value -> put(COLUMNS[i], value) }
    }

    private fun Cursor.toEntry(): FtpConnectionEntry {
        // A missing column makes getColumnIndexOrThrow throw. v[i] holds the value of COLUMNS[i].
        val v = COLUMNS.map { getString(getColumnIndexOrThrow(it)) }
        return FtpConnectionEntry(
            getInt(getColumnIndexOrThrow(UID)),
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12]
        )
    }

    companion object {
        const val TABLE = "ftp_connections"
        const val UID = "uid"

        /** The text columns, in the order of [FtpConnectionEntry]'s values after uid. */
        val COLUMNS = listOf(
            "connection_name", "ftp_ftps", "username", "password", "port", "share_path", "anonymous",
            "timeout", "read_only", "address", "extra_1", "extra_2", "extra_3"
        )
    }
}

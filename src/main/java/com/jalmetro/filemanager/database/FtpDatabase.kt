/*
 * Opens the SQLite file of the saved FTP profiles, creates its one table on first open and hands
 * out a DAO over it.
 */
package com.jalmetro.filemanager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jalmetro.filemanager.database.daos.FtpConnectionsDao

/**
 * The database of the FTP sharing profiles. Each FtpDatabase[context] is a handle of its own,
 * which its user closes.
 */
class FtpDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Gives e.g. "CREATE TABLE ftp_connections (uid INTEGER PRIMARY KEY, connection_name TEXT,
        // ..., extra_3 TEXT)", with one text column per COLUMNS entry.
        db.execSQL(
            "CREATE TABLE ${FtpConnectionsDao.TABLE} (${FtpConnectionsDao.UID} INTEGER PRIMARY KEY, " +
                FtpConnectionsDao.COLUMNS.joinToString(", ") { "$it TEXT" } + ")"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun ftpConnectionsDao() = FtpConnectionsDao(this)

    companion object {
        private const val DATABASE_NAME = "ftp_connections.db"
        private const val DATABASE_VERSION = 1

        // Keeps the application context, so the helper does not hold on to an Activity.
        operator fun get(context: Context) = FtpDatabase(context.applicationContext)
    }
}

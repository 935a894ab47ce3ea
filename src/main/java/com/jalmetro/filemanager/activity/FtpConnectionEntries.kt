package com.jalmetro.filemanager.activity

import android.content.Context
import com.jalmetro.filemanager.database.FtpDatabase
import com.jalmetro.filemanager.database.models.explorer.FtpConnectionEntry

// Saving, changing and deleting one FTP sharing profile, each through a database handle of its own
// (the screen may close its handle while these still run). They block: call them on an IO thread.

fun addFtpConnectionEntry(context: Context, entry: FtpConnectionEntry) =
    withFtpDatabase(context) { it.ftpConnectionsDao().insert(entry) }

fun updateFtpConnectionEntry(context: Context, entry: FtpConnectionEntry) =
    withFtpDatabase(context) { it.ftpConnectionsDao().update(entry) }

fun deleteFtpConnectionEntry(context: Context, entry: FtpConnectionEntry) =
    withFtpDatabase(context) { it.ftpConnectionsDao().delete(entry) }

/**
 * The handle is closed even when the DAO call throws; the exception still reaches the caller.
 */
private fun withFtpDatabase(context: Context, block: (FtpDatabase) -> Unit) {
    val database = FtpDatabase[context]
    try {
        block(database)
    } finally {
        database.close()
    }
}

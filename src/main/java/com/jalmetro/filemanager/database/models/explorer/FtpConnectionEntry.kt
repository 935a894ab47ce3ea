package com.jalmetro.filemanager.database.models.explorer

/**
 * One saved profile of the phone's FTP sharing, a row of [com.jalmetro.filemanager.database.FtpDatabase]
 * keyed by [uid]. The values are kept as the form gives them, as text ("true"/"false" for the
 * flags); the screen passes null for the last three.
 */
data class FtpConnectionEntry(
    val uid: Int,
    val connection_name: String?,
    val ftp_ftps: String?,
    val username: String?,
    val password: String?,
    val port: String?,
    val share_path: String?,
    val anonymous: String?,
    val timeout: String?,
    val read_only: String?,
    val address: String?,
    val extra_1: String?,
    val extra_2: String?,
    val extra_3: String?
)

package com.jalmetro.filemanager.ui.activities.superclasses

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

/**
 * Asks for storage access and answers through [OnPermissionResult]: the runtime storage
 * permissions on API 23-29, the all-files-access settings screen on API 30 and up.
 */
open class PermissionsActivity : AppCompatActivity() {

    interface OnPermissionResult {
        fun onPermissionGranted()
        fun onPermissionCancel()
    }

    private var permissionCallback: OnPermissionResult? = null

    val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    fun checkStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }

    fun requestStoragePermission(onPermissionResult: OnPermissionResult, isInitialStart: Boolean) {
        permissionCallback = onPermissionResult
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_PERMISSION
        )
    }

    fun requestAllFilesAccess(onPermissionResult: OnPermissionResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            onPermissionResult.onPermissionGranted()
            return
        }
        permissionCallback = onPermissionResult
        try {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName")),
                ALL_FILES_ACCESS
            )
        } catch (e: ActivityNotFoundException) {
            startActivityForResult(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), ALL_FILES_ACCESS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION) {
            answer(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ALL_FILES_ACCESS) {
            answer(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())
        }
    }

    private fun answer(granted: Boolean) {
        val callback = permissionCallback ?: return
        permissionCallback = null
        if (granted) callback.onPermissionGranted() else callback.onPermissionCancel()
    }

    companion object {
        private const val STORAGE_PERMISSION = 77
        private const val ALL_FILES_ACCESS = 78
    }
}

package com.jalmetro.filemanager

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Process
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowEnvironment

/** What the phone and its user give the app on Robolectric, the app's host here. */
object Host {

    /** Storage access as a user grants it: the runtime permissions, and all-files access. */
    fun grantStorage(app: Application) {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ShadowEnvironment.addExternalDir("emulated0")
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            AppOpsManager.MODE_ALLOWED
        )
    }

    /** One camera with a flash, for the torch. */
    fun addCamera(app: Application): CameraManager {
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        return cameras
    }
}

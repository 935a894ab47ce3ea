package com.jalmetro.filemanager

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager
import java.io.File
import java.util.concurrent.TimeUnit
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
        // All-files access is an app op, not a runtime permission, so it is set apart from the
        // grant above.
        setMode(app, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
    }

    /**
     * A phone as it comes: shared storage, 4 GiB of memory with a quarter of it free, and neither
     * all-files access nor usage access yet.
     */
    fun phone(app: Application) {
        ShadowEnvironment.addExternalDir("emulated0")
        val memory = ActivityManager.MemoryInfo().apply {
            // That is 4 GiB total and 1 GiB available; 1 shl 30 is 1,073,741,824 bytes.
            totalMem = 4L shl 30
            availMem = 1L shl 30
        }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        // MODE_DEFAULT, not MODE_IGNORED: the op is neither granted nor denied, as on a fresh
        // install.
        setMode(app, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_DEFAULT)
        setMode(app, AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_DEFAULT)
    }

    /** Usage access, as the user grants it in Settings > Usage access. */
    fun grantUsageAccess(app: Application) = setMode(app, AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)

    private fun setMode(app: Application, op: String, mode: Int) {
        // Ties the package to this uid so that a mode looked up by uid and package is found.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(op, Process.myUid(), app.packageName, mode)
    }

    /**
     * Installs an app of another maker, with its APK file holding apkBytes; a running app has
     * been in the foreground in the last hour, as the usage stats tell.
     */
    fun installApp(app: Application, packageName: String, label: String, running: Boolean = false,
                   apkBytes: ByteArray = packageName.toByteArray()): PackageInfo {
        // One APK per package, named after it; installing the same package again overwrites the
        // file.
        val apk = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("apks").toFile(), "$packageName.apk")
        apk.writeBytes(apkBytes)
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                sourceDir = apk.absolutePath
                publicSourceDir = apk.absolutePath
            }
        }
        shadowOf(app.packageManager).installPackage(info)
        if (running) {
            val now = System.currentTimeMillis()
            val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // A one-hour window ending now with 600,000 ms, ten minutes, in the foreground,
            // recorded under the daily interval.
            shadowOf(usage).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                    .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now)
                    .setTotalTimeInForeground(600_000).build()
            )
        }
        return info
    }

    /**
     * Runs the main looper 100 ms at a time, letting the app's own threads run between steps,
     * until done(), for 30 s at most.
     */
    fun runUntil(done: () -> Boolean) {
        // The deadline is on the wall clock, so idled looper time does not count toward the 30 s.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in time" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The real sleep gives the app's background threads time to run; idling the looper
            // only advances main-thread work.
            Thread.sleep(20)
        }
    }

    /** Creates the app's service as Android does when an activity binds to it, and returns it. */
    fun <T : Service> bindable(app: Application, type: Class<T>): T {
        // One service is created, and every bind to this component receives its binder.
        val service = Robolectric.buildService(type).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, type), service.onBind(Intent(app, type))
        )
        return service
    }

    /** Starts an activity and shows its window, as Android does. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Robolectric leaves the window's app visibility off, so views (and animations that wait
        // for a visible drawable) see a hidden window; the window manager turns it on.
        val root = activity.window.decorView.javaClass.getMethod("getViewRootImpl").invoke(activity.window.decorView)
        // Both methods are hidden API reached by reflection; if either is missing, this throws.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Starts the activity that activity last started, as Android would. */
    fun <T : Activity> follow(activity: Activity, type: Class<T>): T {
        val intent = shadowOf(activity).nextStartedActivity
        // Fails when nothing was started or another activity was. nextStartedActivity also
        // consumes the intent.
        check(intent?.component?.className == type.name) { "started ${intent?.component} instead of ${type.name}" }
        return start(type, intent)
    }

    /** One camera with a flash, for the torch. */
    fun addCamera(app: Application): CameraManager {
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Camera id "0"; StartApp reads the torch mode back by this id.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        return cameras
    }
}

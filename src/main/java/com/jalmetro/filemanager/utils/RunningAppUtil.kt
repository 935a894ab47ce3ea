/*
 * Measures device memory and collects the non-system apps that appear to be running, and can stop
 * apps by package name. obtainAvailableMemory stores total and available RAM, which
 * getMemoryUsageRatio turns into a percentage. obtainRunningAppList starts a thread that waits two
 * seconds and then picks a scan strategy by API level. The usage-stats and running-services
 * strategies clear and refill the shared runningAppInfoList through generateAppInfoList.
 * getRunningAppInfoList hands out that same list object, so it holds new results only after the
 * scan thread has finished. KillProcessThread walks a list of AppInfo and stops each package.
 */
package com.jalmetro.filemanager.utils

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.AppInfo
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.TimeUnit

class RunningAppUtil {

    companion object {
        private val TAG: String = RunningAppUtil::class.java.simpleName
        /**
         * One instance is created eagerly, and getInstance returns it, so callers share the same
         * memory figures and running-app list.
         */
        @JvmField
        val instance = RunningAppUtil()

        fun getInstance() = instance

    }


    /**
     * Starts at 1 so getMemoryUsageRatio never divides by zero before obtainAvailableMemory runs;
     * with availMem 0 it reports 100 until then.
     */
    private var totalMem = 1L

    private var availMem = 0L

    //所有运行中的app进程
    private val runningAppProcessInfoList = ArrayList<ActivityManager.RunningAppProcessInfo>()

    //运行中的app包名集合
    private val runningAppInfoList = ArrayList<AppInfo>()

    //获取已用的内存占比
    fun getMemoryUsageRatio(): Int {
        // Long arithmetic truncates, e.g. total 8000 and available 3000 give 5000 * 100 / 8000 =
        // 62, not 63.
        return ((totalMem - availMem) * 100 / totalMem).toInt()
    }


    /**
     * Adds a package only when all of these hold: it is not flagged system, updated-system or
     * stopped; it is not this app; its foreground time is positive; it was not cleaned in the last
     * 15 minutes; and it is not already listed. Any exception, such as an unknown package name, is
     * logged and the package is skipped.
     */
    private fun generateAppInfoList(appPackageName: String, totalTimeInForeground: Long) {
        try {
            val context = AppConfig.getInstance()
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(appPackageName, 0)
            val isSystemApp: Boolean =
                (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM
                        ) != 0 || (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
                        ) != 0 || (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED
                        ) != 0
            if (!isSystemApp && packageInfo.packageName != context.packageName
                && totalTimeInForeground > 0
            ) {
                // Keeps the part before any process suffix, e.g. "com.example:remote" becomes
                // "com.example".
                val packageName =
                    packageInfo.packageName.split(":")[0]
                if (!checkLastCleanTime(packageName)) {
                    return
                }
                // Linear scan keeps at most one entry per package name.
                for (xItem in runningAppInfoList) if (xItem.mAppPackageName == packageName) return
                val item = AppInfo()
                item.mAppPackageName =
                    packageInfo.packageName.split(":")[0]
                item.mAppName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                item.mAppIcon = packageInfo.applicationInfo.loadIcon(packageManager)
                runningAppInfoList.add(item)
            }
        } catch (e: Exception) {
            LogTracer.print(TAG, "e.getMessage = " + e.message)
        }
    }

    /**
     * Strips a process suffix, asks ActivityManager to kill the package's background processes,
     * then calls forceStopPackage through reflection. Any exception from either step is logged and
     * not rethrown. If the reflective call fails, killBackgroundProcesses has already run.
     */
    private fun killBackgroundProcesses(processName: String) {
        val activityManager =
            AppConfig.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var packageName: String = processName
        try {
            if (processName.contains(":")) {
                packageName = processName.split(":").toTypedArray()[0]
            }
            activityManager.killBackgroundProcesses(packageName)
            val forceStopPackage: Method =
                activityManager.javaClass.getDeclaredMethod("forceStopPackage", String::class.java)
            forceStopPackage.isAccessible = true
            forceStopPackage.invoke(activityManager, packageName)
            LogTracer.print(TAG, "killBackgroundProcesses, kill = $packageName")
        } catch (e: java.lang.Exception) {
            LogTracer.print(TAG, "killBackgroundProcesses, exception = ${e.message}")
        }
    }

    /**
     * Builds a fresh list on every call, using the same system and stopped-app filters as
     * generateAppInfoList but without the foreground-time, clean-time or duplicate checks. A label
     * and an icon are loaded for each package, so the cost grows with the number of installed
     * apps.
     */
    fun getInstalledAppList(): ArrayList<AppInfo> {
        val context = AppConfig.getInstance()
        val pm = context.packageManager
        val installedPackages =
            pm.getInstalledPackages(0)
        val appList = ArrayList<AppInfo>()
        for (packageInfo in installedPackages) {
            val isSystemApp: Boolean =
                (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM
                        ) != 0 || (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
                        ) != 0 || (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED
                        ) != 0
            if (isSystemApp || packageInfo.packageName == context.packageName) {
                continue
            }
            val packageName =
                packageInfo.packageName.split(":")[0]
            val item = AppInfo()
            item.mAppPackageName = packageName
            item.mAppName = packageInfo.applicationInfo.loadLabel(pm).toString()
            item.mAppIcon = packageInfo.applicationInfo.loadIcon(pm)
            appList.add(item)
        }
        return appList
    }

    /**
     * Returns a random sample: with more than 16 apps it returns 12 of them, otherwise all of them
     * in shuffled order. For example, 20 apps give 12 and 10 apps give 10. If subList throws, the
     * whole shuffled list is returned instead.
     */
    fun solutionInstalledAppList(): ArrayList<AppInfo> {
        val dataList: ArrayList<AppInfo> = ArrayList<AppInfo>()
        val installedAppList: ArrayList<AppInfo> = getInstalledAppList()
        val size = getInstalledAppList().size
        Collections.shuffle(installedAppList)
        val count = if (size > 16) 12 else size
        try {
            dataList.addAll(
                installedAppList.subList(
                    0, count
                )
            )
        } catch (e: Exception) {
            dataList.addAll(installedAppList)
        }
        return dataList
    }

    fun getRunningAppInfoList(): ArrayList<AppInfo> {
        return runningAppInfoList
    }


    /**
     * Must run before getMemoryUsageRatio for that ratio to reflect real values.
     */
    fun obtainAvailableMemory() {
        val activityManager =
            AppConfig.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        totalMem = memoryInfo.totalMem
        availMem = memoryInfo.availMem
    }

    /**
     * Returns at once; runningAppInfoList is updated later on the scan thread.
     */
    fun obtainRunningAppList() {
        ScanRunningProcessThread().start()
    }


    /**
     * API 24,25获取运行中的程序集合
     */
    private fun getMiddleVersionRunningApps() {
        val activityManager =
            AppConfig.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service.
        val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)
        val scannedUidList = ArrayList<Int>()
        runningAppInfoList.clear()
        for (runningServiceInfo in runningServices) {
            // Only uids above 2000 are considered. Each uid is handled once, so several services
            // of one app lead to a single lookup.
            if (runningServiceInfo.uid > 2000 && runningServiceInfo.uid != 0) {
                if (!scannedUidList.contains(runningServiceInfo.uid)) {
                    scannedUidList.add(runningServiceInfo.uid)
                    var packageName = runningServiceInfo.process
                    val uid = runningServiceInfo.uid
                    if (packageName.contains(":")) {
                        packageName = packageName.split(":".toRegex()).toTypedArray()[0]
                    }
                    // A running service counts as time in the foreground.
                    generateAppInfoList(packageName, 1L)

                }
            }
        }
    }


    /**
     * True only when more than 15 minutes (900,000 ms) have passed since the clean time stored for
     * the package. A package cleaned 10 minutes ago returns false and stays out of the running
     * list.
     */
    private fun checkLastCleanTime(packageName: String): Boolean {
        val appCleanTime = AppSettingManager.readLastCleanAppTimeStamp(packageName)
        return System.currentTimeMillis() - appCleanTime > 1000 * 60 * 15
    }

    /**
     * Used on API 23 and below. It queries running processes but does not touch
     * runningAppInfoList, so that list keeps its previous contents.
     */
    private fun getDefaultVersionRunningApps() {
        val activityManager =
            AppConfig.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.runningAppProcesses
    }

    private fun getHighVersionRunningApps() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            LogTracer.print(TAG, "getRunningApps(), api < 22")
            return
        }
        val usageStatsManager =
            AppConfig.getInstance()
                .getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        //收集最近三小时内的应用使用记录
        val currentTimeMillis = System.currentTimeMillis()
        // Interval 0 is UsageStatsManager.INTERVAL_DAILY, and the window covers the last
        // 10,800,000 ms (three hours). Without usage access the platform returns an empty list.
        val stateList: List<UsageStats> = usageStatsManager.queryUsageStats(
            0, currentTimeMillis - 3 * 60 * 60 * 1000L, currentTimeMillis
        )
        LogTracer.print(TAG, stateList.size.toString() + " running apps detected!")
        if (stateList.isEmpty()) {
            LogTracer.print(TAG, "stateList.size = 0, return")
            return
        }
        // Cleared only after a non-empty result, so an empty query leaves the previous list in
        // place.
        runningAppInfoList.clear()
        for (appStatsInfo in stateList) {
            generateAppInfoList(appStatsInfo.packageName, appStatsInfo.totalTimeInForeground)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * exception propagates to the caller.
     */
    fun getAppIconDrawable(packageName: String): Drawable {
        val context = AppConfig.getInstance()
        val pm = context.packageManager
        val appPackageInfo = pm.getPackageInfo(packageName, 0)
        return appPackageInfo.applicationInfo.loadIcon(pm)
    }


    /**
     * Returns the used fraction from 0 to 1, e.g. 4 GB total with 1 GB available gives 0.75. A
     * zero total gives 0.
     */
    private fun getMemory(context: Context): Float {
        val mi = MemoryInfo()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val total = mi.totalMem
        val available = mi.availMem
        return if (total != 0L) 1 - 1.0f * available / total else 0f
    }

    fun getMemoryPercentage(context: Context): Int {
        try {
            // Pattern "0" rounds to a whole number, e.g. 75.6 becomes "76" and then 76. Any
            // exception yields 0.
            return DecimalFormat("0").format(100 * getMemory(context)).toInt()
        } catch (_: Exception) {
        }
        return 0
    }


    private inner class ScanRunningProcessThread : Thread() {
        override fun run() {
            // The two-second pause runs on this thread, so callers are not blocked.
            TimeUnit.SECONDS.sleep(2)
            // API 26+ uses usage stats, API 24–25 uses running services, and anything older uses
            // the process list.
            val isHighApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            val isMiddleApi = Build.VERSION.SDK_INT > Build.VERSION_CODES.M
            if (isHighApi) {
                getHighVersionRunningApps()
            } else if (isMiddleApi) {
                getMiddleVersionRunningApps()
            } else {
                getDefaultVersionRunningApps()
            }

        }


    }


    /**
     * The caller must start the thread. Entries whose package name is null are skipped.
     */
    inner class KillProcessThread(private val processNameList: ArrayList<AppInfo>) : Thread() {
        override fun run() {
            for (appInfo in processNameList) {
                LogTracer.print(TAG, "KillProcessThread, packageName = $appInfo")
                appInfo.mAppPackageName?.let {
                    killBackgroundProcesses(it)
                }
            }
        }
    }


}

/*
 * Reads hardware and OS facts from Build, system services and the CPU sysfs directory, and turns
 * them into display strings. RAM, camera and available-RAM figures all pass through
 * roundingOneDecimal, and getAvailableRam builds on getRamDouble. The camera and core-count
 * lookups catch exceptions and fall back to "Unknown" or a default count. The object keeps no
 * state besides the CPU_FILTER field, so each call queries the system afresh.
 */
package com.jalmetro.filemanager.utils

import android.app.ActivityManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import java.io.File
import java.io.FileFilter
import java.math.BigDecimal

object DeviceUtils {


    fun getDeviceAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getCpu(): String {
        return Build.HARDWARE
    }

    fun getRam(context: Context): String {
        val ram = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo()
        ram.getMemoryInfo(memory)

        // The GB divisor mixes binary and decimal steps, 1024*1024 bytes per MB times 1000 MB per
        // GB, giving 1,048,576,000, which still fits in an Int; totalMem 4,000,000,000 gives
        // 3.8147, rounded to "3.8GB".
        val roundingMb = 1024 * 1024
        val roundingGb = roundingMb * 1000
        val totalMemoryGb = memory.totalMem.toDouble() / roundingGb
        val totalMemoryGbDouble = roundingOneDecimal(totalMemoryGb)
        return "${totalMemoryGbDouble}GB"
    }

    /**
     * Same arithmetic as getRam, but returns the rounded number so getAvailableRam can compute
     * with it.
     */
    fun getRamDouble(context: Context): Double {
        val ram = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo()
        ram.getMemoryInfo(memory)

        val roundingMb = 1024 * 1024
        val roundingGb = roundingMb * 1000
        val totalMemoryGb = memory.totalMem.toDouble() / roundingGb
        return roundingOneDecimal(totalMemoryGb)
    }

    /**
     * The builder returned by PhoneStorageUtils is changed in place: an empty one gets "N/A"
     * appended, and any other text gets a "B" appended.
     */
    fun getStorage(context: Context?): SpannableStringBuilder {
        val internalTotal = PhoneStorageUtils.getTotalStorage(context)
        return if (TextUtils.isEmpty(internalTotal)) {
            internalTotal.apply {
                append("N/A")
            }
        } else {
            internalTotal.append("B")
        }
    }

    fun getPixels(context: Context): String {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
        val widthPixels = dm.widthPixels
        val heightPixels = dm.heightPixels

        // Height comes first, so a 1080-wide, 2400-tall screen reads "2400x1080".
        return "${heightPixels}x${widthPixels}"
    }

    fun getRearCamera(context: Context): String {
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE)
                    as CameraManager
            // Only the camera with id "0" is queried; if the device has no such id,
            // getCameraCharacteristics throws, and the empty catch leads to "Unknown".
            val cameraId = "0"
            val cameraInfo = cameraManager.getCameraCharacteristics(cameraId)
            val sensorSize = cameraInfo.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
            if (sensorSize != null) {
                val sensorHeight = sensorSize.height
                val sensorWidth = sensorSize.width
                // Megapixels are the pixel-array area over one million; 4000 by 3000 gives
                // 12,000,000, shown as "12.0 Mega Pixels".
                val megaPixels: Double = (sensorHeight * sensorWidth).toDouble() / 1000000
                return "${roundingOneDecimal(megaPixels)} Mega Pixels"
            }
        } catch (e: Exception) {

        }

        return "Unknown"
    }

    fun getFrontCamera(context: Context): String {
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE)
                    as CameraManager
            // Same lookup as getRearCamera, but for camera id "1".
            val cameraId = "1"
            val cameraInfo = cameraManager.getCameraCharacteristics(cameraId)
            val sensorSize = cameraInfo.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
            if (sensorSize != null) {
                val sensorHeight = sensorSize.height
                val sensorWidth = sensorSize.width
                val megaPixels: Double = (sensorHeight * sensorWidth).toDouble() / 1000000
                return "${roundingOneDecimal(megaPixels)} Mega Pixels"
            }
        } catch (e: Exception) {

        }

        return "Unknown"
    }

    /**
     * A percent of 0 gives "N/A"; otherwise the percent is applied to the total, so 40 with a 3.8
     * GB total gives 1.52, shown as "1.5GB/ 3.8GB".
     */
    fun getAvailableRam(context: Context, usedRamPercent: Int): String {
        if (usedRamPercent == 0) return "N/A"
        val totalRam = getRamDouble(context)
        val availableRam = usedRamPercent.toDouble() / 100 * totalRam
        return "${roundingOneDecimal(availableRam)}GB/ ${totalRam}GB"
    }

    /**
     * BigDecimal takes the exact binary value of the double and rounds half up to one decimal
     * place, so 3.8147 becomes 3.8 and 2.25 becomes 2.3.
     */
    private fun roundingOneDecimal(number: Double): Double {
        val bd = BigDecimal(number)
        val rounded = bd.setScale(1, BigDecimal.ROUND_HALF_UP)
        return rounded.toDouble()
    }

    /**
     * Accepts names that are "cpu" followed only by digits, such as "cpu0" or "cpu12", while
     * "cpufreq" and "cpuidle" fail. Bare "cpu" also passes, because the digit loop starts at index
     * 3 and never runs.
     */
    private val CPU_FILTER: FileFilter = object : FileFilter {
        override fun accept(pathname: File): Boolean {
            val path: String = pathname.name
            var i = 3
            if (path.startsWith("cpu")) {
                val len = path.length
                while (i < len) {
                    if (path[i] < '0' || path[i] > '9') {
                        return false
                    }
                    i++
                }
                return true
            }
            return false
        }
    }

     fun getNumberOfCPUCores(): String {
        var cores = "0"
        try {
            // When listFiles returns null, the nullable size turns into the text "null", so the
            // result reads " null cores"; the "0" default survives only if an exception is thrown.
            cores = File("/sys/devices/system/cpu/").listFiles(CPU_FILTER)?.size.toString()
        } catch (ignored: java.lang.Exception) {
        }
        // The result starts with a space, so callers can append it directly after a label.
        return " $cores cores"
    }

}

/*
 * Reports battery facts: capacity through the hidden PowerProfile class by reflection, charge
 * percent from BatteryManager, and voltage, technology, temperature and health read from a battery
 * status Intent's extras. Estimated time left assumes 1400 minutes at full charge. It also checks
 * whether a service class is among the running services.
 */
package com.jalmetro.filemanager.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

object BatteryInfoUtil {


    @SuppressLint("PrivateApi")
    fun getBatteryTotal(context: Context): Int {
        // Class.forName sits outside the try, so a missing class throws to the caller, while
        // failures inside the try return 0.
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        var batteryCapacity = 0.0
        try {
            val powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
            batteryCapacity = powerProfileClass.getMethod("getBatteryCapacity").invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity.toInt()
    }

    /**
     * 按 1400 容量估算剩余可用时长
     */
    fun getAvailableDurationH(batteryPercent: Int): Int {
        // Uses integer maths: 50% gives 700 minutes, which is 11 hours here and 40 minutes in
        // getAvailableDurationMin.
        val currentCapacity = batteryPercent * 1400 / 100
        return (currentCapacity / 60)
    }

    fun getAvailableDurationMin(batteryPercent: Int): Int {
        val currentCapacity = batteryPercent * 1400 / 100
        return currentCapacity % 60
    }

    fun getVoltage(intent: Intent): String {
        // The voltage extra is in millivolts; when it is missing, -1 formats as "-0.001 V".
        return getBatteryVolt(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1))
    }

    fun getType(intent: Intent): String {
        return intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Unknown"
    }

    fun getCurrentCapacity(context: Context): Int {
        // For example, a total of 4000 at 50% gives 2000; the result is 0 whenever getBatteryTotal
        // yields 0.
        return getBatteryTotal(context) * getElectricQuantity(context) / 100
    }


    @SuppressLint("DefaultLocale")
    private fun getBatteryVolt(mVoltage: Int): String {
        // Formats with the default locale, so the decimal separator can vary.
        return String.format("%.3f V", mVoltage / 1000.0)
    }


    fun getTemperature(intent: Intent): Int {
        // The extra is in tenths of a degree Celsius, and integer division truncates 356 to 35.
        return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10
    }

    fun getElectricQuantity(context: Context): Int {
        val mBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun getHealth(intent: Intent): String {
        val value = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
        return getHealth(value)
    }

    private fun getHealth(value: Int): String {
        return when (value) {
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "OverHeat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Unspecified Failure"
            else -> "Unknown"
        }
    }

    fun isServiceNameRunning(serviceName: String, context: Context): Boolean {
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Checks only the first 100 running services, matching by exact class name.
        val runningService = myManager.getRunningServices(100)
        for (i in runningService.indices) {
            if (serviceName == runningService[i].service.className) {
                LogTracer.print("serviceStatus", "$serviceName is run")
                return true
            }

        }
        LogTracer.print("serviceStatus", "$serviceName is stop")
        return false
    }
}

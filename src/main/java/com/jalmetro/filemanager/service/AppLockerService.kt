/*
 * Keeps a foreground service alive with a persistent notification that shows the last battery
 * temperature, and turns system broadcasts into rate-limited reminder notifications. onCreate
 * builds the notification and registers screenOnOffReceiver for battery-changed, power-connected
 * and user-present actions. Each action goes to a handler that checks timestamps and switches in
 * AppSettingManager before calling NotificationUtil. initializeAppLockerNotification runs on
 * create, on every start command and on every battery update, so the notification text follows
 * lastTemperature. onDestroy cancels the notification, restarts the service unless realDestory is
 * set, and unregisters the receiver.
 */
package com.jalmetro.filemanager.service

import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.jalmetro.filemanager.notification.PermanentNotificationManager
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.NotificationUtil

import java.util.HashSet

class AppLockerService : Service() {
    companion object {private val TAG = AppLockerService::class.java.simpleName
        /**
         * Kept in the companion, so it is shared by every instance; it turns true only after
         * startForeground succeeds, and clearNotification acts only while it is true.
         */
        private var showOnGoingNotificationStatus = false
    }
    private val ServiceNotificationId = 1001
    /**
     * Default used until a battery intent arrives, and again whenever that intent is null.
     */
    private var lastTemperature: Int = 33
    private var realDestory: Boolean = false
    private val mIgnoreAppList = HashSet<String>()
    private val serviceNotificationManager = PermanentNotificationManager(this)

    override fun onBind(intent: Intent?): IBinder? {
        LogTracer.print(TAG, "onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initializeAppLockerNotification()

        registerScreenReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initializeAppLockerNotification()
        // START_STICKY asks the system to recreate the service after it is killed; the
        // notification is rebuilt on each start.
        return START_STICKY
    }

    override fun onDestroy() {
        LogTracer.print(TAG, "onDestroy")
        serviceNotificationManager.cancelNotification()
        if (!realDestory) {
            ServiceHelper.startService(this, AppLockerService::class.java)
        }

        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(screenOnOffReceiver)
        super.onDestroy()
    }

    private fun handleReceivedBatteryTemperature(intent: Intent?) {
        lastTemperature = if (intent == null) 33 else {
            BatteryInfoUtil.getTemperature(intent)
        }
        // The notification is rebuilt first so it shows the new reading, then the reading is
        // checked against the warning threshold.
        initializeAppLockerNotification()
        showTemperatureWarningNotification()
    }

    private fun showTemperatureWarningNotification() {
        if (lastTemperature < 45) {
            /*如果温度低于45度，则不弹*/
            return
        }
        val now = System.currentTimeMillis()
        // 60*60*1000 is 3,600,000 ms, so a cooling reminder shows at most once an hour, and only
        // when the CPU switch is on; saving the notify time also holds back the user-present
        // reminders for the next hour.
        if ((now - AppSettingManager.readLastCoolCpuTime()) > 60 * 60 * 1000 && AppSettingManager.readSetValue("key_cpu_set_value")) {
            NotificationUtil.showCoolCpuNotify(this)
            AppSettingManager.saveLastNotifyTime()
            AppSettingManager.saveLastCoolCpuTime()
        }
    }

    private fun handleReceiverPowerConnected() {
        val lastNotificationChargingTime = AppSettingManager.readLastNotificationChargingTime()
        val now = System.currentTimeMillis()

        // 15*60*1000 is 900,000 ms: the charging reminder needs at least 15 minutes since the
        // stored charging time, plus the battery switch.
        if (now - lastNotificationChargingTime >= 15 * 60 * 1000 && AppSettingManager.readSetValue("key_battery_set_value")) {
            NotificationUtil.showChargingNotify(this)
        }
    }

    private fun handleReceivedUserPresent() {
        // The check runs 3000 ms after unlock, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            val lastNotificationTime = AppSettingManager.readLastNotifyTime()
            val now = System.currentTimeMillis()

            if (now - lastNotificationTime < 60 * 60 * 1000) {
                /*上次通知距离这次通知不足60分钟，则不弹*/
                return@postDelayed
            }

            // Cleaning (4 h gap) is checked before boosting (2 h gap), and at most one shows. For
            // example, with the last notice 90 min ago and both the last clean and the last boost
            // 3 h ago, cleaning fails (3 < 4) and boosting shows (3 > 2).
            if ((now - AppSettingManager.readLastCleanTime()) > 4 * 60 * 60 * 1000 && AppSettingManager.readSetValue("key_junk_set_value")) {
                //系统清理
                NotificationUtil.showCleanNotify(this)
                AppSettingManager.saveLastNotifyTime()
                AppSettingManager.saveLastCleanTime()
            } else if ((now - AppSettingManager.readLastBoostTime()) > 2 * 60 * 60 * 1000 && AppSettingManager.readSetValue("key_booster_set_value")) {
                //系统加速
                NotificationUtil.showBoostNotify(this)
                AppSettingManager.saveLastNotifyTime()
                AppSettingManager.saveLastBoostTime()
            }
        }, 3000)
    }

    private fun registerScreenReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        registerReceiver(screenOnOffReceiver, intentFilter)
    }

    private fun initializeAppLockerNotification() {
        LogTracer.print(TAG, "initializeAppLockerNotification")
        realDestory = false
        // With the toolbar switch on the service goes to the foreground; any exception from
        // startForeground is dropped and leaves the flag unchanged.
        if (AppSettingManager.readSetValue("key_toolbar_set_value")) {
            val notification =  serviceNotificationManager.createNotification(lastTemperature.toString());
            try {
                startForeground(ServiceNotificationId, notification)
                showOnGoingNotificationStatus = true
            } catch (ex : Exception) {
            }
        } else {
            clearNotification()
        }
    }


    /**
     * Removes the foreground notification and stops the service, but only if it was shown in the
     * foreground; it then resets the shared flag.
     */
    fun clearNotification() {
        if (showOnGoingNotificationStatus) {
            stopForeground(true)
            stopSelf()
            showOnGoingNotificationStatus = false
        }
    }

    /**
     * Registering for ACTION_BATTERY_CHANGED also delivers the current sticky battery intent at
     * once, so the temperature updates right after onCreate. A null intent or action and any other
     * action are ignored.
     */
    private val screenOnOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogTracer.print(TAG, "收到系统广播" + intent?.action)
            val action = intent?.action
            action?.let {
                when (it) {
                    Intent.ACTION_USER_PRESENT -> {
                        handleReceivedUserPresent()
                    }
                    Intent.ACTION_BATTERY_CHANGED -> {
                        handleReceivedBatteryTemperature(intent)
                    }
                    Intent.ACTION_POWER_CONNECTED -> {
                        handleReceiverPowerConnected()
                    }
                }
            }
        }
    }
}

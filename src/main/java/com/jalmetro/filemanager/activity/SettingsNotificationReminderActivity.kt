/*
 * Lets the user turn four reminder types on or off: junk, booster, charging and CPU. initView
 * reads each saved flag from AppSettingManager, shows it on its SwitchCompat, and then attaches a
 * listener that saves every change under the same key. Turning a switch off also cancels the
 * notification with that switch's id, so a reminder already showing goes away at once. Turning it
 * on only saves the flag.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.NotificationUtil

class SettingsNotificationReminderActivity : BaseActivity2() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings_notification_reminder
    }

    override fun initView() {
        initTitleBar()

        // All four flags are read up front, before any listener exists.
        val booster = AppSettingManager.readSetValue("key_booster_set_value")
        val junk = AppSettingManager.readSetValue("key_junk_set_value")
        val cpu=AppSettingManager.readSetValue("key_cpu_set_value")
        val battery = AppSettingManager.readSetValue("key_battery_set_value")

        findViewById<SwitchCompat>(R.id.switch_clean_reminder).apply {
            // Assigned before setOnCheckedChangeListener, so showing the stored state does not
            // save it back or cancel a notification.
            isChecked = junk
            setOnCheckedChangeListener { buttonView, isChecked ->
                AppSettingManager.saveSetValue(isChecked,"key_junk_set_value")
                if (!isChecked){
                    NotificationUtil.cancelNotification(98)
                }
            }
        }

        findViewById<SwitchCompat>(R.id.switch_boost_reminder).apply {
            isChecked = booster
            setOnCheckedChangeListener { buttonView, isChecked ->
                AppSettingManager.saveSetValue(isChecked,"key_booster_set_value")
                if (!isChecked){
                    NotificationUtil.cancelNotification(97)
                }
                // The booster switch alone also records its state through
                // saveNotificationReminderBoostSwitch, and it does so on every change, whether on
                // or off.
                AppSettingManager.saveNotificationReminderBoostSwitch(isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.switch_charging_reminder).apply {
            isChecked = battery
            setOnCheckedChangeListener { buttonView, isChecked ->
                AppSettingManager.saveSetValue(isChecked,"key_battery_set_value")
                if (!isChecked){
                    NotificationUtil.cancelNotification(99)
                }
            }
        }

        findViewById<SwitchCompat>(R.id.switch_cool_cpu).apply {
            isChecked = cpu
            setOnCheckedChangeListener { buttonView, isChecked ->
                AppSettingManager.saveSetValue(isChecked,"key_cpu_set_value")
                if (!isChecked){
                    NotificationUtil.cancelNotification(95)
                }
            }
        }

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }


    }
    companion object {
        /**
         * Builds the explicit Intent that SetActivity and SettingsActivity both use to open this
         * screen.
         */
        fun generateIntent(context: Context): Intent {
            return Intent(context, SettingsNotificationReminderActivity::class.java)
        }
    }
}

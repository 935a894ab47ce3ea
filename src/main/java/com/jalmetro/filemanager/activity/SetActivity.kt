/*
 * Builds the settings screen: onCreate wires every control through iosButtonClick and then
 * otherClick, and reports a page view under "setting". Because otherClick runs second, its
 * listeners on tvFeedback and tvAbout replace the ones iosButtonClick set, so those rows open
 * their screens through plain Intents. The toolbar switch keeps its state in AppSettingManager
 * under "key_toolbar_set_value" and starts AppLockerService whenever it changes. The update check
 * calls CheckUpdateUtils.startCheckVersion on the IO dispatcher and returns to the main thread
 * before acting on the result.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jalmetro.filemanager.databinding.ActivitySetBinding
import com.jalmetro.filemanager.notification.PermanentNotificationManager
import com.jalmetro.filemanager.service.AppLockerService
import com.jalmetro.filemanager.service.ServiceHelper
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.CheckUpdateUtils
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetActivity : BaseActivity<ActivitySetBinding>() {

    val TAG = SetActivity::class.java.simpleName+"=="

    /**
     * Runs during construction, before onCreate, with the activity itself passed as the context.
     */
    init {
        PermanentNotificationManager(context = this)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iosButtonClick()
        otherClick()

        AppEvent.sendPageExpose("setting")

    }

    private fun iosButtonClick() {

        // 返回
        binding!!.tvBack.setOnClickListener {
            finish()
        }

        // Notification Reminder
        binding!!.tvNotification.setOnClickListener {
            startActivity(SettingsNotificationReminderActivity.generateIntent(this))
        }

        binding!!.tvFeedback.setOnClickListener {
            startActivity(FeedbackActivity.generateIntent(this))
        }

        binding!!.tvAbout.setOnClickListener {
            startActivity(AboutActivity.generateIntent(this))
        }

        //工具栏开关按钮

        val toolbarSwitch = AppSettingManager.readSetValue("key_toolbar_set_value")
        val toolbarSwitchBar = binding!!.toolbarSwitchBar
        // Set before the listener is attached, so showing the saved value neither saves it again
        // nor starts the service.
        toolbarSwitchBar.isChecked=toolbarSwitch

        // Either branch saves the new value first and then starts AppLockerService, so the service
        // is started on every toggle, whether on or off.
        toolbarSwitchBar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                AppSettingManager.saveSetValue(true,"key_toolbar_set_value")
                ServiceHelper.startService(this@SetActivity, AppLockerService::class.java)

            }else {
                AppSettingManager.saveSetValue(false,"key_toolbar_set_value")
                ServiceHelper.startService(this@SetActivity, AppLockerService::class.java)
            }
        }

    }

    override fun onStart() {
        super.onStart()


    }

    private fun otherClick() {
        binding!!.version.text = "1.0.15"

        // 意见反馈
        binding!!.tvFeedback.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }

        // 关于
        binding!!.tvAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        // 检查更新
        binding!!.checkUpdate.setOnClickListener {
            // Launched in lifecycleScope, so a check still running is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val versionBean = withContext(Dispatchers.IO) {
                        CheckUpdateUtils.startCheckVersion()
                    }
                    // Only the third element of the result decides anything: true opens Google
                    // Play, while false leaves the screen as it is, with no message.
                    if (versionBean.third) {
                        CheckUpdateUtils.jumpToGooglePlay(this@SetActivity)
                    }
                } catch (e: Exception) {
                    //发生异常，相当于没有新版本
                    LogTracer.print(TAG, "line 50")
                    // Any exception from the check or the jump to Google Play ends up here and is
                    // shown as the latest-version toast.
                    ToastUtils.showLongToast(this@SetActivity, "This is the latest version")
                }
            }

        }

    }

    companion object {
        /**
         * Builds an explicit Intent for this activity from any Context.
         */
        fun generateIntent(context: Context): Intent {
            return Intent(context, SetActivity::class.java)
        }
    }
    override fun onStop() {
        super.onStop()

    }


    override fun onDestroy() {
        super.onDestroy()

    }

}

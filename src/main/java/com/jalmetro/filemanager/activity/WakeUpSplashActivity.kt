/*
 * Opens main after a 1.5 s splash, first storing the launching intent's action in
 * AppConfig.notificationAction. initView cancels the notification at once, while reading the
 * action and starting main both wait for the delay, and onDestroy removes the pending callback.
 */
package com.jalmetro.filemanager.activity

import android.os.Handler
import android.os.Looper
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.NotificationUtil

class WakeUpSplashActivity : BaseActivity2() {

    companion object {
        private val TAG = WakeUpSplashActivity::class.java.simpleName
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        handler.postDelayed({
            // The action is read when the delay ends, not in initView; if there is no intent or no
            // action, an empty string is stored.
            AppConfig.getInstance().notificationAction = extractActionFromIntent()
            enterMainActivity()
        }, 1500)
        NotificationUtil.cancelNotificationViaIntent(intent)
    }


    private fun extractActionFromIntent(): String {
        if (intent == null) return ""
        LogTracer.print(
            TAG,
            "extractActionFromIntent, action = " + intent.action
        )
        val defaultPush = ""
        val action = intent.action
        if (action != null) {
            return action
        }
        return defaultPush
    }

    private fun enterMainActivity() {
        startActivity(MainActivity.generateIntent(this))
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving during the wait opens no main screen.
        handler.removeCallbacksAndMessages(null)
    }
}

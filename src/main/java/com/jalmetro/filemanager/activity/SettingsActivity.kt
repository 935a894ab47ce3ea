/*
 * Shows a simpler settings screen whose layout and views are set up through the BaseActivity2
 * hooks getLayoutId and initView. The about, notification and feedback rows share this activity as
 * their click listener, and onClick dispatches by view id to the matching screen. The back button
 * has its own lambda and finishes directly.
 */
package com.jalmetro.filemanager.activity

import android.view.View
import android.widget.TextView
import com.back.light.file.explorer.manager.R

class SettingsActivity : BaseActivity2(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initView() {
        findViewById<View>(R.id.tv_about).setOnClickListener(this)
        findViewById<View>(R.id.tv_notification).setOnClickListener(this)
        findViewById<View>(R.id.tv_feedback).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_about -> onAboutUsClicked()
            R.id.tv_notification -> onNotificationReminderClicked()
            R.id.tv_feedback -> onFeedbackClicked()
        }
    }

    // 意见反馈
    private fun onFeedbackClicked() {
        startActivity(FeedbackActivity.generateIntent(this))
    }

    // 通知提醒
    private fun onNotificationReminderClicked() {
        startActivity(SettingsNotificationReminderActivity.generateIntent(this))
    }

    // 关于我们
    private fun onAboutUsClicked() {
        startActivity(AboutActivity.generateIntent(this))
    }

    private companion object
}

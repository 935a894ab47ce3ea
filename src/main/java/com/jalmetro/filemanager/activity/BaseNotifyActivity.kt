/*
 * Base for small notice activities shown as a window pinned to the top of the screen.
 * setAttributes sets AppConfig's isNotifyActivityShowing to true and onDestroy sets it back to
 * false, so the flag marks while such an activity is alive. Each instance finishes itself 60
 * seconds after onCreate unless releaseActivity runs first.
 */
package com.jalmetro.filemanager.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.utils.CommonUtil
import com.jalmetro.filemanager.utils.LogTracer

abstract class BaseNotifyActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val autoFinishThread = Runnable { releaseActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAttributes()
        handler.postDelayed(autoFinishThread, 60000)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.getInstance().isNotifyActivityShowing = false
    }

    private fun setAttributes() {
        AppConfig.getInstance().isNotifyActivityShowing = true
        val window = this.window
        val layoutParams = window.attributes
        // Gravity TOP pins the window to the top; the width is the app's windowWidth minus 20 dp,
        // e.g. 1080 minus a dp2px result of 60 gives 1020.
        layoutParams.gravity = Gravity.TOP
        // setLayout writes the same params, so it is given this width.
        layoutParams.width = AppConfig.getInstance().windowWidth - CommonUtil.dp2px(this, 20f)
        window.setLayout(
            layoutParams.width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.attributes = layoutParams
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window go to the windows behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    protected fun releaseActivity() {
        LogTracer.print(TAG, "releaseActivity")
        try {
            // Removing the pending runnable keeps the 60-second timer from calling releaseActivity
            // again after an early close.
            handler.removeCallbacks(autoFinishThread)
        } catch (e: Exception) {
        }
        finish()
    }

    // The back key is not handled here
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) false else super.onKeyDown(keyCode, event)
    }

    companion object {
        private val TAG = BaseNotifyActivity::class.java.simpleName
    }
}

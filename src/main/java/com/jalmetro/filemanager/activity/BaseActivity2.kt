/*
 * Base activity for screens that set their content from a layout resource id instead of a binding.
 * onCreate styles the bars, runs the platform onCreate and sets getLayoutId(), then calls
 * initWindow and initView in that order, so initView can look up views from the layout. Each
 * resume takes a fresh partial wake lock, released on the next resume or in onDestroy, and the
 * toolbar home button finishes the screen.
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PowerManager
import android.view.MenuItem
import androidx.annotation.LayoutRes
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

abstract class BaseActivity2 : PermissionsActivity() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun initWindow() {

    }

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            transparentBar()
            super.onCreate(savedInstanceState)
            setContentView(getLayoutId())
        } catch (e: Exception) {
            // If the first attempt throws, the platform onCreate and setContentView are run again
            // without bar styling; a throw here is not caught.
            super.onCreate(savedInstanceState)
            setContentView(getLayoutId())
        }
        initWindow()
        initView()
    }

    private fun transparentBar() {
        try {
            this.statusBar {
                transparent()
                light = true
            }
            this.navigationBar {
                transparent()
                light = true
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onResume() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // A new wake lock is made on every resume; the one of the last resume is released first,
        // and each one ends by itself after 10 minutes.
        mWakeLock?.takeIf { it.isHeld }?.release()
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyTag")
        mWakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)
        super.onResume()
    }



    /**
     * Null until the first onResume; afterwards holds the lock taken by the latest resume.
     */
    private var mWakeLock: PowerManager.WakeLock? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        try {
            // Only a held lock is released, since the 10-minute timeout may already have ended it
            // and releasing an unheld lock throws.
            if (mWakeLock != null && mWakeLock!!.isHeld) {
                mWakeLock?.release()
            }
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    /**
     * 初始化titleBar
     */
    fun initTitleBar(title: Int? = null) {}

}

/*
 * Drives a simulated scan progress from 1 to 100 for subclasses. startRaisingThread starts a
 * background thread that raises a shared counter every 40 ms and posts message codes to a handler.
 * On the main thread, the handler then calls onUpdateProgress, the optional rest hooks, and
 * onFinishProgress once the counter reaches 100. The handler drops messages once the activity is
 * finishing or destroyed, and onDestroy interrupts the thread.
 */
package com.jalmetro.filemanager.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.jalmetro.filemanager.utils.LogTracer
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar

/**
 * 扫描页基类，主要处理进度动画
 */
abstract class BaseScanningActivity : BaseActivity2() {

    /**
     * Progress values at which the thread pauses 1 to 2 s and then posts the matching rest
     * callback. The counter starts at 1 and only rises, so a value of 0 never matches.
     */
    private var firstRestNumber: Int = 0
    private var secondRestNumber: Int = 0
    private var updateProcessThread: UpdateProcessThread? = null
    private var processNumber = 1
    private var updateInterval = 40L

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * delivers its messages on that thread.
     */
    protected val handler: UpdateProcessHandler = UpdateProcessHandler()

    override fun onCreate(savedInstanceState: Bundle?) {

        navigationBar(this) {
            transparent()
            light = false
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        processNumber = 1
        updateProcessThread?.interrupt()
    }

    protected fun startRaisingThread() {
        val thread = UpdateProcessThread()
        updateProcessThread = thread
        thread.start()
    }

    abstract fun onUpdateProgress(progress: Int)
    open fun onFirstRest() {}
    open fun onSecondRest() {}
    abstract fun onFinishProgress()

    companion object {
        private val TAG = BaseScanningActivity::class.java.simpleName
        private const val number = 0x1100
        private const val stopLoading = 0x1101
    }

    inner class UpdateProcessHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages can still arrive after the activity is gone, so callbacks are skipped then.
            if (!isDestroyed && !isFinishing()) {
                when (msg.what) {
                    number -> onUpdateProgress(processNumber)
                    stopLoading -> onFinishProgress()
                    0x1102 -> onFirstRest()
                    0x1103 -> onSecondRest()
                }
            }
        }
    }

    private inner class UpdateProcessThread : Thread() {
        override fun run() {
            try {
                // Without rest pauses, the 99 steps of 40 ms from 1 to 100 take about 4 s.
                while (processNumber < 100) {
                    //控制进度条增长的问题
                    sleep(updateInterval)
                    processNumber++
                    var msg = handler.obtainMessage(number)
                    handler.sendMessage(msg)
                    if (processNumber == firstRestNumber) {
                        val sleepTime: Long = (1000 + 1000 * Math.random()).toLong()
                        sleep(sleepTime)
                        msg = handler.obtainMessage(0x1102)
                        handler.sendMessage(msg)
                    }
                    if (processNumber == secondRestNumber) {
                        val sleepTime: Long = (1000 + 1000 * Math.random()).toLong()
                        sleep(sleepTime)
                        msg = handler.obtainMessage(0x1103)
                        handler.sendMessage(msg)
                    }
                }
                if (processNumber == 100) {
                    val msg = handler.obtainMessage(stopLoading)
                    handler.sendMessage(msg)
                } else {
                    processNumber = 1
                }
            } catch (e: Exception) {
                // Interrupting the thread during sleep throws InterruptedException, which lands
                // here, so the thread exits without posting the finish message.
                LogTracer.print(TAG, "e.getMessage() = ${e.message}")
            }
        }
    }
}

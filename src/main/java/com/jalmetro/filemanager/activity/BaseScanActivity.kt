/*
 * Base for scan screens that show a staged progress count from 1 to 100 on an
 * ActivityBaseScanBinding layout. startRaisingThread starts a background thread that raises
 * processNumber by one every updateInterval milliseconds and posts messages to handler, which
 * calls onUpdateProgress, the optional rest hooks and finally onFinishProgress. Subclasses set
 * firstRestNumber and secondRestNumber before starting; at each of those values the thread pauses
 * 1 to 2 seconds more and posts a rest message.
 */
package com.jalmetro.filemanager.activity

import android.os.Handler
import android.os.Message
import com.jalmetro.filemanager.databinding.ActivityBaseScanBinding
import com.jalmetro.filemanager.utils.ExceptionLogUtil

abstract class BaseScanActivity<T> : BaseActivity<ActivityBaseScanBinding>() {

    //最终进度条的数值
    private var processNumber = 1

    //进程停顿数值
    protected var firstRestNumber = 0
    /**
     * Both default to 0, which is never reached because the count starts at 1 and only goes up, so
     * a rest only happens when a subclass sets a value from 2 to 100.
     */
    protected var secondRestNumber = 0

    //进程多久走一次（默认是70）
    private var updateInterval = 70L

    //更新进度条的线程
    private var updateProcessThread: UpdateProcessThread? = null

    override fun onDestroy() {
        super.onDestroy()
        processNumber = 1
        updateProcessThread?.interrupt()
    }

    protected fun startRaisingThread() {
        updateProcessThread = UpdateProcessThread()
        updateProcessThread!!.start()
    }

    abstract fun onUpdateProgress(progress: Int)

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the activity.
     */
    protected val handler: UpdateProcessHandler = UpdateProcessHandler()

    open fun onFirstRest() {}

    open fun onSecondRest() {
    }

    abstract fun onFinishProgress()

    inner class UpdateProcessHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the activity finishes or is destroyed are dropped, so no
            // hook runs on a dead screen.
            if (isDestroyed || isFinishing) return
            when (msg.what) {
                PROGRESS_UPDATE_CODE -> "".apply {
                    // processNumber is read when the message is handled, not when it was sent, so
                    // the value passed may already be a later one.
                    onUpdateProgress(processNumber)
                }

                PROGRESS_UPDATE_FINISH -> "".apply {
                    onFinishProgress()
                }

                FIRST_REST -> "".apply {
                    onFirstRest()
                }

                SECOND_REST -> "".apply {
                    onSecondRest()
                }
            }
        }
    }

    // Raises the progress step by step, pausing at the two rest values
    private inner class UpdateProcessThread : Thread() {
        override fun run() {
            try {
                // With the default 70 ms interval, the 99 steps from 1 to 100 take about 6.9
                // seconds, plus up to two rests of 1 to 2 seconds each.
                while (processNumber < 100) {
                    sleep(updateInterval)
                    processNumber++
                    handler.obtainMessage(PROGRESS_UPDATE_CODE).let {
                        handler.sendMessage(it)
                    }
                    if (processNumber == firstRestNumber) {
                        sleep((1000 + Math.random() * 1000).toLong())
                        handler.obtainMessage(FIRST_REST).let {
                            handler.sendMessage(it)
                        }
                    }
                    if (processNumber == secondRestNumber) {
                        sleep((1000 + Math.random() * 1000).toLong())
                        handler.obtainMessage(SECOND_REST).let {
                            handler.sendMessage(it)
                        }
                    }
                }
                if (processNumber == 100) {
                    handler.obtainMessage(PROGRESS_UPDATE_FINISH).let {
                        handler.sendMessage(it)
                    }
                } else {
                    processNumber = 1
                }
            } catch (e: java.lang.Exception) {
                // An interrupt from onDestroy during a sleep lands here as an InterruptedException
                // and ends the thread without the finish message.
                ExceptionLogUtil.logError(e.message ?: "", TAG, 117)
            }
        }
    }

    companion object {
        //进度更新
        private const val PROGRESS_UPDATE_CODE = 0x1100

        //进度条走完
        private const val PROGRESS_UPDATE_FINISH = 0x1101

        //第一次进程暂停
        private const val FIRST_REST = 0x1102

        //第二次进程暂停
        private const val SECOND_REST = 0x1103


        private val TAG = BaseScanActivity::class.java.simpleName
    }
}

package com.jalmetro.filemanager

import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.jalmetro.filemanager.application.AppConfig
import java.util.concurrent.Executor

/**
 * The app as Robolectric starts it (robolectric.properties names it): AppConfig, after what
 * Android does first from the manifest's androidx.startup InitializationProvider, which Robolectric
 * does not run: WorkManager's start-up. Here WorkManager does its work at once on the calling
 * thread, in a database of its own in memory, so each test starts with a fresh one.
 */
class HostApp : AppConfig() {

    override fun onCreate() {
        // Runs each task at once on the thread that submits it.
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        // Set before super.onCreate so WorkManager exists when AppConfig starts. The true flag
        // gives the in-memory database.
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, configuration, NowTasks(now), true))
        super.onCreate()
    }

    private class NowTasks(private val now: Executor) : TaskExecutor {
        /**
         * SerialExecutor keeps background tasks in submission order, even when one task submits
         * another.
         */
        private val background = SerialExecutor(now)
        /**
         * Runs on the calling thread instead of posting to the main looper.
         */
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun getMainThreadExecutor() = now
        override fun executeOnBackgroundThread(runnable: Runnable) = background.execute(runnable)
        override fun getBackgroundExecutor() = background
    }
}

/*
 * Registers the periodic service-checker job with WorkManager.
 */
package com.jalmetro.filemanager.jetpack

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkerStarter {
    /**
     * Schedules [ServiceCheckerWorker] as unique periodic work every 15 minutes, replacing any existing one.
     */
    fun startServiceCheckerWorker(context: Context) {
        val workManager = WorkManager.getInstance()

        // The REPLACE policy matches existing work by this name.
        val uniqueWorkName = "UNIQUE_WORK_SERVICE_CHECKER"
        // 15 minutes is WorkManager's minimum repeat interval; a flex window equal to the interval
        // lets each run fall anywhere within its period.
        val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(ServiceCheckerWorker::class.java, 15, TimeUnit.MINUTES, 15, TimeUnit.MINUTES).build()

        workManager.enqueueUniquePeriodicWork(uniqueWorkName,ExistingPeriodicWorkPolicy.REPLACE, workRequest)
    }
}

package com.jalmetro.filemanager.jetpack

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalmetro.filemanager.service.AppLockerService
import com.jalmetro.filemanager.service.ServiceHelper
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.LogTracer

/** Periodic check (see WorkerStarter): starts AppLockerService again when it is not running. */
class ServiceCheckerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The service is looked up by its class name among the running services.
        if (!BatteryInfoUtil.isServiceNameRunning(AppLockerService::class.java.name, applicationContext)) {
            // A start the system refuses in the background is only logged; the next run tries again.
            try {
                ServiceHelper.startService(applicationContext, AppLockerService::class.java)
            } catch (e: Exception) {
                LogTracer.print(TAG, "restart failed: $e")
            }
        }
        // Success even after a failed start, so the work is neither retried nor stopped, and the
        // next periodic run checks again.
        return Result.success()
    }

    companion object {
        private val TAG = ServiceCheckerWorker::class.java.simpleName
    }
}

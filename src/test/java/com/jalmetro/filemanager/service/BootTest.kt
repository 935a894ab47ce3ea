/*
 * Checks how AppLockerService is kept running. App start schedules a unique service-checker work,
 * and a one-off run of ServiceCheckerWorker starts the service only when ActivityManager does not
 * list it as running. A boot broadcast starts it along with CleanerService.
 */
package com.jalmetro.filemanager.service

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalmetro.filemanager.jetpack.ServiceCheckerWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BootTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Drains the shadow's queue of started services in order. Each call consumes what it returns,
     * so the next assert sees only later starts.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    private fun checkNow() {
        // Blocks on the enqueue result before the started-services checks that follow.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(ServiceCheckerWorker::class.java)).result.get()
    }

    @Test
    fun bootStartsTheServiceAndThePeriodicCheckRestartsItWhenDown() {
        // App start schedules the check, whose first run finds the service down.
        val check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UNIQUE_WORK_SERVICE_CHECKER").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, check.state)
        assertEquals(listOf(AppLockerService::class.java.name), startedServices())

        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        // Reporting the service as running makes the check start nothing, while an empty list
        // makes it start the service again.
        activityManager.setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, AppLockerService::class.java)
        }))
        checkNow()
        assertNull(shadowOf(app).nextStartedService)
        activityManager.setServices(emptyList())
        checkNow()
        assertEquals(listOf(AppLockerService::class.java.name), startedServices())

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(AppLockerService::class.java.name, CleanerService::class.java.name), startedServices())
    }
}

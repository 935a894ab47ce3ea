/*
 * Binds to CleanerService as soon as the screen is created and keeps a looping animation running
 * until the service calls back from clean. That callback formats the service's cleanSize, shows
 * it, opens the completed screen and finishes. The binding is released in onDestroy, which also
 * runs when the user leaves early through back.
 */
package com.jalmetro.filemanager.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.airbnb.lottie.LottieDrawable
import com.jalmetro.filemanager.databinding.ActivityCleanSuccessBinding
import com.jalmetro.filemanager.model.DataCleanManager
import com.jalmetro.filemanager.service.CleanerService

/**
 * Runs the clean through CleanerService while its animation plays, then opens the completed
 * screen with the size freed.
 */
class CleanAnimationActivity : BaseActivity<ActivityCleanSuccessBinding>() {

    /**
     * Set when the service connects and cleared on disconnect.
     */
    private var cleanService: CleanerService? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast works only with CleanerService's own binder, which hands out the running
            // service.
            val service = (iBinder as CleanerService.CleanerServiceBinder).service
            cleanService = service
            service.clean {
                val freed = DataCleanManager.getFormatSize(service.cleanSize)
                binding?.textViewCurrentGarbageSize?.text = freed
                // The completed screen gets 0, the "clean" tag and the formatted size; finish
                // follows so back does not return to the animation.
                startActivity(CleanCompletedActivity.generateIntent(this@CleanAnimationActivity, 0, "clean", freed))
                finish()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            cleanService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.apply {
            back.setOnClickListener { finish() }
            lottieClean.setAnimation("clean_rocket/data.json")
            // INFINITE keeps the rocket looping for as long as the clean takes, not just one pass.
            lottieClean.repeatCount = LottieDrawable.INFINITE
            lottieClean.playAnimation()
        }
        bindService(Intent(this, CleanerService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // Pairs with the bindService call in onCreate.
        unbindService(serviceConnection)
        super.onDestroy()
    }
}

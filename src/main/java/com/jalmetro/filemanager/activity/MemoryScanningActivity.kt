/*
 * Runs a scanning screen whose Lottie animation and back label depend on the "source" extra, then
 * chooses the next screen once scanning finishes. onCreate reads the source, defaulting to
 * "memory", then wires the views and calls startRaisingThread. After a 100 ms delay it asks
 * RunningAppUtil for available memory and the running-app list. onUpdateProgress shows each
 * progress value. onFinishProgress waits 500 ms and opens either the boost screen or the completed
 * screen. Which one depends on whether usage-stats permission is held, the running or installed
 * app count, and a cooldown. It then finishes this activity.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.databinding.ActivityMemoryScanningBinding
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.ToolsEnterUtil

/**
 * 内存清理扫描页面
 */
class MemoryScanningActivity : BaseScanActivity<ActivityMemoryScanningBinding>() {

    private lateinit var tvProgress: TextView
    private lateinit var lottieView: LottieAnimationView
    /**
     * Set in onCreate. "cpu", "battery" and "memory" select the animation, label and timestamp
     * key; any other value gets the rocket animation and the shared boost key.
     */
    private var sourceActivity: String = ""

    companion object {
        private const val INTENT_KEY = "source"

        /**
         * The source is stored under INTENT_KEY; if the extra is absent, onCreate treats the
         * source as "memory".
         */
        fun generateIntent(context: Context, source: String): Intent {
            return Intent(context, MemoryScanningActivity::class.java).apply {
                putExtra(INTENT_KEY, source)
            }
        }
    }

    /**
     * Shows the raw number only. tvProgress is assigned in findViews during onCreate, so it must
     * not be called before then.
     */
    override fun onUpdateProgress(progress: Int) {
        tvProgress.text = progress.toString()
    }

    override fun onFinishProgress() {
        // Everything here, including finish(), runs 500 ms after progress completes, so this
        // screen closes only after the next one has been started.
        handler.postDelayed({
            val data = RunningAppUtil.instance
            val size = data.getInstalledAppList().size
            val cleanApp = data.getRunningAppInfoList().size
            // True only when more than 15 minutes (900,000 ms) have passed since the last boost
            // timestamp. For example, a boost 10 minutes ago gives false.
            val isBtnEnable =
                (System.currentTimeMillis() - AppSettingManager.readLastBoostTimeStamp()) > 15 * 60 * 1000
            val showPermission = ToolsEnterUtil.isHasUsageStatsPermission()
            if (showPermission) {
                // With permission, the boost screen needs both at least one running app and an
                // expired cooldown. Otherwise the completed screen opens with 0.
                val intent: Intent = if (cleanApp > 0 && isBtnEnable) {
                    MemoryBoostActivity.generateIntent(this, sourceActivity, showPermission)
                } else {
                    CleanCompletedActivity.generateIntent(
                        this,
                        0,
                        sourceActivity
                    )
                }
                startActivity(intent)
            } else {
                // Without permission, the source picks the timestamp key. "cpu" and "battery" have
                // their own keys, while "memory" and every other source share APP_LAST_TIME_BOOST.
                // The installed-app count is passed here, not the running count.
                when (sourceActivity) {
                    "cpu" -> {
                        falseOptimize(
                            "APP_LAST_TIME_CPU",
                            isBtnEnable,
                            showPermission,
                            size
                        )
                    }

                    "battery" -> {
                        falseOptimize(
                            "APP_LAST_TIME_BATTERY",
                            isBtnEnable,
                            showPermission,
                            size
                        )
                    }

                    "memory" -> {
                        falseOptimize(
                            "APP_LAST_TIME_BOOST",
                            isBtnEnable,
                            showPermission,
                            size
                        )
                    }

                    else -> {
                        falseOptimize(
                            "APP_LAST_TIME_BOOST",
                            isBtnEnable,
                            showPermission,
                            size
                        )
                    }
                }
            }
            finish()
        }, 500)
    }

    private fun falseOptimize(
        type: String,
        isBtnEnable: Boolean,
        showPermission: Boolean,
        size: Int,
    ) {
        val currentTime = System.currentTimeMillis()
        // A key never written reads as 0, so the first scan offers a boost; a missing store falls
        // back to the current time, so the gap is 0 and the completed screen opens.
        val lastTime = KVUtils.get()?.getLong(type) ?: currentTime
        // The cooldown is 30 minutes (1,800,000 ms) per key. For example, if the last write was 20
        // minutes ago, the completed screen opens.
        val timeFlag = currentTime - lastTime > 30 * 60 * 1000
        if (timeFlag) {
            val intent: Intent = if (size > 0) {
                MemoryBoostActivity.generateIntent(this, sourceActivity, showPermission)
            } else {
                // This method writes the timestamp only here, when the cooldown has expired but no
                // installed apps were found. Opening the boost screen leaves the key unchanged.
                KVUtils.get()?.putLong(type, currentTime)
                CleanCompletedActivity.generateIntent(this, 0, sourceActivity)
            }
            startActivity(intent)
        } else {
            startActivity(
                CleanCompletedActivity.generateIntent(
                    this,
                    0,
                    sourceActivity
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceActivity = intent.getStringExtra(INTENT_KEY) ?: "memory"
        initView()
        // Every branch makes the same ad call.
        when (sourceActivity) {
            "cpu" -> AdsUtil.obtainNotAppOpenInterstitialAds(this)
            "battery" -> AdsUtil.obtainNotAppOpenInterstitialAds(this)
            "memory" -> AdsUtil.obtainNotAppOpenInterstitialAds(this)
            else -> AdsUtil.obtainNotAppOpenInterstitialAds(this)
        }
    }

    private fun initView() {
        findViews()
        startRaisingThread()
        // This runs 100 ms after startRaisingThread. onFinishProgress later reads the app lists
        // from the same RunningAppUtil.instance.
        handler.postDelayed({
            val data = RunningAppUtil.instance
            data.obtainAvailableMemory()
            data.obtainRunningAppList()
        }, 100)
    }

    private fun findViews() {
        val back = findViewById<TextView>(R.id.back_memory)
        back.setOnClickListener { finish() }

        tvProgress = findViewById(R.id.text_view_label_percentage)
        val label = findViewById<TextView>(R.id.text_view_scanning)
        lottieView = findViewById(R.id.lottie_memory)
        // "cpu" sets no image assets folder. The else branch leaves the back label as the layout
        // defines it.
        when (sourceActivity) {
            "cpu" -> {
                lottieView.setAnimation("clean_cpu/data.json")
                back.text = getString(R.string.text_cpu_cooler)
            }

            "battery" -> {
                lottieView.setImageAssetsFolder("clean_battery/images")
                lottieView.setAnimation("clean_battery/data.json")
                back.text = getString(R.string.text_battery_saver)
            }

            "memory" -> {
                lottieView.setImageAssetsFolder("clean_rocket/images")
                lottieView.setAnimation("clean_rocket/data.json")
                back.text = getString(R.string.text_phone_boost)
            }

            else -> {
                lottieView.setImageAssetsFolder("clean_rocket/images")
                lottieView.setAnimation("clean_rocket/data.json")
            }
        }
        // Progress is set to 0.01 before playback starts.
        lottieView.progress = (0.01).toFloat()
        lottieView.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // lottieView is assigned in findViews, which runs during onCreate.
        lottieView.cancelAnimation()
    }

}

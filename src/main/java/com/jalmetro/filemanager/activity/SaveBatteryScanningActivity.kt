/*
 * Runs the battery-saving scan screen: while a looping Lottie animation plays and inherited
 * progress callbacks update the percentage text, it loads the running-app list, starts a
 * background thread on a copy of it and refreshes memory data. When progress finishes, it either
 * animates each app's icon along a Bezier curve into the screen centre, one after another, or goes
 * straight to the success screen. runAppList and currentReleaseIndex are shared by the finish
 * check and the chained icon animations, so initView must fill the list before progress finishes.
 */
package com.jalmetro.filemanager.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.ToolsEnterUtil

class SaveBatteryScanningActivity : BaseScanningActivity() {

    companion object {
        private const val INTENT_KEY_IS_AUTO = "intent_key_is_auto"
    }

    private lateinit var tvProgress: TextView
    private lateinit var tvPercent: TextView
    private lateinit var tvScanning: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var tvSaveText: TextView
    private lateinit var ivReleaseApp: ImageView
    /**
     * Filled in initView and read by onFinishProgress and showAppIconAnimation; its size is the
     * total shown in the tips text and the count passed to the success screen.
     */
    private var runAppList: ArrayList<AppInfo> = ArrayList()
    /**
     * Index of the app whose icon is animating; each animation end advances it, and reaching
     * runAppList.size ends the chain.
     */
    private var currentReleaseIndex: Int = 0


    override fun onUpdateProgress(percent: Int) {
        tvProgress.text = percent.toString()

    }

    /**
     * Called by the base class when progress completes; it decides between the icon animation and
     * the success screen.
     */
    override fun onFinishProgress() {

        // The decision runs 500 ms later, after the final progress value has been shown.
        handler.postDelayed({

            val appSize = runAppList.size
            // 300000 ms is five minutes, so icons animate only if the last saved battery run is
            // older than that; otherwise the empty-list branch is taken.
            val canClean = System.currentTimeMillis() - AppSettingManager.readLastSaveBatteryTimeStamp() > 300000
            if (appSize > 0 && canClean) {
                tvProgress.visibility = View.INVISIBLE
                tvScanning.visibility = View.INVISIBLE
                tvPercent.visibility = View.INVISIBLE
                tvSaveText.visibility = View.VISIBLE
                ivReleaseApp.visibility = View.VISIBLE
                showAppIconAnimation()

            } else {
                AppEvent.alreadySaveBattery()
                // Passes 0 as the count here, where the finished chain passes the number of apps.
                startActivity(GeneralOptimizeSuccessActivity.generateIntent(this@SaveBatteryScanningActivity, 0, 6))
                animationView.cancelAnimation()
                animationView.progress = 0f
                finish()
            }

        }, 500)

    }


    override fun initView() {
        val whiteColor = ContextCompat.getColor(this, R.color.white)
        intent.getBooleanExtra(INTENT_KEY_IS_AUTO, false)

        initTitleBar(R.string.title_save_battery)

        tvScanning = findViewById(R.id.text_view_scanning)
        tvScanning.setText(R.string.text_scanning_battery)
        tvScanning.setTextColor(whiteColor)

        tvProgress = findViewById(R.id.text_view_label_percentage)
        tvPercent = findViewById(R.id.text_view_percent)
        tvProgress.setTextColor(whiteColor)
        tvProgress.text = "1"    // progress starts at 1

        ivReleaseApp = findViewById(R.id.iv_releasing_app)
        ivReleaseApp.visibility = View.INVISIBLE

        tvSaveText = findViewById(R.id.tv_releasing_tips)
        tvSaveText.visibility = View.INVISIBLE

        // The list is read before the thread below starts, and that thread gets its own ArrayList
        // copy, so it never shares this list.
        runAppList = RunningAppUtil.getInstance().getRunningAppInfoList()
        currentReleaseIndex = 0

        RunningAppUtil.getInstance().obtainRunningAppList()

        RunningAppUtil.getInstance().KillProcessThread(ArrayList(runAppList)).start()

        // refresh memory info and the running app list
        handler.postDelayed({
            RunningAppUtil.getInstance().apply {
                obtainAvailableMemory()
            }.obtainRunningAppList()

        }, 100)


        animationView = findViewById(R.id.lottie_battery)
        animationView.setImageAssetsFolder("lottie_battery_scan/images")
        animationView.setAnimation("lottie_battery_scan/data.json")
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()

        // Starts the progress updates that lead to onUpdateProgress and, at the end,
        // onFinishProgress.
        startRaisingThread()

        AdsUtil.obtainNotAppOpenInterstitialAds(this@SaveBatteryScanningActivity)

    }


    private fun showAppIconAnimation() {
        // Guards against an empty list or an index past the end, so a late call does nothing.
        if (currentReleaseIndex < 0 || currentReleaseIndex >= runAppList.size) {
            return
        }
        val appInfo = runAppList[currentReleaseIndex]


        // The cleaned package's time is stored only when usage-stats permission is held.
        if (ToolsEnterUtil.isHasUsageStatsPermission()) {
            AppSettingManager.saveLastCleanAppTimeStamp(System.currentTimeMillis(), appInfo.mAppPackageName!!)
        }

        val windowWidth = AppConfig.getInstance().windowWidth
        // Height minus 400 px is used both for the end point and for the random start height.
        val windowHeight = AppConfig.getInstance().windowHeight - 400

        ivReleaseApp.setImageDrawable(appInfo.mAppIcon)

        var startPointX = 50F
        // Odd indices start from the right edge, so icons alternate sides; with width 1080 and a
        // 144 px icon, the start x is 1080 - 144 - 50 = 886.
        if (currentReleaseIndex % 2 != 0) {

            startPointX = windowWidth - ivReleaseApp.width - startPointX
        }
        val startPointF = PointF(startPointX, getRandomTranslationY())
        val endPointF = PointF((windowWidth / 2).toFloat(), (windowHeight / 2).toFloat())

        // Moves from start to centre along a curve while shrinking to 10% size and fading out, all
        // within 600 ms.
        val bezierEvaluator = SaveBatteryActivity.BezierEvaluator(startPointF, endPointF)
        val translateAnimator = ValueAnimator.ofObject(bezierEvaluator, startPointF, endPointF)
        translateAnimator.addUpdateListener { animator ->
            val pointF = animator.animatedValue as PointF
            ivReleaseApp.x = pointF.x
            ivReleaseApp.y = pointF.y
        }
        val scaleXAnimator = ObjectAnimator.ofFloat(ivReleaseApp, "scaleX", 1.0F, 0.1F)
        val scaleYAnimator = ObjectAnimator.ofFloat(ivReleaseApp, "scaleY", 1.0F, 0.1F)
        val alphaAnimator = ObjectAnimator.ofFloat(ivReleaseApp, "alpha", 1.0F, 0.0F)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateAnimator).with(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator)
        animatorSet.duration = 600
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Shows a 1-based position, so the first app reads 1 of runAppList.size.
                tvSaveText.text = String.format(getString(R.string.text_boosting_apps), appInfo.mAppName, currentReleaseIndex + 1, runAppList.size)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starting the next animation only from onAnimationEnd keeps the icons strictly
                // one at a time.
                currentReleaseIndex++
                if (currentReleaseIndex >= runAppList.size) {
                    animationView.cancelAnimation()
                    // Skips saving the time and opening the success screen when the activity is
                    // already going away.
                    if (isDestroyed || isFinishing) return
                    AppSettingManager.saveLastSaveBatteryTimeStamp()
                    val cleanData = runAppList.size
                    startActivity(GeneralOptimizeSuccessActivity.generateIntent(this@SaveBatteryScanningActivity, cleanData.toLong(), 6))
                    animationView.cancelAnimation()
                    animationView.progress = 0f
                    finish()
                } else {
                    showAppIconAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet.start()

    }
    /**
     * Returns a y between 0 and a quarter of the reduced height; with height 2000 the reduced
     * height is 1600, so y falls in [0, 400).
     */
    private fun getRandomTranslationY(): Float {
        val windowHeight = AppConfig.getInstance().windowHeight - 400
        return (Math.random() * (windowHeight / 2 - windowHeight / 4)).toFloat()
    }

    override fun getLayoutId() = R.layout.activity_battery_scanning_process
}

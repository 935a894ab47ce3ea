/*
 * Runs a cloud quick scan of installed apps and then a timed progress phase inherited from
 * BaseScanActivity before opening a result screen. The listener feeds SDK progress into the
 * percentage label. When the scan finishes, it copies every app scoring 8 or more into the shared
 * AppConfig alert list. A finished scan, or an error after two seconds, calls startAutoRaise,
 * which sets the two rest points and starts the raising thread. The overridden rest hooks move the
 * highlighted scan item from virus to flaw to privacy, and onFinishProgress picks the next screen
 * from the alert list size.
 */
package com.jalmetro.filemanager.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.databinding.ActivityAntivirusScanBinding
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.lorlebex.sdk.cloudscan.CloudScanClient
import com.lorlebex.sdk.cloudscan.CloudScanListener
import com.lorlebex.sdk.data.AppInfo
import com.lorlebex.sdk.data.Region

class AntivirusScanActivity : BaseScanActivity<ActivityAntivirusScanBinding>() {
    /**
     * Size of the last non-null scan result, passed on to AntivirusAlertActivity; stays 0 when the
     * scan errors or returns null.
     */
    private var totalAppCount = 0

    /**
     * Assigned only in startLorleBexScan's else branch, so it can still be unset when onDestroy
     * runs.
     */
    private lateinit var cloudScanClient: CloudScanClient

    private lateinit var tvProgress: TextView
    private lateinit var tvApkPath: TextView
    private lateinit var imageViewVirus: ImageView
    private lateinit var imageViewFlaw: ImageView
    private lateinit var imageViewPrivacy: ImageView
    private lateinit var lottieAnimationView: LottieAnimationView

    /**
     * Only onScanError and onScanFinished lead on to startAutoRaise; the started and canceled
     * callbacks just log.
     */
    private val cloudScanListener: CloudScanListener = object : CloudScanListener {
        override fun onScanStarted() {
            LogTracer.print(TAG, "onScanStarted")
        }

        override fun onScanProgress(current: Int, total: Int, appInfo: AppInfo?) {
            LogTracer.print(TAG, "onScanProgress, $current/$total")
            LogTracer.print(TAG, "onScanProgress, app package = " + appInfo?.packageName)
            LogTracer.print(TAG, "onScanProgress, app Path = " + appInfo?.apkPath)
            // Shows the path of the app being scanned; a null appInfo leaves the label empty.
            tvApkPath.text = appInfo?.apkPath
            // Maps the SDK's current over total onto 0..70 of the on-screen figure, leaving 70..100
            // to onUpdateProgress. For example, 35 of 50 shows 49. A zero total would throw here.
            tvProgress.text = (current * 70 / total).toString()
        }

        override fun onScanError(errorCode: Int) {
            LogTracer.print(TAG, "onScanError, errorCode = $errorCode")
            // After two seconds this runs the same raising phase as a finished scan, with
            // totalAppCount still 0 and the shared alert list holding whatever it held before.
            Handler(Looper.getMainLooper()).postDelayed({
                startAutoRaise()    }, 2000)
        }

        override fun onScanCanceled() {
            LogTracer.print(TAG, "onScanCanceled")
        }

        override fun onScanFinished(list: List<AppInfo>?) {
            LogTracer.print(TAG, "onScanFinished, " + list?.size + " Apps!")
            // A null list returns before startAutoRaise and leaves the alert list and count
            // unchanged.
            if (list == null) {
                return
            }
            totalAppCount = list.size
            val alertAppList = AppConfig.getInstance().alertAppList
            // The list lives in the AppConfig singleton, so it is cleared first to keep entries
            // from an earlier scan out of this result.
            alertAppList.clear()
            for (appInfo: AppInfo in list) {
                // Only scores of 8 or more become alerts, e.g. scores 3, 8 and 9 give two entries,
                // each turned into the app's own AppInfo bean with its icon looked up by package
                // name.
                if (appInfo.score >= 8) {
                    val app = com.jalmetro.filemanager.bean.AppInfo()
                    app.mAppIcon =
                        RunningAppUtil.getInstance().getAppIconDrawable(appInfo.packageName)
                    app.mAppPackageName = appInfo.packageName
                    app.mAppName = appInfo.appName
                    alertAppList.add(app)
                }
            }
            // Recorded only after a non-null result, not on the error path.
            AppSettingManager.saveLastUseLorleBexDayOfYear()
            startAutoRaise()
        }
    }

    companion object {
        private val TAG = AntivirusScanActivity::class.java.simpleName
        /**
         * Builds the launch intent, with the source extra defaulting to "antivirus".
         */
        fun generateIntent(context: Context, source: String = "antivirus"): Intent {
            val intent = Intent(context, AntivirusScanActivity::class.java)
            intent.putExtra("source", source)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * findViews must run first because it assigns the lateinit views that setStateScanningVirus
     * uses. The scan starts one second later, and the antivirus count is saved on every creation,
     * whether or not the scan runs.
     */
    private fun initView() {
        findViews()
        setStateScanningVirus()
        AdsUtil.obtainAntivirusInterstitialAds(this)
        Handler(Looper.getMainLooper()).postDelayed({
            startLorleBexScan()
        }, 1000)
        AppSettingManager.saveAntivirusCount()
    }

    private fun startLorleBexScan() {
        val isTodayLorleBexUsed = AppSettingManager.readIsTodayLorleBexUsed()
        // When the day's scan is already used, the cloud client is never built and
        // CleanCompletedActivity opens after three seconds in place of this activity.
        if (isTodayLorleBexUsed) {
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(CleanCompletedActivity.generateIntent(this, 0, "antivirus"))
                finish()
            }, 3000)
        } else {
            // Uses region INTL with 30-second connection and socket timeouts.
            cloudScanClient = CloudScanClient.Builder(this)
                .setRegion(Region.INTL)
                .setConnectionTimeout(30000)
                .setSocketTimeout(30000)
                .build()
            cloudScanClient.startQuickScan(cloudScanListener)
        }
    }

    private fun setRandomUpdateInterval() {
    }

    /**
     * Begins the second phase: a fixed message replaces the path label, the rest points are set,
     * and the inherited raising thread starts.
     */
    private fun startAutoRaise() {
        tvApkPath.setText(R.string.text_antivirus_scanning_security)
        addRests()
        setRandomUpdateInterval()
        startRaisingThread()
    }

    /**
     * Sets the inherited rest thresholds to 10 and 60, which onFirstRest and onSecondRest below
     * answer.
     */
    private fun addRests() {
        try {
            firstRestNumber = 10
            secondRestNumber = 60
        } catch (e: Exception) {
            LogTracer.print(TAG, "e.getMess = " + e.message)
        }
    }

    /**
     * The back button finishes without opening a next screen, and onDestroy then tries to cancel
     * the scan.
     */
    private fun findViews() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        tvApkPath = findViewById(R.id.text_view_scanning)
        tvApkPath.setText(R.string.text_antivirus_init_sdk)
        tvProgress = findViewById(R.id.text_view_label_percentage)
        // The label starts at 1 before any SDK progress arrives.
        tvProgress.text = "1"
        initScanItemBackground()
        initProgressAnimation()
    }

    private fun initScanItemBackground() {
        imageViewVirus = findViewById(R.id.image_view_bg_bottom_virus)
        imageViewFlaw = findViewById(R.id.image_view_bg_bottom_flaw)
        imageViewPrivacy = findViewById(R.id.image_view_bg_bottom_privacy)
        addAnimationToImageView(imageViewVirus)
        addAnimationToImageView(imageViewFlaw)
        addAnimationToImageView(imageViewPrivacy)
    }

    /**
     * Each item spins from 0 to 360 degrees every 1.5 seconds at constant speed and without end;
     * the duration set on the AnimatorSet applies to its child animator.
     */
    private fun addAnimationToImageView(imageView: ImageView) {
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.setDuration(1500).start()
    }

    /**
     * Clears only the backgrounds of the three items; image sources are not touched, so an item
     * marked at an earlier stage keeps its processing image.
     */
    private fun setCommonBackground() {
        imageViewVirus.background = null
        imageViewFlaw.background = null
        imageViewPrivacy.background = null
    }

    /**
     * Reached at the first rest point, this moves the highlight to the flaw item.
     */
    override fun onFirstRest() {
        setStateScanningFlaw()
    }

    /**
     * Reached at the second rest point, this moves the highlight to the privacy item.
     */
    override fun onSecondRest() {
        setStateScanningPrivacy()
    }

    private fun setStateScanningVirus() {
        setCommonBackground()
        imageViewVirus.setImageResource(R.mipmap.bg_antivirus_processing)
    }

    private fun setStateScanningFlaw() {
        setCommonBackground()
        imageViewFlaw.setImageResource(R.mipmap.bg_antivirus_processing)
    }

    private fun setStateScanningPrivacy() {
        setCommonBackground()
        imageViewPrivacy.setImageResource(R.mipmap.bg_antivirus_processing)
    }

    private fun initProgressAnimation() {
        lottieAnimationView = findViewById(R.id.lottie_antivirus)
        lottieAnimationView.setImageAssetsFolder("scan_antivirus/images")
        lottieAnimationView.setAnimation("scan_antivirus/data.json")
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE)
        lottieAnimationView.playAnimation()
    }

    /**
     * For example, progress 50 shows 50*30/100+70 = 85, and progress 100 shows 100.
     */
    override fun onUpdateProgress(progress: Int) {
        // The cloud scan fills 0..70, the raising thread the remaining 30
        tvProgress.text = (progress * 30 / 100 + 70).toString()
    }

    /**
     * Stops the looping Lottie animation, opens the result screen and closes this activity.
     */
    override fun onFinishProgress() {
        lottieAnimationView.cancelAnimation()
        nextPage()
        finish()
    }

    /**
     * Any alert app leads to AntivirusAlertActivity with the scanned app count; an empty list
     * leads to CleanCompletedActivity with 0 and the "antivirus" source.
     */
    private fun nextPage() {
        val appConfig = AppConfig.getInstance()
        startActivity(
            if (appConfig.alertAppList.size > 0)
                AntivirusAlertActivity.generateIntent(this, totalAppCount)
            else
                CleanCompletedActivity.generateIntent(this, 0, "antivirus")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The catch covers cloudScanClient never having been built, as when the day's scan was
        // skipped or the activity closed within its first second.
        try {
            cloudScanClient.cancelScan()
        } catch (e: Exception) {
            LogTracer.print(TAG, "line 230 error")
        }
    }
}

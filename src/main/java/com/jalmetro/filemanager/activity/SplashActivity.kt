/*
 * Shows a progress bar that counts up to 100 and then routes the user into the app, stopping first
 * to ask for storage access if it has not been granted. onCreate reads the notification extras
 * and, for a plain launch, starts loading the splash interstitial. Each onResume builds a new
 * animator whose update listener drives jumpLogic and, at 100, executeGoMain. executeGoMain either
 * requests storage permission, whose outcome comes back through onPermissionGranted or
 * onPermissionCancel, or calls goMain, which picks the screen stack from clickType and finishes
 * this activity. A loaded ad cancels the animator and calls executeGoMain at once.
 */
package com.jalmetro.filemanager.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.animation.AccelerateDecelerateInterpolator
import com.back.light.file.explorer.manager.R
import com.fmf.sdk.FmfLibCore
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.ads.BaseGoogleAds
import com.jalmetro.filemanager.ads.GoogleInterstitialAds
import com.jalmetro.filemanager.databinding.ActivitySplashBinding
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.NotificationUtil
import com.jalmetro.filemanager.utils.ToastUtils
import com.jalvedex.app.UMataData

class SplashActivity : BaseActivity<ActivitySplashBinding>(), PermissionsActivity.OnPermissionResult {

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
        /**
         * Kept in the companion, so the flag is shared by every SplashActivity instance; loadAd
         * resets it to false, onAdLoaded sets it, and push2Main shows the interstitial only when
         * it is true.
         */
        private var isAdLoaded = false
        private const val INTERSTITIAL_SPLASH_ID = "YOUR_AD_UNIT_ID"
    }

    private lateinit var anim: ValueAnimator
    /**
     * True for launches from a notification card that pass the onGoing extra; it shortens the
     * animator to 500 ms and, in onPermissionCancel, closes the splash instead of opening main.
     */
    private var going = false
    private var interstitialAd: GoogleInterstitialAds? = null
    /**
     * Set when a permission request is made, so the next onResume, after the user comes back, runs
     * the 500 ms animator instead of the 8 s one.
     */
    private var isGrantPermissionBack = false

    private var isHaveEnterMain = false
    /**
     * -1 means no clickType extra was passed; TopNotificationActivity passes its type here, and
     * goMain uses it to pick the second screen.
     */
    private var clickType = -1

    /**
     * Read once when the activity is constructed; checkAccessFilePermissionOnR and
     * onPermissionGranted can later set it to true.
     */
    private var permissionStatus = AppSettingManager.readPermissionStatus()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures from this initialisation are swallowed so the splash still goes on.
        try {
            UMataData.newInstance().init(this)
        } catch (e: Exception) {

        }
        AppSettingManager.saveAppLaunchCount()
        going = intent?.getBooleanExtra("onGoing", false) ?: false

        clickType = intent?.getIntExtra("clickType", -1) ?: -1

        if (clickType == -1) {
            // no click type was passed in, so load the splash interstitial
            loadAd()
        }

        try {
            FmfLibCore.getInstance().start(this)
        }catch (e:Exception){

        }

    }

    override fun onResume() {
        super.onResume()
        checkAccessFilePermissionOnR()
        // A new animator is built on every resume, so returning from the permission screen
        // restarts the progress from the beginning.
        anim = ValueAnimator.ofInt(100)
        // For example, a notification launch reaches 100 after 500 ms, while a cold launch takes
        // 8000 ms unless onAdLoaded cancels the animator first.
        if (going  || isGrantPermissionBack) {
            anim.duration = 500
        } else {
            anim.duration = 8000
        }
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // If binding is null, both the progress update and the jump at 100 are skipped.
            binding?.let { binding ->
                jumpLogic(binding, currentValue)
            }
        }
        anim.start()
    }

    private fun checkAccessFilePermissionOnR(){
        // From Android 11 on, storage access means all-files access; if it is already granted,
        // both the saved status and the field are updated, so executeGoMain skips the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()){
                AppSettingManager.savePermissionStatus(true)
                permissionStatus = true
            }
        }
    }


    private fun checkForExternalPermission() {
        val sdkInt = Build.VERSION.SDK_INT
        // On Android 6 to 10 the runtime storage permission is requested only if it is missing;
        // from 11 on, the all-files access request is made; below 6 no request is made.
        if (sdkInt >= Build.VERSION_CODES.M && sdkInt < Build.VERSION_CODES.R) {
            if (!checkStoragePermission()) {
                requestStoragePermission(this, true)
            }
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            requestAllFilesAccess(this)

        }
    }

    private fun jumpLogic(binding: ActivitySplashBinding, progress: Int) {
        binding.progressBar.progress = progress
        // Only the final value triggers navigation; lower values just move the bar.
        if (progress == 100) {
            executeGoMain()
        }
    }

    private fun executeGoMain() {
        if (!permissionStatus) {
            isGrantPermissionBack = true
            checkForExternalPermission()
        } else {
            if (!isHaveEnterMain) { // avoid entering main more than once
                goMain()
            }
        }
    }

    private fun push2Main(main: Intent, second: Intent, type: String) {
        AppEvent.sendPushClick(type)
        if (interstitialAd != null && isAdLoaded) {
            interstitialAd!!.showAd()
        }
        startActivities(arrayOf(main, second))
    }


    private fun loadAd() {
        isAdLoaded = false
        AdsUtil.obtainAppOpenInterstitialAds(this)
        interstitialAd = AdsUtil.getAppOpenInterstitialAds()
        // AdsUtil may return null, in which case no listener is set and the splash relies on the
        // animator alone.
        if (interstitialAd != null) {
            interstitialAd!!.setGoogleAdsListener(object : BaseGoogleAds.GoogleAdsListener{
                override fun onAdDismissed() {
                    LogTracer.print(TAG, "onAdDismissed")
                }

                override fun onAdShown() {
                    LogTracer.print(TAG, "onAdShown")
                    AppEvent.sendAdDisplayEvent("int","int_splash",INTERSTITIAL_SPLASH_ID)
                }

                override fun onAdLoaded() {
                    LogTracer.print(TAG, "onAdLoaded")
                    AppEvent.sendAdFillEvent("int","int_splash", INTERSTITIAL_SPLASH_ID)
                    isAdLoaded = true
                    // Stops the timer so that reaching 100 does not run executeGoMain a second
                    // time, because navigation happens right here.
                    anim.cancel()
                    executeGoMain()
                }

                override fun onAdLoadFailed(adError: String) {
                    LogTracer.print(TAG, "onAdLoadFailed")
                }

                override fun onAdClick() {
                    LogTracer.print(TAG, "onAdClick")
                    AppEvent.sendAdOnClickEvent("int","int_splash",INTERSTITIAL_SPLASH_ID)
                }
            })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        anim.cancel()
    }


    private fun goMain() {
        isHaveEnterMain = true
        val main = Intent(MainActivity.generateIntent(this))
        // Feature routing applies only to notification launches with a positive clickType; for
        // example, a card with type 0 or a plain launch with -1 goes to the last branch and opens
        // only main.
        if (going && clickType > 0) {
            NotificationUtil.cancelNotificationViaIntent(intent)
            when (clickType) {
                1 -> {
                    AppSettingManager.saveLastCleanTime()
                    push2Main(main,Intent(this, CleanUpActivity::class.java),"clean")
                }
                5-> {
                    push2Main(main, FlashLightActivity.generateIntent(this),"flash_light")
                }
                2 -> {
                    val second = MemoryScanningActivity.generateIntent(this,"memory")
                    AppSettingManager.saveLastBoostTime()
                    push2Main(main, second,"boost")
                }
                else -> {
                    // Reached by clickType 3, 4, 6 and any other positive value; for example, 4
                    // opens the memory scan in cpu mode with type cpu, 6 records the charging time
                    // and opens the battery scan, and 9 opens the clean scan with an empty type.
                    var type = "clean"
                    val second: Intent
                    when (clickType) {
                        1 -> {
                            second = Intent(this, CleanUpActivity::class.java)
                            AppSettingManager.saveLastCleanTime()
                        }
                        2 -> {
                            second = MemoryScanningActivity.generateIntent(this, "memory")
                            AppSettingManager.saveLastBoostTime()
                            type = "boost"
                        }
                        3 -> {
                            second = MemoryScanningActivity.generateIntent(this, "battery")
                            type = "battery"
                        }
                        4 -> {
                            second = MemoryScanningActivity.generateIntent(this, "cpu")
                            type = "cpu"
                        }
                        5 -> {
                            second = AntivirusScanActivity.generateIntent(this,"antivirus")
                            AppSettingManager.saveLastAntivirusTime()
                            type = "virus"
                        }
                        6 -> {
                            AppSettingManager.saveLastNotificationChargingTime()
                            second = MemoryScanningActivity.generateIntent(this, "battery")
                            type = "battery"
                        }
                        else -> {
                            second = MemoryScanningActivity.generateIntent(this, "clean")
                            type = ""
                        }
                    }
                    push2Main(main, second, type)
                }
            }
        } else {
            AppEvent.sendAdShouldDisplay("interstitial_splash")
            startActivity(main)
        }
        // Runs after every branch, so the splash never stays underneath the started screens.
        finish()

    }


    /*
     * below functions is callback from PermissionActivity
    *
    * */
    override fun onPermissionGranted() {
        // Stores the grant so later launches skip the request, then opens main directly.
        AppSettingManager.savePermissionStatus(true)
        goMain()
    }

    override fun onPermissionCancel() {
        // When opened from a notification card, a refusal shows a prompt and closes the splash
        // after 3 s without opening main; in every other case main opens anyway.
        if (going) {
            ToastUtils.showLongToast(this, getString(R.string.permissions_prompt))
            Handler().postDelayed({
                finish()
            }, 3000)
        } else {
            goMain()
        }
    }
}

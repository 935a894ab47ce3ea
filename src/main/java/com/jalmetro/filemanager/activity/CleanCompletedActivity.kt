/*
 * Shows the result screen after a clean, antivirus, memory, battery or cpu run, with the run type
 * and figures carried in extras that generateIntent sets. initView reads the type, runs the base
 * setup, picks an interstitial and sends analytics events. For "clean" it also binds
 * CleanerService, whose connection callback rewrites the first card's text with the service's
 * cleaned size and starts the animation later. getData builds the card list: a result card at
 * index 0, a fixed second card, then promotion cards for every other tool. Half a second after
 * setup, a usage-access prompt may be shown, counted in KVUtils, before the ad is shown; tapping a
 * promotion card opens that tool and finishes this screen.
 */
package com.jalmetro.filemanager.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.back.light.file.explorer.manager.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jalmetro.filemanager.adapters.OptimizeSuccessRecycleAdapter
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.ads.GoogleInterstitialAds
import com.jalmetro.filemanager.bean.OptimizeCard
import com.jalmetro.filemanager.databinding.ActivityOptimizeSuccessBinding
import com.jalmetro.filemanager.infc.ScanStatus
import com.jalmetro.filemanager.model.DataCleanManager
import com.jalmetro.filemanager.service.CleanerService
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.DialogManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.SystemPageUtil
import com.jalmetro.filemanager.utils.ToolsEnterUtil
import com.jalmetro.filemanager.view.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanCompletedActivity : OptimizeSuccessActivity<ActivityOptimizeSuccessBinding>(),
    ScanStatus, OptimizeSuccessRecycleAdapter.OnOptimizeCardClickListener {

    companion object {
        @JvmStatic
        private val TAG = CleanCompletedActivity::class.java.simpleName

        /**
         * The extra keys here must match the ones initView, memoryPrompt and getData read.
         * cleanSize is a display string, not a number; its default "" makes the antivirus branch
         * of getData show the plain completed card.
         */
        fun generateIntent(
            context: Context,
            cleanAppCount: Int,
            type: String = "clean",
            cleanSize: String = ""
        ): Intent {
            val intent = Intent(context, CleanCompletedActivity::class.java)
            intent.putExtra("intent_key_clean_app_count", cleanAppCount)
            intent.putExtra("intent_key_type", type)
            intent.putExtra("intent_key_in_memory", cleanSize)
            return intent
        }

    }

    /**
     * Checkbox state of the usage-access dialog; it is only read when "not now" is pressed, to
     * decide whether to stop asking for good.
     */
    private var isCheck = false
    /**
     * Set only once the bind made for the "clean" type connects, and cleared in onDestroy.
     */
    private var mCleanService: CleanerService? = null
    private var inType = "clean"

    override fun initView() {
        // getData and the rest of this class branch on inType, so it is read before
        // super.initView() runs.
        inType = intent.getStringExtra("intent_key_type") ?: "clean"
        super.initView()
        // Each branch of the when picks an interstitial, and the delayed call below shows it.
        var googleInterstitialAds: GoogleInterstitialAds?=null
        when (inType) {
            "clean" -> {
                googleInterstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                AppEvent.sendAdShouldDisplayEvent(
                    "int",
                    "int_clean",
                    "YOUR_AD_UNIT_ID"
                )
                // Only the "clean" type binds the service; the result text and the animation for
                // this type wait for onServiceConnected.
                bindService(
                    Intent(this, CleanerService::class.java),
                    serviceConnection,
                    BIND_AUTO_CREATE
                )
                AppEvent.sendResultExpose("clean")
            }
            "antivirus" -> {
                googleInterstitialAds = AdsUtil.getAntivirusInterstitialAds()
                if (intent.getIntExtra("intent_key_clean_app_count", 0) > 0) {
                    AppEvent.sendResultExpose("virus_yes")
                } else {
                    AppEvent.sendResultExpose("virus_no")
                }
            }
            "memory" -> {
                googleInterstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                AppEvent.sendAdShouldDisplayEvent(
                    "int",
                    "int_boost",
                    "YOUR_AD_UNIT_ID"
                )
                mOptimizeSuccessPrompt.text = memoryPrompt()
                AppEvent.sendResultExpose("boost")
            }
            "battery" -> {
                googleInterstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                AppEvent.sendAdShouldDisplayEvent(
                    "int",
                    "int_battery",
                    "YOUR_AD_UNIT_ID"
                )
                AppEvent.sendResultExpose("battery")
            }
            "cpu" -> {
                googleInterstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                AppEvent.sendAdShouldDisplayEvent(
                    "int",
                    "int_cpu",
                    "YOUR_AD_UNIT_ID"
                )
                AppEvent.sendResultExpose("cpu")
            }
            else -> {
                googleInterstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                AppEvent.sendAdShouldDisplayEvent(
                    "int",
                    "int_clean",
                    "YOUR_AD_UNIT_ID"
                )
            }
        }

        AppEvent.sendAdShouldDisplay("interstitial_finish")
        AppEvent.sendAdShouldDisplay("native_result")

        // The check stops the prompt and the ad from starting on a screen the user already left
        // during the 500 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({
            // Ensure showAd is called on the main thread
            if (!isDestroyed && !isFinishing) {
                showUsageStatePermission(googleInterstitialAds)
            }
        }, 500)
    }

    /**
     * Trace: the first visit of a non-"clean" type sets FIRST_IN_COMPLETE_ACT and shows the dialog
     * if usage access is missing. After that, unless FOREVER_NOT_SHOW is set, each visit adds one
     * to COMPLETE_SHOW_COUNT; when a non-"clean" visit reads a count of 5 or more, the count
     * resets to 0 and the dialog shows again. "clean" visits raise the count but never open the
     * dialog, and they do not set the first-visit flag.
     */
    private fun showUsageStatePermission(googleInterstitialAds: GoogleInterstitialAds?) {
        val firstInCompleteAct =
            KVUtils.get()?.getBoolean("FIRST_IN_COMPLETE_ACT", false) ?: false
        val foreverNotShow = KVUtils.get()?.getBoolean("FOREVER_NOT_SHOW", false) ?: false
        val hasUsageStats = ToolsEnterUtil.isHasUsageStatsPermission()
        val completeShowCount = KVUtils.get()?.getInt("COMPLETE_SHOW_COUNT", 0) ?: 0
        if (firstInCompleteAct) {
            if (foreverNotShow) {
                LogTracer.print(TAG, "点击了不再询问")
            } else if (!hasUsageStats && completeShowCount >= 5 && inType != "clean") {
                KVUtils.get()?.putInt("COMPLETE_SHOW_COUNT", 0)
                showUsageStatePermissionDialog()
            } else {
                KVUtils.get()?.putInt("COMPLETE_SHOW_COUNT", completeShowCount + 1)
            }
        } else if (inType != "clean") {
            KVUtils.get()?.putBoolean("FIRST_IN_COMPLETE_ACT", true)
            if (!hasUsageStats) {
                showUsageStatePermissionDialog()
            }
        }
        // The ad and the animation run whatever the prompt decided above; "clean" runs its
        // animation from the service callback instead.
        googleInterstitialAds?.showAd()
        if (inType != "clean")
            executeAnimation()
    }

    /**
     * For example, a count of 3 gives the plural text formatted with 3, a count of 1 gives the
     * singular text, and 0, which is also the value when the extra is missing, gives the generic
     * text.
     */
    private fun memoryPrompt(): String {
        val appCount = intent.getIntExtra("intent_key_clean_app_count", 0)
        return when {
            appCount > 1 -> String.format(
                getString(R.string.text_apps_optimized_successfully_plural),
                appCount
            )
            appCount == 1 -> getString(R.string.text_apps_optimized_successfully_singular)
            else -> getString(R.string.text_optimized_successfully)
        }
    }

    override fun getData() {
        // The list is rebuilt from scratch; index 0 is always the result card, which
        // serviceConnection later overwrites for "clean".
        mData = arrayListOf()
        when (inType) {
            "memory" -> {
                mData.add(OptimizeCard("", ContextCompat.getDrawable(this, R.drawable.ic_completed), memoryPrompt(), "", 0))
            }
            "clean" -> {
                // This is an exact match on the display string, so only the literal "0.00GB"
                // yields an empty result text.
                val inMemory = if (intent.getStringExtra("intent_key_in_memory") != "0.00GB") {
                    String.format(
                        getString(R.string.text_junk_cleaned_up), intent.getStringExtra("intent_key_in_memory")
                    )
                } else {
                    ""
                }

                mData.add(OptimizeCard(
                    "", ContextCompat.getDrawable(this, R.drawable.ic_completed),
                    inMemory,
                    "",
                    0
                ))
            }
            "antivirus" -> {
                // Any non-empty size extra counts as risky apps found; the extra is shown as the
                // figure inside the risky-app text.
                val hasRiskyApps = intent.getStringExtra("intent_key_in_memory") != ""
                mData.add(OptimizeCard(
                    "",
                    if (hasRiskyApps) {
                        ContextCompat.getDrawable(this, R.mipmap.ic_complete_antivirus)
                    } else {
                        ContextCompat.getDrawable(this, R.drawable.ic_completed)
                    },
                    if (hasRiskyApps) {
                        String.format(
                            getString(R.string.text_risky_appp),
                            intent.getStringExtra("intent_key_in_memory")
                        )
                    } else {
                        getString(R.string.label_completed)
                    },
                    "",
                    0
                ))
            }
            else -> {
                mData.add(OptimizeCard("", ContextCompat.getDrawable(this, R.drawable.ic_completed), getString(R.string.label_completed), "", 0))
            }
        }
        // Added for every type, so the promotion cards always start at index 2.
        mData.add(OptimizeCard("", ContextCompat.getDrawable(this, R.mipmap.ic_clean), "this is ads", "", 0))
        // Each tool card is left out when it is the tool that just ran; the last argument, 1, 2 or
        // 4, matches the values onItemClicked routes.
        if (inType != "memory")
            mData.add(OptimizeCard(
                resources.getString(R.string.text_phone_booster),
                ContextCompat.getDrawable(this, R.drawable.ic_boost),
                getString(R.string.text_clean_up_text),
                resources.getString(R.string.label_boost_1),
                1
            ))
        if (inType != "battery")
            mData.add(OptimizeCard(
                resources.getString(R.string.text_battery_saver),
                ContextCompat.getDrawable(this, R.drawable.ic_batter_saver),
                getString(R.string.text_battery_text),
                resources.getString(R.string.label_optimize),
                2
            ))
        if (inType != "cpu")
            mData.add(OptimizeCard(
                getString(R.string.app_lock_title),
                ContextCompat.getDrawable(this, R.drawable.ic_cpu_cooler),
                resources.getString(R.string.app_lock_text),
                resources.getString(R.string.label_optimize),
                4
            ))
    }

    /**
     * Runs only for the "clean" type. It needs getData to have filled mData, since it writes to
     * mData[0]. A cleanSize of 0L shows the "optimized just now" text; otherwise the size is
     * formatted by DataCleanManager and put into the junk-cleaned text, on both the prompt and the
     * first card.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mCleanService = (iBinder as CleanerService.CleanerServiceBinder).getService()
            mCleanService?.setScanStatus(this@CleanCompletedActivity)
            val cleanSizeL = mCleanService?.cleanSize
            if (cleanSizeL == 0L) {
                val string = resources.getString(R.string.optimized_just_now)
                mOptimizeSuccessPrompt.text = string
                mData[0].mCleanText = string
            } else {
                val formatSize =
                    cleanSizeL?.let { DataCleanManager.getFormatSize(it) }
                val s = String.format(getString(R.string.text_junk_cleaned_up), formatSize)
                mOptimizeSuccessPrompt.text = s
                mData[0].mCleanText = s
            }
            // The card text was changed in place, so the adapter must be told to redraw it.
            lifecycleScope.launch(Dispatchers.Main) {
                optimizeSuccessAdapter.notifyDataSetChanged()
            }
            // The animation starts 2 s after the connection, later than the 500 ms path used by
            // the other types.
            Handler().postDelayed({ executeAnimation() }, 2000)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    /**
     * The activity registers as a ScanStatus listener with the service but ignores every scan and
     * clean callback; it only reads cleanSize once on connect.
     */
    override fun scanStatus(isScanning: Boolean) {}

    override fun updateGarbage2Ui(
        currentGarbageSize: String,
        currentGarbagePercent: String,
    ) {
    }

    override fun OnAppCacheSizeScan(
        appGarbageTypeItemList: List<BaseNode>,
        totalSize: String
    ) {
    }

    override fun OnSystemCacheSizeScan(
        systemGarbageTypeItemList: List<BaseNode>,
        totalSize: String
    ) {
    }

    override fun OnUninstallResidualsScan(
        unInstallGarbageTypeItemList: List<BaseNode>,
        totalSize: String
    ) {
    }

    override fun OnUselessPackageScan(
        uselessPackageGarbageTypeItemList: List<BaseNode>,
        totalSize: String
    ) {
    }

    override fun OnAdvertisingSpamScan(
        advertisingGarbageTypeItemList: List<BaseNode>,
        totalSize: String
    ) {
    }

    override fun OnScanStatus(scanStatus: Map<String, Int>) {
    }

    override fun OnScanPackage(pkgName: String) {
    }

    override fun cleanCallBack(percent: Int, done: Boolean) {}
    override fun cleanStatus(isCleaning: Boolean) {}

    /**
     * unbindService throws when nothing was bound, which is the case for every type except
     * "clean", so the try block keeps that from stopping the rest of onDestroy. The listener is
     * removed before unbinding so the service holds no reference to this destroyed activity.
     */
    override fun onDestroy() {
        try {
            mCleanService?.removeScanStatus(this)
            unbindService(serviceConnection)
            mCleanService = null
        } catch (e: Exception) {
            LogTracer.print(TAG, "line 193: onDestroy()")
        }
        super.onDestroy()
    }

    /**
     * Left empty; the usage-access request is started from the dialog's continue button instead.
     */
    override fun obtainUsagePermission() {}

    override fun initRecycler() {
        super.initRecycler()
        optimizeSuccessAdapter.setOnOptimizeCardClickListener(this)
    }

    /**
     * Every branch opens the chosen tool and finishes this screen, so a back press does not return
     * here. 3 opens the antivirus scan, but getData adds no card with that value.
     */
    override fun onItemClicked(position: Int) {
        when (position) {
            1 -> {
                AppEvent.sendResultClick("boost")
                goMemoryScanActivity("memory")
            }
            2 -> {
                AppEvent.sendResultClick("battery")
                goMemoryScanActivity("battery")
            }
            3 -> {
                AppEvent.sendResultClick("virus")
                startActivity(AntivirusScanActivity.generateIntent(this))
                finish()
            }
            4 -> {
                AppEvent.sendResultClick("cpu")
                goMemoryScanActivity("cpu")
            }
        }
    }

    /**
     * The parameter hides the inType field; it names the tool to open, not the type of this
     * screen.
     */
    private fun goMemoryScanActivity(inType: String) {
        startActivity(MemoryScanningActivity.generateIntent(this, inType))
        finish()
    }

    private fun showUsageStatePermissionDialog() {
        // The listener gets every click in the dialog and tells them apart by view id; ids it does
        // not match are ignored.
        val itemClickListener: CustomDialog.OnCustomDialogItemClickListener =
            object : CustomDialog.OnCustomDialogItemClickListener {
                override fun onCustomDialogItemClick(customDialog: CustomDialog?, view: View?) {
                    val id = view?.id
                    if (id != null) {
                        if (id == R.id.cb_dialog) {
                            // The checkbox is a view whose selected state is toggled by hand, and
                            // isCheck mirrors it.
                            if (view.isSelected) {
                                view.isSelected = false
                                isCheck = false
                            } else {
                                view.isSelected = true
                                isCheck = true
                            }
                        } else if (id == R.id.btn_not_now) {
                            // FOREVER_NOT_SHOW is stored only when the box was ticked at the
                            // moment "not now" is pressed; showUsageStatePermission then never
                            // prompts again.
                            if (isCheck) {
                                KVUtils.get()?.putBoolean("FOREVER_NOT_SHOW", true)
                            }
                            customDialog?.dismiss()
                        } else if (id == R.id.btn_continue) {
                            // Opens the system usage-access page with mUsageRequestCode so the
                            // result comes back to this activity.
                            SystemPageUtil.startUsageAccessSettingPage(
                                this@CleanCompletedActivity,
                                mUsageRequestCode
                            )
                            customDialog?.dismiss()
                        }
                    }
                }
            }
        DialogManager.showUsageStatsPermissionDialog(this, itemClickListener)
    }
}

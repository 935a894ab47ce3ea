/*
 * Drives the home screen. On each resume it rebinds the feature buttons and shows a scanning
 * prompt, then two seconds later uses the stored APP_LAST_TIME to show either the junk size found
 * or the storage used. The same one-hour rule gates the clean button: under an hour it opens a
 * completed screen, otherwise it goes through the storage permission flow to CleanUpActivity.
 * Permission results come back through the OnPermissionResult callbacks. The success callback
 * saves the granted status so later clicks skip the request. AdsUtil is called on attach and on
 * view creation, and the chart selection callbacks only write to the log.
 */
package com.jalmetro.filemanager.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.back.light.file.explorer.manager.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalmetro.filemanager.activity.AntivirusScanActivity
import com.jalmetro.filemanager.activity.CleanCompletedActivity
import com.jalmetro.filemanager.activity.CleanUpActivity
import com.jalmetro.filemanager.activity.MemoryScanningActivity
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.databinding.FragmentTodoBinding
import com.jalmetro.filemanager.jetpack.BatteryViewModel
import com.jalmetro.filemanager.model.DataCleanManager
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.FileUtils
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.MyDateUtils
import com.jalmetro.filemanager.utils.SDCardUtils
import com.jalmetro.filemanager.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TodoFragment : Fragment(), OnChartValueSelectedListener, PermissionsActivity.OnPermissionResult {

    private lateinit var binding: FragmentTodoBinding
    /**
     * Holds the pending status decision so that the next resume can cancel it before launching a
     * new one.
     */
    private var scanStatusJob: Job? = null
    /**
     * Set in onAttach, so any use before attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var mActivity: MainActivity
    private val viewModel: BatteryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = context as MainActivity
        // 核心插屏广告
        AdsUtil.obtainNotAppOpenInterstitialAds(mActivity)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is replaced with each new view, and every binding access in this class
        // assumes onCreateView has already run.
        binding = FragmentTodoBinding.inflate(inflater, container, false)
        // 核心原生广告 -- junkClean
        AdsUtil.obtainJunkCleanSuccessNativeAd(null, mActivity)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each button's listener is replaced (a view keeps only the
        // latest) and the recent-files lookup is launched again.
        assigningValues()
        binding.scanPrompt.text = getText(R.string.text_scanning)
        binding.lottieAnimationCleanComplete.visibility = View.INVISIBLE
        binding.lottieAnimationScanGarbage.visibility = View.VISIBLE
        // The status is decided two seconds after each resume, so the scanning prompt and
        // animation set above stay visible for at least that long. A later resume replaces the
        // wait, and the view's end cancels it.
        scanStatusJob?.cancel()
        scanStatusJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            dealScanGarbageStatus()
        }
        AppEvent.sendPageExpose("home")
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    private fun dealScanGarbageStatus() {
        val currentTime = System.currentTimeMillis()
        val kv = KVUtils.get()
        // A key never written reads as 0, so a fresh install is offered its first clean; the
        // current time is the fallback only while the store is not set up.
        val lastTime = kv?.getLong("APP_LAST_TIME") ?: currentTime
        // The threshold is 3,600,000 ms, one hour. A last clean 90 minutes ago gives 5,400,000,
        // which is over the threshold, so the junk branch runs; at 59 minutes the difference is
        // 3,540,000, so the completed branch runs.
        if (currentTime - lastTime > 3600000L) {
            // 大于1h扫描垃圾
            binding.lottieAnimationCleanComplete.visibility = View.INVISIBLE
            binding.lottieAnimationScanGarbage.visibility = View.VISIBLE
            // When no size is stored, or it is empty, the prompt keeps the scanning text set in
            // onResume.
            val autoGarbageSize =kv?.getString("autoGarbageSize",null)
            if (!autoGarbageSize.isNullOrEmpty() && autoGarbageSize.isNotEmpty()) {
                // The stored value is a bare number that gets "GB" appended before parsing. The
                // shown amount is that total minus "0.02GB" parsed the same way, then formatted
                // back to text.
                val totalGarbageSize = DataCleanManager.sizeToLong(autoGarbageSize + "GB")
                val shownGarbageSize = totalGarbageSize- DataCleanManager.sizeToLong("0.02GB")
                LogTracer.print("mTotalGarbageSize", "mTotalGarbageSize - todoFragment$shownGarbageSize")
                val formatSizeNew = DataCleanManager.getFormatSize(shownGarbageSize)
                binding.scanPrompt.text = getString(R.string.text_junk_found, formatSizeNew)
            }
        } else {
            // 小于1h不扫描垃圾
            binding.lottieAnimationCleanComplete.visibility = View.VISIBLE
            binding.lottieAnimationScanGarbage.visibility = View.INVISIBLE
            // Only the first part of the returned pair is used, as the argument to the
            // storage-used string.
            val storageTitle = SDCardUtils.queryUsedStorage100().first
            binding.scanPrompt.text = getString(R.string.text_storage_used, storageTitle

            )
        }
    }

    private fun assigningValues() {
        // 最近使用数据逻辑处理
        lifecycleScope.launch(Dispatchers.Main) {
            val fileDatas = withContext(Dispatchers.IO) {
                FileUtils.listRecentFiles(mActivity)
            }
            // A null list and an empty list both count as having no recent files.
            if (fileDatas.isNullOrEmpty()) {
                isShowRecent(false)
            } else {
                isShowRecent(true)
            }
        }

        binding.clean1.setOnClickListener {
            AppEvent.sendHomeClick("clean")
            val currentTime = System.currentTimeMillis()
            val kv = KVUtils.get()
            val lastTime =kv?.getLong("APP_LAST_TIME") ?: currentTime
            // This is the same one-hour rule as in dealScanGarbageStatus. Under an hour it opens
            // the completed screen with 0 and "0.00GB". Otherwise it starts the clean: directly
            // when a granted status is saved, or else through the permission request.
            if (currentTime - lastTime > 3600000L) {
                if (AppSettingManager.readPermissionStatus()){
                    onPermissionGranted()
                } else{
                    checkForExternalPermission()
                }
            } else {
                startActivity(CleanCompletedActivity.generateIntent(mActivity, 0, "clean", "0.00GB"))
            }
        }

        binding.boostBtn.setOnClickListener {
            AppEvent.sendHomeClick("boost")
            goMemoryScanActivity("memory")
        }

        binding.antivirusBtn.setOnClickListener {
            val kv = KVUtils.get()
            // Stores today's date under cBoostBool before the antivirus screen opens.
            kv?.putString("cBoostBool", MyDateUtils.getCurrentDate())
            AppEvent.sendHomeClick("virus")
            startActivity(AntivirusScanActivity.generateIntent(requireContext()))
        }

        binding.batterySaverBtn.setOnClickListener {
            AppEvent.sendHomeClick("battery")
            goMemoryScanActivity("battery")
        }

        binding.cpuCoolerBtn.setOnClickListener {
            AppEvent.sendHomeClick("cpu")
            goMemoryScanActivity("cpu")
        }
    }

    private fun checkForExternalPermission() {
        if (AppSettingManager.readPermissionStatus()) {
            onPermissionGranted()
        } else {
            // Below API 30, the runtime storage permission is requested only when it is not
            // already held (below API 23 it is held from install). On API 30 and up, all-files
            // access is requested instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (!(requireActivity() as MainActivity).checkStoragePermission()) {
                    (requireActivity() as MainActivity).requestStoragePermission(this, true)
                } else {
                    onPermissionGranted()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (requireActivity() as MainActivity).requestAllFilesAccess(this)
            }
        }
    }

    /**
     * Shared by the boost, battery saver and CPU cooler buttons, which differ only in enterType:
     * "memory", "battery" or "cpu".
     */
    private fun goMemoryScanActivity(enterType:String) {
        startActivity(MemoryScanningActivity.generateIntent(requireContext(), enterType))
    }

    private fun isShowRecent(isShow: Boolean) {
    }

    override fun onValueSelected(e: Entry?, h: Highlight) {
        // Logs the entry's y value together with the highlight's x and data set index.
        Log.i("VAL SELECTED", "Value: " + e!!.y + ", index: " + h.x
                + ", DataSet index: " + h.dataSetIndex)
    }

    override fun onNothingSelected() {
        Log.i("PieChart", "nothing selected")
    }

    override fun onPermissionGranted() {
        // Saving true lets later clean clicks go straight here, without requesting permission
        // again.
        AppSettingManager.savePermissionStatus(true)

        val kv = KVUtils.get()
        // The garbageSize extra is null when no size has been stored, and autoClean is always sent
        // as true.
        val autoGarbageSize =kv?.getString("autoGarbageSize",null)
        startActivity(Intent(requireContext(), CleanUpActivity::class.java).apply {
            putExtra("autoClean", true)
            putExtra("garbageSize", autoGarbageSize)
        })
    }

    override fun onPermissionCancel() {
        // The status is not saved on cancel, so the next clean click goes through the permission
        // request again.
        ToastUtils.showLongToast(requireContext(), getString(R.string.permissions_prompt))
    }

}

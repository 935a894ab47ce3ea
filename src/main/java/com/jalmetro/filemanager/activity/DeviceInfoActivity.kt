/*
 * Shows a device-specs list and three live gauges (free storage, RAM use, battery temperature),
 * with buttons that lead to cleaning, boost and cooling screens. initView looks up the views and
 * builds the adapter, reads the spec strings once into fields, then copies them into the shared
 * list. Each onResume recomputes the storage and RAM bars and registers a battery receiver, which
 * onPause unregisters. The receiver drives the third bar and the temperature label. The clean
 * button uses a stored timestamp to choose between a new scan and a results screen, and a stored
 * flag to decide whether to ask for storage access first.
 */
package com.jalmetro.filemanager.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.google.android.material.button.MaterialButton
import com.jalmetro.filemanager.adapters.DeviceInfoAdapter
import com.jalmetro.filemanager.bean.DeviceInfo
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.DeviceUtils
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.PhoneStorageUtils
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.ToastUtils
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar
import com.safedk.android.utils.Logger

class DeviceInfoActivity : BaseActivity2(), PermissionsActivity.OnPermissionResult {
    /**
     * Order matters: findView creates mAdapter (through initRecyclerView), initData fills the spec
     * fields, and buildListData needs both to copy the fields and call refreshData.
     */
    override fun initView() {
        findView()
        initData()
        buildListData()
    }

    private fun initData() {
        mBrand = DeviceUtils.getDeviceBrand()
        mModel = DeviceUtils.getDeviceModel()
        // The CPU name and the core count are joined with no separator between them.
        mCpu = DeviceUtils.getCpu() + DeviceUtils.getNumberOfCPUCores()
        mRam = DeviceUtils.getRam(this)
        mStorage = DeviceUtils.getStorage(this).toString()
        mAndroidVersion = DeviceUtils.getDeviceAndroidVersion()
        mRearCamera = DeviceUtils.getRearCamera(this)
        mFrontCamera = DeviceUtils.getFrontCamera(this)
        mResolution = DeviceUtils.getPixels(this)
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun generateIntent(context: Context): Intent {
            return Intent(context, DeviceInfoActivity::class.java)
        }

        // Logs the call and skips a null intent before starting the activity
        @JvmStatic
        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_info
    }

    private fun findView() {
        initTitleBar()
        mRecyclerView = findViewById(R.id.recycler_view)
        mProgressBar1 = findViewById(R.id.progressbar_1)
        mProgressBar2 = findViewById(R.id.progressbar_2)
        mProgressBar3 = findViewById(R.id.progressBar_3)
        mTvStorage = findViewById(R.id.tv_storage_available)
        mTvRam = findViewById(R.id.tv_ram)
        mTvCpu = findViewById(R.id.tv_cpu)
        mBtnClean = findViewById(R.id.btn_clean)
        mBtnBoost = findViewById(R.id.btn_boost)
        mBtnCool = findViewById(R.id.btn_cool)
        // The back text view simply finishes this activity.
        findViewById<TextView>(R.id.tv_back).setOnClickListener{finish()}
        initRecyclerView()
        initClick()
    }
    /**
     * Shared list handed to DeviceInfoAdapter; buildListData clears and refills this same
     * instance, so the adapter keeps its reference.
     */
    private val mData = ArrayList<DeviceInfo>()
    private var mBrand: String = ""  //品牌
    private var mModel: String = ""  //型号
    private var mCpu: String = ""    //CPU
    private var mRam: String = "" //RAM
    private var mStorage: String = "" //存储空间
    private var mAndroidVersion: String = ""  //安卓版本
    private var mRearCamera: String = ""  //后置摄像头
    private var mFrontCamera: String = ""  //前置摄像头
    private var mResolution: String = ""  //分辨率
    /**
     * Reset to true on every resume so the first battery broadcast after registering always
     * redraws, even if its temperature equals the cached one.
     */
    private var mIsFirstCpu = true
    /**
     * Last temperature drawn; later broadcasts redraw only when the reading differs from it.
     */
    private var mCpuTemperature: Int = 0

    private fun initClick() {
        mBtnClean.setOnClickListener {
            AppEvent.sendHomeClick("clean")
            val nowTime = System.currentTimeMillis()
            // A time never stored reads as 0, so the first click starts a scan; now is the
            // fallback only while the store is not set up.
            val lastTime = KVUtils.get()?.getLong("APP_LAST_TIME") ?: nowTime
            // 3600000 ms is one hour. Example: a scan 30 minutes ago gives an elapsed time of
            // 1800000, which is not over the limit, so the user goes straight to
            // CleanCompletedActivity showing "0.00GB".
            val elapsed = nowTime - lastTime
            if (elapsed > 3600000L) {
                // The stored flag is also checked again inside checkForExternalPermission; either
                // way a granted result ends in onPermissionGranted.
                if (AppSettingManager.readPermissionStatus()) {
                    onPermissionGranted()
                } else {
                    checkForExternalPermission()
                }
            } else {
                safedkStartActivity(this, CleanCompletedActivity.generateIntent(this, 0, "clean", "0.00GB"))
            }
        }
        mBtnBoost.setOnClickListener {
            AppEvent.sendHomeClick("boost")
            goMemoryScanActivity("memory")
        }
        mBtnCool.setOnClickListener {
            AppEvent.sendHomeClick("cpu")
            goMemoryScanActivity("cpu")
        }
    }

    private fun checkForExternalPermission() {
        if (AppSettingManager.readPermissionStatus()) {
            onPermissionGranted()
        } else {
            when {
                // Below R the storage permission is requested unless already held (below M it is
                // held from install). R and later use all-files access.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                    // checkStoragePermission and requestStoragePermission come from the
                    // permissions superclass; the true argument is passed as is.
                    if (!checkStoragePermission()) {
                        requestStoragePermission(this, true)
                    } else {
                        onPermissionGranted()
                    }
                }
                // The two SDK conditions cover every version, so exactly one branch runs.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requestAllFilesAccess(this)
            }
        }
    }

    /**
     * Saving true here lets later clean clicks skip the permission request and open
     * CleanUpActivity directly.
     */
    override fun onPermissionGranted() {
        AppSettingManager.savePermissionStatus(true)
        safedkStartActivity(this, Intent(this, CleanUpActivity::class.java))
    }

    /**
     * On cancel only a long toast is shown; no screen is opened and the flag stays unset.
     */
    override fun onPermissionCancel() {
        val message = getString(R.string.permissions_prompt)
        ToastUtils.showLongToast(this, message)
    }

    private fun goMemoryScanActivity(action: String) {
        safedkStartActivity(this, MemoryScanningActivity.generateIntent(this, action))
    }

    override fun onResume() {
        super.onResume()
        setStatusData()
    }

    private fun setStatusData() {
        //---storage---
        mTvStorage.text = PhoneStorageUtils.getAvailableStorage(this)
        val availableFraction = PhoneStorageUtils.getAvailableStoragePercentage(this)
        // The storage value is treated as a fraction. Example: 0.237 becomes 23.7, toInt truncates
        // it to 23, and the used bar shows 77, so truncation rounds the used share up.
        val availablePercent = availableFraction * 100
        val usedPercent = 100 - availablePercent.toInt()
        mProgressBar1.setProgress(
                usedPercent,
                getDrawable(R.drawable.bg_progress_bar),
                getDrawable(R.drawable.bg_progress_bar_orange),
                getDrawable(R.drawable.bg_progress_bar_red),
                HorizontalWidgetProgressBar.ProgressType.BATTERY
        )
        //---ram---
        val memoryPercentage = RunningAppUtil.getInstance().getMemoryPercentage(this)
        // A memory percentage of 0 is shown as "N/A", but the bar below is still set to 0.
        mTvRam.text = if (memoryPercentage == 0) "N/A" else DeviceUtils.getAvailableRam(this, memoryPercentage)
        mProgressBar2.setProgress(
                memoryPercentage,
                getDrawable(R.drawable.bg_progress_bar),
                getDrawable(R.drawable.bg_progress_bar_orange),
                getDrawable(R.drawable.bg_progress_bar_red),
                HorizontalWidgetProgressBar.ProgressType.BATTERY
        )
        //---cpu---
        //cpu data, need to register receive
        mIsFirstCpu = true
        //register battery receive
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery intent straight away and the CPU bar fills without waiting for a change. This
        // registration is paired with the unregister in onPause.
        registerReceiver(broadcastReceiver, filter)
    }


    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // The units come from BatteryInfoUtil; setCpuData compares the value against 40
                // and 49 as they stand.
                val temperature = BatteryInfoUtil.getTemperature(intent)
                if (mIsFirstCpu) {
                    //initialization
                    setCpuData(temperature)
                } else if (mCpuTemperature != temperature) {
                    setCpuData(temperature)
                }
                // Cleared after the first broadcast of this action, so later ones redraw only on a
                // changed temperature.
                mIsFirstCpu = false
            }
        }
    }
    /**
     * Caches the temperature, then feeds it to the third bar as a progress value and picks the
     * label text.
     */
    private fun setCpuData(temperature: Int) {
        mCpuTemperature = temperature
        mProgressBar3.setProgress(
                temperature,
                getDrawable(R.drawable.bg_progress_bar),
                getDrawable(R.drawable.bg_progress_bar_orange),
                getDrawable(R.drawable.bg_progress_bar_red),
                HorizontalWidgetProgressBar.ProgressType.BATTERY
        )
        // Bands: below 40 is good, so 39 or a negative reading reads good. 40 through 49 is hot;
        // for example, 45 is hot. 50 and above falls to overheating.
        val text = when {
            temperature < 40 -> {
                getString(R.string.temperature_good)
            }
            temperature in 40..49 -> {
                getString(R.string.temperature_hot)
            }
            else -> {
                getString(R.string.temperature_overheating)
            }
        }
        mTvCpu.text = text
    }
    private fun initRecyclerView() {
        mAdapter = DeviceInfoAdapter(this, mData)
        mRecyclerView.adapter = mAdapter
        // Vertical scrolling is turned off so the list does not scroll on its own; how all nine
        // rows fit depends on the layout.
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
               return false
            }
        }
        mRecyclerView.layoutManager = linearLayoutManager
    }

    private fun buildListData() {
        // Clearing first means a repeated call replaces the rows instead of adding duplicates;
        // nine rows are added in a fixed order.
        mData.clear()
        mData.add(DeviceInfo(getString(R.string.label_device_info_brand), mBrand))
        mData.add(DeviceInfo(getString(R.string.label_device_info_model), mModel))
        mData.add(DeviceInfo(getString(R.string.label_device_info_cpu), mCpu))
        mData.add(DeviceInfo(getString(R.string.label_device_info_ram), mRam))
        mData.add(DeviceInfo(getString(R.string.label_device_info_storage), mStorage))
        mData.add(DeviceInfo(getString(R.string.label_device_info_android_version), mAndroidVersion))
        mData.add(DeviceInfo(getString(R.string.label_device_info_rear_camera), mRearCamera))
        mData.add(DeviceInfo(getString(R.string.label_device_info_front_camera), mFrontCamera))
        mData.add(DeviceInfo(getString(R.string.label_device_info_resolution), mResolution))
        mAdapter.refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Balances the registerReceiver in setStatusData; each resume registers the receiver
        // again, so each pause must remove it.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * These are set in findView and initRecyclerView; reading any of them before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: DeviceInfoAdapter
    private lateinit var mProgressBar1: HorizontalWidgetProgressBar
    private lateinit var mProgressBar2: HorizontalWidgetProgressBar
    private lateinit var mProgressBar3: HorizontalWidgetProgressBar
    private lateinit var mTvStorage: TextView
    private lateinit var mTvRam: TextView
    private lateinit var mTvCpu: TextView
    private lateinit var mBtnClean: MaterialButton
    private lateinit var mBtnBoost: MaterialButton
    private lateinit var mBtnCool: MaterialButton
}

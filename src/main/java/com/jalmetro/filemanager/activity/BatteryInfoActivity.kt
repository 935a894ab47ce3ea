/*
 * Shows battery details: a charge bar, the charge percentage, an estimated remaining time, and a
 * six-row list of temperature, voltage, capacities, health and type. A receiver for
 * ACTION_BATTERY_CHANGED is registered during view setup and unregistered in onDestroy; on each
 * battery update it refreshes the string fields and rebuilds the list. onResume refreshes the
 * total capacity and, when more than 5 minutes have passed since the last boost, a count of
 * running apps. Both buttons open the memory scan screen with source "battery".
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.google.android.material.button.MaterialButton
import com.jalmetro.filemanager.adapters.BatterInfoAdapter
import com.jalmetro.filemanager.bean.BatteryInfo
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar

/**
 *  电量页:电池
 */
class BatteryInfoActivity : BaseActivity2() {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mBtnOptimize: MaterialButton
    private lateinit var mBtnSave: MaterialButton
    private lateinit var mBtnBack: TextView
    private var mData: ArrayList<BatteryInfo> = arrayListOf()
    private lateinit var mAdapter: BatterInfoAdapter
    private lateinit var mTvBatteryAvailable: TextView
    private lateinit var mTvConsumingPower: TextView
    private lateinit var mTvConsumingPowerDesc: TextView
    private lateinit var mProgressBatteryInfo: HorizontalWidgetProgressBar
    private lateinit var mTvBatteryHourValue: TextView
    private lateinit var mTvBatteryMinutesValue: TextView
    /**
     * Row values are held as display strings. They stay empty until the first battery broadcast or
     * resume fills them, and buildListData reads them.
     */
    private var mTemperature: String = ""
    private var mVoltage: String = ""
    private var mTotalCapacity: String = ""
    private var mCurrentCapacity: String = ""
    private var mHealth: String = ""
    private var mBatteryType: String = ""
    /**
     * Bound to the main looper, so the delayed running-app check in initData runs on the UI
     * thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // Intent callers use to open this screen; it carries no extras.
        fun generateIntent(context: Context): Intent {
            return Intent(context, BatteryInfoActivity::class.java)
        }
    }

    override fun initView() {
        findView()
        initClick()
    }

    private fun initClick() {
        // Both buttons log the same event and open the same scan screen.
        mBtnOptimize.setOnClickListener {
            AppEvent.onBatteryInfoOptimizeClicked()
            goMemoryScanActivity("battery")
        }
        mBtnSave.setOnClickListener {
            AppEvent.onBatteryInfoOptimizeClicked()
            goMemoryScanActivity("battery")
        }
    }

    private fun goMemoryScanActivity(fromSrc: String) {
        val intent = MemoryScanningActivity.generateIntent(this, fromSrc)
        startActivity(intent)
    }

    private fun findView() {
        initTitleBar()
        mTvBatteryAvailable = findViewById(R.id.tv_battery_available)
        mProgressBatteryInfo = findViewById(R.id.progress_battery_info)
        mTvConsumingPower = findViewById(R.id.tv_consuming_power)
        mTvConsumingPowerDesc = findViewById(R.id.tv_consuming_power_desc)
        mTvBatteryHourValue = findViewById(R.id.tv_battery_hour_value)
        mTvBatteryMinutesValue = findViewById(R.id.tv_battery_minutes_value)
        mBtnOptimize = findViewById(R.id.btn_optimize)
        mBtnSave = findViewById(R.id.btn_save)
        mBtnBack = findViewById(R.id.tv_back)
        mBtnBack.setOnClickListener {
            finish()
        }
        mRecyclerView = findViewById(R.id.rv_battery_info)
        // The adapter must exist before buildListData, which calls mAdapter.refreshData; otherwise
        // the lateinit access throws.
        initRecyclerView()
        buildListData()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, without waiting for a change.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun buildListData() {
        // mData is the same list handed to the adapter, so it is cleared and refilled in place.
        // Rows follow a fixed order: temperature, voltage, total capacity, current capacity,
        // health, type.
        mData.clear()
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_temperature),
                mTemperature, R.mipmap.icon_temperature
            )
        )
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_voltage),
                mVoltage, R.mipmap.icon_voltage
            )
        )
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_total_capacity),
                mTotalCapacity, R.mipmap.icon_capacity
            )
        )
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_current_capacity),
                mCurrentCapacity, R.mipmap.icon_captcity_50
            )
        )
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_health),
                mHealth, R.mipmap.icon_health
            )
        )
        mData.add(
            BatteryInfo(
                getString(R.string.label_battery_info_battery_type),
                mBatteryType, R.mipmap.icon_type
            )
        )
        mAdapter.refreshData()
    }

    private fun initRecyclerView() {
        mAdapter = BatterInfoAdapter(this, mData)
        mRecyclerView.adapter = mAdapter
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself.
        mRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private fun initData() {
        // Hidden first, so the count shows only when a nonempty running-app list is found.
        mTvConsumingPower.visibility = View.GONE
        mTvConsumingPowerDesc.visibility = View.INVISIBLE

        val sinceLastBoost = System.currentTimeMillis() - AppSettingManager.readLastBoostTimeStamp()
        // Example: a last boost 10 minutes ago gives 600000 ms, above 300000, so the running-app
        // list is requested and read 3 s later. At 2 minutes (120000 ms), nothing is requested and
        // the count stays hidden.
        if (sinceLastBoost > 300000) {//距离上次加速时间大于5分钟
            RunningAppUtil.getInstance().obtainRunningAppList()
            handler.postDelayed({
                val appList = RunningAppUtil.getInstance().getRunningAppInfoList()
                val appSize = appList.size
                if (appSize != 0) {
                    mTvConsumingPower.text = "$appSize Apps "
                    mTvConsumingPower.visibility = View.VISIBLE
                    mTvConsumingPowerDesc.visibility = View.VISIBLE
                }
            }, 3000)
        }

        // Total capacity is refreshed on each resume rather than from the broadcast, and the list
        // is then rebuilt with it.
        val totalCapacity = BatteryInfoUtil.getBatteryTotal(this)
        mTotalCapacity = "${totalCapacity}mAh"
        buildListData()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                //获取温度
                val temperature = BatteryInfoUtil.getTemperature(intent)
                mTemperature = "$temperature℃"
                //获取当前剩余电量
                val quantity = BatteryInfoUtil.getElectricQuantity(this@BatteryInfoActivity)
                // The bar receives the charge level and three backgrounds (default, orange, red);
                // HorizontalWidgetProgressBar decides which one is shown.
                mProgressBatteryInfo.setProgress(
                    quantity, getDrawable(R.drawable.bg_progress_bar),
                    getDrawable(R.drawable.bg_progress_bar_orange),
                    getDrawable(R.drawable.bg_progress_bar_red),
                    HorizontalWidgetProgressBar.ProgressType.BATTERY
                )
                mTvBatteryAvailable.text = "$quantity% "
                // Hours and minutes are both derived from the charge percentage alone by
                // BatteryInfoUtil.
                val hour = BatteryInfoUtil.getAvailableDurationH(quantity)
                val minutes = BatteryInfoUtil.getAvailableDurationMin(quantity)
                mTvBatteryHourValue.text = hour.toString()
                mTvBatteryMinutesValue.text = minutes.toString()
                //获取电压
                mVoltage = BatteryInfoUtil.getVoltage(intent)
                //获取电池当前容量
                val currentCapacity = BatteryInfoUtil.getCurrentCapacity(this@BatteryInfoActivity)
                mCurrentCapacity = "${currentCapacity}mAh"
                //健康状态
                mHealth = BatteryInfoUtil.getHealth(intent)
                //电池类型
                mBatteryType = BatteryInfoUtil.getType(intent)
                // Rebuilding recreates all six rows from the new strings, while total capacity
                // keeps the value set at the last resume.
                buildListData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in findView.
        unregisterReceiver(broadcastReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_info
    }
}

/*
 * Shows the result screen after an optimization task, picking its prompt text and any interstitial
 * ad by the "intent_key_type" extra and the cleaned size. Below the prompt, a list offers
 * recommendation cards for the other tasks. initView first reads the extras and running-app data,
 * then sets the prompt, then builds the list, and finally requests a native ad for the adapter. A
 * battery-changed receiver updates the CPU temperature and rebuilds the same list in place while
 * the screen is alive. The order matters because the first card copies text that
 * configTextViewText has already set.
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.OptimizeSuccessRecycleAdapter
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.ads.BaseGoogleAds
import com.jalmetro.filemanager.ads.GoogleInterstitialAds
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.bean.OptimizeCard
import com.jalmetro.filemanager.model.DataCleanManager
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.RandomUtils
import com.jalmetro.filemanager.utils.RunningAppUtil

/**
 * Also acts as the adapter's card click listener, so card taps arrive in onItemClicked.
 */
class GeneralOptimizeSuccessActivity : BaseActivity2(), OptimizeSuccessRecycleAdapter.OnOptimizeCardClickListener {
    private lateinit var tvTitle: TextView
    private lateinit var tvPrompt: TextView
    /**
     * Backing list passed to the adapter by reference. getData clears and refills this same
     * instance, so notifyDataSetChanged shows the new cards without making a new adapter.
     */
    private val mData: ArrayList<OptimizeCard> = ArrayList()
    private lateinit var mRecycler: RecyclerView
    /**
     * Stays 0 until the first battery broadcast arrives, so the CPU card starts with the below-40
     * text.
     */
    private var mCpuTemperature = 0
    private lateinit var optimizeSuccessAdapter: OptimizeSuccessRecycleAdapter
    /**
     * Used only to decide the battery card's text and count.
     */
    private var runningAppInfoList: ArrayList<AppInfo> = ArrayList()
    private var cleanedSize: Long = 0
    /**
     * Set only by type2Clean. buildData reuses it as the header card text for the default and -1
     * types.
     */
    private var textCleanSize: String = ""
    /**
     * -1 matches the default in generateIntent, so an intent without this extra takes the -1
     * branch.
     */
    private var fromType: Int = -1

    /**
     * Guards buildData against reading tvPrompt before initView has assigned it.
     */
    private val isPromptInitialized: Boolean
        get() = this::tvPrompt.isInitialized


    override fun getLayoutId(): Int {
        return R.layout.activity_optimize_success1
    }

    override fun initView() {
        cleanedSize = intent.getLongExtra("intent_key_cleaned_size", 0L)
        fromType = intent.getIntExtra("intent_key_type", -1)

        // Memory and the running-app list are refreshed here, before the cards read the memory
        // ratio and the app count.
        RunningAppUtil.instance.obtainAvailableMemory()
        RunningAppUtil.instance.obtainRunningAppList()
        runningAppInfoList = RunningAppUtil.instance.getRunningAppInfoList()
        val ivLottie = findViewById<LottieAnimationView>(R.id.lottie_checked)
        tvTitle = findViewById(R.id.tv_back)
        tvTitle.setOnClickListener { finish() }
        val tvSuccess = findViewById<TextView>(R.id.tv_success)
        tvPrompt = findViewById<TextView>(R.id.tv_success_text)
        mRecycler = findViewById(R.id.rv_complete)
        mRecycler.layoutManager = LinearLayoutManager(this)

        // The receiver calls optimizeSuccessAdapter. That field is assigned later in this method
        // by initRecyclerData, and broadcasts are handled on the main thread after initView
        // returns.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(broadcastReceiver, intentFilter)

        // Must run before initRecyclerData, because buildData copies tvPrompt's text and
        // textCleanSize into the header card.
        configTextViewText()
        initRecyclerData()

        // googleAdListener adds the native ad view to the adapter once the ad loads.
        AdsUtil.obtainAntivirusSuccessNativeAd(googleAdListener, this)
    }

    /**
     * interstitialAds stays null for types 12 and 13, so the safe call at the end shows no ad for
     * them.
     */
    private fun configTextViewText() {
        var interstitialAds: GoogleInterstitialAds? = null
        when (fromType) {
            -1 -> {
                interstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                type2Clean(cleanedSize)
            }

            // With cleanedSize = 3, the plural string is formatted with 3. With 1, the singular
            // string is used. With 0 or less, the generic "optimized successfully" text is used.
            6 -> {
                var summary = ""
                if (cleanedSize > 1) {
                    summary = String.format(
                        getString(R.string.text_battery_save_success_plural),
                        cleanedSize
                    )
                } else if (cleanedSize == 1L) {
                    summary = getString(R.string.text_battery_save_success_singular)
                } else {
                    summary = getString(R.string.text_optimized_successfully)
                }
                tvPrompt.setText(summary)
                interstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
            }

            // The same count rule as type 6, applied to the apps strings.
            3 -> {
                var summary = ""
                if (cleanedSize > 1) {
                    summary = String.format(
                        getString(R.string.text_apps_optimized_successfully_plural),
                        cleanedSize
                    )
                } else if (cleanedSize == 1L) {
                    summary = getString(R.string.text_apps_optimized_successfully_singular)
                } else {
                    summary = getString(R.string.text_optimized_successfully)
                }
                tvPrompt.setText(summary)
                interstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
            }

            5 -> {
                tvPrompt.setText(resources.getString(R.string.text_cool_cpu_success))
                interstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
            }

            // This is the only branch that uses the antivirus interstitial instead of the
            // not-app-open one.
            4 -> {
                tvPrompt.setText(resources.getString(R.string.text_antivirus_success_no_virus))
                interstitialAds = AdsUtil.getAntivirusInterstitialAds()
            }

            12, 13 -> {
                tvPrompt.setText(resources.getString(R.string.text_cleaner_successfully))
            }

            else -> {
                interstitialAds = AdsUtil.getNotAppOpenInterstitialAds()
                type2Clean(cleanedSize)
            }
        }

        // The interstitial is shown right away, as the result text is set.
        interstitialAds?.showAd()
    }

    /**
     * With size 0, the prompt shows the "optimized just now" text. Otherwise
     * DataCleanManager.getFormatSize turns the byte count into readable text, which is put into
     * the success-with-size string.
     */
    private fun type2Clean(size: Long) {
        if (size == 0L) {
            textCleanSize = resources.getString(R.string.optimized_just_now)
        } else {
            val strSize = DataCleanManager.getFormatSize(size)
            textCleanSize = String.format(
                getString(R.string.text_clean_success_with_size),
                strSize
            )
        }

        tvPrompt.setText(textCleanSize)
    }

    /**
     * Builds the header card. The third argument is a fixed text for each type, while the fourth
     * copies the current prompt text. The last argument, 0, separates this card from the divider
     * (2) and the feature cards, which pass their task type.
     */
    private fun buildData(): OptimizeCard {
        return OptimizeCard(
            "",
            null,
            when (fromType) {
                3, 6 ->
                    resources.getString(R.string.text_optimized_successfully)

                4 ->
                    resources.getString(R.string.text_antivirus_success_no_virus)

                5 ->
                    resources.getString(R.string.text_cool_cpu_success)

                12, 13 ->
                    resources.getString(R.string.text_cleaner_successfully)

                else -> textCleanSize
            },
            if (isPromptInitialized)
                tvPrompt.text.toString()
            else
                "", 0
        )
    }

    /**
     * getData compares this value with each card's type to hide the card for the task just
     * finished.
     */
    private fun ownId(): Int {
        return fromType
    }

    private fun ownName(): String {
        return TAG
    }

    /**
     * Each battery change rebuilds the whole card list. Because the battery card's text can depend
     * on a 50% random pick, that text may change between rebuilds.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    // The temperature from the broadcast feeds the CPU card. At 40 or above it
                    // shows the value with ℃; below 40 it shows the fixed text.
                    mCpuTemperature = BatteryInfoUtil.getTemperature(intent)
                    run {
                        //电量信息变化
                        getData()
                        optimizeSuccessAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver call in initView.
        unregisterReceiver(broadcastReceiver)
    }

    private fun initRecyclerData() {
        getData()
        // Built after getData, so the adapter starts with the full list.
        optimizeSuccessAdapter = OptimizeSuccessRecycleAdapter(this, mData)
        mRecycler.setAdapter(optimizeSuccessAdapter)
        optimizeSuccessAdapter.setOnOptimizeCardClickListener(this)
    }

    /**
     * Cards are always added in the same order: header, divider, then feature cards with the
     * current type skipped. For fromType 3, that gives 9 entries. For type 5, both the CPU card
     * and the App Lock card are left out, since both are checked against 5.
     */
    private fun getData() {
        mData.clear()
        mData.add(buildData())
        //分割线
        mData.add(OptimizeCard("", null, "", "", 2))
        // 加速手机
        if (ownId() != 3) {
            // Shows the memory usage ratio as a percentage, taken from the RunningAppUtil data
            // loaded in initView.
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_phone_boost),
                    ContextCompat.getDrawable(this, R.mipmap.icon_boost_phone),
                    String.format(
                        resources.getString(R.string.boost_phone_text),
                        "${RunningAppUtil.instance.getMemoryUsageRatio()}%"
                    ),
                    resources.getString(R.string.btn_boost),
                    3
                )
            )
        }

        // cpu 降温
        if (ownId() != 5) {
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_cpu_cooler),
                    ContextCompat.getDrawable(this, R.mipmap.icon_cooler_true),
                    if (mCpuTemperature >= 40) String.format(
                        resources.getString(R.string.cool_cpu_text_1),
                        mCpuTemperature.toString() + "℃"
                    ) else resources.getString(R.string.cool_cpu_text_2),
                    resources.getString(R.string.btn_cool_cpu),
                    5
                )
            )
        }

        // 电池优化
        if (ownId() != 6) {
            // The app-count text is possible only when running apps were found, and even then only
            // on about half of the builds.
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_power_saving),
                    ContextCompat.getDrawable(this, R.mipmap.icon_saver_true),
                    if (runningAppInfoList.isNotEmpty() && RandomUtils.percent50()) String.format(
                        resources.getString(R.string.save_battery_text_1),
                        runningAppInfoList.size.toString()
                    ) else resources.getString(R.string.save_battery_text_2),
                    resources.getString(R.string.btn_save),
                    6
                )
            )
        }

        // Game Booster
        if (ownId() != 9) {
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_game_booster),
                    ContextCompat.getDrawable(this, R.mipmap.icon_boost_game),
                    resources.getString(R.string.boost_game_text),
                    resources.getString(R.string.btn_boost),
                    9
                )
            )
        }

        //  垃圾文件清理
        if (ownId() != 1) {
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_deep_clean),
                    ContextCompat.getDrawable(this, R.mipmap.icon_clean_true),
                    resources.getString(R.string.deep_clean_text),
                    resources.getString(R.string.btn_clean),
                    1
                )
            )
        }

        //  大文件清理
        if (ownId() != 12) {
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_large_files_cleaner),
                    ContextCompat.getDrawable(this, R.mipmap.icon_large_file_clean),
                    resources.getString(R.string.large_files_cleaner_text),
                    resources.getString(R.string.btn_clean),
                    12
                )
            )
        }

        // App Lock
        if (ownId() != 5) {
            // This card is checked against 5 and passes 5 as its type, the same value as the CPU
            // cooler card.
            mData.add(
                OptimizeCard(
                    getString(R.string.app_lock_title),
                    ContextCompat.getDrawable(this, R.mipmap.icon_app_locker),
                    resources.getString(R.string.app_lock_text),
                    resources.getString(R.string.btn_turn_on),
                    5
                )
            )
        }

        // 手机杀毒
        if (ownId() != 4) {
            mData.add(
                OptimizeCard(
                    resources.getString(R.string.label_antivirus),
                    ContextCompat.getDrawable(this, R.mipmap.icon_antivirus_true),
                    resources.getString(R.string.antivirus_text),
                    resources.getString(R.string.deep_clean_btn_scan),
                    4
                )
            )
        }
    }

    /**
     * Only onAdLoaded acts. If the native ad object or its populated view is null, the adapter is
     * left unchanged.
     */
    private val googleAdListener = object : BaseGoogleAds.GoogleAdsListener {
        override fun onAdLoaded() {
            val adView =
                AdsUtil.getNativeAdAntivirusSuccess()?.populateNativeAdView()
            if (adView != null) {
                optimizeSuccessAdapter.setAdView(adView)
            }
        }

        override fun onAdShown() {
        }

        override fun onAdDismissed() {
        }

        override fun onAdClick() {
        }

        override fun onAdLoadFailed(adError: String) {
        }

    }

    /**
     * Every click is logged with the class name before dispatch.
     */
    override fun onItemClicked(position: Int) {
        AppEvent.successRecommendedClick(ownName())
        // Only position 3 starts another screen, the memory scan. Other positions are only logged.
        when (position) {
            3 -> {
                startActivity(MemoryScanningActivity.generateIntent(this, "memory"))
            }
        }
    }

    companion object {
        private val TAG = GeneralOptimizeSuccessActivity::class.java.simpleName

        /**
         * The defaults match the defaults that initView uses when reading the extras. Calling this
         * with no optional arguments therefore lands in the -1 branch with a size of 0.
         */
        fun generateIntent(
            context: Context,
            cleanedSize: Long = 0L,
            fromType: Int = -1
        ): Intent {
            return Intent(context, GeneralOptimizeSuccessActivity::class.java)
                .apply {
                    putExtra("intent_key_cleaned_size", cleanedSize)
                    putExtra("intent_key_type", fromType)
                }
        }
    }
}

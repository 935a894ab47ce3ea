/*
 * Lists running apps (or installed apps), lets the user choose some, then kills their processes
 * while each chosen icon shrinks away, and finally opens the completion screen. The flow runs in
 * order: onCreate reads the source and permission extras, initView loads the app list, and the
 * views are then bound to it. With permission the user picks apps through the adapter, and
 * checkSelectAllCheckBox keeps the select-all box and the counter in sync. Without permission,
 * cleaning starts at once. onCleanButtonClicked takes a snapshot of the checked apps and starts
 * the kill thread. showAppIconAnimation then walks that snapshot through currentReleaseIndex, and
 * a final one-shot Lottie run ends in goCleanCompleteAct.
 */
package com.jalmetro.filemanager.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.RunningAppAdapter
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.databinding.ActivityMemoryBoostBinding
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.ToastUtils
import com.safedk.android.utils.Logger

class MemoryBoostActivity : BaseActivity<ActivityMemoryBoostBinding>() {
    /**
     * Defaults to "memory" when the extra is missing. It selects the title, header, analytics
     * event, Lottie asset and timestamp key.
     */
    private var sourceActivity = ""
    private lateinit var accelerate: View
    private lateinit var cleanContent: View
    private lateinit var selectAll: CheckBox
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned by getRunningAppList before findViews runs, because the battery and cpu labels and
     * initRecyclerView read it.
     */
    private lateinit var runningAppList: ArrayList<AppInfo>
    /**
     * Snapshot of the apps that were checked when cleaning started. The icon chain and the kill
     * thread both work from this list.
     */
    private var checkedRunningAppList = ArrayList<AppInfo>()
    private lateinit var runningAppAdapter: RunningAppAdapter
    private lateinit var topBg: ImageView
    private lateinit var releasingApp: ImageView
    private lateinit var checkAppCount: TextView
    private lateinit var releasingTips: TextView
    private lateinit var layoutAnimation: View
    private lateinit var lottieView: LottieAnimationView
    private lateinit var title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceActivity = intent.getStringExtra(SOURCE_EXTRA) ?: "memory"
        initView()
    }

    private fun initView() {
        val hasPermission = intent.getBooleanExtra(KEY_HAS_PERMISSION, true)
        // The list must be loaded before findViews, otherwise reading the lateinit runningAppList
        // there would throw UninitializedPropertyAccessException.
        getRunningAppList(hasPermission)
        findViews()
        if (hasPermission) {
            showCleanContentView()
        } else {
            // Without usage permission the picker is skipped, and cleaning starts right away with
            // whatever the adapter reports as checked.
            showAnimationView()
            lottieView.playAnimation()
            onCleanButtonClicked()
        }
    }

    private fun findViews() {
        title = findViewById(R.id.title)
        // An unknown source falls back to the generic booster title. "antivirus" and "clean"
        // change only the title, and the header below uses its else branch for them.
        title.text = when (sourceActivity) {
            "antivirus" -> {
                getString(R.string.text_antivirus_scan)
            }

            "memory" -> {
                getString(R.string.text_phone_boost)
            }

            "battery" -> {
                getString(R.string.text_battery_saver)
            }

            "cpu" -> {
                getString(R.string.text_cpu_cooler)
            }

            "clean" -> {
                getString(R.string.text_clean_up)
            }
            else -> {
                getString(R.string.text_phone_booster)
            }
        }
        topBg = findViewById(R.id.top_bg)
        releasingApp = findViewById(R.id.image_view_releasing_app)
        checkAppCount = findViewById(R.id.text_view_checked_app_count)
        releasingTips = findViewById(R.id.text_view_releasing_tips)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        // cpu, battery, booster memory
        val usageRatio: String = RunningAppUtil.getInstance().getMemoryUsageRatio().toString()
        val usageRatioText = findViewById<TextView>(R.id.text_view_memory_usage_ratio)
        val labelText = findViewById<TextView>(R.id.text_view_label_percentage)
        when (sourceActivity) {
            "memory" -> {
                topBg.setBackgroundResource(R.mipmap.ic_booster_app)
                usageRatioText.text = usageRatio
                labelText.text = getString(R.string.text_memory_clear_booster)
            }
            "battery" -> {
                topBg.setBackgroundResource(R.mipmap.ic_battery_app)
                usageRatioText.text = ""
                // The label is the app count plus text, for example 12 listed apps gives "12 "
                // followed by the battery string.
                labelText.text =
                    runningAppList.size
                        .toString() + " " + getString(R.string.text_memory_clear_battery)
            }
            "cpu" -> {
                topBg.setBackgroundResource(R.mipmap.ic_cpu_app)
                usageRatioText.text = ""
                labelText.text =
                    runningAppList.size
                        .toString() + " " + getString(R.string.text_memory_clear_cpu)
            }
            else -> {
                topBg.setBackgroundResource(R.mipmap.ic_booster_app)
                usageRatioText.text = usageRatio
                labelText.text = getString(R.string.text_memory_clear_booster)
            }
        }

        accelerate = findViewById(R.id.text_view_accelerate)
        accelerate.setOnClickListener(mAccelerateButtonListener)
        cleanContent = findViewById(R.id.layout_clean_content)
        selectAll = findViewById(R.id.check_box_select_all)
        selectAll.setOnCheckedChangeListener(mSelectAllOnChangedListener)
        layoutAnimation = findViewById(R.id.layout_animation)
        initRecyclerView()
        initAnimation()
    }

    private fun initRecyclerView() {
        runningAppAdapter = RunningAppAdapter(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = runningAppAdapter
        runningAppAdapter.setRunningAppList(runningAppList)
    }

    private fun initAnimation() {
        // Both branches bind the same view and loop forever. Only the asset differs, and the loop
        // runs until the last icon animation ends.
        if (sourceActivity == "cpu") {
            lottieView = findViewById(R.id.lottie_memory)
            lottieView.setAnimation("clean_cpu2/data.json")
            lottieView.repeatCount = LottieDrawable.INFINITE
        } else {
            lottieView = findViewById(R.id.lottie_memory)
            lottieView.setAnimation("optimize/data.json")
            lottieView.repeatCount = LottieDrawable.INFINITE
        }
    }

    private fun getRunningAppList(hasUsagePermission: Boolean) {
        // With permission the list holds running apps; otherwise it comes from
        // solutionInstalledAppList.
        this.runningAppList =
        if (hasUsagePermission)
            RunningAppUtil.getInstance().getRunningAppInfoList()
        else
            RunningAppUtil.getInstance().solutionInstalledAppList()
    }

    /**
     * Index into checkedRunningAppList of the icon now animating. It is reset to 0 at each clean
     * and advanced in onAnimationEnd.
     */
    private var currentReleaseIndex = 0
    private fun showAppIconAnimation() {
        // With an empty selection (size 0, index 0) this jumps straight to the completion screen
        // with a count of 0. The finishing Lottie run and saveLastBoostTimeStamp are then skipped.
        if (currentReleaseIndex < 0 || currentReleaseIndex >= checkedRunningAppList.size) {
            goCleanCompleteAct(checkedRunningAppList.size)
            return
        }
        val appInfo = checkedRunningAppList[currentReleaseIndex]

        val releaseTime = System.currentTimeMillis()
        val packageName = appInfo.mAppPackageName!!
        // The clean timestamp is stored per package when its icon animation starts, not when its
        // process is killed.
        AppSettingManager.saveLastCleanAppTimeStamp(releaseTime, packageName)
        val appConfig = AppConfig.getInstance()
        val deviceWidth = appConfig.getWindowWidth()
        val deviceHeight = appConfig.getWindowHeight()
        val positionIndex = currentReleaseIndex % 2
        releasingApp.setImageDrawable(appInfo.mAppIcon)

        // Show release icon animator.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(releasingApp, "scaleX", 1f, 0.1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(releasingApp, "scaleY", 1f, 0.1f)
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(releasingApp, "alpha", 1f, 0.0f)
        val releaseAnimSet = AnimatorSet()
        // The three animators run together for 1000 ms, shrinking the icon to 10% and fading it
        // out.
        releaseAnimSet.play(scaleX).with(scaleY).with(alpha)
        releaseAnimSet.duration = 1000
        releaseAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The position is shown 1-based, so index 0 of 3 apps reads as 1 of 3.
                val tips: String = String.format(getString(R.string.text_boosting_apps), appInfo.mAppName, (currentReleaseIndex + 1), checkedRunningAppList.size)
                releasingTips.text = tips
            }

            override fun onAnimationEnd(animation: Animator) {
                // Each end advances the index and starts the next icon, so icons play one after
                // another, about one per second; 3 apps take about 3 seconds.
                currentReleaseIndex++
                if (currentReleaseIndex >= checkedRunningAppList.size) {
                    // After the last icon the looping run is cancelled and the finish listener is
                    // attached. Setting repeatCount to 0 before reloading the asset makes the next
                    // run play once, and its end triggers the completion screen.
                    lottieView.cancelAnimation()
                    lottieView.addAnimatorListener(cleanFinishedAnimatorListener)
                    lottieView.repeatCount = 0
                    if (sourceActivity != "cpu") {
                        lottieView.setAnimation("optimize/data.json")
                    } else {
                        lottieView.setAnimation("clean_cpu2/data.json")
                    }
                    lottieView.playAnimation()
                } else {
                    showAppIconAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        releaseAnimSet.start()
    }

    private val cleanFinishedAnimatorListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogTracer.print(TAG, "cleanFinishedAnimatorListener, onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                LogTracer.print(TAG, "cleanFinishedAnimatorListener, onAnimationEnd")
                // Stops here if the activity is already finishing or destroyed, for example after
                // the back button, so no completion screen is launched from it.
                if (isDestroyed || isFinishing) {
                    return
                }
                // The full-boost timestamp is saved only when every listed app was selected, for
                // example 5 of 5.
                if (checkedRunningAppList.size == runningAppList.size) {
                    AppSettingManager.saveLastBoostTimeStamp()
                }
                goCleanCompleteAct(checkedRunningAppList.size)
            }

            override fun onAnimationCancel(animation: Animator) {
                LogTracer.print(TAG, "cleanFinishedAnimatorListener, onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogTracer.print(TAG, "cleanFinishedAnimatorListener, onAnimationRepeat")
            }
        }

    private fun onCleanButtonClicked() {
        // Other sources such as "antivirus" or "clean" send no event and bump no counter.
        when (sourceActivity) {
            "memory" -> {
                AppEvent.sendOptimizeClick("boost")
                AppSettingManager.saveBoostCount()
            }
            "battery" -> {
                AppEvent.sendOptimizeClick("battery")
                AppSettingManager.saveSaveBatteryCount()
            }
            "cpu" -> {
                AppEvent.sendOptimizeClick("cpu")
                AppSettingManager.saveCoolCpuCount()
            }
        }

        showAnimationView()
        lottieView.playAnimation()
        // The snapshot is taken after the view switch. The kill thread and the icon chain get the
        // same list.
        checkedRunningAppList = getCheckedAppList()
        currentReleaseIndex = 0
        // The thread may be null; then nothing is started, but the icon animation still runs.
        val killProcessThread: Thread? =
            RunningAppUtil.getInstance().KillProcessThread(checkedRunningAppList)
        killProcessThread?.start()
        showAppIconAnimation()
        releasingApp.visibility = View.VISIBLE
    }

    private fun getCheckedAppList(): ArrayList<AppInfo> {
        val list = ArrayList<AppInfo>()
        val checkList: List<Boolean> = runningAppAdapter.getCheckAppList()
        val size = checkList.size
        // If the adapter's flags don't line up with the app list, an empty list is returned, which
        // leads straight to completion with 0 apps.
        if (size != runningAppList.size) {
            LogTracer.print(TAG, "getCheckedAppList(), list size not equal!")
            return list
        }
        for (i in runningAppList.indices) {
            val check = checkList[i]
            if (check) {
                val appInfo = runningAppList[i]
                list.add(appInfo)
            }
        }
        return list
    }

    private val mSelectAllOnChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            runningAppAdapter.selectAllApps()
        } else {
            runningAppAdapter.unselectAllApps()
        }
    }

    private val mAccelerateButtonListener = View.OnClickListener {
        // selectedCheckBoxCount changes only in checkSelectAllCheckBox, so it stays 0 until that
        // runs, and a tap shows the toast instead.
        if (selectedCheckBoxCount > 0) {
            onCleanButtonClicked()
        } else {
            val tips = getString(R.string.text_optimiza_no_itemtoast)
            ToastUtils.showLongToast(this, tips)
        }
    }

    private fun showCleanContentView() {
        cleanContent.visibility = View.VISIBLE
        layoutAnimation.visibility = View.GONE
    }

    private fun showAnimationView() {
        cleanContent.visibility = View.GONE
        layoutAnimation.visibility = View.VISIBLE
    }

    /**
     * Recounts the checked rows from the adapter, then syncs the select-all box and the counter
     * text.
     */
    fun checkSelectAllCheckBox() {
        val checkList: List<Boolean> = runningAppAdapter.getCheckAppList()
        selectedCheckBoxCount = 0
        for (check in checkList) {
            if (check) {
                selectedCheckBoxCount++
            }
        }
        // The listener is detached while isChecked is set, so this sync does not fire
        // selectAllApps or unselectAllApps and overwrite a partial selection.
        selectAll.setOnCheckedChangeListener(null)
        // An empty list gives 0 == 0, so the box shows as checked.
        selectAll.isChecked = selectedCheckBoxCount == checkList.size
        selectAll.setOnCheckedChangeListener(mSelectAllOnChangedListener)
        updateSelectedCheckBoxCount()
    }

    private fun updateSelectedCheckBoxCount() {
        // Exactly one app uses the singular string; zero and larger counts use the plural format,
        // for example "0".
        if (selectedCheckBoxCount == 1) {
            checkAppCount.setText(R.string.text_app_count_singular)
        } else {
            val tips = String.format(getString(R.string.text_app_count_plural), selectedCheckBoxCount.toString())
            checkAppCount.setText(tips)
        }
    }

    /**
     * Shared by the accelerate listener and the count methods above.
     */
    private var selectedCheckBoxCount = 0

    override fun onDestroy() {
        super.onDestroy()
        // lottieView is assigned in initAnimation during findViews from initView in onCreate, so
        // it is set here once onCreate has finished.
        lottieView.cancelAnimation()
    }

    private fun goCleanCompleteAct(appCount: Int) {
        // Remember when this optimization last ran.
        when (sourceActivity) {
            "memory" -> {
                // If KVUtils.get() returns null, the safe call skips the write.
                KVUtils.get()?.putLong("APP_LAST_TIME_BOOST", System.currentTimeMillis())
            }
            "battery" -> {
                KVUtils.get()?.putLong("APP_LAST_TIME_BATTERY", System.currentTimeMillis())
            }
            "cpu" -> {
                KVUtils.get()?.putLong("APP_LAST_TIME_CPU", System.currentTimeMillis())
            }
        }

        // finish() follows the launch, so going back from the completion screen does not return
        // here.
        safedkStartActivity(
            this,
            CleanCompletedActivity.generateIntent(this, appCount, sourceActivity)
        )
        finish()
    }

    companion object {
        private val TAG = MemoryBoostActivity::class.java.simpleName
        private const val SOURCE_EXTRA = "source"
        private const val KEY_HAS_PERMISSION = "hasPermission"

        /**
         * Builds the intent that onCreate and initView read; missing extras fall back to "memory"
         * and true.
         */
        fun generateIntent(context: Context, source: String, hasPermission: Boolean): Intent {
            val intent = Intent(context, MemoryBoostActivity::class.java)
            intent.putExtra(SOURCE_EXTRA, source)
            intent.putExtra(KEY_HAS_PERMISSION, hasPermission)
            return intent
        }

        @JvmStatic
        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored after logging; otherwise the intent is started from the
            // given activity.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}

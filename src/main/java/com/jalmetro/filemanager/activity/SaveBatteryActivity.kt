/*
 * Lists the running apps reported by RunningAppUtil in a four-column grid with per-app check
 * flags, then plays a battery-saving screen for the checked ones. Starting a clean hands the
 * checked apps to a background kill thread. Meanwhile, on the main thread, each app icon is
 * animated in turn, and the end of one icon's animation starts the next through
 * currentReleaseIndex and checkedDrainingAppList. After the last icon a success screen opens and
 * this activity finishes. checkSelectAllCheckBox keeps the select-all box, the selected-count
 * label and selectedCheckBoxCount in step with the adapter's flags, and that count gates the
 * hibernate button.
 */
package com.jalmetro.filemanager.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.DrainBatteryAppAdapter
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.RunningAppUtil
import com.jalmetro.filemanager.utils.ToolsEnterUtil

class SaveBatteryActivity : BaseActivity2() {
    /**
     * Recomputed only in checkSelectAllCheckBox, so it stays 0 until that runs and hibernate
     * clicks are only logged until then.
     */
    private var selectedCheckBoxCount = 0
    private lateinit var checkBoxSelectAll: CheckBox
    private lateinit var drainingAppList: ArrayList<AppInfo>
    private lateinit var recyclerView: RecyclerView
    private lateinit var drainBatteryAppAdapter: DrainBatteryAppAdapter
    private lateinit var textViewCheckAppCount: TextView
    private lateinit var textViewReleasingTips: TextView
    private lateinit var textViewHibernate: View
    private lateinit var animationView: LottieAnimationView
    private lateinit var layoutCleanContent: View
    private lateinit var layoutAnimation: View
    private lateinit var imageViewReleasingApp: ImageView
    /**
     * Position in checkedDrainingAppList of the icon being animated; reset to 0 before each run
     * and advanced once per finished icon.
     */
    private var currentReleaseIndex = 0
    /**
     * Snapshot of the checked apps taken when a clean starts; later changes to the adapter's flags
     * do not affect a run in progress.
     */
    private var checkedDrainingAppList: ArrayList<AppInfo> = ArrayList()
    override fun initView() {
        // Must run before findViews, which reads drainingAppList for the count labels and the
        // adapter.
        getDrainingAppList()
        findViews()
        // In auto mode the list screen is skipped and the clean starts at once with whatever the
        // adapter reports as checked at this point.
        if (intent.getBooleanExtra("intent_key_is_auto", false)) {
            onCleanButtonClicked()
        } else {
            showCleanContentView()
        }
    }

    private fun findViews() {
        initTitleBar(R.string.title_save_battery)
        val textViewAppCount = findViewById<TextView>(R.id.text_view_draining_app_count)
        val textViewAppCountInHeader = findViewById<TextView>(R.id.text_view_draining_app_count_in_header)
        val appCount = drainingAppList.size
        // Only exactly one app uses the singular text; 0 and 2 or more go through the plural
        // format with the count.
        if (appCount == 1) {
            textViewAppCount.setText(R.string.text_draining_battery_app_count_singular)
            textViewAppCountInHeader.setText(R.string.text_draining_battery_app_count_singular_in_header)
        } else {
            var string = getString(R.string.text_draining_battery_app_count_plural)
            string = String.format(string, appCount)
            textViewAppCount.text = string
            string = getString(R.string.text_draining_battery_app_count_plural_in_header)
            string = String.format(string, appCount)
            textViewAppCountInHeader.text = string
        }
        imageViewReleasingApp = findViewById(R.id.image_view_releasing_app)
        textViewCheckAppCount = findViewById(R.id.text_view_checked_app_count)
        textViewReleasingTips = findViewById(R.id.text_view_releasing_tips)
        textViewHibernate = findViewById(R.id.text_view_hibernate)
        textViewHibernate.setOnClickListener(hibernateButtonListener)
        recyclerView = findViewById(R.id.recycler_view)
        layoutCleanContent = findViewById(R.id.layout_save_content)
        layoutAnimation = findViewById(R.id.layout_animation)
        checkBoxSelectAll = findViewById(R.id.check_box_select_all)
        // The same listener object is detached and re-attached in checkSelectAllCheckBox, so it
        // must be a stored field, not a new lambda.
        checkBoxSelectAll.setOnCheckedChangeListener(selectAllOnChangedListener)
        drainBatteryAppAdapter = DrainBatteryAppAdapter(this)
        val gridLayoutManager = GridLayoutManager(this, 4)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = drainBatteryAppAdapter
        drainBatteryAppAdapter.setDrainingAppList(drainingAppList)
        animationView = findViewById(R.id.lottie_animation_view_saving)
        animationView.imageAssetsFolder = "lottie_battery_saving/images"
        animationView.setAnimation("lottie_battery_saving/data.json")
        // The lottie animation loops until cancelAnimation is called at the end of the run, on an
        // empty run or in onDestroy.
        animationView.repeatCount = LottieDrawable.INFINITE
    }

    private fun getDrainingAppList() {
        drainingAppList = RunningAppUtil.getInstance().getRunningAppInfoList()
    }

    private val selectAllOnChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            drainBatteryAppAdapter.selectAllApps()
        } else {
            drainBatteryAppAdapter.unselectAllApps()
        }
    }
    private val hibernateButtonListener = View.OnClickListener {
        if (selectedCheckBoxCount > 0) {
            onCleanButtonClicked()
        } else {
            LogTracer.print(TAG, "accelerateButtonListener, selectedCheckBoxCount <= 0")
        }
    }

    /**
     * The kill thread runs alongside the icon animation; the animation does not wait for the
     * thread, and the thread is not joined.
     */
    private fun onCleanButtonClicked() {
        AppEvent.onBatterySaveClicked()
        AppSettingManager.saveSaveBatteryCount()
        showAnimationView()
        animationView.playAnimation()
        // Captured before the index reset and the thread start, so the thread and the animation
        // chain work on the same list.
        checkedDrainingAppList = getCheckedAppList()
        currentReleaseIndex = 0
        val thread = RunningAppUtil.getInstance().KillProcessThread(checkedDrainingAppList)
        thread.start()
        showAppIconAnimation()
        imageViewReleasingApp.visibility = View.VISIBLE
    }

    // Flies the current app icon along a Bezier curve to the screen centre, then continues with the next app
    private fun showAppIconAnimation() {
        // This guards the index when the checked list is empty. In that case no animation ends, so
        // the animation stops and the app list is shown again.
        if (currentReleaseIndex < 0 || currentReleaseIndex >= checkedDrainingAppList.size) {
            animationView.cancelAnimation()
            showCleanContentView()
            return
        }
        val releasingAppInfo = checkedDrainingAppList[currentReleaseIndex]
        if (ToolsEnterUtil.isHasUsageStatsPermission()) {
            AppSettingManager.saveLastCleanAppTimeStamp(System.currentTimeMillis(), releasingAppInfo.mAppPackageName!!)
        }
        val appConfig = AppConfig.getInstance()
        imageViewReleasingApp.setImageDrawable(releasingAppInfo.mAppIcon)
        // Even positions start near the left edge and odd ones near the right. For example, with a
        // window width of 1080 and an icon 150 wide, an odd icon starts at x = 1080 - 150 - 50 =
        // 880.
        val translationX: Float = if (currentReleaseIndex % 2 == 0) 50f else appConfig.windowWidth.toFloat() - imageViewReleasingApp.width - 50f
        val translationY = randomTranslationY
        val controlPoint1 = PointF(translationX, translationY)
        // The end point is the centre of the window height reduced by 400; for 1080 by 2000 this
        // is (540, 800). It sets the icon's top-left corner, not its centre.
        val controlPoint2 = PointF((appConfig.windowWidth / 2).toFloat(), ((appConfig.windowHeight - 400) / 2).toFloat())
        // The start and end points are also passed as the control points, so the path is the
        // straight line between them with eased speed. At t = 0.5 the weights are 0.125 + 0.375 =
        // 0.5 for each end, which gives the midpoint.
        val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(controlPoint1, controlPoint2), controlPoint1, controlPoint2)
        valueAnimator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            imageViewReleasingApp.x = point.x
            imageViewReleasingApp.y = point.y
        }
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(imageViewReleasingApp, "scaleX", 1.0f, 0.1f)
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(imageViewReleasingApp, "scaleY", 1.0f, 0.1f)
        val animatorAlpha: ObjectAnimator = ObjectAnimator.ofFloat(imageViewReleasingApp, "alpha", 1.0f, 0.0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(valueAnimator).with(animatorX).with(animatorY).with(animatorAlpha)
        // Movement, shrinking to 10% and fading out all share these 600 ms, so each icon vanishes
        // as it arrives.
        animatorSet.setDuration(600)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val string = String.format(
                    getString(R.string.text_boosting_apps),
                    releasingAppInfo.mAppName,
                    currentReleaseIndex + 1,
                    checkedDrainingAppList.size
                )
                textViewReleasingTips.text = string
            }

            override fun onAnimationEnd(animation: Animator) {
                // The next index is set before the bound check, so the "n of total" text in the
                // next onAnimationStart reads the right position.
                currentReleaseIndex++
                if (currentReleaseIndex >= checkedDrainingAppList.size) {
                    animationView.cancelAnimation()
                    // The run can end after the screen has gone; then nothing is saved and no new
                    // activity is started.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    // The last-save timestamp is recorded only when every listed app was checked.
                    if (checkedDrainingAppList.size == drainingAppList.size) {
                        AppSettingManager.saveLastSaveBatteryTimeStamp()
                    }
                    val intent = GeneralOptimizeSuccessActivity.generateIntent(
                        this@SaveBatteryActivity,
                        checkedDrainingAppList.size.toLong(),
                        6
                    )
                    startActivity(intent)
                    finish()
                } else if (!isDestroyed) {
                    showAppIconAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    private val randomTranslationY: Float
        private get() {
            // The Y start is random in the range from 0 up to, but not including, a quarter of the
            // reduced height. For a height of 2000 this is 1600 / 2 - 1600 / 4 = 400, so Y falls
            // in [0, 400).
            val windowHeight = AppConfig.getInstance().windowHeight - 400
            return (Math.random() * (windowHeight / 2 - windowHeight / 4)).toFloat()
        }

    private fun getCheckedAppList(): ArrayList<AppInfo> {
        val checkAppList = drainBatteryAppAdapter.getCheckAppList()
        // The adapter's flags are matched to drainingAppList by position. If the sizes differ, no
        // app is treated as checked, and the run ends at once through the guard in
        // showAppIconAnimation.
        if (checkAppList.size != drainingAppList.size) {
            return ArrayList()
        }
        val checkedAppList = ArrayList<AppInfo>()
        for (i in drainingAppList.indices) {
            if (checkAppList[i]) {
                checkedAppList.add(drainingAppList[i])
            }
        }
        return checkedAppList
    }

    private fun showCleanContentView() {
        layoutCleanContent.visibility = View.VISIBLE
        layoutAnimation.visibility = View.GONE
    }

    private fun showAnimationView() {
        layoutCleanContent.visibility = View.GONE
        layoutAnimation.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_save
    }

    fun checkSelectAllCheckBox() {
        LogTracer.print(TAG, "checkSelectAllCheckBox()")
        val checkAppList = drainBatteryAppAdapter.getCheckAppList()
        selectedCheckBoxCount = 0
        for (selected in checkAppList) {
            LogTracer.print(TAG, "checkSelectAllCheckBox, $selected")
            if (selected) {
                selectedCheckBoxCount++
            }
        }
        // Setting isChecked with the listener attached would call selectAllApps or unselectAllApps
        // and overwrite the user's individual choices.
        checkBoxSelectAll.setOnCheckedChangeListener(null)
        // An empty list gives 0 == 0, so the select-all box is shown checked.
        checkBoxSelectAll.isChecked = selectedCheckBoxCount == checkAppList.size
        checkBoxSelectAll.setOnCheckedChangeListener(selectAllOnChangedListener)
        updateSelectedCheckBoxCount()
    }

    private fun updateSelectedCheckBoxCount() {
        if (selectedCheckBoxCount == 1) {
            textViewCheckAppCount.setText(R.string.text_app_count_singular)
        } else {
            // The count is passed as a String, so the plural resource must take a string
            // placeholder.
            val string = String.format(getString(R.string.text_app_count_plural), selectedCheckBoxCount.toString())
            textViewCheckAppCount.text = string
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the lottie view is stopped here; a running icon AnimatorSet finishes and then
        // checks isDestroyed before going on.
        animationView.cancelAnimation()
    }

    class BezierEvaluator(private val mControlP1: PointF, private val mControlP2: PointF) : TypeEvaluator<PointF> {
        /**
         * Standard cubic Bezier in t from 0 to 1, where step is 1 - t and the weights are step³,
         * 3·step²·t, 3·step·t² and t³ for the four points.
         */
        override fun evaluate(t: Float, startValue: PointF, endValue: PointF): PointF {
            val step = 1f - t
            val point = PointF()
            point.x =
                step * step * step * startValue.x + 3 * step * step * t * mControlP1.x + 3 * step * t * t * mControlP2.x + t * t * t * endValue.x
            point.y =
                step * step * step * startValue.y + 3 * step * step * t * mControlP1.y + 3 * step * t * t * mControlP2.y + t * t * t * endValue.y
            return point
        }
    }

    companion object {
        private val TAG = SaveBatteryActivity::class.java.simpleName
    }
}

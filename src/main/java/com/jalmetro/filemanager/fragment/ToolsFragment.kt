/*
 * Shows a home tools screen: a storage-usage pie chart, total and available storage text, a
 * horizontal list of recent files, quick-access buttons and a cleanup button. Each onResume
 * rebuilds the chart (unless change is set), reloads recent files off the main thread and re-binds
 * the click listeners. The cleanup button goes to the completion screen within an hour of the last
 * clean. Otherwise it goes to cleanup, first asking MainActivity for storage access when no grant
 * is saved. MainActivity reports the outcome back through this fragment's permission callbacks.
 */
package com.jalmetro.filemanager.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalmetro.filemanager.activity.CleanCompletedActivity
import com.jalmetro.filemanager.activity.CleanUpActivity
import com.jalmetro.filemanager.adapters.RecentAdapter
import com.jalmetro.filemanager.databinding.FragmentToolsBinding
import com.jalmetro.filemanager.jetpack.BatteryViewModel
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.FileUtils
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.SDCardUtils
import com.jalmetro.filemanager.utils.ToastUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the chart selection listener and the permission result callback, so MainActivity's
 * request methods can report back to this instance.
 */
class ToolsFragment : Fragment(), OnChartValueSelectedListener, PermissionsActivity.OnPermissionResult {

    /**
     * Assigned in onAttach; the cast there throws ClassCastException if the host activity is not a
     * MainActivity.
     */
    lateinit var mActivity: MainActivity
    private val viewModel by activityViewModels<BatteryViewModel>()


    /**
     * When true, onResume skips rebuilding the pie chart.
     */
    private var change: Boolean = false

    /**
     * Assigned in onCreateView; onResume and every click handler read it, so they must run after
     * the view exists.
     */
    private lateinit var binding: FragmentToolsBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Only assigned when recent files are found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recentAdapter: RecentAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so storage figures, the recent list and the page-expose event are
     * refreshed each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (!change) {
            initPieChart(binding.pieChart1)
        }
        assigningValues()
        AppEvent.sendPageExpose("home")
    }

    // initialization data
    private fun assigningValues() {
        recyclerView = binding.rvMidea
        recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)


        // Tied to the fragment's lifecycle, so the load is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val listRecentFiles =
                withContext(Dispatchers.IO) { FileUtils.listRecentFiles(mActivity) }
            // A null result and an empty list are handled alike: the list is hidden and the
            // placeholder is shown.
            if (listRecentFiles == null || listRecentFiles.isEmpty()) {
                isShowRecent()
            } else {
                isShowRecent(true)
                // A new adapter with the fresh list replaces the previous one on each resume.
                recentAdapter = RecentAdapter(this@ToolsFragment, mActivity, listRecentFiles)
                recyclerView.adapter = recentAdapter
            }
        }

        binding.tvCleanUp.setOnClickListener {
            AppEvent.sendHomeClick("clean")
            val currentTimeMillis = System.currentTimeMillis()
            // If KVUtils.get() is null the time falls back to now, so the difference is 0 and the
            // completion screen opens. Example: a last clean 30 minutes ago gives 1,800,000 ms,
            // which is not above 3,600,000, so there is no new cleanup.
            val lastCleanTime = KVUtils.get()?.getLong("APP_LAST_TIME") ?: currentTimeMillis
            // Goes to the cleanup flow only when more than one hour (1000 * 60 * 60 = 3,600,000
            // ms) has passed since the stored last clean time. A key never written reads as 0, so
            // a fresh install goes to the cleanup flow.
            if (currentTimeMillis - lastCleanTime > 1000 * 60 * 60) {
                // A saved grant skips the request and opens cleanup directly.
                if (AppSettingManager.readPermissionStatus()) {
                    onPermissionGranted()
                } else {
                    checkForExternalPermission()
                }
            } else {
                // Opens the completion screen with fixed values (0 and "0.00GB") without running
                // any scan.
                safedkStartActivity(
                    this,
                    CleanCompletedActivity.generateIntent(
                        mActivity,
                        0,
                        "clean",
                        "0.00GB",
                    )
                )
            }

        }

        // Each quick button logs its own event name, then passes its own argument to
        // MainActivity.homeQuickClick.
        binding.tvQuickImage.setOnClickListener {
            AppEvent.sendHomeClick("quick_image")
            mActivity.homeQuickClick("0")
        }
        binding.tvQuickVideo.setOnClickListener {
            AppEvent.sendHomeClick("quick_video")
            mActivity.homeQuickClick("1")
        }
        binding.tvQuickAudio.setOnClickListener {
            AppEvent.sendHomeClick("quick_audio")
            mActivity.homeQuickClick("2")
        }
        binding.tvQuickDoc.setOnClickListener {
            AppEvent.sendHomeClick("quick_doc")
            mActivity.homeQuickClick("3")
        }
        binding.tvQuickDownload.setOnClickListener {
            AppEvent.sendHomeClick("quick_download")
            // Unlike the other buttons, this one passes a fixed absolute path instead of a short
            // code.
            mActivity.homeQuickClick("/storage/emulated/0/Download")
        }
        binding.tvQuickApp.setOnClickListener {
            AppEvent.sendHomeClick("quick_app")
            mActivity.homeQuickClick("4")

        }

        // Both strings are formatted from fresh SDCardUtils queries on each resume.
        binding.tvStorageTotal.text = getString(R.string.text_total_storage, SDCardUtils.queryStorageTotal())
        binding.tvStorageAvailable.text = getString(R.string.text_available_storage, SDCardUtils.queryStorageAvailable())
    }

    /**
     * Public, so code holding this fragment can trigger the "recent" event and pass "6" to
     * homeQuickClick.
     */
    fun quickAccesses() {
        AppEvent.sendHomeClick("recent")
        mActivity.homeQuickClick("6")
    }


    /**
     * Passes this fragment as the callback, so the request ends in onPermissionGranted or
     * onPermissionCancel.
     */
    private fun checkForExternalPermission() {
        // Skip the request when the permission was already recorded as granted
        if (AppSettingManager.readPermissionStatus()) {
            onPermissionGranted()
            return
        }

        // Below API 30 the runtime storage permission is requested unless already held (below 23
        // it is held from install). API 30 and above (R) asks for all-files access.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            if (!(requireActivity() as MainActivity).checkStoragePermission()) {
                (requireActivity() as MainActivity).requestStoragePermission(this, true);
            } else {
                onPermissionGranted()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (requireActivity() as MainActivity).requestAllFilesAccess(this)
        }
    }


    private fun isShowRecent(isShow: Boolean = false) {
        // INVISIBLE still reserves the list's space in the layout, unlike GONE.
        binding.rvMidea.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        if (isShow) {
            // The placeholder text and icon are cleared so they don't overlap the list.
            binding.vNoRecent.text = ""
            binding.vNoRecent.setCompoundDrawables(null, null, null, null)
        } else {
            binding.vNoRecent.text = getString(R.string.text_no_recent_visits)
            val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_file)
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set first; a null drawable leaves no icon.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.vNoRecent.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * queryAvailableStorage100 returns a pair: first is the center label, second is the fraction
     * passed to setData.
     */
    private fun initPieChart(pieChart: PieChart) {

        val queryAvailableStorage100 = SDCardUtils.queryAvailableStorage100()
        // Percent mode draws slices as shares of the total; the two entries from setData add up to
        // 1.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChart.centerText = queryAvailableStorage100.first
        pieChart.setCenterTextSize(14f)

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)

        pieChart.setTransparentCircleColor(Color.TRANSPARENT)
        pieChart.setTransparentCircleAlpha(110)

        pieChart.transparentCircleRadius = 61f
        pieChart.holeRadius = 70f

        pieChart.setDrawCenterText(true)

        pieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true

        pieChart.setOnChartValueSelectedListener(this)
        // Animates slices in along the Y axis over 1400 ms with ease-in-out.
        pieChart.animateY(1400, Easing.EaseInOutQuad)

        pieChart.legend.isEnabled = false

        setData(queryAvailableStorage100.second, pieChart)
    }

    /**
     * percent is expected to lie in 0..1. Example: 0.35 gives entries 0.35 and 0.65; the first is
     * drawn in blue and the second in light gray, matching the order of the colors list.
     */
    private fun setData(percent: Float, pieChart: PieChart) {
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(percent))
        entries.add(PieEntry((1 - percent)))

        val colors = java.util.ArrayList<Int>()
        colors.add(Color.rgb(12, 100, 232))
        colors.add(Color.rgb(245, 246, 250))

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)
        dataSet.colors = colors

        val dataObject = PieData(dataSet)
        // Slice value labels are hidden.
        dataObject.setDrawValues(false)
        dataObject.setValueFormatter(PercentFormatter())
        pieChart.data = dataObject
        // Clears any previous selection, then invalidate forces a redraw with the new data.
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }

    override fun onValueSelected(e: Entry?, h: Highlight) {
        // Only logs the selection; e!! throws NullPointerException if the library passes a null
        // entry.
        Log.i("VAL SELECTED", "Value: " + e!!.y + ", index: " + h.x + ", DataSet index: " + h.dataSetIndex)
    }

    override fun onNothingSelected() {
        Log.i("PieChart", "nothing selected")
    }

    override fun onPermissionGranted() {
        // Persists the grant so later cleanup clicks skip the permission request.
        AppSettingManager.savePermissionStatus(true)
        safedkStartActivity(this, Intent(mActivity,CleanUpActivity::class.java))
    }

    override fun onPermissionCancel() {
        // Shows the prompt as a long toast, and nothing else happens.
        ToastUtils.showLongToast(requireContext(), getString(R.string.permissions_prompt))
    }

    companion object {
        // Logs the call and skips a null intent before starting the activity
        @JvmStatic
        fun safedkStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}

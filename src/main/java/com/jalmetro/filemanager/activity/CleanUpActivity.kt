/*
 * Runs a junk-scan screen: it shows a looping scan animation and a list of six collapsed junk
 * groups, each filled with placeholder rows, then binds to CleanerService and registers itself as
 * that service's ScanStatus listener. The service's callbacks replace a group's children, size
 * text or scan state, and each change redraws only that group's row. When scanning ends, the
 * animation stops, a final group is built from the total shown, and the bottom button changes from
 * a stop button into a clean button showing that total. The list and adapter are built before
 * binding, so callbacks always find their rows.
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.back.light.file.explorer.manager.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jalmetro.filemanager.adapters.CleanUpAdapter
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.bean.CleanTypeNode
import com.jalmetro.filemanager.databinding.ActivityCleanUpBinding
import com.jalmetro.filemanager.infc.ScanStatus
import com.jalmetro.filemanager.model.DataCleanManager
import com.jalmetro.filemanager.service.CleanerService
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.view.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CleanUpActivity :BaseActivity<ActivityCleanUpBinding>(), ScanStatus {
    private var tvTip: TextView? = null
    private var tvGarbageText: TextView? = null
    private var tvClean: TextView? = null
    private var tvScanStatusText: TextView? = null
    private var mRecycleView: RecyclerView? = null
    /**
     * Top-level list handed to the adapter; it holds the six group nodes and never their children
     * directly.
     */
    private val mAllCacheInfoList: MutableList<BaseNode> = ArrayList<BaseNode>()
    private val mSystemCache = CleanTypeNode() //系统缓存

    private val mAppCache = CleanTypeNode() //应用缓存

    private val mUnInstallResiduals = CleanTypeNode() //软件残留

    private val mAdvertisingSpam = CleanTypeNode() //广告骚扰

    private val mUselessPackage = CleanTypeNode() //无用安装包

    private val mFalseCacheSize = CleanTypeNode() //误判缓存

    /**
     * Each child list is given to its group as its children in initData and later refilled in
     * place by the matching scan callback, so the group keeps the same list object.
     */
    private val mSystemCacheChild: MutableList<BaseNode> = ArrayList<BaseNode>()

    private val mAppCacheChild: MutableList<BaseNode> = ArrayList<BaseNode>()

    private val mUnInstallResidualsChild: MutableList<BaseNode> = ArrayList<BaseNode>()

    private val mAdvertisingSpamChild: MutableList<BaseNode> = ArrayList<BaseNode>()

    private val mUselessPackageChild: MutableList<BaseNode> = ArrayList<BaseNode>()

    private val mFalseCacheSizeChild: MutableList<BaseNode> = ArrayList<BaseNode>()


    private var mNodeAdapter: CleanUpAdapter? = null
    private var customDialog: CustomDialog? = null
    /**
     * Stays null unless the screen was opened with autoClean set; it is passed to the service as
     * soon as the connection is made.
     */
    private var garbageSize: String? = null
    /**
     * Set only once the binder arrives; until then no scan callback can reach this screen.
     */
    var mCleanService: CleanerService? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mCleanService = (iBinder as CleanerService.CleanerServiceBinder).service
            // The listener is registered here, not in initView, because the service instance
            // exists only after binding completes.
            mCleanService?.setScanStatus(this@CleanUpActivity, garbageSize)
            lifecycleScope.launch(Dispatchers.Main) {
                // Hands the same group list to the adapter again, on the main thread, once the
                // service is connected.
                mNodeAdapter!!.setList(mAllCacheInfoList)
                mRecycleView!!.adapter=(mNodeAdapter!!)
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initWindow() {
        // The bar colours below need API 21, and the draws-system-bar-backgrounds flag is what
        // makes the window paint them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.clean_up_bg)
            window.navigationBarColor = ContextCompat.getColor(this,R.color.white)
        }
    }
   /**
    * Assigned in initView; scanStatus(false) cancels it, which relies on initView having run
    * first.
    */
   private lateinit var scanAnimation: LottieAnimationView
    private fun  initView(){
        binding?.apply {
            scanAnimation=lottieScan
            scanAnimation.setImageAssetsFolder("scan_garbage/images")
            scanAnimation.setAnimation("scan_garbage/data.json")
            scanAnimation.repeatCount = LottieDrawable.INFINITE
            scanAnimation.playAnimation()
            this@CleanUpActivity.tvTip = tvTip
            mRecycleView=recyclerView
            tvGarbageText = textViewCurrentGarbageSize
            tvScanStatusText = textViewScanningStatus
            tvClean = btnCleanGarbage
            // Whatever the button says, a click closes this screen; only the clean state also
            // records the time under "APP_LAST_TIME" and opens CleanAnimationActivity.
            tvClean?.setOnClickListener{
                // While scanning the button acts as "stop" and only closes the screen
                if (tvClean?.getText() != getString(R.string.stop_ftp)) {
                    AppEvent.sendOptimizeClick("clean")
                    KVUtils.get()?.putLong("APP_LAST_TIME", System.currentTimeMillis())
                    startActivity(Intent(this@CleanUpActivity, CleanAnimationActivity::class.java))
                }
                finish()
            }
            mRecycleView!!.layoutManager=  LinearLayoutManager(this@CleanUpActivity)
            mNodeAdapter = CleanUpAdapter(this@CleanUpActivity)
            // initData must fill mAllCacheInfoList before setList, or the adapter would start with
            // no rows.
            initData()
            mNodeAdapter!!.setList(mAllCacheInfoList)
            mRecycleView!!.adapter=(mNodeAdapter)
            mRecycleView!!.scheduleLayoutAnimation()
            initToolbar()
            // garbageSize is read only when autoClean is true; a garbageSize extra without that
            // flag is ignored.
            if (intent!=null && intent.getBooleanExtra("autoClean", false)){
                garbageSize=intent.getStringExtra("garbageSize")
            }
            val intent = Intent(this@CleanUpActivity, CleanerService::class.java)
            // BIND_AUTO_CREATE starts the service if it is not running; the connection callback
            // above then finishes the wiring.
            bindService(intent, serviceConnection, BIND_AUTO_CREATE)
       }
        AdsUtil.obtainNotAppOpenInterstitialAds(this)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun addDefaultEntity(num: Int, list: MutableList<BaseNode>) {
        // The range is inclusive, so num + 1 rows are added: num = 3 gives four placeholder rows
        // and num = 1 gives two.
        for (i in 0..num) {
            list.add(
                AppInfo("YouTube",null, ContextCompat.getDrawable(this,R.mipmap.icon_lock_app), false, 2048000L, 0, "", 164165212323L, "10.00MB")
            )
        }
    }
    /** Redraws a group's row where it stands, below any open group. */
    private fun notifyGroupChanged(group: BaseNode) {
        // The index is looked up in the adapter's current data rather than taken from
        // mAllCacheInfoList, since the adapter's rows include the children of open groups.
        mNodeAdapter?.let { it.notifyItemChanged(it.data.indexOf(group)) }
    }

    /**
     * The order of additions to mAllCacheInfoList fixes the order of the six groups; each
     * notifyGroupChanged call below finds its group's row where it stands.
     */
    private fun initData() {
        // Every group starts with placeholder children, a fixed size text and scan state 1; the
        // scan callbacks later replace all three.
        addDefaultEntity(3,mSystemCacheChild)
        mSystemCache.childNode=(mSystemCacheChild)
        mSystemCache.mCleanTypeTitle=(resources.getString(R.string.text_system_cache))
        mSystemCache.mGarbageSize=("1G")
        mSystemCache.mGarbageScanState=(1)

        addDefaultEntity(2,mAppCacheChild)
        mAppCache.childNode= (mAppCacheChild)
        mAppCache.mCleanTypeTitle=(resources.getString(R.string.text_app_cache))
        mAppCache.mGarbageSize=("1G")
        mAppCache.mGarbageScanState=(1)

        addDefaultEntity(3,mUnInstallResidualsChild)
        mUnInstallResiduals .childNode=mUnInstallResidualsChild
        mUnInstallResiduals.mCleanTypeTitle=(resources.getString(R.string.text_uninstall_residuals))
        mUnInstallResiduals.mGarbageSize=("1G")
        mUnInstallResiduals.mGarbageScanState=(1)

        addDefaultEntity(3,mAdvertisingSpamChild)
        mAdvertisingSpam.childNode=(mAdvertisingSpamChild)
        mAdvertisingSpam.mCleanTypeTitle=(resources.getString(R.string.text_advertising_spam))
        mAdvertisingSpam.mGarbageSize=("2G")
        mAdvertisingSpam.mGarbageScanState=(1)

        addDefaultEntity(3,mUselessPackageChild)
        mUselessPackage.childNode=(mUselessPackageChild)
        mUselessPackage.mCleanTypeTitle=(resources.getString(R.string.text_useless_package))
        mUselessPackage.mGarbageSize=("1G")
        mUselessPackage.mGarbageScanState=(1)

        // These two placeholder rows last only until scanStatus(false), which swaps them for a
        // single computed row.
        addDefaultEntity(1,mFalseCacheSizeChild)
        mFalseCacheSize.childNode=(mFalseCacheSizeChild)
        mFalseCacheSize.mCleanTypeTitle=(getString(R.string.text_other_catch))
        mFalseCacheSize.mGarbageSize=("0B")
        mFalseCacheSize.mGarbageScanState=(1)

        // All groups start collapsed, so at first the adapter's rows are just the six groups in
        // list order.
        mSystemCache.isExpanded=(false)
        mAppCache.isExpanded=(false)
        mUnInstallResiduals.isExpanded=(false)
        mAdvertisingSpam.isExpanded=(false)
        mUselessPackage.isExpanded=(false)
        mFalseCacheSize.isExpanded=(false)

        mAllCacheInfoList.add(mSystemCache)
        mAllCacheInfoList.add(mAppCache)
        mAllCacheInfoList.add(mUnInstallResiduals)
        mAllCacheInfoList.add(mAdvertisingSpam)
        mAllCacheInfoList.add(mUselessPackage)
        mAllCacheInfoList.add(mFalseCacheSize)
    }

    public override fun obtainUsagePermission() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the request numbered mUsageRequestCode dismisses the dialog; any
        // other result is only passed to super.
        if (requestCode == mUsageRequestCode) {
            customDialog?.dismiss()
        }
    }
    private fun initToolbar() {
        binding?.apply {
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun OnScanStatus(scanStatus: Map<String, Int>) {
        // Runs on the main thread, so the state fields and row redraws are touched only there,
        // whatever thread the service calls from.
        lifecycleScope.launch(Dispatchers.Main) {
            if (scanStatus.isEmpty()) {
                return@launch
            }
            for ((key, value) in scanStatus) {
                // Keys must match the service's strings exactly; unknown keys, including any for
                // the false-cache group, are ignored. The false-cache row is updated only from
                // scanStatus(false).
                when (key) {
                    "System Cache" -> if (mSystemCache.mGarbageScanState != value) {
                        // A row is redrawn only when its state actually changes, so repeated
                        // identical reports cost nothing.
                        mSystemCache.mGarbageScanState = value
                        notifyGroupChanged(mSystemCache)
                    }

                    "Useless package" -> if (mUselessPackage.mGarbageScanState != value) {
                        mUselessPackage.mGarbageScanState = value
                        notifyGroupChanged(mUselessPackage)
                    }

                    "APP Cache" -> if (mAppCache.mGarbageScanState != value) {
                        mAppCache.mGarbageScanState = value
                        notifyGroupChanged(mAppCache)
                    }

                    "Uninstall residuals" -> if (mUnInstallResiduals.mGarbageScanState != value) {
                        mUnInstallResiduals.mGarbageScanState = value
                        notifyGroupChanged(mUnInstallResiduals)
                    }

                    "Advertising Spam" -> if (mAdvertisingSpam.mGarbageScanState != value) {
                        mAdvertisingSpam.mGarbageScanState = value
                        notifyGroupChanged(mAdvertisingSpam)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun OnScanPackage(packageName: String) {
        // Posted to the UI thread because the label may be set from a thread other than the main
        // one.
        runOnUiThread { tvScanStatusText?.text = packageName }
    }

    override fun OnSystemCacheSizeScan(
        systemGarbageTypeItemList: MutableList<BaseNode>,
        totalSize: String
    ) {
        var garbageSizeLong: Long = DataCleanManager.sizeToLong(totalSize)
        lifecycleScope.launch(Dispatchers.Main) {
            // The group update runs 300 ms later on the main thread, and lifecycleScope cancels it
            // if the screen is destroyed first.
            delay(300)
            // clear and addAll refill the list initData gave the group as its children, so the
            // group's node does not need reassigning.
            mSystemCacheChild.clear()
            mSystemCacheChild.addAll(systemGarbageTypeItemList)
            mSystemCache.mGarbageSize= totalSize
            notifyGroupChanged(mSystemCache)
        }
    }

    override fun OnAppCacheSizeScan(appGarbageTypeItemList: MutableList<BaseNode>, totalSize: String) {
        var garbageSizeLong: Long = DataCleanManager.sizeToLong(totalSize)
        // Same pattern as the system-cache callback: a delayed main-thread refill of the group's
        // children, then the size text and a redraw of the group's row.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            mAppCacheChild.clear()
            mAppCacheChild.addAll(appGarbageTypeItemList)
            mAppCache.mGarbageSize=totalSize
            notifyGroupChanged(mAppCache)
        }
    }

    override fun OnUninstallResidualsScan(
        unInstallGarbageTypeItemList: MutableList<BaseNode>,
        totalSize: String
    ) {
        var garbageSizeLong: Long = DataCleanManager.sizeToLong(totalSize)
        // Same delayed refill, size update and redraw, here for the uninstall-residuals group.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            mUnInstallResidualsChild.clear()
            mUnInstallResidualsChild.addAll(unInstallGarbageTypeItemList)
            mUnInstallResiduals.mGarbageSize=totalSize
            notifyGroupChanged(mUnInstallResiduals)
        }
    }

    override fun OnAdvertisingSpamScan(
        advertisingGarbageTypeItemList: MutableList<BaseNode>,
        totalSize: String
    ) {
        var garbageSizeLong: Long = DataCleanManager.sizeToLong(totalSize)
        // Same delayed refill, size update and redraw, here for the advertising group.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            mAdvertisingSpamChild.clear()
            mAdvertisingSpamChild.addAll(advertisingGarbageTypeItemList)
            mAdvertisingSpam.mGarbageSize=totalSize
            notifyGroupChanged(mAdvertisingSpam)
        }
    }

    override fun OnUselessPackageScan(
        uselessPackageGarbageTypeItemList: MutableList<BaseNode>,
        totalSize: String
    ) {
        var garbageSizeLong: Long = DataCleanManager.sizeToLong(totalSize)
        // Same delayed refill, size update and redraw, here for the useless-package group.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            mUselessPackageChild.clear()
            mUselessPackageChild.addAll(uselessPackageGarbageTypeItemList)
            mUselessPackage.mGarbageSize=totalSize
            notifyGroupChanged(mUselessPackage)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun updateGarbage2Ui(currentGarbageSize: String, currentGarbagePercent: String) {
        runOnUiThread {
            // "GB" is always appended, so for an input of "1.25" the text becomes "1.25GB".
            val sizeText: String = currentGarbageSize + "GB"
            val sizeSpan = SpannableString(sizeText)
            // The span covers only the last two characters, the "GB", drawn at 20 dp (the true
            // flag means dp); for "1.25GB" that is indices 4 to 6.
            sizeSpan.setSpan(AbsoluteSizeSpan(20,true), sizeText.length - 2, sizeText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvGarbageText?.text = sizeSpan
        }
    }

    override fun scanStatus(scanning: Boolean) {
        runOnUiThread {
            if (scanning) {
                tvTip?.setVisibility(View.INVISIBLE)
                // While scanning the button shows the stop text, which the click listener compares
                // against to choose between stop and clean.
                tvClean?.setText(getString(R.string.stop_ftp))
                tvClean?.setTextColor(ContextCompat.getColor(this, R.color.black))
                tvClean?.setBackgroundResource(R.drawable.shape_23_gray)
            } else {
                scanAnimation.cancelAnimation()
                tvTip?.setVisibility(View.VISIBLE)
                tvClean?.setText(
                    "${getString(R.string.text_clean_up_1)} ${tvGarbageText?.getText()}"
                )
                tvClean?.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvScanStatusText?.setText(getString(R.string.text_junk_size))
                tvClean?.setBackgroundResource(R.drawable.shape_23_blue)
                // The total is parsed back from the displayed text; "0.7GB" is used only when the
                // text view itself is null.
                var garbageSizeLong: Long = DataCleanManager.sizeToLong((tvGarbageText?.getText() ?: "0.7GB").toString())
                // 10 MB less than the total shown, and no less than 0
                var unknownGarbageSize = (garbageSizeLong - 10485760L).coerceAtLeast(0L)
                var unknownGarbageSizeStr: String? = DataCleanManager.getFormatSize(unknownGarbageSize)
                mFalseCacheSizeChild.clear()
                // The false-cache group is rebuilt from scratch: its children become exactly this
                // one row, carrying the same formatted size as the group.
                mFalseCacheSizeChild.add( AppInfo().apply {
                    mAppIcon=ContextCompat.getDrawable(this@CleanUpActivity,R.mipmap.ic_file)
                    mAppName=getString(R.string.text_other_catch)
                    mAppGarbageSize=unknownGarbageSizeStr
                })

                 mFalseCacheSize.mGarbageSize=unknownGarbageSizeStr
                // The false-cache row gets state -1 here, and OnScanStatus never changes it, since
                // that method has no key for this group.
                mFalseCacheSize.mGarbageScanState=-1

                notifyGroupChanged(mFalseCacheSize)
            }
        }
    }

    public override fun cleanCallBack(percent: Int, done: Boolean) {
    }

    public override fun cleanStatus(isCleaning: Boolean) {
    }

    override fun onDestroy() {
        // The listener is removed before unbinding so the service stops calling into a screen that
        // is being torn down.
        mCleanService?.removeScanStatus(this)
        if (serviceIsRun) {
            // unbindService is called only when serviceIsRun is true.
            unbindService(serviceConnection)
        }
        mCleanService = null
        super.onDestroy()
    }

    companion object
}

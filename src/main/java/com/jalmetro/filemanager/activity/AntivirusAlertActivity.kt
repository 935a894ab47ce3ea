/*
 * Lists the apps held in the shared AppConfig alert list, together with the scanned-app count
 * passed in the launching intent. Uninstall requests go through CommonUtil with a fixed request
 * code. Both the returned activity result and a package-removed broadcast lead to refreshList,
 * which reloads the adapter. Once the adapter reports an empty alert list, a completion screen is
 * started with the original count and this screen closes. The receiver is registered in initView
 * and unregistered in onDestroy, so the two stay paired over the activity's life.
 */
package com.jalmetro.filemanager.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.AntivirusAlertAdapter
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.databinding.ActivityAntivirusAlertBinding
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.CommonUtil
import com.jalmetro.filemanager.utils.LogTracer

class AntivirusAlertActivity : BaseActivity<ActivityAntivirusAlertBinding>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AntivirusAlertAdapter
    private lateinit var alertAppList: ArrayList<AppInfo>
    /**
     * Holds the scanned-app count read from the intent so the completion screen gets the same
     * number; stays 0 when the extra is missing.
     */
    private var countApp = 0

    companion object {
        private val TAG = AntivirusAlertActivity::class.java.simpleName

        /**
         * The count must go under intent_key_count because getAppCountFromIntent reads it back
         * with that key and a default of 0.
         */
        fun generateIntent(context: Context, count: Int):Intent{
            val intent = Intent(context, AntivirusAlertActivity::class.java)
            intent.putExtra("intent_key_count", count)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        val backButton = findViewById<ImageView>(R.id.back_antivirus_alert)
        backButton.setOnClickListener { finish() }
        alertAppList = AppConfig.getInstance().alertAppList
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AntivirusAlertAdapter(this)
        recyclerView.adapter = adapter
        adapter.setScannedAppCount(getAppCountFromIntent())
        adapter.setAlertAppList(alertAppList)

        registerAppRemovedBroadcast()
    }

    private fun getAppCountFromIntent(): Int {
        // Without an intent the method returns 0 and countApp keeps its default.
        val intent = intent ?: return 0
        countApp = intent.getIntExtra("intent_key_count", 0)
        return countApp
    }

    fun uninstallApp(packageName: String) {
        // 87234 is the request code that onActivityResult matches to recognise the return from
        // this uninstall flow.
        CommonUtil.uninstallApp(this, packageName, 87234)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The list is refreshed whatever resultCode says; whether to finish depends only on the
        // adapter's state after refreshData.
        if (requestCode == 87234){
            LogTracer.print(TAG, "onActivityResult, resultCode = $resultCode")
            if (data != null) {
                val uri = data.data
                LogTracer.print(TAG, "onActivityResult, data = $uri")
            }

            refreshList()
        }
    }

    private fun registerAppRemovedBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // package broadcasts carry a "package:" data uri
        intentFilter.addDataScheme("package")
        registerReceiver(appRemoveReceiver, intentFilter)
    }

    /**
     * Any package removal on the device triggers a refresh, not only removals started here; the
     * intent data is only logged.
     */
    private val appRemoveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            LogTracer.print(TAG, "onReceive")
            if (intent == null) return
            LogTracer.print(TAG, "intent.data = ${intent.data}")
            refreshList()
        }
    }

    private fun refreshList() {
        adapter.refreshData()
        // When no flagged apps remain, the completion screen replaces this one, once.
        if (adapter.isAlertAppListEmpty() && !isFinishing) {
            AppEvent.sendOptimizeClick("virus")
            // The completion screen gets the original scanned count, not the number left, so a
            // scan of 12 apps still reports 12 after removals.
            startActivity(CleanCompletedActivity.generateIntent(this,countApp,"antivirus"))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView, so the receiver does not
        // outlive the activity.
        unregisterReceiver(appRemoveReceiver)
    }
}

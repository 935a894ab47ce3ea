/*
 * Sets up the main screen after a first-run check, then swaps fragments in content_frame. The
 * bottom navigation and a fresh start show a tab through showTab, which first empties the back
 * stack. homeQuickClick puts a CustomFileListFragment over the tab and adds it to the back stack.
 * Back first closes the drawer, then lets a shown list step up a folder, and only then falls to
 * the default handling, which pops the list or leaves the screen. A tool chosen from a widget is
 * opened once, after setup.
 */
package com.jalmetro.filemanager.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.BaseActivity
import com.jalmetro.filemanager.activity.BatteryInfoActivity
import com.jalmetro.filemanager.activity.CleanUpActivity
import com.jalmetro.filemanager.activity.DeviceInfoActivity
import com.jalmetro.filemanager.activity.EnterPasswordActivity
import com.jalmetro.filemanager.activity.FeedbackActivity
import com.jalmetro.filemanager.activity.FrontActivity
import com.jalmetro.filemanager.activity.FtpListActivity
import com.jalmetro.filemanager.activity.MemoryScanningActivity
import com.jalmetro.filemanager.activity.SearchActivity
import com.jalmetro.filemanager.activity.SetActivity
import com.jalmetro.filemanager.activity.WidgetFunctionActivity
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.databinding.ActivityMainBinding
import com.jalmetro.filemanager.databinding.IncludeTopToolbarBinding
import com.jalmetro.filemanager.databinding.NavigateViewSlideMenuBinding
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.fragment.CustomFileListFragment
import com.jalmetro.filemanager.fragment.TodoFragment
import com.jalmetro.filemanager.fragment.ToolsFragment
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.KVUtils

/**
 * The main screen: a toolbar, the drawer with the slide menu, and the bottom navigation over
 * content_frame. A first run goes through FrontActivity, which comes back here.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing KVUtils store counts the same as the flag not being set.
        if (KVUtils.get()?.getBoolean("isShowFront") != true) {
            startActivity(Intent(this, FrontActivity::class.java))
            finish()
            // Returning skips the rest of the setup for an activity that is already finishing.
            return
        }
        val binding = binding!!
        val topBar = IncludeTopToolbarBinding.inflate(layoutInflater, binding.toolbar)
        topBar.ivSearch.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        topBar.ivSet.setOnClickListener { openDrawer() }
        binding.toolbar.setNavigationOnClickListener { openDrawer() }
        initSlideMenu(NavigateViewSlideMenuBinding.bind(binding.navView.findViewById(R.id.slide_menu)))
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            showTab(if (item.itemId == R.id.navigation_tools) ToolsFragment() else TodoFragment())
            true
        }
        // After recreation the fragment manager restores the shown fragment, so the default tab is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(TodoFragment())
        }
        openNotificationAction()
    }

    /** Opens, once, the tool named by the action a widget tap left through WakeUpSplashActivity. */
    private fun openNotificationAction() {
        val action = AppConfig.getInstance().notificationAction
        // Cleared before use, so a recreated activity that runs onCreate again finds "" and opens
        // nothing.
        AppConfig.getInstance().notificationAction = ""
        val tool = when (action) {
            "intent_action_widget_message_battery" -> {
                AppEvent.onWidgetCardBatteryClicked()
                // Battery, CPU and RAM share MemoryScanningActivity, told apart by the string
                // given, while storage goes to CleanUpActivity; each records its widget event
                // first.
                MemoryScanningActivity.generateIntent(this, "battery")
            }
            "intent_action_widget_message_cpu_cool" -> {
                AppEvent.onWidgetCardCoolCpuClicked()
                MemoryScanningActivity.generateIntent(this, "cpu")
            }
            "intent_action_widget_message_ram" -> {
                AppEvent.onWidgetCardBoostClicked()
                MemoryScanningActivity.generateIntent(this, "memory")
            }
            "intent_action_widget_message_storage" -> {
                AppEvent.onWidgetCleanJunkClicked()
                Intent(this, CleanUpActivity::class.java)
            }
            else -> return
        }
        startActivity(tool)
    }

    private fun showTab(tab: Fragment) {
        // Emptying the back stack drops any list opened by homeQuickClick, so back from a tab does
        // not bring it back.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, tab).commit()
    }

    /**
     * Lists a kind of file ("0" images, "1" videos, "2" audio, "3" documents, "4" apps, "6"
     * recent files) or a folder's content over the tab; back returns to the tab.
     */
    fun homeQuickClick(code: String) {
        val list = CustomFileListFragment()
        // Set on the view model directly because the fragment gets no arguments; onViewCreated
        // then lists this path.
        list.viewModel.setCurrentPath(code)
        // The same rule as CustomFileListFragment.updateList: a path from the root is a folder,
        // anything else is a kind's code.
        list.viewModel.openMode = if (code.startsWith("/")) OpenMode.FILE else OpenMode.CUSTOM
        // Adding to the back stack is what lets back return to the tab.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, list)
            .addToBackStack(null).commit()
    }

    private fun openDrawer() {
        binding!!.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun initSlideMenu(menu: NavigateViewSlideMenuBinding) {
        menu.batterInfo.setOnClickListener(drawerItem { startActivity(Intent(this, BatteryInfoActivity::class.java)) })
        menu.deviceInfo.setOnClickListener(drawerItem { startActivity(Intent(this, DeviceInfoActivity::class.java)) })
        menu.feedBack.setOnClickListener(drawerItem { startActivity(FeedbackActivity.generateIntent(this)) })
        menu.settings.setOnClickListener(drawerItem { startActivity(SetActivity.generateIntent(this)) })
        menu.widgets.setOnClickListener(drawerItem { startActivity(WidgetFunctionActivity.generateIntent(this)) })
        menu.privateFile.setOnClickListener(drawerItem { startActivity(EnterPasswordActivity.generateIntent(this)) })
        menu.connections.setOnClickListener(drawerItem { startActivity(Intent(this, FtpListActivity::class.java)) })
        // Both this item and connections open FtpListActivity.
        menu.transferToPc.setOnClickListener(drawerItem { startActivity(Intent(this, FtpListActivity::class.java)) })
    }

    private fun drawerItem(open: () -> Unit) = View.OnClickListener {
        // The drawer closes before the chosen screen opens.
        binding!!.drawerLayout.closeDrawer(GravityCompat.START)
        open()
    }

    override fun onBackPressed() {
        val drawer = binding?.drawerLayout
        val list = supportFragmentManager.findFragmentById(R.id.content_frame) as? CustomFileListFragment
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (list == null || !list.goBack()) {
            super.onBackPressed()
        }
    }

    companion object {
        fun generateIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}

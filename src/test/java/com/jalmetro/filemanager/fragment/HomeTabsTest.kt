/*
 * Runs MainActivity's two home tabs on a simulated phone with storage granted, 100 GB of storage
 * with 25 GB free, and media files written to external storage. The to-do tab is checked for its
 * junk prompt and for the tools its buttons open, both before a clean and within the hour after
 * one. The tools tab is checked for its storage totals, its recent-media row and the per-kind file
 * lists its quick buttons open, each closed with back to return to ToolsFragment.
 */
package com.jalmetro.filemanager.fragment

import android.os.Environment
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.MediaStoreOnDisk
import com.jalmetro.filemanager.activity.AntivirusScanActivity
import com.jalmetro.filemanager.activity.CleanCompletedActivity
import com.jalmetro.filemanager.activity.CleanUpActivity
import com.jalmetro.filemanager.activity.MemoryScanningActivity
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        Host.phone(app)
        Host.grantStorage(app)
        // Marks the first-run agreement as shown, so MainActivity's next started activity is the
        // tool tapped and not FrontActivity.
        KVUtils.get()!!.putBoolean("isShowFront", true)
        // With 25 of every 100 blocks free, the tools tab shows 100.00GB total and 25.00GB
        // available, and the to-do tab shows 75% of storage used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100 * 262_144, 25 * 262_144, 25 * 262_144)
        MediaStoreOnDisk.install()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun todoTabTellsTheJunkStateAndOpensEachTool() {
        // A stored junk size of "1.52" is expected to show as "1.50GB of junk found", so the wait
        // matches that exact text.
        KVUtils.get()!!.putString("autoGarbageSize", "1.52")
        val main = Host.start(MainActivity::class.java)
        val prompt = main.findViewById<TextView>(R.id.scan_prompt)
        Host.runUntil { prompt.text.toString() == "1.50GB of junk found" }
        // Each button is clicked through the window's decor view and its started activity is
        // drained at once, so opened lines up with the button list.
        val opened = listOf(R.id.clean_1, R.id.boost_btn, R.id.battery_saver_btn, R.id.cpu_cooler_btn, R.id.antivirus_btn).map {
            main.window.decorView.click(it)
            shadowOf(main).nextStartedActivity
        }
        assertEquals(
            listOf(CleanUpActivity::class.java, MemoryScanningActivity::class.java, MemoryScanningActivity::class.java,
                MemoryScanningActivity::class.java, AntivirusScanActivity::class.java).map { it.name },
            opened.map { it.component!!.className }
        )
        // Boost, battery saver and CPU cooler share MemoryScanningActivity and are told apart only
        // by the source extra.
        assertEquals(listOf("memory", "battery", "cpu"), opened.subList(1, 4).map { it.getStringExtra("source") })

        // Within the hour of a clean, the clean goes straight to the completed screen.
        KVUtils.get()!!.putLong("APP_LAST_TIME", System.currentTimeMillis())
        val again = Host.start(MainActivity::class.java)
        val prompt2 = again.findViewById<TextView>(R.id.scan_prompt)
        // With APP_LAST_TIME set to now, the prompt switches from the junk size to storage use, 75
        // of 100 GB.
        Host.runUntil { prompt2.text.toString() == "75% of storage used" }
        again.window.decorView.click(R.id.clean_1)
        assertEquals(CleanCompletedActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingAtOnceLeavesTheTodoTabNoWaitingWork() {
        KVUtils.get()!!.putLong("APP_LAST_TIME", System.currentTimeMillis())
        // The activity goes through setup and straight on to destroy. Three seconds of idling then
        // run any delayed posts, and the test passes only if none of them throws.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }

    @Test
    fun toolsTabShowsStorageRecentMediaAndListsEachKind() {
        val root = Environment.getExternalStorageDirectory()
        // Test files keyed by relative path, each paired with the kind code ("0" to "4") of the
        // quick button that should list it. Each file's content is its own path.
        val files = mapOf(
            "DCIM/a.jpg" to "0", "DCIM/b.png" to "0", "Movies/c.mp4" to "1", "Music/d.mp3" to "2",
            "Documents/e.pdf" to "3", "Download/f.apk" to "4"
        ).onEach { (path, _) -> File(root, path).apply { parentFile!!.mkdirs(); writeText(path) } }
        val main = Host.start(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_tools).performClick()
        Host.runUntil { main.findViewById<TextView>(R.id.tv_storage_total) != null }
        assertEquals("Total: 100.00GB", main.findViewById<TextView>(R.id.tv_storage_total).text.toString())
        assertEquals("Available: 25.00GB", main.findViewById<TextView>(R.id.tv_storage_available).text.toString())
        val recent = main.findViewById<RecyclerView>(R.id.rv_midea)
        Host.runUntil { recent.adapter?.itemCount == 3 }
        // A recent thumbnail opens the recent files, dated as the other lists date them.
        Host.runUntil { recent.getChildAt(0) != null }
        recent.getChildAt(0).findViewById<View>(R.id.icon_frame_grid).performClick()
        Host.runUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is CustomFileListFragment }
        val recentList = main.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomFileListFragment
        // Each recent entry's date must equal its file's last-modified time, formatted with the
        // system date format.
        assertEquals(recentList.viewModel.getListElements()!!.map { DateFormat.getDateFormat(app).format(File(it.desc).lastModified()) },
            recentList.viewModel.getListElements()!!.map { it.date })
        main.onBackPressed()
        Host.runUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is ToolsFragment }

        for ((button, kind) in listOf(R.id.tv_quick_image to "0", R.id.tv_quick_video to "1", R.id.tv_quick_audio to "2",
            R.id.tv_quick_doc to "3", R.id.tv_quick_app to "4")) {
            main.findViewById<View>(button).performClick()
            Host.runUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is CustomFileListFragment }
            val list = main.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomFileListFragment
            // Paths are made relative to external storage and sorted on both sides, so list order
            // does not matter.
            val names = list.viewModel.getListElements()!!.map { it.desc.removePrefix(root.path + "/") }
            assertEquals(files.filterValues { it == kind }.keys.sorted(), names.sorted())
            main.onBackPressed()
            Host.runUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is ToolsFragment }
        }
        assertTrue(main.findViewById<View>(R.id.tv_quick_image).isShown)
    }
}

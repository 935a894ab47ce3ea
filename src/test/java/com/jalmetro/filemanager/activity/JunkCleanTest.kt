/*
 * Builds a phone with storage access and one installed app. It writes junk files of known sizes
 * plus two files that must survive, then runs CleanUpActivity against CleanerService. Checks cover
 * the five group sizes, that a cleared box stays clear after its row is rebound, and that cleaning
 * stamps APP_LAST_TIME. The animation screen must delete exactly the found files, and the
 * completed screen must show their total.
 */
package com.jalmetro.filemanager.activity

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.service.CleanerService
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates the parent folders and writes that many zero bytes, so each file's length is exactly
     * the given size.
     */
    private fun junk(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    private fun RecyclerView.groupSizes(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // Reads the first five rows after a forced layout; if fewer than five exist, getChildAt
        // returns null and the read throws.
        return (0 until 5).map { getChildAt(it).findViewById<TextView>(R.id.garbage_size).text.toString() }
    }

    @Test
    fun scanFindsTheJunkAndCleanRemovesExactlyIt() {
        Host.phone(app)
        Host.grantStorage(app)
        Host.installApp(app, "com.maker.chat", "chat")
        val found = listOf(
            junk("DCIM/.thumbnails/t1.jpg", 1000),
            junk(".cache/trace.log", 800), // system cache, counted once though it is a log too
            junk("Android/data/com.maker.chat/cache/c.bin", 2000),
            junk("Android/data/com.gone.app/files/x.dat", 3000),
            junk("Download/app.log", 400),
            junk("Download/old.apk", 5000)
        )
        // Neither a plain text file nor an installed app's files folder may be removed by the
        // clean.
        val kept = listOf(junk("Download/keep.txt", 700), junk("Android/data/com.maker.chat/files/f.bin", 600))

        Host.bindable(app, CleanerService::class.java)
        val screen = Host.start(CleanUpActivity::class.java)
        val button = screen.findViewById<TextView>(R.id.btn_clean_garbage)
        Host.runUntil { button.text.startsWith("Clean up") }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Sizes use 1024-byte units: 1000 plus 800 is 1800, shown as 1.76KB; 2000 is 1.95KB; 3000
        // is 2.93KB; 400 stays 400B; 5000 is 4.88KB.
        Host.runUntil { list.groupSizes() == listOf("1.76KB", "1.95KB", "2.93KB", "400B", "4.88KB") }
        // A cleared box stays clear when its row is drawn again.
        list.getChildAt(0).findViewById<View>(R.id.clean_check).performClick()
        list.adapter!!.notifyItemChanged(0)
        list.groupSizes()
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.clean_check).isSelected)
        list.getChildAt(0).findViewById<View>(R.id.clean_check).performClick()

        button.performClick()
        assertTrue(System.currentTimeMillis() - KVUtils.get()!!.getLong("APP_LAST_TIME") < 60_000)
        val clean = Host.follow(screen, CleanAnimationActivity::class.java)
        Host.runUntil { shadowOf(clean).peekNextStartedActivity() != null }
        found.forEach { assertFalse(it.path, it.exists()) }
        kept.forEach { assertTrue(it.path, it.exists()) }

        val result = Host.follow(clean, CleanCompletedActivity::class.java)
        Host.runUntil {
            // The six found files sum to 12200 bytes, and 12200 / 1024 gives 11.91KB; the 1300
            // kept bytes are not counted.
            result.findViewById<TextView>(R.id.optimize_success_prompt).text.toString() == "11.91KB cleaned up"
        }
    }
}

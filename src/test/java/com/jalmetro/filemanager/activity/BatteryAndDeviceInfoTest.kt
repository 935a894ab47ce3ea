/*
 * Gives both screens fixed device figures before each test, then reads what they display.
 * battery() sets up the Host phone (4 GiB of memory, 1 GiB free), a battery capacity of 57 and a
 * sticky ACTION_BATTERY_CHANGED broadcast. A receiver registered later still gets that broadcast
 * at once. texts() lays a RecyclerView out so its rows exist, then collects each row's tv_value
 * text. The device test also registers storage figures and checks the boost and cool buttons.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class BatteryAndDeviceInfoTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun battery() {
        Host.phone(app)
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).apply {
            // Temperature is in tenths of a degree and voltage in millivolts. The test below
            // expects 415 to read 41℃ and 3850 to read 3.850 V.
            putExtra(BatteryManager.EXTRA_TEMPERATURE, 415)
            putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
            putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        })
    }

    private fun RecyclerView.texts(): List<String> {
        // AT_MOST 4000 lets the list grow to the height its rows need, so every row is laid out
        // and counted as a child.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { (getChildAt(it).findViewById<TextView>(R.id.tv_value)).text.toString() }
    }

    @Test
    fun batteryInfoShowsTheBatteryBroadcast() {
        val screen = Host.start(BatteryInfoActivity::class.java)
        // The expected text ends in a space, as the screen formats it.
        assertEquals("57% ", screen.findViewById<TextView>(R.id.tv_battery_available).text.toString())
        val rows = screen.findViewById<RecyclerView>(R.id.rv_battery_info).texts()
        assertEquals("41℃", rows[0])
        assertEquals("3.850 V", rows[1])
        assertEquals(listOf("Good", "Li-ion"), rows.takeLast(2))

        screen.findViewById<View>(R.id.btn_optimize).performClick()
        // The optimize button tells the next screen where it came from through the source extra.
        assertEquals("battery", shadowOf(screen).nextStartedActivity.getStringExtra("source"))
    }

    @Test
    fun deviceInfoShowsStorageMemoryAndCpuAndOpensTheScans() {
        // 100 GiB of storage, 25 GiB of it free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100 * 262_144, 25 * 262_144, 25 * 262_144)
        val screen = Host.start(DeviceInfoActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view).texts()
        assertEquals(9, rows.size)
        assertEquals("4.1GB", rows[3])
        // ShadowStatFs counts blocks of 4096 bytes, so 262,144 blocks make 1 GiB. The registered
        // stats are therefore 100 GiB in all and 25 GiB free, shown with two decimals.
        assertEquals("100.00GB", rows[4])
        assertEquals("25.00GB", screen.findViewById<TextView>(R.id.tv_storage_available).text.toString())
        // 75 is the used share of storage: (100 - 25) / 100 GiB.
        assertEquals(75, screen.findViewById<HorizontalWidgetProgressBar>(R.id.progressbar_1).progress)
        // The expected 41 equals the whole degrees derived from the EXTRA_TEMPERATURE of 415 set
        // in battery().
        assertEquals(41, screen.findViewById<HorizontalWidgetProgressBar>(R.id.progressBar_3).progress)
        assertEquals("Hot", screen.findViewById<TextView>(R.id.tv_cpu).text.toString())

        screen.findViewById<View>(R.id.btn_boost).performClick()
        // Each button sends its own source value: memory for boost, cpu for cool.
        assertEquals("memory", shadowOf(screen).nextStartedActivity.getStringExtra("source"))
        screen.findViewById<View>(R.id.btn_cool).performClick()
        assertEquals("cpu", shadowOf(screen).nextStartedActivity.getStringExtra("source"))
        // The RAM text is only checked to be present, not checked against a figure.
        assertTrue(screen.findViewById<TextView>(R.id.tv_ram).text.isNotEmpty())
    }
}

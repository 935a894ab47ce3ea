/*
 * Tests the reminder cards, full-screen notifications that appear after unlock,
 * battery-temperature and power-connected broadcasts while AppLockerService is created. The IDs
 * are 95 for CPU cooling, 97 for boost, 98 for clean and 99 for charging. Each card opens
 * TopNotificationActivity, whose button or root starts SplashActivity with a clickType, and each
 * of the four settings switches stops its card. Timing rules are checked by moving stored
 * last-shown times into the past, since a card shown recently holds back the next one.
 */
package com.jalmetro.filemanager.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.activity.SettingsNotificationReminderActivity
import com.jalmetro.filemanager.activity.TopNotificationActivity
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.NotificationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReminderCardsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val minute = 60_000L

    @Before
    fun startTheService() {
        // Each test begins with AppLockerService created, so every broadcast below is sent with
        // the service in place.
        Robolectric.buildService(AppLockerService::class.java).create()
    }

    private fun battery(celsius: Int) {
        // EXTRA_TEMPERATURE is in tenths of a degree, so 45 ℃ is sent as 450.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, celsius * 10))
        ShadowLooper.idleMainLooper()
    }

    private fun powerConnected() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        ShadowLooper.idleMainLooper()
    }

    private fun unlock() {
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        ShadowLooper.idleMainLooper()
        // The clean card appears only three seconds after an unlock (absent at 2 s, present at 3
        // s, as the last test shows), so unlock() idles that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    private fun card(id: Int): Notification? = notifications.getNotification(id)

    /**
     * Stores a timestamp the given number of milliseconds in the past, so a quiet period counts as
     * elapsed without waiting.
     */
    private fun ago(key: String, millis: Long) = KVUtils.get()!!.putLong(key, System.currentTimeMillis() - millis)

    private fun openCard(card: Notification): TopNotificationActivity =
        Host.start(TopNotificationActivity::class.java, shadowOf(card.fullScreenIntent).savedIntent)

    @Test
    fun eachCardShowsItsToolAndItsSwitchStopsIt() {
        unlock()
        val clean = openCard(card(98)!!)
        assertEquals(app.getString(R.string.text_notification_card_clean_tip), clean.findViewById<TextView>(R.id.text_view_tips).text.toString())
        val button = clean.findViewById<TextView>(R.id.btn_positive)
        assertEquals(app.getString(R.string.btn_clean_now), button.text.toString())
        button.performClick()
        val open = shadowOf(clean).nextStartedActivity
        assertEquals("com.jalmetro.filemanager.activity.SplashActivity", open.component!!.className)
        // clickType 1 is the code SplashActivity turns into CleanUpActivity.
        assertEquals(1, open.getIntExtra("clickType", 0))
        assertTrue(clean.isFinishing)

        battery(45)
        val cpu = openCard(card(95)!!)
        assertEquals(app.getString(R.string.text_notification_card_cool_cpu_tip), cpu.findViewById<TextView>(R.id.text_view_tips).text.toString())
        cpu.findViewById<View>(R.id.btn_positive).performClick()
        assertEquals(4, shadowOf(cpu).nextStartedActivity.getIntExtra("clickType", 0))

        powerConnected()
        val charging = openCard(card(99)!!)
        assertEquals(View.VISIBLE, charging.findViewById<View>(R.id.layout_charging).visibility)
        assertEquals(View.GONE, charging.findViewById<View>(R.id.layout_custom).visibility)
        charging.findViewById<View>(R.id.root).performClick()
        assertEquals(6, shadowOf(charging).nextStartedActivity.getIntExtra("clickType", 0))
        // Left alone, a card closes itself after a minute.
        NotificationUtil.showBoostNotify(app)
        val boost = openCard(card(97)!!)
        assertEquals(app.getString(R.string.text_notification_card_boost_tip), boost.findViewById<TextView>(R.id.text_view_tips).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(boost.isFinishing)

        val settings = Host.start(SettingsNotificationReminderActivity::class.java)
        for ((switch, key, id) in listOf(
            Triple(R.id.switch_clean_reminder, "key_junk_set_value", 98),
            Triple(R.id.switch_boost_reminder, "key_booster_set_value", 97),
            Triple(R.id.switch_charging_reminder, "key_battery_set_value", 99),
            Triple(R.id.switch_cool_cpu, "key_cpu_set_value", 95)
        )) {
            val view = settings.findViewById<SwitchCompat>(switch)
            assertTrue(view.isChecked)
            assertNotNull(card(id))
            view.performClick()
            // Turning a switch off both stores false for its key and cancels that card at once.
            assertFalse(AppSettingManager.readSetValue(key))
            assertNull(card(id))
        }
        // All last-shown times are set a day back so that no time limit can hold a card. With
        // every switch off, unlock, 50 ℃ and power must still post none.
        listOf("key_last_notify_time", "key_last_clean_time", "key_last_boost_time", "key_last_cool_cpu_time",
            "key_notification_charging_protect").forEach { ago(it, 24 * 60 * minute) }
        unlock()
        battery(50)
        powerConnected()
        assertTrue(listOf(95, 97, 98, 99).all { card(it) == null })
    }

    @Test
    fun theCpuCardComesAtMostHourlyAndTheChargingCardEveryQuarterHour() {
        battery(44)
        assertNull(card(95))
        // 44 ℃ posts nothing and 45 ℃ posts the CPU card, so the threshold lies between them.
        battery(45)
        assertNotNull(card(95))
        NotificationUtil.cancelNotification(95)
        // Even a hotter 48 ℃ is held back while the last CPU card is under an hour old, and moving
        // that time 61 minutes back lets 46 ℃ through.
        battery(48)
        assertNull(card(95))
        ago("key_last_cool_cpu_time", 61 * minute)
        battery(46)
        assertNotNull(card(95))

        powerConnected()
        assertNotNull(card(99))
        NotificationUtil.cancelNotification(99)
        // A second connect right away posts no charging card, but moving its last time 15 minutes
        // back does.
        powerConnected()
        assertNull(card(99))
        ago("key_notification_charging_protect", 15 * minute)
        powerConnected()
        assertNotNull(card(99))
    }

    @Test
    fun unlockingShowsTheCleanCardOrElseTheBoostCardAtMostHourly() {
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // After an unlock, 2 s of idling is not yet enough for the clean card; one more second is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(card(98))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(card(98))
        NotificationUtil.cancelNotification(98)

        unlock()
        assertNull(card(98))
        ago("key_last_notify_time", 61 * minute)
        // The hourly gap has passed, but the clean card was shown less than four hours ago, so the
        // unlock posts the boost card instead.
        unlock()
        assertNull(card(98))
        assertNotNull(card(97))
        NotificationUtil.cancelNotification(97)

        ago("key_last_notify_time", 61 * minute)
        unlock()
        // The boost card, just shown, is held back too. Only a clean time 4 h 1 min back brings
        // the clean card again.
        assertNull(card(97))
        ago("key_last_clean_time", 4 * 60 * minute + minute)
        unlock()
        assertNotNull(card(98))
    }
}

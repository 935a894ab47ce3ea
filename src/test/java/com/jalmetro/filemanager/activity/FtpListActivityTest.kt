/*
 * Exercises FtpListActivity's saved FTP profiles through the UI and through FtpDatabase. Helpers
 * open the screen from MainActivity's drawer, force a layout so list rows exist, and read each row
 * as name and address. Form helpers type into the add dialog and pick a share folder through a
 * nested chooser dialog. Stored rows are checked by polling with waitUntil, which idles the main
 * looper between polls.
 */
package com.jalmetro.filemanager.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.database.FtpDatabase
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FtpListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The phone joins a Wi-Fi network; the address is the one Robolectric's shadow hands out. */
    private fun joinWifi(): String {
        // The dotted address from the shadow's DHCP info is what the add form should prefill and
        // the profile rows should show.
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.connect(WifiConfiguration().apply { SSID = "\"home\"" }, null)
        @Suppress("DEPRECATION")
        return Formatter.formatIpAddress(wifi.dhcpInfo.ipAddress)
    }

    /** The intent the drawer item starts. */
    private fun openFromDrawer(item: Int): Intent {
        // This is the flag FrontActivityTest sees written once the agreement is ticked; it is set
        // before MainActivity is built.
        KVUtils.get()!!.putBoolean("isShowFront", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_set).performClick()
        // Runs whatever tapping iv_set left queued on the main looper before the drawer item is
        // tapped.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(item).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls every 10 ms for up to 10 seconds, idling the main looper each time so posted
        // callbacks run; past the deadline, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun open(intent: Intent): FtpListActivity {
        val activity = Robolectric.buildActivity(FtpListActivity::class.java, intent).setup().get()
        // The adapter may not be set when setup returns, so the activity is handed back only once
        // it is present.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_ftp_list).adapter != null }
        return activity
    }

    private fun FtpListActivity.list(): RecyclerView = findViewById<RecyclerView>(R.id.rv_ftp_list).apply {
        // An explicit measure and layout at 1080 by 1920 makes the adapter's rows exist as
        // children before getChildAt reads them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Each row as "name | address". */
    private fun FtpListActivity.rows(): List<String> = list().let { list ->
        (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // Only rows laid out within 1920 pixels are read; each test here shows at most three.
            row.findViewById<TextView>(R.id.item_ftp_name).text.toString() + " | " +
                row.findViewById<TextView>(R.id.item_ftp_address).text
        }
    }

    /**
     * Opens the database through FtpDatabase's get operator and closes it after reading, so each
     * poll sees the rows as stored at that moment, as "uid name".
     */
    private fun storedNames() = FtpDatabase[app].run {
        val names = ftpConnectionsDao().getAll().map { "${it.uid} ${it.connection_name}" }
        close()
        names
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps the form's share path and chooses the subfolder name in the folder chooser. */
    private fun Dialog.pickFolder(name: String) {
        findViewById<View>(R.id.ftp_add_path).performClick()
        ShadowLooper.idleMainLooper()
        val chooser = latestDialog() as AlertDialog
        val folders = chooser.findViewById<ListView>(android.R.id.list)
        // first throws NoSuchElementException when no entry equals the name, which fails the test.
        shadowOf(folders).performItemClick((0 until folders.count).first { folders.getItemAtPosition(it) == name })
        // The positive button writes the chosen path back into the form that stays open beneath
        // the chooser.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun FtpListActivity.rowMenu(row: Int, item: Int) {
        list().getChildAt(row).findViewById<View>(R.id.item_ftp_menu).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Adds a profile with only a name typed, leaving the rest of the form at its prefilled values.
     */
    private fun FtpListActivity.addProfile(name: String) {
        findViewById<View>(R.id.ib_add).performClick()
        ShadowLooper.idleMainLooper()
        latestDialog().type(R.id.ftp_add_con_name, name)
        latestDialog().findViewById<View>(R.id.ftp_add_add).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun profilesAreAddedKeptEditedAndDeleted() {
        val address = joinWifi()
        assertEquals(FtpListActivity::class.java.name, openFromDrawer(R.id.transfer_to_pc).component!!.className)
        val intent = openFromDrawer(R.id.connections)
        assertEquals(FtpListActivity::class.java.name, intent.component!!.className)
        // Music/Live is created so the chooser lists Music at the top level and Live inside it.
        val music = File(Environment.getExternalStorageDirectory(), "Music").apply { File(this, "Live").mkdirs() }

        var activity = open(intent)
        // Before any profile is added, the list shows the built-in Transfer to PC row with the
        // storage root as its address.
        assertEquals(listOf("Transfer to PC | /storage/emulated/0"), activity.rows())

        // A new profile: its folder comes from the chooser, into the open form, which keeps what is typed.
        activity.findViewById<View>(R.id.ib_add).performClick()
        ShadowLooper.idleMainLooper()
        val form = latestDialog()
        assertEquals(address, form.findViewById<TextView>(R.id.ftp_add_address).text.toString())
        form.type(R.id.ftp_add_con_name, "Laptop")
        form.pickFolder("Music")
        assertEquals(music.path, form.findViewById<TextView>(R.id.ftp_add_path).text.toString())
        assertEquals("Laptop", form.findViewById<TextView>(R.id.ftp_add_con_name).text.toString())
        form.type(R.id.ftp_add_username, "me")
        form.type(R.id.ftp_add_password, "secret")
        form.findViewById<View>(R.id.ftp_add_add).performClick()
        ShadowLooper.idleMainLooper()
        // With no port or scheme change, a new profile shows as ftp on port 8888 at the Wi-Fi
        // address.
        assertEquals(listOf("Transfer to PC | /storage/emulated/0", "Laptop | ftp://$address:8888"), activity.rows())
        // The row shows at once, but the database write is waited for; the first stored profile
        // gets uid 2.
        waitUntil { storedNames() == listOf("2 Laptop") }

        // It is still there when the screen opens again, and it can be edited.
        activity.finish()
        activity = open(intent)
        assertEquals(listOf("Transfer to PC | /storage/emulated/0", "Laptop | ftp://$address:8888"), activity.rows())
        // In the row menu, btn_default opens the edit form and btn_custom deletes the profile.
        activity.rowMenu(1, R.id.btn_default)
        val edit = latestDialog()
        assertEquals("Edit connection", edit.findViewById<TextView>(R.id.ftp_add_title).text.toString())
        assertEquals("Laptop", edit.findViewById<TextView>(R.id.ftp_add_con_name).text.toString())
        assertEquals("me", edit.findViewById<TextView>(R.id.ftp_add_username).text.toString())
        assertEquals(music.path, edit.findViewById<TextView>(R.id.ftp_add_path).text.toString())
        // Spinner position 1 switches the scheme to ftps, as the row after saving shows.
        edit.findViewById<Spinner>(R.id.ftp_add_spinner).setSelection(1)
        ShadowLooper.idleMainLooper()
        edit.type(R.id.ftp_add_con_name, "Desk")
        edit.type(R.id.ftp_add_port, "2121")
        edit.pickFolder("Live")
        edit.findViewById<View>(R.id.ftp_add_add).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Transfer to PC | /storage/emulated/0", "Desk | ftps://$address:2121"), activity.rows())
        waitUntil { storedNames() == listOf("2 Desk") }
        // The stored share path is the subfolder picked during the edit, not the first choice.
        assertEquals(File(music, "Live").path, FtpDatabase[app].run { ftpConnectionsDao().getAll().single().share_path.also { close() } })

        // Deleting removes it, here and in the database.
        activity.rowMenu(1, R.id.btn_custom)
        assertEquals(listOf("Transfer to PC | /storage/emulated/0"), activity.rows())
        waitUntil { storedNames().isEmpty() }
    }

    @Test
    fun aNewProfileNeverTakesTheUidOfAStoredOne() {
        val activity = open(openFromDrawer(R.id.connections))
        activity.addProfile("A")
        activity.addProfile("B")
        waitUntil { storedNames() == listOf("2 A", "3 B") }
        activity.rowMenu(1, R.id.btn_custom)
        waitUntil { storedNames() == listOf("3 B") }
        activity.addProfile("C")
        waitUntil { storedNames() == listOf("3 B", "4 C") }
        // Uids run 2 and 3, then 4 after 2 was deleted, so a freed uid is not handed out again;
        // rows keep insertion order after the built-in one.
        assertEquals(listOf("Transfer to PC", "B", "C"), activity.rows().map { it.substringBefore(" |") })
    }
}

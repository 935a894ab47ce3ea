/*
 * Drives the private vault end to end on a wiped shared storage root, reached from MainActivity's
 * drawer. Before each test the root is recreated and set as external storage, storage access is
 * granted and isShowFront is set; afterwards the root is deleted. Helpers draw patterns with
 * synthetic touches, fill the three security answers, open speed dial actions, answer name dialogs
 * and read the list fragment's rows after a forced layout. Patterns are checked as the MD5 hex of
 * their cell digits, and answers as question and answer joined by "====".
 */
package com.jalmetro.filemanager.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.view.PatternLockView
import com.leinardi.android.speeddial.FabWithLabelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.security.MessageDigest

/** The private vault, from the drawer's Private File item, over the phone's shared storage. */
@RunWith(RobolectricTestRunner::class)
class PrivateVaultTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is an absolute path on the disk the tests run on; phone() and wipe() both delete it so
     * no test sees another's files.
     */
    private val storage = File("/storage/emulated/0")
    /**
     * The vault is a dot-folder under the root, with Default Album inside it.
     */
    private val vault = File(storage, ".laserFilePrivateFolder")
    private val album = File(vault, "Default Album")

    @Before
    fun phone() {
        // Deleting first also clears anything left behind if an earlier run stopped before wipe.
        storage.deleteRecursively()
        storage.mkdirs()
        // Points the environment's external storage directory at this root, so the app and the
        // test see the same files.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        Host.grantStorage(app)
        KVUtils.get()!!.putBoolean("isShowFront", true)
    }

    @After
    fun wipe() {
        storage.deleteRecursively()
    }

    @Test
    fun firstUseSetsPatternAndQuestionsThenOpensTheVault() {
        val lock = fromDrawer()
        // Cells 0, 1, 2, 5 are the top row and then the middle of the right column; the first draw
        // only asks for the pattern again.
        draw(lock, 0, 1, 2, 5)
        assertEquals(app.getString(R.string.text_draw_again), lock.text(R.id.tv_title))
        draw(lock, 0, 1, 2, 5)
        // Both draws match, so the pattern is saved as the MD5 of "0125".
        assertEquals(md5("0125"), AppSettingManager.readPrivateFilePatternMd5())

        val questions = Host.follow(lock, QuestionActivity::class.java)
        answer(questions, "Rex", "Lyon", "Oak")
        val vaultScreen = Host.follow(questions, PrivateFileActivity::class.java)
        val pet = app.resources.getStringArray(R.array.security_question)[0]
        // The first question of the resource array is stored with its answer, joined by "====".
        assertEquals("$pet====Rex", AppSettingManager.readQuestionAndAnswer1())
        // The vault opens with a warning dialog, which is accepted before the album and list are
        // checked.
        acceptWarning()
        assertTrue(album.isDirectory)
        assertEquals(listOf("Default Album"), rows(vaultScreen))
    }

    @Test
    fun aRecreatedVaultShowsOneList() {
        val vault = Robolectric.buildActivity(PrivateFileActivity::class.java).setup()
        acceptWarning()
        vault.recreate()
        ShadowLooper.idleMainLooper()
        // After recreate, the content frame must hold exactly one fragment, not a restored one
        // plus a newly added one.
        assertEquals(1, vault.get().supportFragmentManager.fragments.count { it.id == R.id.content_frame })
    }

    @Test
    fun onlyTheRightPatternEntersOnceTheQuestionsAreSet() {
        // The pattern is saved, but its question setup was left.
        AppSettingManager.savePrivateFilePatternMd5(md5("0125"))
        val lock = fromDrawer()
        draw(lock, 0, 3, 6, 7)
        assertEquals(app.getString(R.string.text_wrong_pattern), lock.text(R.id.tv_sub_title))
        assertNull(shadowOf(lock).nextStartedActivity)
        // The right pattern, with no answers saved, leads to question setup rather than the vault.
        draw(lock, 0, 1, 2, 5)
        Host.follow(lock, QuestionActivity::class.java)

        // Once answers are saved, the same pattern goes straight to the vault and the lock screen
        // finishes.
        answered()
        val again = fromDrawer()
        draw(again, 0, 1, 2, 5)
        Host.follow(again, PrivateFileActivity::class.java)
        assertTrue(again.isFinishing)
    }

    @Test
    fun lostPatternNeedsTheRightAnswers() {
        AppSettingManager.savePrivateFilePatternMd5(md5("0125"))
        answered()
        val lock = fromDrawer()
        lock.findViewById<View>(R.id.tv_lost_pwd).performClick()
        val asked = Host.follow(lock, QuestionActivity::class.java)

        // With idle false the main looper is not run, so the animation set on the wrong second
        // answer is checked before queued work runs.
        answer(asked, "Rex", "Paris", "Oak", idle = false)
        assertTrue(asked.findViewById<View>(R.id.tv_quest_answer2).animation != null)
        assertFalse(asked.isFinishing)
        assertNull(shadowOf(asked).nextStartedActivity)

        asked.findViewById<EditText>(R.id.tv_quest_answer2).setText("Lyon")
        asked.findViewById<View>(R.id.text_view_confirm).performClick()
        // With all three answers right, the app asks for a new pattern, which must be drawn twice
        // to be saved.
        val reset = Host.follow(asked, EnterPasswordActivity::class.java)
        draw(reset, 6, 7, 8, 5)
        draw(reset, 6, 7, 8, 5)
        assertEquals(md5("6785"), AppSettingManager.readPrivateFilePatternMd5())
        assertTrue(reset.isFinishing)
    }

    @Test
    fun importFilesAndPhotosThenExport() {
        // notes.txt at the root is for the file import, and DCIM/cat.jpg for the photo import.
        File(storage, "notes.txt").writeText("plans")
        File(storage, "DCIM").mkdirs()
        File(storage, "DCIM/cat.jpg").writeText("jpeg")
        val screen = openVault()

        action(screen, R.id.menu_import_files)
        assertEquals(app.getString(R.string.text_import_files), screen.text(R.id.tv_tools_back))
        row(screen, "notes.txt").performClick()
        screen.findViewById<View>(R.id.tv_import).performClick()
        Host.runUntil { File(album, "notes.txt").exists() }
        // Import moves the file: the copy appears in the album and the source is gone.
        assertFalse(File(storage, "notes.txt").exists())
        screen.findViewById<View>(R.id.tv_tools_back).performClick()

        action(screen, R.id.menu_import_photo)
        row(screen, "cat.jpg").performClick()
        screen.findViewById<View>(R.id.tv_import).performClick()
        Host.runUntil { File(album, "cat.jpg").exists() }
        assertFalse(File(storage, "DCIM/cat.jpg").exists())
        screen.findViewById<View>(R.id.tv_tools_back).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.text_private_file), screen.text(R.id.tv_tools_back))
        // After an import the vault shows its albums as a grid.
        assertTrue(list(screen).layoutManager is GridLayoutManager)

        row(screen, "Default Album").performClick()
        // Inside the album, rows are in name order.
        assertEquals(listOf("cat.jpg", "notes.txt"), rows(screen))
        row(screen, "notes.txt").performLongClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_bot_export).visibility)
        screen.findViewById<View>(R.id.tv_bot_export).performClick()
        Host.runUntil { File(storage, "Download/notes.txt").exists() }
        // Export puts the file in Download and takes it off the album's list.
        assertEquals(listOf("cat.jpg"), rows(screen))
    }

    @Test
    fun newAlbumRenameAndDelete() {
        val screen = openVault()
        row(screen, "Default Album").performLongClick()
        // Default Album cannot be selected by a long click; a toast says so instead.
        assertEquals(app.getString(R.string.text_default_folder_inoperable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        action(screen, R.id.menu_new_album)
        nameDialog("")
        // An empty name is refused with the invalid-name toast, so the dialog is opened again for
        // a real name.
        assertEquals(app.getString(R.string.text_invalid_name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        action(screen, R.id.menu_new_album)
        nameDialog("Trips")
        assertTrue(File(vault, "Trips").isDirectory)
        assertEquals(listOf("Default Album", "Trips"), rows(screen))

        row(screen, "Trips").findViewById<View>(R.id.properties).performClick()
        // Rename comes from the row's properties popup; performIdentifierAction runs the item as
        // if it were tapped.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.private_rename, 0)
        nameDialog("Summer")
        assertTrue(File(vault, "Summer").isDirectory)
        assertFalse(File(vault, "Trips").exists())

        // Summer is given a file, so the delete covers an album that is not empty.
        File(vault, "Summer/beach.jpg").writeText("jpeg")
        row(screen, "Summer").performLongClick()
        screen.findViewById<View>(R.id.tv_bot_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(File(vault, "Summer").exists())
        assertEquals(listOf("Default Album"), rows(screen))
        // After the delete the selection ends and the bottom bar is hidden.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.bottom_bar).visibility)
    }

    @Test
    fun sortsByTheChosenOrder() {
        album.mkdirs()
        // Names and sizes run in different orders: a is 30 bytes, b is 10 and c is 20.
        File(album, "a.txt").writeText("x".repeat(30))
        File(album, "b.txt").writeText("x".repeat(10))
        File(album, "c.txt").writeText("x".repeat(20))
        val screen = openVault()
        row(screen, "Default Album").performClick()
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), rows(screen))

        screen.findViewById<View>(R.id.iv_tools_sort).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.sortby, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Entry 2 of the sort dialog orders by size, smallest first: b at 10, c at 20, a at 30.
        dialog.listView.performItemClick(null, 2, 2)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), rows(screen))
    }

    @Test
    fun helpAndVaultSettingsChangePatternQuestionsFingerprintAndCover() {
        val questions = answered()
        val screen = openVault()
        screen.findViewById<View>(R.id.iv_help).performClick()
        val help = Host.follow(screen, HelpActivity::class.java)
        assertEquals(app.getString(R.string.text_help_content), help.text(R.id.tv_content))
        screen.findViewById<View>(R.id.iv_set).performClick()
        val settings = Host.follow(screen, PrivateFileSetActivity::class.java)

        val finger = settings.findViewById<com.jalmetro.filemanager.view.IosSwitchButton>(R.id.isb_switch_finger)
        assertFalse(finger.isOpened)
        finger.performClick()
        assertTrue(AppSettingManager.readFinger())

        settings.findViewById<View>(R.id.tv_album).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_custom).performClick()
        // The default of 1 in getInt makes this pass only if the custom choice stored 2.
        assertEquals(2, KVUtils.get()!!.getInt("AlbumCover", 1))
        assertEquals(app.getString(R.string.custom), settings.text(R.id.tv_album_type))

        settings.findViewById<View>(R.id.tv_pwd).performClick()
        val reset = Host.follow(settings, EnterPasswordActivity::class.java)
        // Changing the pattern from settings also needs it drawn twice.
        draw(reset, 2, 4, 6, 7)
        draw(reset, 2, 4, 6, 7)
        assertEquals(md5("2467"), AppSettingManager.readPrivateFilePatternMd5())

        settings.findViewById<View>(R.id.tv_s_q).performClick()
        val check = Host.follow(settings, EnterPasswordActivity::class.java)
        // Changing the questions first asks for the current pattern.
        draw(check, 2, 4, 6, 7)
        val asked = Host.follow(check, QuestionActivity::class.java)
        answer(asked, "Rex", "Lyon", "Oak")
        // The first answers must match the stored ones; the screen then stays open for new
        // questions and answers.
        assertFalse(asked.isFinishing)
        answer(asked, "Tom", "Nice", "Elm")
        assertEquals("${questions[0]}====Tom", AppSettingManager.readQuestionAndAnswer1())
        assertTrue(asked.isFinishing)
    }

    /** The first three questions, answered Rex, Lyon and Oak earlier. */
    private fun answered(): Array<String> {
        // The array is returned so tests can build the expected stored strings from it.
        val questions: Array<String> = app.resources.getStringArray(R.array.security_question)
        AppSettingManager.saveQuestionAndAnswer1(questions[0], "Rex")
        AppSettingManager.saveQuestionAndAnswer2(questions[1], "Lyon")
        AppSettingManager.saveQuestionAndAnswer3(questions[2], "Oak")
        return questions
    }

    private fun md5(pattern: String) =
        MessageDigest.getInstance("MD5").digest(pattern.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun fromDrawer(): EnterPasswordActivity {
        val main = Host.start(MainActivity::class.java)
        main.findViewById<View>(R.id.private_file).performClick()
        return Host.follow(main, EnterPasswordActivity::class.java)
    }

    private fun openVault(): PrivateFileActivity {
        AppSettingManager.savePrivateFilePatternMd5(md5("0125"))
        answered()
        val lock = fromDrawer()
        draw(lock, 0, 1, 2, 5)
        val screen = Host.follow(lock, PrivateFileActivity::class.java)
        acceptWarning()
        return screen
    }

    private fun acceptWarning() {
        // Only the latest dialog is looked at, so this must run while the warning is the newest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_warn_ok).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A finger drawn through the dots, lifted on the last. */
    private fun draw(activity: EnterPasswordActivity, vararg cells: Int) {
        val pad = activity.findViewById<PatternLockView>(R.id.patter_lock_view)
        val time = SystemClock.uptimeMillis()
        // Cells are numbered 0 to 8 row by row. Cell 5 is column 2, row 1, so x is width times 5/6
        // and y is height times 3/6, the centre of that dot.
        fun touch(action: Int, cell: Int) = pad.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, pad.width * (2 * (cell % 3) + 1) / 6f, pad.height * (2 * (cell / 3) + 1) / 6f, 0)
        )
        // The first cell starts the gesture with DOWN and the rest are MOVEs; every event shares
        // one down and event time.
        cells.forEachIndexed { i, cell -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, cell) }
        touch(MotionEvent.ACTION_UP, cells.last())
        ShadowLooper.idleMainLooper()
    }

    private fun answer(activity: QuestionActivity, vararg answers: String, idle: Boolean = true) {
        // answers must have at least three entries, since each index is read.
        listOf(R.id.tv_quest_answer1, R.id.tv_quest_answer2, R.id.tv_quest_answer3).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(answers[i])
        }
        activity.findViewById<View>(R.id.text_view_confirm).performClick()
        if (idle) ShadowLooper.idleMainLooper()
    }

    private fun action(screen: PrivateFileActivity, id: Int) {
        // Opens the speed dial menu, without animation, before one of its labelled buttons is
        // clicked by id.
        screen.FAB.open(false)
        screen.findViewById<FabWithLabelView>(id).fab.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun nameDialog(name: String) {
        // The name dialog is an AppCompat AlertDialog, unlike the platform one used for sorting,
        // and holds its field under android.R.id.edit.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun list(screen: PrivateFileActivity): RecyclerView {
        ShadowLooper.idleMainLooper()
        // Rows come from the view of the screen's report fragment; the looper is idled first so
        // pending fragment work has run.
        val list = screen.report.requireView().findViewById<RecyclerView>(R.id.listView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun rows(screen: PrivateFileActivity): List<String> {
        val list = list(screen)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.firstline).text.toString() }
    }

    private fun row(screen: PrivateFileActivity, title: String): View {
        val list = list(screen)
        // first throws NoSuchElementException if no laid-out row has that title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.firstline).text.toString() == title }
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}

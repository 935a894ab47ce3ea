/*
 * Runs a file browser for a private folder under /storage/emulated/0, with one list fragment in
 * the content frame and the toolbar, bottom bar, speed-dial menu and back handling built around
 * it. The speed-dial import actions save the current folder in importPath and lastPath and then
 * switch the list to ordinary storage or to the custom "7" listing. toggleStatus then sets
 * isImport, pageState and the list layout, and bottomUI2Update chooses the visible buttons from
 * pageState and the fragment's selection. Checked items are copied by a background task into
 * importPath or out to the Download folder. Back presses pass through checkedActionMode and
 * executeWithFragment, which leave import mode, finish at the private root or let the fragment go
 * up one folder.
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.storage.StorageManager
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.arch.core.util.Function
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.asynchronous.asynctasks.MoveFiles
import com.jalmetro.filemanager.asynchronous.asynctasks.PrivatePrepareCopyTask
import com.jalmetro.filemanager.database.SortHandler
import com.jalmetro.filemanager.databinding.ActivityPrivateFileBinding
import com.jalmetro.filemanager.filesystem.HybridFile
import com.jalmetro.filemanager.filesystem.HybridFileParcelable
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.filesystem.Operations
import com.jalmetro.filemanager.filesystem.RootHelper
import com.jalmetro.filemanager.fragment.CustomFileListFragment
import com.jalmetro.filemanager.ui.dialogs.GeneralDialogCreation
import com.jalmetro.filemanager.ui.drag.TabFragmentBottomDragListener
import com.jalmetro.filemanager.ui.fragments.CompressedExplorerFragment
import com.jalmetro.filemanager.ui.views.CustomZoomFocusChange
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.DataUtils
import com.jalmetro.filemanager.utils.DialogManager
import com.jalmetro.filemanager.utils.KVUtils
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.ToastUtils
import com.jalmetro.filemanager.utils.ToolsEnterUtil
import com.jalmetro.filemanager.utils.Utils
import com.jalmetro.filemanager.view.CustomDialog
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialOverlayLayout
import com.leinardi.android.speeddial.SpeedDialView
import com.dboy.chips.Log

import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The lateinit views below are assigned only in initView, which onCreate runs before any listener
 * or onResume can read them.
 */
class PrivateFileActivity : BaseActivity<ActivityPrivateFileBinding>() {

    /**
     * Key-value flag that is true once the warning dialog has been shown; onCreate shows the
     * dialog while the flag is absent or false.
     */
    private val keyFirst = "firstInPrivate"

    /**
     * 0 for the private-file view, 1 for photo import and 2 for file import; toggleStatus derives
     * it from the title text, and bottomUI2Update reads it to pick the bottom buttons.
     */
    @JvmField
    var pageState = 0
    /**
     * True from a tap on the sort icon until the popup is dismissed or executeWithFragment
     * consumes it; while set, executeWithFragment runs its callback directly and skips its
     * back-navigation rules.
     */
    private var isSort = false

    /**
     * Set by the first press in exit(); a delayed task clears it 2000 ms later, so only a second
     * press inside that window finishes the activity.
     */
    private var backPressedToExitOnce = false
    @JvmField
    var mReturnIntent = false
    @JvmField
    var mRingtonePickerIntent = false

    /**
     * Source path for the pending operation; request 4 in onActivityResult renames oppathe to
     * oppathe1, and request 2 wraps it into oppatheList.
     */
    @JvmField
    var oppathe = ""
    @JvmField
    var oppathe1 = ""
    @JvmField
    var operation = 0
    @JvmField
    var oppatheList: ArrayList<String>? = null

    /**
     * Folder from the launch intent's "path" extra, or the private root when the extra is missing;
     * the new-album action creates its folder under this path.
     */
    @JvmField
    var path: String? = null
    /**
     * Pending file list for request 2; onActivityResult moves it into oparrayListList and clears
     * it before the move task starts.
     */
    @JvmField
    var oparrayList: ArrayList<HybridFileParcelable>? = null
    @JvmField
    var oparrayListList: ArrayList<ArrayList<HybridFileParcelable>>? = null

    /**
     * Set to true by import2Private when it exports; this class never resets it.
     */
    var isExport = false
    /**
     * True while the list shows files outside the private folder for import; it controls the
     * import button and changes what the title tap and back press do.
     */
    @JvmField
    var isImport = false
    @JvmField
    var listItemSelected = false

    /**
     * Built in the init block with this activity; used for the failed-operation dialog, the
     * new-album mkdir and the rename in onActivityResult.
     */
    @JvmField
    var privateFileActHelper: ActivityHelper

    private lateinit var topGroup: Group

    lateinit var topGroup2: Group

    lateinit var topFileName: TextView

    lateinit var topFileCount: TextView

    lateinit var topFileSort: ImageView

    private lateinit var titleText: TextView
    private lateinit var fabBgView: SpeedDialOverlayLayout
    private lateinit var floatingActionButton: SpeedDialView

    lateinit var importBtn: TextView

    lateinit var botGroup: Group

    lateinit var botDelete: TextView

    lateinit var botSelectAll: TextView

    lateinit var botExport: TextView

    @JvmField
    var dragPlaceholder: ConstraintLayout? = null

    /**
     * The results of the first two calls are discarded, so they run only for whatever the getters
     * do when first called, before the helper is built.
     */
    init {
        DataUtils.getInstance()
        AppConfig.getInstance().utilsHandler
        this.privateFileActHelper = ActivityHelper(this)
    }

    val FAB: SpeedDialView
        get() = floatingActionButton

    /**
     * Order matters: initView must bind the views before the failed-ops dialog or initFragment can
     * touch them, and the private folder check runs before the list fragment is shown.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        showAd()
        val instance = KVUtils.get()
        if (instance == null || !instance.getBoolean(keyFirst)) {
            showWaringDialog()
        }
        // The default album folder is created when the private root is not found at a storage
        // volume's root.
        if (!fileIsCreate()) {
            // The target is the private root plus the localized default album name, the same
            // folder import2Private uses when importing straight into the root.
            createPrivateFolder("/storage/emulated/0/.laserFilePrivateFolder/" + this@PrivateFileActivity.getString(R.string.text_default_Album))
        }
        initView()

        // Elvis fallback covers both a missing extra and a launch intent without extras.
        path = intent.getStringExtra("path")
            ?: "/storage/emulated/0/.laserFilePrivateFolder"

        intent.getBooleanExtra("openprocesses", false)
        // A list passed as the "failedOps" extra is shown to the user in the helper's
        // failed-operation dialog.
        if (intent.getStringArrayListExtra("failedOps") != null) {
            val oparrayList = intent.getParcelableArrayListExtra<HybridFileParcelable>("failedOps")
            if (oparrayList != null) {
                privateFileActHelper.showFailedOperationDialog(oparrayList, this)
            }
        }

        initFragment()
        AppEvent.sendPageExpose("private_home")

    }

    /**
     * Logs the ad event first, then shows an interstitial only when AdsUtil returns one.
     */
    private fun showAd() {
        AppEvent.sendAdShouldDisplay("private_home")

        val fetch = AdsUtil.getNotAppOpenInterstitialAds()
        fetch?.showAd()
    }

    override fun onResume() {
        super.onResume()
        isShowImportButton()
    }

    /**
     * Runs on every resume, so the import button's label is reset to the import text even if
     * bottomUI2Update had turned it into a select-all toggle.
     */
    @SuppressLint("RestrictedApi")
    fun isShowImportButton() {
        val globalImport = importBtn
        if (isImport) globalImport.visibility = View.VISIBLE
        else globalImport.visibility = View.INVISIBLE
        globalImport.text = getString(R.string.label_import)
        // The top group is shown exactly when the import button is not, and the two never appear
        // together.
        topGroup.visibility = if (globalImport.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        if (globalImport.visibility != View.VISIBLE) titleText.text = getString(R.string.text_private_file)
    }

    /**
     * The flag is stored before the dialog appears, so the dialog does not return on later
     * launches whichever button is pressed; the OK button only dismisses, and the other button
     * also finishes the activity.
     */
    private fun showWaringDialog() {

        val instance = KVUtils.get()
        instance?.putBoolean(keyFirst, true)

        val listener = object : CustomDialog.OnCustomDialogItemClickListener {
            override fun onCustomDialogItemClick(dialog: CustomDialog?, v: View?) {
                dialog?.dismiss()
                val id = v?.id
                if (id != null && id == R.id.tv_warn_ok) {

                } else if (id != null && id == R.id.tv_warn_no) {
                    this@PrivateFileActivity.finish()
                }
            }
        }

        DialogManager.showPrivateFileWaringDialog(this@PrivateFileActivity, listener)
    }

    // A recreated activity takes back the list fragment that the fragment manager restored.
    val report: CustomFileListFragment by lazy {
        getFragmentAtFrame() as? CustomFileListFragment ?: CustomFileListFragment()
    }

    /**
     * Shows a restored but hidden list fragment, adds a new one to the frame if it is not
     * attached, and does nothing when it is already visible; commitAllowingStateLoss lets this run
     * after state is saved, and any exception is swallowed.
     */
    private fun initFragment() {
        val transaction = this.supportFragmentManager.beginTransaction()
        try {
            if (report.isAdded && report.isHidden) {
                transaction.show(report)
                transaction.commitAllowingStateLoss()
            } else if (!report.isAdded) {
                transaction.add(R.id.content_frame, report)
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Example: toggleStatus(true, the photo-import title) sets isImport, shows the import button,
     * hides the top group and the speed dial, sets pageState to 1 and calls setList(false). A
     * title that matches none of the three strings leaves pageState unchanged.
     */
    @SuppressLint("RestrictedApi")
    private fun toggleStatus(isStatus: Boolean, toolbarStatus: String) {
        isImport = isStatus
        isShowImportButton()
        if (isStatus) {
            hideSmokeScreen()
        } else {
            showSmokeScreen()
        }
        titleText.text = toolbarStatus
        pageState = if (toolbarStatus == getString(R.string.text_private_file)) {
            0
        } else if (toolbarStatus == getString(R.string.text_import_photo)) {
            1
        } else if (toolbarStatus == getString(R.string.text_import_files)) {
            2
        } else {
            pageState
        }

        report.viewModel.setList(pageState == 2)
    }

    fun setBotBackground(view: View) {

    }

    @SuppressLint("RestrictedApi")
    private fun initView() {

        botDelete = binding!!.tvBotDelete
        // Passes the fragment's whole element list together with the adapter's checked items to
        // the shared delete dialog.
        botDelete.setOnClickListener {

            val fragment = currentMainFragment

            fragment?.let {
                val files = it.viewModel.getListElements()

                GeneralDialogCreation.deleteFilesDialog(
                    this,
                    files,
                    this, it.adapter!!.getCheckedItems()
                )
            }
        }

        botSelectAll = binding!!.tvBotAll
        botSelectAll.setOnClickListener {
            isShowSelectAll(botSelectAll)
        }

        botExport = binding!!.tvBotExport
        botExport.setOnClickListener {
            importAndExportFiles(false)
        }

        botGroup = binding!!.groupBottom
        val globalBot = binding!!.groupBackground
        setBotBackground(globalBot)

        topFileName = binding!!.tvToolsFileName
        topFileCount = binding!!.tvToolsCount
        topFileSort = binding!!.ivToolsSort
        topGroup2 = binding!!.topGroup2

        // isSort must be set before the popup opens, because the menu callback goes through
        // executeWithFragment, which would otherwise treat it as back navigation.
        topFileSort.setOnClickListener {
            isSort = true
            showMenu2Sort(it)
        }

        dragPlaceholder = binding!!.dragPlaceholder.root

        titleText = binding!!.tvToolsBack

        // A tap first ends any active selection; in import mode with a saved folder it returns the
        // list to that folder, and otherwise it behaves like the back key.
        titleText.setOnClickListener {

            if (checkedActionMode()) {
                return@setOnClickListener
            }

            if (isImport && lastPath.isNotEmpty()) {
                val state = this@PrivateFileActivity.getString(R.string.text_private_file)
                toggleStatus(false, state)
                report.viewModel.setCurrentPath(lastPath)
                report.updateList()

            } else {
                onBackPressed()
            }

        }
        topGroup = binding!!.topGroup
        importBtn = binding!!.tvImport
        importBtn.setOnClickListener {

            // The button doubles as a select-all toggle: bottomUI2Update relabels it in the
            // private view's selection mode, so only the import label starts an import.
            if (importBtn.text == getString(R.string.label_import)) importAndExportFiles()
            else isShowSelectAll(importBtn)

        }

        findViewById<View>(R.id.indicator_layout)

        fabBgView = binding!!.fabsOverlayLayout
        // Alpha 200 of 255 keeps the list faintly visible behind the open speed-dial menu.
        fabBgView.setBackgroundColor(Color.argb(200, 73, 134, 204))

        floatingActionButton = binding!!.fabsMenu

        initFabActionViews()
        // Tapping the overlay calls hideSmokeScreen, which hides the whole speed dial, not just
        // the open menu.
        fabBgView.setOnClickListener { hideSmokeScreen() }

        binding!!.ivHelp.setOnClickListener {
            startActivity(Intent(this@PrivateFileActivity, HelpActivity::class.java))
            AppEvent.sendPrivateClick("help")
        }

        binding!!.ivSet.setOnClickListener {
            startActivity(Intent(this@PrivateFileActivity, PrivateFileSetActivity::class.java))
            AppEvent.sendPrivateClick("setting")
        }
    }

    /**
     * With isClick false it only syncs the label to the current check state. When clicked while
     * all items are checked, it unchecks them and shows "select all". Otherwise it checks all
     * items and asks the adapter again; if some stay unchecked it toasts that the default folder
     * is inoperable and keeps "select all".
     */
    @SuppressLint("RestrictedApi")
    private fun isShowSelectAll(t: TextView, isClick: Boolean = true) {

        val fragment = currentMainFragment
        fragment?.let { f ->

            val adapter = f.adapter

            adapter?.let { a ->

                if (a.areAllChecked(f.viewModel.getCurrentPath())) {
                    if (isClick) {
                        a.toggleChecked(false, f.viewModel.getCurrentPath())
                        t.text = getString(R.string.select_all)
                    } else {
                        t.text = getString(R.string.deselect_all)
                    }
                } else {
                    if (isClick) {
                        a.toggleChecked(true, f.viewModel.getCurrentPath())
                        val success = a.areAllChecked(f.viewModel.getCurrentPath())
                        if (!success) {
                            val copy = this@PrivateFileActivity.getString(R.string.text_default_folder_inoperable)
                            ToastUtils.showShortToast(this@PrivateFileActivity, copy)
                            t.text = getString(R.string.select_all)
                        } else {

                            t.text = getString(R.string.deselect_all)
                        }
                    } else {

                        t.text = getString(R.string.select_all)
                    }
                }
            }
        }
    }

    /**
     * The bare return in the inline let leaves the whole function, so an empty selection sends no
     * click event; with no fragment the event is still sent.
     */
    private fun importAndExportFiles(isImport: Boolean = true) {

        val fragment = currentMainFragment
        fragment?.let { f ->
            val adapter = f.adapter
            val listItemSelected = adapter!!.getCheckedItems()
            if (listItemSelected.size == 0) return

            // generateBaseFile results are collected into a nullable array and nulls are dropped,
            // so the copy may get fewer items than were checked.
            val filesForCopy = arrayOfNulls<HybridFileParcelable>(listItemSelected.size)
            for (i in listItemSelected.indices) {
                filesForCopy[i] =
                    listItemSelected[i].generateBaseFile()
            }

            import2Private(filesForCopy.filterNotNull().toTypedArray<HybridFileParcelable>(), isImport)
        }
        AppEvent.sendPrivateClick("import")
    }

    /**
     * "sortby" opens the shared sort dialog; "dsort" opens a single-choice dialog whose chosen
     * index is saved as a string under "dirontop", then the sort modes are rebuilt from
     * preferences and the list is reloaded.
     */
    @SuppressLint("NonConstantResourceId")
    private fun showMenu2Sort(v: View) {
        try {
            val menu = PopupMenu(this, v)
            menu.menuInflater.inflate(R.menu.menu_sort, menu.menu)
            menu.show()
            menu.setOnDismissListener {
                isSort = false
            }
            menu.setOnMenuItemClickListener { item ->
                executeWithFragment({ fragment: CustomFileListFragment ->
                    when (item.itemId) {
                        R.id.sortby -> {
                            AppEvent.sendFileButtonClick("sort")
                            GeneralDialogCreation.showSortDialog((if (fragment != null) fragment else report)!!, getPrefs())

                        }

                        R.id.dsort -> {
                            val modes = resources.getStringArray(R.array.directorysortmode)
                            val dirSort = MaterialDialog.Builder(this)
                            dirSort.title(R.string.directorysort)
                            // The stored value is the index of the chosen directory mode as a
                            // string, with "0" when nothing is saved, and it preselects that
                            // entry.
                            val current = Integer.parseInt(getPrefs()!!.getString("dirontop", "0")!!)
                            dirSort.items(*modes).itemsCallbackSingleChoice(current) { dialog, itemView, which, text ->
                                getPrefs()!!.edit().putString("dirontop", "" + which).commit()
                                val fragment1 = fragment ?: report
                                fragment1!!.viewModel
                                        .initSortModes(SortHandler.getSortType(this, fragment1!!.viewModel.getCurrentPath()), getPrefs())
                                fragment1.updateList()
                                dialog.dismiss()
                                true
                            }
                            dirSort.build().show()
                        }
                        else -> {
                        }
                    }
                    null

                }, false)
                true
            }
        } catch (e: java.lang.Exception) {
            LogTracer.print("Error", "TabFragment line 248")
        }

    }

    /**
     * Picks the destination, starts the copy task and then clears the selection and hides the
     * bottom bar, which also happens when no adapter exists.
     */
    fun import2Private(paths: Array<HybridFileParcelable>, isImport: Boolean = true) {

        val fragment = currentMainFragment
        val adapter = fragment?.adapter
        if (adapter != null) {

            var destPath: String
            val pathList = ArrayList(paths.asList())

            if (isImport) {

                // Example: an importPath equal to the private root becomes root + "/" + the
                // default album name, while any subfolder such as root + "/Trips" is used as it
                // stands.
                destPath = if (importPath == "/storage/emulated/0/.laserFilePrivateFolder")
                    importPath + "/" + AppConfig.getInstance()
                        .getString(R.string.text_default_Album)
                else importPath
            } else {
                destPath = "/storage/emulated/0/Download"
                isExport = true
            }


            // The "7" listing is loaded with OpenMode.CUSTOM in initFabActionViews, so the copy
            // task is given FILE mode there and the list's own mode elsewhere.
            val copyTask = PrivatePrepareCopyTask(
                destPath, true,
                this,
                this.isRootExplorer,
                if (fragment.viewModel.getCurrentPath() == "7") OpenMode.FILE else fragment.viewModel.openMode
            )
            copyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pathList)
        }
        report.viewModel.setSelection(false)
        botGroup.visibility = View.INVISIBLE

    }

    /**
     * Folder the list showed when an import action was picked; it is the copy destination for
     * imports.
     */
    @JvmField
    var importPath = ""
    /**
     * Folder restored when import mode ends through the title tap or back navigation; while empty,
     * back goes to the private root.
     */
    private var lastPath = ""

    /**
     * Builds three action items and a D-pad focus chain: main button up to files, files up to
     * photo, photo up to album, and each one down back again.
     */
    private fun initFabActionViews() {
        val mFabImportFiles = initFabTitle(
            R.id.menu_import_files, R.string.text_import_files,
            R.mipmap.ic_fab_file, "#FFEBF0"
        )
        val mFabImportPhoto = initFabTitle(
            R.id.menu_import_photo, R.string.text_import_photo,
            R.mipmap.ic_fab_image, "#E5F8F2"
        )
        val mFabNewAlbum = initFabTitle(
            R.id.menu_new_album, R.string.text_import_album,
            R.mipmap.ic_fab_album, "#FFF3DC"
        )
        floatingActionButton.setOnActionSelectedListener { actionItem ->

            when (actionItem.id) {
                R.id.menu_import_files -> {

                    // Both paths are saved before the list switches to storage, since they are the
                    // only record of where to import to and return to.
                    importPath = report.viewModel.getCurrentPath()
                    lastPath = report.viewModel.getCurrentPath()
                    report.viewModel.setCurrentPath("/storage/emulated/0")
                    report.updateList()
                    val title = getString(R.string.text_import_files)
                    toggleStatus(true, title)

                }
                R.id.menu_import_photo -> {

                    importPath = report.viewModel.getCurrentPath()
                    lastPath = report.viewModel.getCurrentPath()
                    // Loads the custom "7" listing instead of a real folder; executeWithFragment
                    // maps back navigation from it to the private root.
                    report.loadlist("7", false, OpenMode.CUSTOM)
                    val title = getString(R.string.text_import_photo)
                    toggleStatus(true, title)
                }
                // The album is created under path from the launch intent, not under the list's
                // current folder.
                R.id.menu_new_album ->
                    privateFileActHelper.mkdir(
                        report.viewModel.openMode,
                        path, report
                    )
            }

            floatingActionButton.close(true)
            return@setOnActionSelectedListener true
        }
        // A plain tap on the main button goes through fabButtonClick, so the files action gets
        // focus when the menu opens.
        floatingActionButton.setOnClickListener {
            fabButtonClick(mFabImportFiles)
        }
        floatingActionButton.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            override fun onMainActionSelected(): Boolean {
                return false
            }

            override fun onToggleChanged(isOpen: Boolean) {
                // Subfolders of the private folder can't hold albums, so hide that action there
                if (isOpen && report.viewModel.getCurrentPath() != "/storage/emulated/0/.laserFilePrivateFolder"
                    && report.viewModel.getCurrentPath().contains("/storage/emulated/0/.laserFilePrivateFolder")
                ) {
                    floatingActionButton.removeActionItemById(R.id.menu_new_album)
                } else {
                    // The album action is re-added only when exactly two items remain, which keeps
                    // repeated toggles from adding duplicates.
                    if (floatingActionButton.actionItems.size == 2) {
                        initFabTitle(
                            R.id.menu_new_album,
                            R.string.text_import_album,
                            R.mipmap.ic_fab_album, "#FFF3DC"
                        )
                    }
                }
            }
        })

        floatingActionButton.onFocusChangeListener = CustomZoomFocusChange()
        floatingActionButton.mainFab.onFocusChangeListener = CustomZoomFocusChange()
        floatingActionButton.nextFocusUpId = mFabImportFiles.id
        floatingActionButton.mainFab.nextFocusUpId = mFabImportFiles.id

        // For key-down events left moves focus to the list, center toggles the menu and back acts
        // as back, while right and down are consumed with no action. Other key-downs are passed
        // on, and every non-down event is consumed.
        floatingActionButton.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    binding!!.contentFrame.requestFocus()
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    fabButtonClick(mFabImportFiles)
                } else if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                } else {
                    return@OnKeyListener false
                }
            }
            return@OnKeyListener true
        })

        mFabImportFiles.nextFocusDownId = floatingActionButton.mainFab.id
        mFabImportFiles.nextFocusUpId = mFabImportPhoto.id
        mFabImportFiles.onFocusChangeListener = CustomZoomFocusChange()

        mFabImportPhoto.nextFocusDownId = mFabImportFiles.id
        mFabImportPhoto.nextFocusUpId = mFabNewAlbum.id
        mFabImportPhoto.onFocusChangeListener = CustomZoomFocusChange()

        mFabNewAlbum.nextFocusDownId = mFabImportPhoto.id
        mFabNewAlbum.onFocusChangeListener = CustomZoomFocusChange()
    }

    /**
     * Opening moves focus onto the given action so D-pad users land inside the menu.
     */
    private fun fabButtonClick(fabView: FabWithLabelView) {
        if (floatingActionButton.isOpen) {
            floatingActionButton.close(true)
        } else {
            floatingActionButton.open(true /* with animation */)
            fabView.requestFocus()
        }
    }

    /**
     * The color string is parsed with Color.parseColor, so it must be a valid hex color; the label
     * is white on a transparent background, and the added view is returned for focus wiring.
     */
    private fun initFabTitle(
        @IdRes id: Int, @StringRes title: Int, @DrawableRes drawable: Int,
        color: String
    ): FabWithLabelView {

        val actionItem = SpeedDialActionItem.Builder(id, drawable)
            .setLabel(title)
            .setFabBackgroundColor(Color.parseColor(color))
            .setLabelBackgroundColor(Color.TRANSPARENT)
            .setLabelColor(Utils.getColor(this, R.color.white))
            .create()

        return floatingActionButton.addActionItem(actionItem)!!
    }

    /**
     * Besides showing the button, it puts the scrolling and snackbar behavior back on the
     * coordinator params, which hideSmokeScreen swaps for NoBehavior.
     */
    fun showSmokeScreen() {
        FAB.visibility = View.VISIBLE
        FAB.show()
        val layoutParams = FAB.layoutParams
        (layoutParams as CoordinatorLayout.LayoutParams).behavior = SpeedDialView.ScrollingViewSnackbarBehavior()
        FAB.requestLayout()
    }

    fun hideSmokeScreen() {
        FAB.visibility = View.GONE
        FAB.hide()
        val params = FAB.layoutParams
        (params as CoordinatorLayout.LayoutParams).behavior = SpeedDialView.NoBehavior()
        FAB.requestLayout()
    }

    /**
     * A first call only arms the flag and shows a toast; a second call within 2000 ms finishes the
     * activity.
     */
    fun exit() {

        if (backPressedToExitOnce) {
            this.finish()
        } else {
            backPressedToExitOnce = true
            val toast = Toast.makeText(this, this.getString(R.string.press_again), Toast.LENGTH_SHORT)
            toast.show()
            Handler().postDelayed({ backPressedToExitOnce = false }, 2000)
        }
    }

    /**
     * With invalidate true the bottom placeholder loses its listener and is hidden; otherwise it
     * becomes a drag target. Left, right and top handling goes to the fragment only when it is
     * added.
     */
    fun initCornersDragListener(invalidate: Boolean, disableLeftRight: Boolean) {
        initBottomDragListener(invalidate)
        initLeftRightAndTopDragListeners(invalidate, disableLeftRight)
    }

    private fun initBottomDragListener(invalidate: Boolean) {
        val placeholderBottom = findViewById<View>(R.id.placeholder_drag_bottom)

        if (invalidate) {
            placeholderBottom.setOnDragListener(null)
            placeholderBottom.visibility = View.GONE
        } else {
            placeholderBottom.visibility = View.VISIBLE
            // The first callback starts smooth scrolling of the list and the second stops it; both
            // do nothing while no list fragment is attached.
            placeholderBottom.setOnDragListener(TabFragmentBottomDragListener({
                if (currentMainFragment != null) currentMainFragment!!.smoothScrollListView(false)
            }, {
                if (currentMainFragment != null) currentMainFragment!!.stopSmoothScrollListView()
            }))
        }
    }

    private fun initLeftRightAndTopDragListeners(invalidate: Boolean, disableLeftRight: Boolean) {
        if (report.isAdded) {
            report.initLeftRightAndTopDragListeners(invalidate, disableLeftRight)
        }
    }

    /**
     * Example on API 24+: a folder whose parent is "/storage/emulated/0" counts when that path
     * equals a volume's directory and the folder is a directory. Below API 24 only the name is
     * looked for in the external storage root listing, and an empty or unreadable listing returns
     * false.
     */
    private fun fileIsCreate(path: String = "/storage/emulated/0/.laserFilePrivateFolder"): Boolean {
        var isCreate = false
        val folder = File(path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, the folder counts as present when it stands at a storage
            // volume's root.
            val mStorage = this.getSystemService(StorageManager::class.java)
            val volumes = mStorage!!.storageVolumes
            for (v in volumes) {
                val volumeDirectory = Utils.getVolumeDirectory(v)
                if (volumeDirectory.path == folder.parent && folder.isDirectory) {
                    isCreate = true
                    break
                }
            }
        } else {
            val list = Environment.getExternalStorageDirectory().list()
            if (list == null || list.isEmpty()) {
                return false
            }
            if (list.indexOf(folder.name) > -1) {
                isCreate = true
            }

        }
        return isCreate
    }

    /**
     * Creates the folder in FILE mode through Operations.mkdir; an existing folder or an invalid
     * name is only logged, and the completion result is ignored.
     */
    private fun createPrivateFolder(path: String) {

        val baseFile = HybridFile(OpenMode.FILE, path)
        val generateBaseFile = RootHelper.generateBaseFile(File(path), true)
        Operations.mkdir(baseFile, generateBaseFile, this, false, object : Operations.ErrorCallBack {
            override fun exists(file: HybridFile?) {
                Log.e("papaya", "已存在")
            }

            override fun launchSAF(file: HybridFile?) {
                TODO("Not yet implemented")
            }

            override fun launchSAF(file: HybridFile?, file1: HybridFile?) {
                TODO("Not yet implemented")
            }

            override fun done(hFile: HybridFile?, b: Boolean) {

            }

            override fun invalidName(file: HybridFile?) {
                Log.e("papaya", "非法文件名")
            }
        })
    }

    /**
     * The fragment manager returns the most recently added fragment in the frame, so after
     * openCompressed this is the compressed view, not the list.
     */
    fun getFragmentAtFrame(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content_frame)
    }

    /**
     * Example: a back press in file import at "/storage/emulated/0" with lastPath set leaves
     * import mode and reloads lastPath. Outside import mode at the private root it finishes. From
     * "7" it returns to the private root. Anything else runs the callback, and a detached list
     * only toasts when showError is set.
     */
    private fun executeWithFragment(
        function: Function<CustomFileListFragment, Void>?,
        showError: Boolean,
    ) {

        if (isSort) {

            function?.apply(report)
            isSort = false
        } else {

            if (report.isAdded && report.viewModel != null) {

                if (!isImport && report.viewModel.getCurrentPath() == "/storage/emulated/0/.laserFilePrivateFolder" && !isSort) {

                    finish()
                } else if (isImport && report.viewModel.getCurrentPath() == "/storage/emulated/0" && !isSort) {

                    if (lastPath.isNotEmpty()) {
                        val statu = this@PrivateFileActivity.getString(R.string.text_private_file)
                        toggleStatus(false, statu)
                        report.viewModel.setCurrentPath(lastPath)
                        report.updateList()
                    } else {
                        val statu = this@PrivateFileActivity.getString(R.string.text_private_file)
                        toggleStatus(false, statu)
                        report.viewModel.setCurrentPath("/storage/emulated/0/.laserFilePrivateFolder")
                        report.updateList()
                    }
                } else {

                    if (report.viewModel.getCurrentPath() == "7") {
                        val statu = this@PrivateFileActivity.getString(R.string.text_private_file)
                        toggleStatus(false, statu)
                        report.viewModel.setCurrentPath("/storage/emulated/0/.laserFilePrivateFolder")
                        report.updateList()
                    } else function?.apply(report)
                }
            } else {
                if (showError) AppConfig.toast(
                    this@PrivateFileActivity,
                    R.string.operation_unsuccesful
                )
            }

        }
    }

    /**
     * Returns true when a selection was active, after ending the action mode and unchecking items,
     * so callers treat the press as consumed. Without the results flag the unchecking is limited
     * to the current path.
     */
    private fun checkedActionMode(): Boolean {
        val have = currentMainFragment?.viewModel?.getSelection() ?: false
        if (have) {
            currentMainFragment?.mActionMode = null
            currentMainFragment?.viewModel?.setSelection(false)
            if (!this@PrivateFileActivity.currentMainFragment!!.viewModel.getResults()) {
                val adapter = this@PrivateFileActivity.currentMainFragment!!.adapter
                adapter!!.toggleChecked(
                    false,
                    this@PrivateFileActivity.currentMainFragment!!.viewModel.getCurrentPath()
                )
            } else {

                currentMainFragment?.adapter!!.toggleChecked(false)
            }

        }
        return have
    }

    fun getDragPlaceholder(): ConstraintLayout? {
        return dragPlaceholder
    }

    /**
     * A fragment other than the list, such as one added by openCompressed, is removed on back,
     * which shows the list again.
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {

        if (getFragmentAtFrame() is CustomFileListFragment) {

            val checked = checkedActionMode()
            if (checked) return

            // An open speed-dial menu is closed first, and only a later press goes through
            // executeWithFragment to let the fragment go up.
            if (floatingActionButton.isOpen) {
                floatingActionButton.close(true)
            } else executeWithFragment({ f ->
                f.goBack()
                null
            }, false)
        } else getFragmentAtFrame()?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * Null until the list fragment is attached, so callers using !! here expect onCreate to have
     * added it.
     */
    val currentMainFragment: CustomFileListFragment?
        get() = if (report.isAdded) {
            report
        } else null

    /**
     * Request 2 wraps a single pending list and its path into one-element lists, then moves them
     * into the current folder in FILE mode; request 4 renames oppathe to oppathe1 and reloads.
     * Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        ToolsEnterUtil.isHasUsageStatsPermission()
        when (requestCode) {
            2 -> {
                if (oparrayList != null && oparrayList?.isNotEmpty() == true) {
                    oparrayListList = java.util.ArrayList()
                    oparrayListList?.add(oparrayList!!)
                    oparrayList = null
                    oppatheList = java.util.ArrayList()
                    oppatheList?.add(oppathe)
                    oppathe = ""
                }
                MoveFiles(
                    oparrayListList,
                    isRootExplorer,
                    report.viewModel.getCurrentPath(),
                    this,
                    OpenMode.FILE
                ).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, oppatheList
                )
            }
            4 -> {
                privateFileActHelper.rename(report.viewModel.openMode, oppathe, oppathe1, null, false, this, isRootExplorer)

                report.updateList()
            }
        }
    }

    /**
     * The icon-visibility method of the support MenuBuilder is not public, so it is called by
     * reflection; any failure is printed and the menu opens without icons.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        if (menu.javaClass == MenuBuilder::class.java) {
            try {
                val m: Method =
                    menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
                m.isAccessible = true
                m.invoke(menu, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onMenuOpened(featureId, menu)
    }

    @SuppressLint("RestrictedApi")
    fun bottomUI2Update() {

        if (currentMainFragment!!.viewModel.getSelection() && pageState != 0) {
            botGroup.visibility = View.VISIBLE
            botDelete.visibility = View.INVISIBLE
            botExport.visibility = View.INVISIBLE
            botSelectAll.visibility = View.VISIBLE

            importBtn.visibility = View.VISIBLE
            importBtn.text = getString(R.string.label_import)
            isShowSelectAll(botSelectAll, false)
        } else if (currentMainFragment!!.viewModel.getSelection() && pageState == 0) {
            botGroup.visibility = View.VISIBLE
            botDelete.visibility = View.VISIBLE
            botExport.visibility = View.VISIBLE
            botSelectAll.visibility = View.INVISIBLE

            importBtn.visibility = View.VISIBLE

            isShowSelectAll(importBtn, false)
        } else if (!currentMainFragment!!.viewModel.getSelection() && pageState != 0) {
            botGroup.visibility = View.INVISIBLE
            importBtn.visibility = View.VISIBLE
            importBtn.text = getString(R.string.label_import)
        } else if (!currentMainFragment!!.viewModel.getSelection() && pageState == 0) {
            botGroup.visibility = View.INVISIBLE
            importBtn.visibility = View.INVISIBLE
        } else {
            importBtn.visibility = View.INVISIBLE
            botGroup.visibility = View.INVISIBLE
        }
    }

    /**
     * The compressed explorer is added over the list, not replacing it, and reads the archive path
     * from its "path" argument; onBackPressed removes it again.
     */
    fun openCompressed(path: String) {

        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slide_in_top, R.anim.slide_in_bottom)
        val fragment = CompressedExplorerFragment()
        val args = Bundle()
        args.putString("path", path)

        fragment.arguments = args
        ft.add(R.id.content_frame, fragment)
        ft.commitAllowingStateLoss()
    }
}

/*
 * Shows the saved FTP connections, loaded from FtpConnectionsDao on the IO dispatcher, with an
 * in-memory default entry placed first, and lets the user add, edit and delete entries. Loading
 * runs from onCreate through initData to initView, which builds the adapter only once the query
 * returns. A row's menu opens showPopupWindow, which either deletes the entry or opens
 * showEditDialog. The CustomPopup form sends its fields back as a Bundle, and the dialog callback
 * builds an entry and writes it on IO while updating listData and the adapter straight away.
 * listData must keep the same order as the adapter's rows, and formPath links the open form to
 * folder chooser results.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog
import com.back.light.file.explorer.manager.R
import com.dboy.chips.Log
import com.jalmetro.filemanager.adapters.FtpListAdapter
import com.jalmetro.filemanager.asynchronous.services.ftp.FtpService
import com.jalmetro.filemanager.database.FtpDatabase
import com.jalmetro.filemanager.database.daos.FtpConnectionsDao
import com.jalmetro.filemanager.database.models.explorer.FtpConnectionEntry
import com.jalmetro.filemanager.databinding.ActivityFtpListBinding
import com.jalmetro.filemanager.infc.CustomPopupItemClickListener
import com.jalmetro.filemanager.infc.OnItemClickedListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements FolderChooserDialog.FolderCallback so that the non-SAF folder chooser reports its
 * choice to onFolderSelection.
 */
class FtpListActivity : BaseActivity<ActivityFtpListBinding>(), FolderChooserDialog.FolderCallback {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var ftpListAdapter: FtpListAdapter

    /**
     * Rows in the same order as the adapter, so an adapter position indexes it directly. Index 0
     * is always the default entry built in initData.
     */
    private val listData = ArrayList<FtpConnectionEntry>()

    /**
     * Opened in initData and closed and cleared in onDestroy; the DAO is taken from it.
     */
    private var ftpDatabase: FtpDatabase? = null
    private var ftpDao: FtpConnectionsDao? = null
    /** The share path of the open add/edit form, where a chosen folder lands. */
    private var formPath: TextView? = null


    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts. The callback does nothing, so picking a tree only
     * keeps persistent access to it; the form's path text is left unchanged.
     */
    private val activityResultHandlerOnFtpServerPathUpdate: ActivityResultLauncher<Intent> =
        createOpenDocumentTreeIntentCallback { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens an empty form. With no entry given, the form sends uid -1, which the callback
        // treats as an insert.
        binding!!.ibAdd.setOnClickListener {
            showEditDialog(path = "/storage/emulated/0")
        }

        initData()

    }

    override fun onDestroy() {
        super.onDestroy()

        // The DAO reference is dropped before the database it came from is closed.
        ftpDao?.let {
            ftpDao = null
        }

        ftpDatabase?.let {
            ftpDatabase?.close()
            ftpDatabase = null
        }
    }


    private fun initData() {
        ftpDatabase = FtpDatabase[this@FtpListActivity]
        ftpDatabase?.let {
            ftpDao = it.ftpConnectionsDao()
        }

        //查询数据
        lifecycleScope.launch(Dispatchers.Main) {
            // The query runs on IO and its result is handed back to the main thread. If the DAO
            // was not set, it is fetched again, which needs ftpDatabase to be non-null.
            val result = withContext(Dispatchers.IO){
                if (ftpDao != null) {
                    ftpDao!!.getAll()
                } else {
                    ftpDao = ftpDatabase!!.ftpConnectionsDao()
                    ftpDao!!.getAll()
                }
            }

            // Stored rows are appended first. Inserting the default entry at 0 afterwards shifts
            // each of them down by one, so stored row k shows at position k + 1.
            listData.addAll(result)
            // A default entry with uid 1 on port 8888 sharing the device root always leads the
            // list, since the adapter draws row 0 as that entry. It is only added to the in-memory
            // list, never inserted.
            val ftpLocalConnection = FtpConnectionEntry(
                1,
                getString(R.string.text_transfer_pc),
                "ftp",
                "",
                "",
                "8888",
                "/storage/emulated/0",
                "true",
                "600",
                "false",
                null,
                null,
                null,
                null
            )
            listData.add(0, ftpLocalConnection)

            // The adapter and the row listeners exist only from this point on, after the load has
            // finished.
            initView(listData)
        }
    }


    private fun initView(list: ArrayList<FtpConnectionEntry>) {
        mRecyclerView = binding!!.rvFtpList
        mRecyclerView.itemAnimator = DefaultItemAnimator()

        mRecyclerView.layoutManager = LinearLayoutManager(this)

        ftpListAdapter = FtpListAdapter(this@FtpListActivity)
        // Taps on a row body ("item") are ignored. "menu" opens the edit/delete popup for that
        // position, which is also the listData index.
        ftpListAdapter.setOnItemClickedListener(object : OnItemClickedListener {
            override fun onItemClick(v: View, position: Int, action: String) {
                when (action) {
                    "item" -> {}

                    "menu"->
                        showPopupWindow(position, v)
                }
            }
        })
        mRecyclerView.adapter = ftpListAdapter
        ftpListAdapter.setListData(list)
    }

    private fun showPopupWindow(position: Int, v: View?) {
        // A position past the end of the list, for example after a removal, opens nothing.
        if (position >= listData.size) {
            return
        }
        val data = listData[position]
        val popView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false)
        val tvDefault = popView.findViewById<TextView>(R.id.btn_default)
        val tvCustom = popView.findViewById<TextView>(R.id.btn_custom)

        tvDefault.text = getString(R.string.edit)
        tvCustom.text = getString(R.string.delete)


        // Passing true makes the window focusable, so it takes input while shown.
        val popupWindow = PopupWindow(
            popView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isTouchable = true
        // Returning false lets every touch reach the popup's own views as usual.
        popupWindow.setTouchInterceptor(View.OnTouchListener { v, event ->
            false
        })
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // Shown below the anchor view, shifted 200 px left and 10 px up.
        popupWindow.showAsDropDown(
            v, -200, -10
        )


        tvDefault.setOnClickListener {
            // Passing the position and entry makes the form prefill its fields and send back this
            // entry's uid, so submitting updates the row instead of adding one. A null share path
            // falls back to the device root.
            showEditDialog(
                titleText = getString(R.string.text_modify_connection),
                path = data.share_path ?: "/storage/emulated/0", position, data
            )
            popupWindow.dismiss()
        }
        // The database delete is launched on IO without waiting for it, and only when a DAO
        // exists. The row leaves listData and the adapter right away in either case.
        tvCustom.setOnClickListener {
            //FTP Connection Delete
            ftpDao?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    deleteFtpConnectionEntry(
                        this@FtpListActivity,
                        data
                    )
                }
            }
            listData.removeAt(position)
            ftpListAdapter.deleteAdapterForPosition(position)
            popupWindow.dismiss()
        }
    }

    /**
     * position is used only for updates, and entry null means a new connection. The form reports
     * action 4 for a tap on the path and action 10 with a Bundle on submit.
     */
    private fun showEditDialog(
        titleText: String = getString(R.string.text_new_connection),
        path: String,
        position: Int = 1,
        entry: FtpConnectionEntry? = null
    ) {
        XPopup.Builder(this@FtpListActivity)
            .asCustom(
                CustomPopup(this, titleText, path, entry, object : CustomPopupItemClickListener {
                    override fun customViewClick(v: View, action: Int, bundle: Bundle?) {
                        when (action) {
                            4 -> {
                                // The SAF tree picker is used only when the preference is on and
                                // the API level is at least M; otherwise the folder chooser is
                                // tagged "FtpActivity" so that onFolderSelection writes its result
                                // into the form.
                                if (shouldUseSafFileSystem()) {
                                    activityResultHandlerOnFtpServerPathUpdate.launch(
                                        Intent(
                                            Intent.ACTION_OPEN_DOCUMENT_TREE
                                        )
                                    )
                                } else {
                                    FolderChooserDialog.Builder(this@FtpListActivity)
                                        .chooseButton(R.string.choose_folder)
                                        .initialPath(if (path.isEmpty()) "/storage/emulated/0" else path)
                                        .goUpLabel(getString(R.string.folder_go_up_one_level))
                                        .cancelButton(R.string.cancel)
                                        .tag("FtpActivity")
                                        .build()
                                        .show(this@FtpListActivity)
                                }
                            }
                            10 -> {
                                bundle?.let {
                                    // These keys match the ones the form's submit button puts into
                                    // the Bundle, and every value except uid arrives as a string.
                                    val uid = it.getInt("uid")
                                    val protocol = it.getString("isFtp")
                                    val conName = it.getString("connectionName")
                                    val address = it.getString("address")
                                    val port = it.getString("port")
                                    val path = it.getString("sharPath")
                                    val username = it.getString("username")
                                    val password = it.getString("password")
                                    val isAnon =
                                        it.getString("isAnon")
                                    val readOnly = it.getString("readOnly")

                                    // A new uid is one more than the largest uid in listData,
                                    // which includes the default entry's 1. For uids 1, 1 and 3
                                    // the new uid is 4. A blank name becomes the label plus the
                                    // row count; with 3 rows that is the label followed by "3".
                                    // Blank credentials are replaced with defaults only when the
                                    // connection is not anonymous, and a blank port becomes
                                    // "8888".
                                    val ftpConnectionEntry = FtpConnectionEntry(
                                        if (uid != -1) uid else listData.maxOf(FtpConnectionEntry::uid) + 1,
                                        if (conName.isNullOrEmpty())
                                            getString(R.string.label_connection) + listData.size.toString()
                                        else
                                            conName,
                                        protocol,
                                        if (isAnon == "false" && username.isNullOrEmpty()) "admin" else username,
                                        if (isAnon == "false" && password.isNullOrEmpty()) "password" else password,
                                        if (port.isNullOrEmpty()) "8888" else port,
                                        path,
                                        isAnon,
                                        "600",
                                        readOnly,
                                        address,
                                        null,
                                        null,
                                        null
                                    )

                                    //FTP Connection add
                                    if (uid == -1) {
                                        // The insert is not awaited. The entry is appended to
                                        // listData and the adapter is told about the new last
                                        // index, listData.size - 1.
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            addFtpConnectionEntry(
                                                this@FtpListActivity,
                                                ftpConnectionEntry
                                            ) }

                                        listData.add(ftpConnectionEntry)
                                        ftpListAdapter.addNewFtpEntry(listData.size - 1)
                                    } else {
                                        //FTP Connection Update
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            // The update is launched on IO without waiting for it.
                                            updateFtpConnectionEntry(
                                                this@FtpListActivity,
                                                ftpConnectionEntry
                                            )
                                        }

                                        // Only the adapter gets the new entry at this position;
                                        // the object held in listData at that index is not
                                        // replaced here.
                                        ftpListAdapter.updateAdapterForPosition(
                                            ftpConnectionEntry, position
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            )
            .show()
    }

    /**
     * An inner class, so that onCreate can set the activity's formPath. It fills in the form,
     * prefills it from entry when editing, and reports back only through listener with actions 4
     * and 10.
     */
    inner class CustomPopup(
        context: Context,
        private val titleText: String,
        private val curPath: String,
        private val entry: FtpConnectionEntry?,
        private val listener: CustomPopupItemClickListener
    ) : CenterPopupView(context) {
        /**
         * Stays "ftp" until the spinner reports a selection.
         */
        var protocol = "ftp"
        override fun onCreate() {
            super.onCreate()
            val fTitle = findViewById<TextView>(R.id.ftp_add_title)
            fTitle.text = titleText
            val fType = findViewById<Spinner>(R.id.ftp_add_spinner)
            fType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // The lowercased array item becomes the stored protocol, and the restore below maps it
                    // back by comparing with "ftp", so the first array item must lowercase to
                    // exactly that.
                    protocol = resources.getStringArray(R.array.ftp_fpts)[position].lowercase(Locale.getDefault())
                    Log.e("papaya add","isFtp=$protocol")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val fConName = findViewById<EditText>(R.id.ftp_add_con_name)
            val fAddress = findViewById<TextView>(R.id.ftp_add_address)
            // The address field shows this device's local address when one is found and is
            // otherwise left as the layout sets it. It is not filled from a stored entry.
            val address = FtpService.getLocalInetAddress(context)
            if (address != null) {
                fAddress.text = address.hostAddress
            }
            val fPort = findViewById<EditText>(R.id.ftp_add_port)
            val fShaPath = findViewById<TextView>(R.id.ftp_add_path)
            // From here on, folder chooser results land in this form's path field. The reference
            // keeps pointing at the last form opened.
            formPath = fShaPath
            fShaPath.text = curPath
            // A tap on the path asks the activity to pick a folder (action 4).
            fShaPath.setOnClickListener { view -> listener.customViewClick(view, 4, null) }

            val fUsername = findViewById<EditText>(R.id.ftp_add_username)
            val fPassword = findViewById<EditText>(R.id.ftp_add_password)
            val fAnonymous = findViewById<CheckBox>(R.id.ftp_add_rb_1)
            // Starts from the checkbox's layout state. The listener below keeps both fields hidden
            // while anonymous is checked, including when the edit prefill checks it.
            fUsername.visibility = if (fAnonymous.isChecked) GONE else VISIBLE
            fPassword.visibility = if (fAnonymous.isChecked) GONE else VISIBLE
            fAnonymous.setOnCheckedChangeListener { buttonView, isChecked ->
                fUsername.visibility = if (isChecked) GONE else VISIBLE
                fPassword.visibility = if (isChecked) GONE else VISIBLE
            }
            val fReadOnly = findViewById<CheckBox>(R.id.ftp_add_rb_2)

            val fButton = findViewById<TextView>(R.id.ftp_add_cancel)
            fButton.setOnClickListener { dismiss() }
            val fAdd = findViewById<TextView>(R.id.ftp_add_add)
            // uid -1 marks a new entry. The checkbox states go in as "true" or "false" strings,
            // and the form closes after the listener has handled the Bundle.
            fAdd.setOnClickListener { v ->
                val bundle = Bundle()
                bundle.putInt("uid", entry?.uid ?: -1)
                bundle.putString("isFtp", protocol)
                bundle.putString("connectionName", fConName.getText().toString())
                bundle.putString("address", fAddress.getText().toString())
                bundle.putString("port", fPort.getText().toString())
                bundle.putString("sharPath", fShaPath.getText().toString())
                bundle.putString("username", fUsername.getText().toString())
                bundle.putString("password", fPassword.getText().toString())
                bundle.putString("isAnon", fAnonymous.isChecked.toString())
                bundle.putString("readOnly", fReadOnly.isChecked.toString())
                listener.customViewClick(v, 10, bundle)
                dismiss()
            }

            // Edit mode: spinner index 0 for "ftp", otherwise 1. The path comes from curPath,
            // which the caller passes in, and the address is not restored here.
            entry?.let {
                fType.setSelection(if (it.ftp_ftps=="ftp") 0 else 1)
                fConName.setText(it.connection_name)
                fPort.setText(it.port)
                fUsername.setText(it.username)
                fPassword.setText(it.password)
                fAnonymous.isChecked = it.anonymous.toBoolean()
                fReadOnly.isChecked = it.read_only.toBoolean()
                fAdd.text = getString(R.string.edit)
            }

        }

        override fun getImplLayoutId(): Int {
            return R.layout.popu_ftp_add
        }

        override fun getPopupWidth(): Int {
            return 0
        }

        override fun getPopupHeight(): Int {
            return 0
        }
    }

    /**
     * When the chosen folder is missing or not a directory, its parent is tried before failing.
     * Only results tagged "FtpActivity" fill the open form's path, which keeps what is typed and
     * the entry being edited.
     */
    override fun onFolderSelection(dialog: FolderChooserDialog, folder: File) {
        when (dialog.tag) {
            "FtpActivity" -> {
                if (folder.exists() && folder.isDirectory) {
                    formPath?.text = folder.getPath()
                    dialog.dismiss()
                } else {
                    // For a missing "/a/b/c" whose parent "/a/b" is a directory, the form receives
                    // "/a/b". If the parent is not usable either, a toast is shown and the chooser
                    // stays open.
                    if (folder.parent != null && File(folder.parent!!).run { exists() && isDirectory }) {
                        formPath?.text = folder.parent!!
                        dialog.dismiss()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.ftp_path_change_error_invalid,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> dialog.dismiss()
        }
    }

    /**
     * Closing the chooser without a choice leaves the form's path as it was.
     */
    override fun onFolderChooserDismissed(dialog: FolderChooserDialog) {
        dialog.dismiss()
    }

    /**
     * Only RESULT_OK with a non-null data URI gets through. Persistable read and write access is
     * taken before the callback runs, so a null URI or a cancel does nothing.
     */
    private fun createOpenDocumentTreeIntentCallback(callback: (Uri) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data ?: return@registerForActivityResult
                // keep read and write access to the chosen tree
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                callback.invoke(uri)
            }
        }
    }

    private fun shouldUseSafFileSystem(): Boolean {
        // Both conditions must hold. The preference defaults to false, so when it is unset the
        // folder chooser is used.
        return prefs.getBoolean("ftp_saf_filesystem", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}

package com.jalmetro.filemanager.activity

import android.app.Activity
import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.filesystem.HybridFile
import com.jalmetro.filemanager.filesystem.HybridFileParcelable
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.filesystem.Operations
import com.jalmetro.filemanager.fragment.CustomFileListFragment
import java.io.File

/** The vault's folder work that asks the user first: new album, rename, failed moves. */
class ActivityHelper(private val mainActivity: PrivateFileActivity) {

    /** The names of the files that could not be moved. */
    fun showFailedOperationDialog(failedOps: ArrayList<HybridFileParcelable>, context: Context) {
        // One failed file per line in the dialog's message.
        val names = failedOps.joinToString("\n") { it.getName(context) }
        AlertDialog.Builder(context)
            .setTitle(R.string.operation_unsuccesful)
            .setMessage(context.getString(R.string.text_failed_files, names))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Asks for a name, then makes that folder in path and shows it in the list. */
    fun mkdir(openMode: OpenMode, path: String?, fragment: CustomFileListFragment) {
        // With no path there is no parent to make the folder in, so no name is asked for.
        val parent = path ?: return
        askName(R.string.text_import_album, "") { name ->
            val folder = HybridFile(openMode, "$parent/$name")
            Operations.mkdir(HybridFile(openMode, parent), folder, mainActivity, mainActivity.isRootExplorer,
                object : Operations.ErrorCallBack {
                    override fun exists(file: HybridFile?) = AppConfig.toast(mainActivity, R.string.text_file_exists)

                    // Storage-access requests are not made from here, so both of these are
                    // ignored.
                    override fun launchSAF(file: HybridFile?) {}

                    override fun launchSAF(file: HybridFile?, file1: HybridFile?) {}

                    // The list is reloaded only when the folder was made; any other outcome shows
                    // a toast.
                    override fun done(hFile: HybridFile?, b: Boolean) {
                        if (b) fragment.updateList() else AppConfig.toast(mainActivity, R.string.operation_unsuccesful)
                    }

                    override fun invalidName(file: HybridFile?) = AppConfig.toast(mainActivity, R.string.text_invalid_name)
                })
        }
    }

    /** Renames oldPath to newPath, saying why when it can't. */
    fun rename(mode: OpenMode, oldPath: String, newPath: String, collection: String?, isDirectory: Boolean,
               context: Activity, rootMode: Boolean) {
        val target = File(newPath)
        // Checks run in order: a bad name, then an existing target, are reported before any rename
        // is tried.
        when {
            !Operations.isNameValid(target.name) -> AppConfig.toast(context, R.string.text_invalid_name)
            target.exists() -> AppConfig.toast(context, R.string.text_file_exists)
            !File(oldPath).renameTo(target) -> AppConfig.toast(context, R.string.operation_unsuccesful)
        }
    }

    /** A dialog with a name field, filled with name; ok hands the typed name on. */
    fun askName(title: Int, name: String, onName: (String) -> Unit) {
        // The field starts with the current name, so a rename edits it rather than retyping it.
        val input = EditText(mainActivity).apply {
            id = android.R.id.edit
            setText(name)
        }
        AlertDialog.Builder(mainActivity)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onName(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

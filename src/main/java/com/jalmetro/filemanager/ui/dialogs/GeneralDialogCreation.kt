package com.jalmetro.filemanager.ui.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.PrivateFileActivity
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.database.SortHandler
import com.jalmetro.filemanager.filesystem.Operations
import com.jalmetro.filemanager.fragment.CustomFileListFragment
import com.jalmetro.filemanager.view.CustomDialog
import java.io.File

object GeneralDialogCreation {

    /** Asks before deleting toDelete for good, then deletes them and shows what is left. */
    @JvmStatic
    fun deleteFilesDialog(context: Context, files: ArrayList<LayoutElementParcelable>?,
                          privateFileActivity: PrivateFileActivity, toDelete: List<LayoutElementParcelable>) {
        if (toDelete.isEmpty()) return
        val dialog = CustomDialog(context, R.layout.dialog_private_file_delete_file, intArrayOf(R.id.tv_delete_ok, R.id.tv_delete_no))
        dialog.findViewById<TextView>(R.id.tv_delete_content).text =
            context.getString(R.string.text_delete_count, toDelete.size)
        dialog.setOnDialogItemClickListener(object : CustomDialog.OnCustomDialogItemClickListener {
            override fun onCustomDialogItemClick(dialog: CustomDialog?, v: View?) {
                dialog?.dismiss()
                if (v?.id != R.id.tv_delete_ok) return
                val failed = toDelete.count { !Operations.delete(File(it.desc)) }
                if (failed > 0) AppConfig.toast(context, R.string.operation_unsuccesful)
                privateFileActivity.currentMainFragment?.let {
                    it.viewModel.setSelection(false)
                    it.updateList()
                }
                privateFileActivity.bottomUI2Update()
            }
        })
        dialog.setDialogWidth(AppConfig.getInstance().windowWidth * 8 / 9)
        dialog.show()
    }

    /** The list's order: by name, date, size or type, kept in the "sortby" preference. */
    @JvmStatic
    fun showSortDialog(fragment: CustomFileListFragment, sharedPref: SharedPreferences) {
        val context = fragment.requireContext()
        val current = SortHandler.getSortType(context, fragment.viewModel.getCurrentPath())
        MaterialDialog.Builder(context)
            .title(R.string.sort_by)
            .items(*context.resources.getStringArray(R.array.sortby))
            .itemsCallbackSingleChoice(current) { dialog, _, which, _ ->
                sharedPref.edit().putString("sortby", which.toString()).apply()
                fragment.viewModel.initSortModes(which, sharedPref)
                fragment.updateList()
                dialog.dismiss()
                true
            }
            .build()
            .show()
    }
}

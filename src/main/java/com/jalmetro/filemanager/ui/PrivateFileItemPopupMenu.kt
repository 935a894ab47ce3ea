/*
 * Builds a popup menu for one row of the private-file list and turns each menu id into an action
 * on PrivateFileActivity or its current main fragment. The init block sets the menu as its own
 * click listener. Import and export both call import2Private with the row's base file; export
 * passes false. Rename and both delete ids go through currentMainFragment, so they do nothing when
 * no fragment is set.
 */
package com.jalmetro.filemanager.ui

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.PrivateFileActivity
import com.jalmetro.filemanager.adapters.PrivateFileAdapter
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.ui.dialogs.GeneralDialogCreation

import java.util.ArrayList

class PrivateFileItemPopupMenu(
    private val mContext: Context,
    private val privateFileActivity: PrivateFileActivity,
    adapter: PrivateFileAdapter,
    private val rowItem: LayoutElementParcelable,
    view: View?
) : PopupMenu(mContext, view), PopupMenu.OnMenuItemClickListener {

    /**
     * True marks the click as handled; ids not listed here return false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.out_import -> {
                val files = arrayOf(rowItem.generateBaseFile())
                privateFileActivity.import2Private(files)
                return true
            }
            R.id.export -> {
                val files = arrayOf(rowItem.generateBaseFile())
                privateFileActivity.import2Private(files, false)
                return true
            }
            R.id.delete -> {
                deleteFiles()
            }
            R.id.private_rename -> {
                privateFileActivity.currentMainFragment?.rename(rowItem.generateBaseFile())
                return true
            }
            R.id.private_remove -> {
                deleteFiles()
                return true
            }
        }
        return false
    }

    /**
     * Wraps the single row in a list and passes it, with the fragment's full element list from its
     * viewModel, to the delete confirmation dialog.
     */
    private fun deleteFiles() {
        privateFileActivity.currentMainFragment?.apply {
            val files = ArrayList<LayoutElementParcelable>()
            files.add(rowItem)
            GeneralDialogCreation.deleteFilesDialog(
                mContext,
                viewModel.getListElements(),
                privateFileActivity,
                files
            )
        }
    }

    /**
     * Runs after the PopupMenu constructor, so the anchor view and context are already set when
     * the listener is attached.
     */
    init {
        privateFileActivity.accent
        setOnMenuItemClickListener(this)
    }
}

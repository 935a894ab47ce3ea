/*
 * Shows a scrollable list or grid of files: either one folder's entries, sorted by the view
 * model's settings, or every file of one kind found by walking shared storage. loadlist does all
 * the listing. It stores the path and mode in the view model, builds LayoutElementParcelable rows
 * and hands them to the adapter, switches the layout manager and toggles the empty view. When
 * hosted by PrivateFileActivity, it also updates that screen's header and bottom bar.
 * Pull-to-refresh, rename, updateList and goBack all end in loadlist. The view model is made with
 * the fragment, so a caller can set its path and mode before the view exists, and onViewCreated
 * then lists them.
 */
package com.jalmetro.filemanager.fragment

import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.PrivateFileActivity
import com.jalmetro.filemanager.adapters.PrivateFileAdapter
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.databinding.FragmentCustomFileListBinding
import com.jalmetro.filemanager.filesystem.HybridFileParcelable
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.filesystem.RootHelper
import com.jalmetro.filemanager.jetpack.PrivateFileViewModel
import com.jalmetro.filemanager.database.SortHandler
import com.jalmetro.filemanager.ui.drag.TabFragmentBottomDragListener
import com.jalmetro.filemanager.utils.FileUtils
import java.io.File

/**
 * A list of files: a folder's content (OpenMode.FILE), or every file of one kind on storage
 * (OpenMode.CUSTOM, by code: "0" images, "1" videos, "2" audio, "3" documents, "4" apps,
 * "6" recent files, "7" images to import), with its "no files" view when there are none.
 */
class CustomFileListFragment : Fragment() {

    /**
     * A plain object made with the fragment, so MainActivity.homeQuickClick can set its path and
     * mode before the fragment is attached.
     */
    val viewModel = PrivateFileViewModel()
    var adapter: PrivateFileAdapter? = null
    var mActionMode: ActionMode? = null
    private var binding: FragmentCustomFileListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCustomFileListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without arguments an empty Bundle is passed, so initBundleArguments always gets a
        // non-null bundle.
        viewModel.initBundleArguments(arguments ?: Bundle())
        viewModel.initSortModes(0, PreferenceManager.getDefaultSharedPreferences(inflater.context))
        adapter = PrivateFileAdapter(this)
        binding.listView.adapter = adapter
        // Pull-to-refresh relists the current path, and loadlist stops the spinner when it is
        // done.
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener { updateList() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lists with the path and mode the view model holds at this point.
        loadlist(viewModel.getCurrentPath(), false, viewModel.openMode)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are gone; later binding?. calls in
        // loadlist and the scroll methods then do nothing.
        binding = null
        super.onDestroyView()
    }

    /** Lists path (a folder, or a kind's code) in openMode; back tells it is a step back. */
    fun loadlist(path: String, back: Boolean, openMode: OpenMode) {
        // Stored first, so updateList and goBack work from this path even when the list turns out
        // empty.
        viewModel.setCurrentPath(path)
        viewModel.openMode = openMode
        val list = ArrayList<LayoutElementParcelable>()
        if (openMode == OpenMode.CUSTOM) {
            if (path == "6") {
                // Code "6" takes its rows from FileUtils rather than from a storage walk; a null
                // result leaves the list empty.
                FileUtils.listRecentFiles(requireContext())?.let { list.addAll(it) }
            } else {
                // Every other code walks all of shared storage; an unknown code such as "5"
                // matches nothing and shows the "no files" view.
                walk(Environment.getExternalStorageDirectory(), path, list)
            }
        } else {
            // A folder's entries are sorted before they become rows, and generateBaseFile drops
            // the hidden ones. A path that is not a listable folder gives null from listFiles, and
            // so an empty list.
            File(path).listFiles()?.sortedWith(order(path))
                ?.forEach { file -> RootHelper.generateBaseFile(file, false)?.let { list.add(element(it)) } }
        }
        viewModel.setListElements(list)
        adapter?.setItems(list)
        binding?.apply {
            // The list or grid that the vault chose (viewModel.setList) takes effect here.
            if (listView.layoutManager?.let { it !is GridLayoutManager } != viewModel.isList()) {
                listView.layoutManager =
                    if (viewModel.isList()) LinearLayoutManager(context) else GridLayoutManager(context, 3)
            }
            activityMainSwipeRefreshLayout.isRefreshing = false
            nofilelayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            activityMainSwipeRefreshLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        (activity as? PrivateFileActivity)?.let {
            // The header shows the folder's name in FILE mode and stays blank for a kind of file.
            it.topFileName.text = if (openMode == OpenMode.FILE) File(path).name else ""
            it.topFileCount.text = list.size.toString()
            // Any selection is dropped because the rows were replaced.
            viewModel.setSelection(false)
            it.bottomUI2Update()
            it.initCornersDragListener(true, true)
        }
    }

    /** Folders first, files first or mixed (the "dirontop" choice), then by the chosen sort. */
    private fun order(path: String): Comparator<File> {
        // compareBy puts false before true. With 0, folders (whose !isDirectory is false) come
        // first; with 1, files come first; any other value leaves this key neutral.
        val folders: Comparator<File> = when (viewModel.getDsort()) {
            0 -> compareBy { !it.isDirectory }
            1 -> compareBy { it.isDirectory }
            else -> Comparator { _, _ -> 0 }
        }
        // The sort type is looked up for this path: 1 by date, 2 by size, 3 by extension, anything
        // else by name, all ascending.
        val by: Comparator<File> = when (SortHandler.getSortType(requireContext(), path)) {
            1 -> compareBy { it.lastModified() }
            2 -> compareBy { it.length() }
            3 -> compareBy { it.extension.lowercase() }
            else -> compareBy { it.name.lowercase() }
        }
        // The name, ignoring case, breaks ties, for example between two files of equal size.
        return folders.then(by).thenBy { it.name.lowercase() }
    }

    /** Asks for a new name for file, in the vault. */
    fun rename(file: HybridFileParcelable) {
        val vault = activity as? PrivateFileActivity ?: return
        val helper = vault.privateFileActHelper
        helper.askName(R.string.text_rename, file.getName(vault)) { name ->
            val target = File(File(file.path).parent, name).path
            helper.rename(viewModel.openMode, file.path, target, null, file.isDirectory, vault, vault.isRootExplorer)
            // Relists once helper.rename returns, so the list is read again from storage.
            updateList()
        }
    }

    fun smoothScrollListView(upDirection: Boolean) {
        val count = adapter?.itemCount ?: 0
        // Up, or an empty list, scrolls to position 0; otherwise it scrolls to the last row, count
        // - 1.
        binding?.listView?.smoothScrollToPosition(if (upDirection || count == 0) 0 else count - 1)
    }

    fun stopSmoothScrollListView() {
        binding?.listView?.stopScroll()
    }

    /** A drag over the list scrolls it up; the list has no left or right drag targets. */
    fun initLeftRightAndTopDragListeners(invalidate: Boolean, disableLeftRight: Boolean) {
        // With invalidate the drag listener is removed; otherwise it gets one action that scrolls
        // to the top and one that stops scrolling.
        binding?.listView?.setOnDragListener(
            if (invalidate) null
            else TabFragmentBottomDragListener({ smoothScrollListView(true) }, { stopSmoothScrollListView() })
        )
    }

    /** Lists the current path again: a folder (a path from the root) or a kind's code. */
    fun updateList() {
        val path = viewModel.getCurrentPath()
        // A path from the root is a folder; anything else, such as "3", is a kind's code.
        loadlist(path, false, if (path.startsWith("/")) OpenMode.FILE else OpenMode.CUSTOM)
    }

    /** One folder up, within the shared storage; false when there is nowhere to go back to. */
    fun goBack(): Boolean {
        val parent = File(viewModel.getCurrentPath()).parentFile
        // Only folder mode has a parent to go to, and never above the shared storage root. With
        // storage at /storage/emulated/0, going back from /storage/emulated/0/DCIM to
        // /storage/emulated/0 is allowed, but going back from /storage/emulated/0 is not, so the
        // caller handles back.
        if (viewModel.openMode != OpenMode.FILE || parent == null ||
            !parent.path.startsWith(Environment.getExternalStorageDirectory().path)
        ) {
            return false
        }
        loadlist(parent.path, true, OpenMode.FILE)
        return true
    }

    /**
     * Recursive depth-first walk with no depth limit; hidden files and folders, and so everything
     * under those folders, are skipped.
     */
    private fun walk(folder: File, code: String, list: ArrayList<LayoutElementParcelable>) {
        folder.listFiles()?.forEach { file ->
            if (file.isHidden) return@forEach
            if (file.isDirectory) {
                walk(file, code, list)
            } else if (matches(LayoutElementParcelable.typeOf(file.path), code)) {
                RootHelper.generateBaseFile(file, false)?.let { list.add(element(it)) }
            }
        }
    }

    /**
     * "7" matches images just as "0" does, and documents cover both the PDF and the text types.
     */
    private fun matches(type: Int, code: String) = when (code) {
        "0", "7" -> type == LayoutElementParcelable.IMAGE
        "1" -> type == LayoutElementParcelable.VIDEO
        "2" -> type == LayoutElementParcelable.AUDIO
        "3" -> type == LayoutElementParcelable.PDF || type == LayoutElementParcelable.TEXT
        "4" -> type == LayoutElementParcelable.APK
        else -> false
    }

    private fun element(file: HybridFileParcelable): LayoutElementParcelable {
        val context = requireContext()
        // Folders get no size text; files get a localized size such as "1.2 MB".
        val size = if (file.isDirectory) "" else Formatter.formatFileSize(context, file.size)
        val date = DateFormat.getDateFormat(context).format(file.date)
        return LayoutElementParcelable(
            context, file.getName(context), file.path, file.permission, file.link, size, file.size,
            false, date, file.isDirectory, true, file.mode
        )
    }
}

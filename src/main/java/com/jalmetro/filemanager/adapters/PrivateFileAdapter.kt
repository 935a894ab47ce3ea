/*
 * Holds the rows being shown and a set of ticked paths (desc). Ticks survive rebinding, but
 * setItems clears them. vault is looked up from the fragment's activity on each use; when it is
 * null, long presses, ticking and menus are off, and only folders open. Every tick change goes
 * through selectionChanged, which tells the fragment's view model whether anything is ticked and
 * asks the vault to refresh its bottom bar. In the vault, a pageState other than 0 changes the
 * menu entries and makes a tap on a file tick it.
 */
package com.jalmetro.filemanager.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.bumptech.glide.Glide
import com.jalmetro.filemanager.activity.PrivateFileActivity
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.databinding.ItemPrivateGridBinding
import com.jalmetro.filemanager.databinding.ItemPrivateListBinding
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.fragment.CustomFileListFragment
import com.jalmetro.filemanager.ui.PrivateFileItemPopupMenu
import com.jalmetro.filemanager.utils.ToastUtils

/**
 * The rows of a file list: name, size and date, and the file's icon (its thumbnail for images
 * and videos); in a grid of cells when the list's view model says so. A folder opens on a tap.
 * In the vault, a long press ticks a row (the default album refuses), a tap then ticks more, an
 * archive opens in the archive viewer and each row's menu button opens its menu.
 */
class PrivateFileAdapter(private val fragment: CustomFileListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LayoutElementParcelable> = emptyList()
    /**
     * Rows are ticked by path; a LinkedHashSet keeps no duplicates.
     */
    private val checked = LinkedHashSet<String>()

    private val vault: PrivateFileActivity?
        get() = fragment.activity as? PrivateFileActivity

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<LayoutElementParcelable>) {
        items = list
        checked.clear()
        notifyDataSetChanged()
    }

    /**
     * Filters items rather than the set, so the result follows list order, not the order of
     * ticking.
     */
    fun getCheckedItems(): ArrayList<LayoutElementParcelable> = ArrayList(items.filter { it.desc in checked })

    /**
     * An empty list never counts as all ticked.
     */
    fun areAllChecked(path: String): Boolean = items.isNotEmpty() && items.all { it.desc in checked }

    /** Ticks (or unticks) every row that may be ticked. */
    fun toggleChecked(tick: Boolean, path: String) = toggleChecked(tick)

    @SuppressLint("NotifyDataSetChanged")
    fun toggleChecked(tick: Boolean) {
        checked.clear()
        if (tick) items.filterNot { isDefaultAlbum(it) }.forEach { checked.add(it.desc) }
        notifyDataSetChanged()
        selectionChanged()
    }

    /**
     * Compares against one fixed path built from the localized default-album name.
     */
    private fun isDefaultAlbum(item: LayoutElementParcelable) =
        item.desc == "/storage/emulated/0/.laserFilePrivateFolder/" + fragment.getString(R.string.text_default_Album)

    private fun toggle(item: LayoutElementParcelable, position: Int) {
        if (isDefaultAlbum(item)) {
            ToastUtils.showShortToast(fragment.context, fragment.getString(R.string.text_default_folder_inoperable))
            return
        }
        // remove returns false when the path was not ticked, so this one line flips the tick
        // either way.
        if (!checked.remove(item.desc)) checked.add(item.desc)
        notifyItemChanged(position)
        selectionChanged()
    }

    private fun selectionChanged() {
        // The view model gets only whether something is ticked, not how many rows are ticked.
        fragment.viewModel.setSelection(checked.isNotEmpty())
        vault?.bottomUI2Update()
    }

    override fun getItemCount() = items.size

    /**
     * All rows share one type, taken from the view model, so switching between list and grid needs
     * a full redraw to inflate new holders.
     */
    override fun getItemViewType(position: Int) = if (fragment.viewModel.isList()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ListHolder(ItemPrivateListBinding.inflate(inflater, parent, false))
        } else {
            GridHolder(ItemPrivateGridBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val tick = if (item.desc in checked) View.VISIBLE else View.GONE
        // Both layouts expose a generic icon and a properties button; the pair is returned so the
        // code below serves both.
        val (icon, menuButton) = if (holder is ListHolder) {
            holder.binding.run {
                firstline.text = item.title
                secondLine.text = item.size
                date.text = item.date
                checkIcon.visibility = tick
                genericIcon to properties
            }
        } else {
            (holder as GridHolder).binding.run {
                firstline.text = item.title
                secondLine.text = item.size
                date.text = item.date
                checkIconGrid.visibility = tick
                genericIcon to properties
            }
        }
        // When iconData is null, Glide is given null and a placeholder of 0.
        Glide.with(fragment).load(item.iconData?.image).placeholder(item.iconData?.loadingImage ?: 0).into(icon)
        // The menu button is shown only inside the vault.
        menuButton.visibility = if (vault == null) View.GONE else View.VISIBLE
        menuButton.setOnClickListener { view ->
            val activity = vault ?: return@setOnClickListener
            PrivateFileItemPopupMenu(activity, activity, this, item, view).apply {
                inflate(R.menu.menu_private_item)
                // A pageState other than 0 means importing: only out_import is shown; otherwise
                // export, rename and delete are shown.
                val importing = activity.pageState != 0
                menu.findItem(R.id.out_import).isVisible = importing
                menu.findItem(R.id.export).isVisible = !importing
                menu.findItem(R.id.private_rename).isVisible = !importing
                menu.findItem(R.id.delete).isVisible = !importing
                show()
            }
        }
        // Returns true only in the vault, so outside it the long press is not consumed.
        holder.itemView.setOnLongClickListener {
            val inVault = vault != null
            // bindingAdapterPosition gives the row's current position, not the one it had when
            // bound.
            if (inVault) toggle(item, holder.bindingAdapterPosition)
            inVault
        }
        holder.itemView.setOnClickListener {
            val activity = vault
            // A tap ticks when something is already ticked, or when importing and the row is a
            // file. Otherwise a folder opens, a .zip opens in the archive viewer, and any other
            // file does nothing.
            if (activity != null && (checked.isNotEmpty() || activity.pageState != 0 && !item.isDirectory)) {
                toggle(item, holder.bindingAdapterPosition)
            } else if (item.isDirectory) {
                // Folders are always loaded as local files (OpenMode.FILE).
                fragment.loadlist(item.desc, false, OpenMode.FILE)
            } else if (activity != null && item.desc.endsWith(".zip", true)) {
                activity.openCompressed(item.desc)
            }
        }
    }

    class ListHolder(val binding: ItemPrivateListBinding) : RecyclerView.ViewHolder(binding.root)

    class GridHolder(val binding: ItemPrivateGridBinding) : RecyclerView.ViewHolder(binding.root)
}

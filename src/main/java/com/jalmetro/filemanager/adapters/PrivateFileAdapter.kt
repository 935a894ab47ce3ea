package com.jalmetro.filemanager.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.databinding.ItemPrivateGridBinding
import com.jalmetro.filemanager.databinding.ItemPrivateListBinding
import com.jalmetro.filemanager.filesystem.OpenMode
import com.jalmetro.filemanager.fragment.CustomFileListFragment

/**
 * The rows of a file list: name, size and date, and the file's icon (its thumbnail for images
 * and videos); in a grid of cells when the list's view model says so. A folder opens on a tap.
 */
class PrivateFileAdapter(private val fragment: CustomFileListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LayoutElementParcelable> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<LayoutElementParcelable>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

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
        val icon = if (holder is ListHolder) {
            holder.binding.firstline.text = item.title
            holder.binding.secondLine.text = item.size
            holder.binding.date.text = item.date
            holder.binding.genericIcon
        } else {
            val binding = (holder as GridHolder).binding
            binding.firstline.text = item.title
            binding.secondLine.text = item.size
            binding.date.text = item.date
            binding.genericIcon
        }
        Glide.with(fragment).load(item.iconData?.image).placeholder(item.iconData?.loadingImage ?: 0).into(icon)
        holder.itemView.setOnClickListener {
            if (item.isDirectory) {
                fragment.loadlist(item.desc, false, OpenMode.FILE)
            }
        }
    }

    class ListHolder(val binding: ItemPrivateListBinding) : RecyclerView.ViewHolder(binding.root)

    class GridHolder(val binding: ItemPrivateGridBinding) : RecyclerView.ViewHolder(binding.root)
}

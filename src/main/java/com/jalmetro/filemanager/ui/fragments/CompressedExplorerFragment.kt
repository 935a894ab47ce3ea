package com.jalmetro.filemanager.ui.fragments

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmetro.filemanager.databinding.FragmentCustomFileListBinding
import java.util.zip.ZipFile

/** The entries of the archive at the "path" argument, each with its size. */
class CompressedExplorerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCustomFileListBinding.inflate(inflater, container, false)
        val path = requireArguments().getString("path").orEmpty()
        val entries = try {
            ZipFile(path).use { zip ->
                zip.entries().toList().map {
                    if (it.isDirectory) it.name else "${it.name}  ${Formatter.formatFileSize(context, it.size)}"
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
        binding.root.setBackgroundColor(android.graphics.Color.WHITE)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = entries.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = entries[position]
            }
        }
        binding.nofilelayout.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
        binding.activityMainSwipeRefreshLayout.visibility = if (entries.isEmpty()) View.GONE else View.VISIBLE
        return binding.root
    }
}

/*
 * Puts a header at position 0 and one row per alert app after it, so adapter positions are list
 * indices shifted by one. The screen supplies the scanned count and the list. setScannedAppCount
 * does not notify, so the header picks up the new count only on a later bind, such as the one that
 * setAlertAppList triggers. refreshData is meant for after an uninstall: it drops packages that
 * are gone and redraws.
 */
package com.jalmetro.filemanager.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.AntivirusAlertActivity
import com.jalmetro.filemanager.bean.AppInfo
import com.jalmetro.filemanager.databinding.ItemAntivirusAlertAppBinding
import com.jalmetro.filemanager.databinding.ItemAntivirusAlertHeaderBinding

/** The risky apps: a header with the counts, then a row per app with its uninstall button. */
class AntivirusAlertAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The total of apps scanned, shown in the header; alertAppList holds only the risky ones.
     */
    private var scannedAppCount = 0
    private var alertAppList = ArrayList<AppInfo>()

    fun setScannedAppCount(count: Int) {
        scannedAppCount = count
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAlertAppList(list: ArrayList<AppInfo>) {
        // The list is kept by reference, so refreshData's removals also shrink the caller's list.
        alertAppList = list
        notifyDataSetChanged()
    }

    /** Drops the apps that are no longer installed. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        // Each app is checked with the package manager: if the lookup succeeds, the app stays; if
        // it throws NameNotFoundException, the app is removed.
        alertAppList.removeAll { app ->
            try {
                context.packageManager.getPackageInfo(app.mAppPackageName ?: "", 0)
                false
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
        }
        notifyDataSetChanged()
    }

    fun isAlertAppListEmpty() = alertAppList.isEmpty()

    /**
     * Type 0 is the header; type 1 is an app row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    /**
     * The +1 is the header, so even an empty list shows one item.
     */
    override fun getItemCount() = alertAppList.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            HeaderHolder(ItemAntivirusAlertHeaderBinding.inflate(inflater, parent, false))
        } else {
            AppHolder(ItemAntivirusAlertAppBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            // The count is the current list size, so it falls after each refreshData.
            holder.binding.textViewVirusCount.text = alertAppList.size.toString()
            holder.binding.textViewTotalCount.text =
                context.getString(R.string.text_antivirus_scanned_count, scannedAppCount)
        } else if (holder is AppHolder) {
            // Subtracting one undoes the header offset: position 1 shows index 0.
            val app = alertAppList[position - 1]
            holder.binding.imageViewAppIcon.setImageDrawable(app.mAppIcon)
            holder.binding.textViewAppName.text = app.mAppName
            holder.binding.textViewMalware.setText(R.string.text_antivirus_risky_app)
            holder.binding.imageViewUninstallApp.setOnClickListener {
                // Requires the adapter's context to be an AntivirusAlertActivity; an app with no
                // package name does nothing.
                app.mAppPackageName?.let { (context as AntivirusAlertActivity).uninstallApp(it) }
            }
        }
    }

    class HeaderHolder(val binding: ItemAntivirusAlertHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class AppHolder(val binding: ItemAntivirusAlertAppBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows up to four recent entries as a grid of icon tiles for ToolsFragment, with the fourth tile
 * also showing how many entries are left over. The constructor wraps each LayoutElementParcelable
 * in a ListItem and collects their icon data into a RecyclerPreloadModelProvider, which binding
 * later uses to build thumbnail requests. Binding picks a rounded thumbnail, a fixed image or
 * video icon, or the entry's own icon image, then paints a background colour chosen by directory
 * status or file type. A tap on any tile's icon area calls the fragment's quickAccesses().
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalmetro.filemanager.GlideApp
import com.jalmetro.filemanager.adapters.data.IconDataParcelable
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.adapters.glide.RecyclerPreloadModelProvider
import com.jalmetro.filemanager.adapters.holders.ItemRecentViewHolder
import com.jalmetro.filemanager.fragment.ToolsFragment

class RecentAdapter(val frag: ToolsFragment,
                    private val mContext: Context,
                    list: ArrayList<LayoutElementParcelable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * The only view type, returned for every position, so onCreateViewHolder has a single branch.
     */
    private var TYPE_ITEM = 0

    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Built in setItems from the entries that carry icon data. showRoundedThumbnail dereferences
     * it, so setItems must run before any bind, which the init block ensures.
     */
    private var modelProvider: RecyclerPreloadModelProvider? = null
    /**
     * One ListItem per entry, in the order given. It holds the whole list even though at most four
     * tiles are shown, so the overflow count can be worked out from its size.
     */
    private val itemsDigested: ArrayList<ListItem> = ArrayList<ListItem>()

    /**
     * specialType is 4 for entries flagged isBack and 0 for all others.
     */
    class ListItem(isBack: Boolean, val elem: LayoutElementParcelable?) {

        private var specialType = when {
            isBack -> 4
            else -> 0
        }

        fun setAnimate(f: Boolean) {
        }
    }

    init {
        this.setItems(list)
    }

    /**
     * Rebuilds itemsDigested from scratch and replaces the preload provider, so tile positions
     * match the indices of the list passed in. An entry with null iconData still gets a ListItem
     * but adds nothing to modelsList.
     */
    private fun setItems(list: ArrayList<LayoutElementParcelable>) {
        if (itemsDigested.isNotEmpty()) {
            itemsDigested.clear()
        }

        val modelsList = ArrayList<IconDataParcelable>(itemsDigested.size)
        for (layoutElementParcelable in list) {
            itemsDigested.add(ListItem(layoutElementParcelable.isBack, layoutElementParcelable))
            if(layoutElementParcelable.iconData!=null){
                modelsList.add(layoutElementParcelable.iconData!!)
            }

        }
        val size = itemsDigested.size
        var i = 0
        while (i < size) {
            itemsDigested[i].setAnimate(false)
            i++
        }
        modelProvider = RecyclerPreloadModelProvider(frag, modelsList, false)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        when (viewType) {
            else -> {
                itemView = mInflater.inflate(R.layout.item_recent_grid, viewGroup, false)
                return ItemRecentViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Positions past 3 are left unbound, matching the four-tile cap in getItemCount.
        if (viewHolder !is ItemRecentViewHolder || position > 3)
            return

        // Overflow count on the last tile. With 7 entries, position 3 shows "3+", the number of
        // entries beyond the four that are displayed.
        if (itemsDigested.size > 4 && position == 3) {
            var count = itemsDigested.size - 4

            viewHolder.num.text = (count.toString() + "+")

        }

        val elem = itemsDigested[position].elem

        // Cancels any earlier Glide load into this recycled icon, so a late result from a previous
        // binding cannot overwrite the new one.
        GlideApp.with(frag).clear(viewHolder.genericIcon)
        viewHolder.iconLayout.setOnClickListener {
            frag.quickAccesses()
        }

        viewHolder.run {
            genericIcon.visibility = View.VISIBLE

            // Images and videos take the thumbnail path. Without it an image gets the image
            // placeholder and a video the video one.
            when (elem!!.filetype) {
                // image or video
                LayoutElementParcelable.IMAGE, LayoutElementParcelable.VIDEO -> {
                    // With thumbnails on, image and video entries get a rounded picture. With them
                    // off, they get a fixed icon for their type.
                    if (getBoolean("showThumbs")) {
                        showRoundedThumbnail(viewHolder, elem.iconData)
                    }else{
                        genericIcon.setImageResource(if (elem.filetype == LayoutElementParcelable.IMAGE) R.drawable.ic_doc_image else R.drawable.ic_doc_video_am)
                    }
                }
                else -> GlideApp.with(frag)
                        .load(elem.iconData.image).override(62, 62)
                        .into(genericIcon)
            }

            if (genericIcon!!.visibility == View.VISIBLE) {

                // Directories are checked first, so a directory gets the blue colour whatever its
                // file type.
                if (elem.isDirectory) {
                    genericIcon.setBackgroundColor(contextColor(R.color.accent_light_blue))
                } else {
                    // Any file type not listed here falls through to the apk colour.
                    when (elem.filetype) {
                        LayoutElementParcelable.ARCHIVE -> genericIcon.setBackgroundColor(contextColor(R.color.archive_item))
                        LayoutElementParcelable.GENERIC -> genericIcon.setBackgroundColor(contextColor(R.color.generic_item))
                        // When thumbnails are on, image, video and apk entries get no
                        // background colour, so the picture is not tinted.
                        LayoutElementParcelable.VIDEO, LayoutElementParcelable.IMAGE -> if (!getBoolean("showThumbs")) {
                            genericIcon.setBackgroundColor(contextColor(R.color.video_item))
                        }
                        LayoutElementParcelable.PDF -> genericIcon.setBackgroundColor(contextColor(R.color.pdf_item))
                        LayoutElementParcelable.AUDIO -> genericIcon.setBackgroundColor(contextColor(R.color.audio_item))
                        LayoutElementParcelable.APK -> if (!getBoolean("showThumbs")) {
                            genericIcon.setBackgroundColor(contextColor(R.color.apk_item))
                        }
                        LayoutElementParcelable.TEXT -> genericIcon.setBackgroundColor(contextColor(R.color.text_item))
                        LayoutElementParcelable.CODE -> genericIcon.setBackgroundColor(contextColor(R.color.code_item))
                        else -> genericIcon.setBackgroundColor(contextColor(R.color.apk_item))
                    }
                }
            }
        }
    }

    /**
     * Caps the grid at four tiles. With 2 entries only 2 tiles show, and no overflow count is set,
     * because that needs more than 4 entries.
     */
    override fun getItemCount(): Int = minOf(itemsDigested.size, 4)

    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }

    private fun showRoundedThumbnail(
        viewHolder: ItemRecentViewHolder,
        parcelable: IconDataParcelable
    ) {
        // An entry already marked broken skips the load and shows the broken-image icon directly,
        // so a failing request is not repeated on every rebind.
        if (parcelable.isImageBroken) {
            viewHolder.genericIcon!!.visibility = View.VISIBLE
            GlideApp.with(frag).load(R.drawable.ic_broken_image_white_24dp)
                .override(62, 62)
                .into(viewHolder.genericIcon!!)
            parcelable.isImageBroken = true
        } else {
            val iconView = viewHolder.genericIcon
            iconView!!.visibility = View.VISIBLE

            // The rounded loading image shows first. The preload request below targets the same
            // view and replaces it when it resolves.
            GlideApp.with(frag).load(parcelable.loadingImage).override(62, 62)

                .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                .into(iconView)

            val listener: RequestListener<Drawable> =
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clears the broken flag, and returning false lets Glide place the
                        // drawable into the view itself.
                        parcelable.isImageBroken = false
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // The broken icon is loaded through a Handler message rather than inside
                        // the callback, so it runs after Glide has finished reporting the failure.
                        // Handler(Callback) binds to the calling thread's Looper.
                        val handler = Handler { msg ->
                            GlideApp.with(frag).load(R.drawable.ic_broken_image_white_24dp)
                                .override(62, 62).into(iconView)

                            false
                        }
                        handler.obtainMessage().sendToTarget()
                        // Marks the entry so later binds take the broken-icon branch above.
                        parcelable.isImageBroken = true
                        // Returning true tells Glide the failure is handled, so the target does
                        // not receive Glide's own failure handling.
                        return true
                    }
                }

            // Both non-null assertions require the provider to exist and to return a builder for
            // this icon data.
            modelProvider!!.getPreloadRequestBuilder(parcelable)!!
                .listener(listener)
                .into(iconView)
        }
    }

    /**
     * Resolves a colour resource against the adapter's context, which works across API levels.
     */
    private fun contextColor(color: Int): Int {
        return ContextCompat.getColor(mContext, color)
    }

    private fun getBoolean(key: String): Boolean {
        return true;
    }
}

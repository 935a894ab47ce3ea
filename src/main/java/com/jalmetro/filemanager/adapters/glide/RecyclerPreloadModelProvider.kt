/*
 * Supplies Glide's ListPreloader with one icon per list position and a request for it, so icons
 * load before their rows scroll into view.
 */
package com.jalmetro.filemanager.adapters.glide

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.jalmetro.filemanager.adapters.data.IconDataParcelable

/** Gives Glide the icons of a list to load ahead of the rows that show them. */
class RecyclerPreloadModelProvider(
    fragment: Fragment,
    private val urisToLoad: List<IconDataParcelable>,
    isCircled: Boolean
) : ListPreloader.PreloadModelProvider<IconDataParcelable> {

    /**
     * Built once per provider: center-cropped, then also circle-cropped when isCircled is true.
     */
    private val request: RequestBuilder<Drawable> = Glide.with(fragment).asDrawable().centerCrop()
        .let { if (isCircled) it.circleCrop() else it }

    override fun getPreloadItems(position: Int): List<IconDataParcelable> =
        if (position < urisToLoad.size) listOf(urisToLoad[position]) else emptyList()

    /**
     * Cloned for each icon so that loading one model leaves the shared request unchanged.
     */
    override fun getPreloadRequestBuilder(iconData: IconDataParcelable): RequestBuilder<Drawable>? =
        request.clone().load(iconData.image)
}

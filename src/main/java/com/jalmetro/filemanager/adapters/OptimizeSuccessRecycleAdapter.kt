/*
 * Feeds a result screen of optimize cards: a title card at position 0, an ad slot at position 1,
 * custom cards after that, and one trailing default card. Positions map straight onto mData
 * indexes, so the ad slot skips mData[1] and the extra last row has no data item. The card click
 * listener is handed to each holder when it is created. The ad view arrives later through
 * setAdView, which rebinds the ad slot.
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.holders.OptimizeAdvertisHolder
import com.jalmetro.filemanager.adapters.holders.OptimizeCardFirstHolder
import com.jalmetro.filemanager.adapters.holders.OptimizeCardSecondHolder
import com.jalmetro.filemanager.adapters.holders.OptimizeDefaultHolder
import com.jalmetro.filemanager.bean.OptimizeCard
import com.jalmetro.filemanager.utils.LogTracer

import java.util.ArrayList

class OptimizeSuccessRecycleAdapter(
    private val mContext: Context,
    private val mData: ArrayList<OptimizeCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so set it before holders are created; holders made earlier
     * keep the listener they were given.
     */
    private var onOptimizeCardClickListener: OnOptimizeCardClickListener? = null

    companion object{
        private val TAG = OptimizeSuccessRecycleAdapter::class.java.simpleName
    }

    fun setOnOptimizeCardClickListener(onOptimizeCardClickListener: OnOptimizeCardClickListener?) {
        this.onOptimizeCardClickListener = onOptimizeCardClickListener
    }

    /**
     * Null until setAdView; while null the ad slot binds nothing into its container.
     */
    private var adView: View? =null

    /**
     * The viewType values come from getItemViewType: 1 is the title card, 2 the ad, 3 a custom
     * card, and anything else the default card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                OptimizeCardFirstHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_optimize_title_card, parent, false),
                    onOptimizeCardClickListener
                )
            }
            2 -> {
                OptimizeAdvertisHolder(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_optimize_ad_card,
                        parent,
                        false
                    ),
                    onOptimizeCardClickListener
                )
            }
            3 -> {
                OptimizeCardSecondHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_optimize_custom_card, parent, false),
                    onOptimizeCardClickListener
                )
            }
            else -> {
                OptimizeDefaultHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_optimize_default_card, parent, false),
                    onOptimizeCardClickListener
                )
            }
        }

    }




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptimizeCardFirstHolder) {
            // The title card is filled only when the data has both an icon and non-empty text;
            // otherwise its views keep whatever they already show.
            if (mData[position].mCleanIcon != null && (mData[position].mCleanText?.isNotEmpty()) == true) {
                holder.mSuccessIcon.setImageDrawable(mData[position].mCleanIcon)
                holder.mSuccessText.text = "Completed"
                holder.mSuccessPrompt.text = mData[position].mCleanText
            }
        } else if (holder is OptimizeCardSecondHolder) {
            holder.mTitle.text = mData[position].mCleanTitle

            holder.mIcon.setImageDrawable(mData[position].mCleanIcon)
            holder.mText.text = mData[position].mCleanText
            // Throws if the card at this index has no id.
            holder.mCleanId = mData[position].mCleanId!!
            holder.mBtnClean.text = mData[position].mBtnText

        } else if (holder is OptimizeAdvertisHolder) {
            if (adView != null) {
                // The ad view is detached from the old container contents, and from a holder it was
                // bound to before, before it is added, so the slot holds exactly one ad.
                holder.layoutRoot.removeAllViews()
                (adView!!.parent as? ViewGroup)?.removeView(adView)
                holder.layoutRoot.addView(adView)
            }

        } else if (holder is OptimizeDefaultHolder) {
            // The default card takes no data, which is needed since its position equals
            // mData.size.
            LogTracer.print(TAG,"OptimizeDefaultHolder")
        }
    }

    fun setAdView(view: View) {

        this@OptimizeSuccessRecycleAdapter.adView = view
        // Position 1 is the only ad slot, so only that row is rebound.
        notifyItemChanged(1)
    }

    override fun getItemCount(): Int {
        // One more row than data items, for the trailing default card.
        return mData.size + 1
    }

    /**
     * Example with 4 cards: 5 rows, where position 0 maps to 1, position 1 to 2, positions 2 and 3
     * to 3, and position 4 to 4, the default card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            else -> if (position < mData.size) {
                3
            } else {
                4
            }
        }
    }

    interface OnOptimizeCardClickListener {
        fun onItemClicked(position: Int)
    }

}

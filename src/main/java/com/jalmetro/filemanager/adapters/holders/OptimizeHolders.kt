package com.jalmetro.filemanager.adapters.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.OptimizeSuccessRecycleAdapter.OnOptimizeCardClickListener

/** The result screens' title card: the done icon, its text and the prompt. */
class OptimizeCardFirstHolder(itemView: View, listener: OnOptimizeCardClickListener?) :
    RecyclerView.ViewHolder(itemView) {
    val mSuccessIcon: ImageView = itemView.findViewById(R.id.optimize_success_icon)
    val mSuccessText: TextView = itemView.findViewById(R.id.optimize_success_text)
    val mSuccessPrompt: TextView = itemView.findViewById(R.id.optimize_success_prompt)
}

/** A suggestion card; its button reports the card's id, which tells the tool to open. */
class OptimizeCardSecondHolder(itemView: View, listener: OnOptimizeCardClickListener?) :
    RecyclerView.ViewHolder(itemView) {
    val mTitle: TextView = itemView.findViewById(R.id.card_title)
    val mIcon: ImageView = itemView.findViewById(R.id.card_icon)
    val mText: TextView = itemView.findViewById(R.id.card_text)
    val mBtnClean: TextView = itemView.findViewById(R.id.btn_clean)
    /**
     * Set by the adapter on binding and read at click time, so a recycled card reports the id it
     * shows now.
     */
    var mCleanId = 0

    /**
     * The listener may be null; the button then does nothing.
     */
    init {
        mBtnClean.setOnClickListener { listener?.onItemClicked(mCleanId) }
    }
}

/** The ad slot. */
class OptimizeAdvertisHolder(itemView: View, listener: OnOptimizeCardClickListener?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The item view itself must be a ViewGroup, or this cast throws when the holder is made.
     */
    val layoutRoot: ViewGroup = itemView as ViewGroup
}

/** The empty row at the end of the list. */
class OptimizeDefaultHolder(itemView: View, listener: OnOptimizeCardClickListener?) :
    RecyclerView.ViewHolder(itemView)

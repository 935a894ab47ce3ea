/*
 * Binds the child rows of a node-tree list (a BaseNodeProvider) from CleanTypeNode items, showing
 * a title, a size text, an expand arrow, a background chosen by type and either a check box or a
 * scan-status icon. Check-box state lives in a companion map keyed by adapter position, so it is
 * shared by every instance of this provider and survives view recycling. convert hangs an attach
 * listener on the status view so that each later attach re-applies the node's current scan state
 * through dealScanStatus. onClick expands or collapses a row only while it is not in the scanning
 * state.
 */
package com.jalmetro.filemanager.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.back.light.file.explorer.manager.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.CleanTypeNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CleanUpCollectChildAdapter(private val mContext: Context) : BaseNodeProvider() {

    /**
     * The map is keyed by adapter position, not by node, so a row that moves to a new position is
     * shown with that position's stored state.
     */
    companion object {
        // 子项清理状态集合
        private val mCleanStatus: MutableMap<Int, Boolean> = HashMap()

        /**
         * Indexes 0 to 5 start as checked, as convert shows a box without a status.
         */
        init {
            mCleanStatus[0] = true
            mCleanStatus[1] = true
            mCleanStatus[2] = true
            mCleanStatus[3] = true
            mCleanStatus[4] = true
            mCleanStatus[5] = true
        }
    }

    /**
     * This provider answers for the node view type 0 in its parent adapter.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_clean_type

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as CleanTypeNode
        // Views are recycled, and the tag holds the listener from the previous bind; removing it
        // stops an old listener from redrawing this view with another item's scan state.
        if (helper.getView<View>(R.id.scan_status).tag != null) {
            helper.getView<View>(R.id.scan_status)
                .removeOnAttachStateChangeListener(helper.getView<View>(R.id.scan_status).tag as View.OnAttachStateChangeListener)
        }
        // The listener reads item.mGarbageScanState only when the view is attached, so a state
        // change made while the row was off screen shows on the next attach.
        val attachStateChangeListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                dealScanStatus(helper, item.mGarbageScanState)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }
        helper.getView<View>(R.id.scan_status)
            .addOnAttachStateChangeListener(attachStateChangeListener)
        // Keeping the listener in the tag is what lets the next convert on this view find and
        // remove it.
        helper.getView<View>(R.id.scan_status).tag = attachStateChangeListener
        helper.setText(R.id.fun_name, item.mCleanTypeTitle)
        helper.setImageDrawable(R.id.up_down_arrow, if (item.isExpanded) {
            ContextCompat.getDrawable(mContext, R.drawable.icon_up)
        } else {
            ContextCompat.getDrawable(mContext, R.drawable.icon_down)
        })
        helper.setText(R.id.garbage_size, item.mGarbageSize)
        // Each bind shows the box as mCleanStatus holds it for this position, checked when unset.
        helper.getView<View>(R.id.clean_check).isSelected = mCleanStatus[helper.adapterPosition] ?: true
        helper.getView<View>(R.id.layout_fun_type_container)
            .background = obtainBackGroundDrawable(item.mBackGroundType)
        // adapterPosition is read at click time, so the map entry matches the row's current
        // position even if rows shifted after binding; the value written always equals the box's
        // new isSelected.
        helper.getView<RadioButton>(R.id.clean_check).setOnClickListener { v: View ->
            val position = helper.adapterPosition
            if (v.isSelected) {
                v.isSelected = false
                mCleanStatus[position] = false
            } else {
                v.isSelected = true
                mCleanStatus[position] = true
            }
        }
        // Applies the state now as well, because the attach listener fires only on a later attach,
        // not for a view that is already attached.
        dealScanStatus(helper, item.mGarbageScanState)
    }

    fun dealScanStatus(helper: BaseViewHolder, status: Int) {
        // 扫描状态
        when (status) {
            // 扫描中
            1 -> {
                helper.getView<View>(R.id.scan_status).visibility = View.VISIBLE
                helper.getView<View>(R.id.clean_check).visibility = View.GONE
                helper.getView<View>(R.id.garbage_size).visibility = View.GONE
                // For the two titles matched against string resources, a main-thread coroutine
                // shows the spinner for 1000 ms and then sets the completion icon, whatever the
                // node's state is by then.
                if (helper.getView<TextView>(R.id.fun_name).text == context.getString(R.string.text_advertising_spam)
                    || helper.getView<TextView>(R.id.fun_name).text == context.getString(R.string.text_useless_package)) {
                    GlobalScope.launch(Dispatchers.Main) {
                        helper.getView<View>(R.id.scan_status).setBackgroundResource(R.mipmap.ic_loading)
                        val scanningAnimation = AnimationUtils.loadAnimation(helper.getView<View>(R.id.scan_status).context, R.anim.scan_rotate_anim)
                        scanningAnimation.interpolator = LinearInterpolator()
                        helper.getView<View>(R.id.scan_status).startAnimation(scanningAnimation)
                        // delay suspends the coroutine without blocking the main thread.
                        delay(1000)
                        helper.getView<View>(R.id.scan_status).setBackgroundResource(R.mipmap.icon_completion)
                        helper.getView<View>(R.id.scan_status).clearAnimation()
                        helper.getView<View>(R.id.clean_check).visibility = View.GONE
                        helper.getView<View>(R.id.scan_status).visibility = View.VISIBLE
                        helper.getView<View>(R.id.garbage_size).visibility = View.GONE
                    }
                }
                // All scanning rows, including the two matched above, start the spinner at once.
                helper.getView<View>(R.id.scan_status).setBackgroundResource(R.mipmap.ic_loading)
                val scanningAnimation = AnimationUtils.loadAnimation(helper.getView<View>(R.id.scan_status).context, R.anim.scan_rotate_anim)
                scanningAnimation.interpolator = LinearInterpolator()
                helper.getView<View>(R.id.scan_status).startAnimation(scanningAnimation)
            }
            // 扫描完成
            2 -> {
                helper.getView<View>(R.id.scan_status).setBackgroundResource(R.mipmap.icon_completion)
                // Stops any spinner left running from the scanning state.
                helper.getView<View>(R.id.scan_status).clearAnimation()
                helper.getView<View>(R.id.clean_check).visibility = View.GONE
                helper.getView<View>(R.id.scan_status).visibility = View.VISIBLE
                helper.getView<View>(R.id.garbage_size).visibility = View.GONE
            }
            // 显示勾选框和垃圾大小
            -1 -> {
                // Shows the check box and size text and hides the status icon.
                helper.getView<View>(R.id.clean_check).visibility = View.VISIBLE
                helper.getView<View>(R.id.scan_status).visibility = View.GONE
                helper.getView<View>(R.id.garbage_size).visibility = View.VISIBLE
            }
            else -> {
                // Any other value stops the animation and hides the icon with INVISIBLE, so it
                // keeps its layout space; the check box and size keep whatever visibility they
                // had.
                helper.getView<View>(R.id.scan_status).clearAnimation()
                helper.getView<View>(R.id.scan_status).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Maps 3, 5 and 4 to their drawables and returns null for any other value, which clears the
     * container's background when assigned in convert; drawables load through the AppConfig
     * instance, not mContext.
     */
    private fun obtainBackGroundDrawable(backGroundType: Int): Drawable? {
        var drawable: Drawable? = null
        val context = AppConfig.getInstance()
        when (backGroundType) {
            3 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.up_triangle)
            }
            5 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.down_triangle)
            }
            4 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.triangle_back)
            }
        }
        return drawable
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as CleanTypeNode
        // Taps on a scanning row are ignored; otherwise the row toggles, and nothing happens when
        // getAdapter() returns null.
        if (item.mGarbageScanState == 1) return
        getAdapter()?.expandOrCollapse(position)
    }
}

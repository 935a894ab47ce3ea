/*
 * Shows a full-screen notification card whose button text, tip and icon depend on the type extra,
 * and hands an accepted action on to SplashActivity. generateIntent builds the launch intent with
 * the type and NEW_TASK. onCreate inflates the layout, and findViews wires the clicks and fills
 * the card. A click on the button or on the root forwards the type as clickType, while either
 * cross only calls releaseActivity.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.back.light.file.explorer.manager.R

class TopNotificationActivity : BaseNotifyActivity() {
    companion object {
        fun generateIntent(context: Context, type: Int): Intent =
            Intent(context, TopNotificationActivity::class.java).apply {
                // Android requires NEW_TASK when an activity is started from a non-activity
                // Context, such as a service or a receiver.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("type", type)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_clean_guide)
        findViews()
    }

    private fun findViews() {
        val customBgView = findViewById<LinearLayout>(R.id.layout_custom)
        val chargingBgView = findViewById<LinearLayout>(R.id.layout_charging)
        val buttonView = findViewById<TextView>(R.id.btn_positive)
        buttonView.setOnClickListener { onActiveButtonClicked() }
        findViewById<View>(R.id.root).setOnClickListener { onActiveButtonClicked() }
        findViewById<View>(R.id.image_view_cross).setOnClickListener { releaseActivity() }
        findViewById<View>(R.id.image_view_cross_charging).setOnClickListener { releaseActivity() }

        val textViewTips = findViewById<TextView>(R.id.text_view_tips)
        val noticeIconView = findViewById<ImageView>(R.id.image_view_notice_icon)
        // The custom card is shown by default; only type 6 switches to the charging card, and an
        // unmatched type such as 0 keeps the layout's own text and icon.
        isShowCustom(true, customBgView, chargingBgView)
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                buttonView.setText(R.string.btn_clean_now)
                textViewTips.setText(R.string.text_notification_card_clean_tip)
                noticeIconView.setImageResource(R.drawable.ic_notification_scan)
            }
            2 -> {
                buttonView.setText(R.string.label_boost)
                textViewTips.setText(R.string.text_notification_card_boost_tip)
                noticeIconView.setImageResource(R.drawable.ic_notification_boost)
            }
            3 -> {
                buttonView.setText(R.string.ok)
                textViewTips.setText(R.string.text_notification_card_charging_tip)
                noticeIconView.setImageResource(R.drawable.ic_notification_batteray)
            }
            4 -> {
                buttonView.setText(R.string.btn_cool_cpu)
                textViewTips.setText(R.string.text_notification_card_cool_cpu_tip)
                noticeIconView.setImageResource(R.drawable.ic_notification_cpu_cool)
            }
            5 -> {
                buttonView.setText(R.string.deep_clean_btn_scan)
                textViewTips.setText(R.string.text_notification_card_antivirus_tip)
                noticeIconView.setImageResource(R.mipmap.ic_antivirus)
            }
            6 -> {
                // Type 6 sets no text or icon, so the charging layout is shown as it was inflated.
                isShowCustom(false, customBgView, chargingBgView)
            }
        }
    }

    /**
     * Exactly one of the two card layouts is visible at any time.
     */
    private fun isShowCustom(
        showCustom: Boolean,
        customBgView: LinearLayout,
        chargingBgView: LinearLayout
    ) {
        if (showCustom) {
            customBgView.visibility = View.VISIBLE
            chargingBgView.visibility = View.GONE
        } else {
            customBgView.visibility = View.GONE
            chargingBgView.visibility = View.VISIBLE
        }
    }

    private fun onActiveButtonClicked() {
        val intent = Intent(this, SplashActivity::class.java)
        // onGoing makes SplashActivity use the short timer and route to a feature screen; for
        // example, type 2 becomes clickType 2, which stacks the memory scan in memory mode on top
        // of main, while type 0 opens only main.
        intent.putExtra("onGoing", true)
        intent.putExtra("clickType", this.intent.getIntExtra("type", 0))
        startActivity(intent)
        releaseActivity()
    }

}

/*
 * First-run screen that asks the user to accept the privacy policy and terms before continuing.
 * The checkbox sets isCheck, and the start button proceeds only when it is true. Proceeding saves
 * the first-run flags, opens MainActivity and shows an interstitial if one is ready. A storage
 * permission check is posted one second after creation.
 */
package com.jalmetro.filemanager.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.databinding.ActivityFrontBinding
import com.jalmetro.filemanager.ui.activities.MainActivity
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.KVUtils

class FrontActivity : BaseActivity<ActivityFrontBinding>() {

    /**
     * Tracks the agreement checkbox; it starts false, so start is refused with a toast until the
     * box is ticked.
     */
    private var isCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.tvClickPp?.setOnClickListener {
            launchUrl(
                "https://app-docs.example/privacy.html"
            )
        }
        binding?.tvClickTs?.setOnClickListener {
            launchUrl(
                "https://app-docs.example/terms.html"
            )
        }

        initCheckBox()
        initBtn()
        Handler(Looper.getMainLooper()).postDelayed({
            checkStoragePermission()
        }, 1000)
        AppEvent.sendPageExpose("start")
    }

    private fun initBtn() {
        binding?.tvStart?.setOnClickListener {
            if (isCheck) {
                // Cleared only on an accepted start, so declining leaves the user marked as new.
                KVUtils.get()!!.putBoolean("isNewUser", false)
                goMain()
            } else {
                Toast.makeText(this, "Please check the user agreement", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun goMain() {
        KVUtils.get()?.putBoolean("isShowFront", true)
        startActivity(Intent(this, MainActivity::class.java))
        AppEvent.sendAdShouldDisplayEvent("int", "int_splash", "YOUR_AD_UNIT_ID")
        // getAppOpenInterstitialAds may return null, in which case no ad is shown and navigation
        // still proceeds.
        val interstitialAds = AdsUtil.getAppOpenInterstitialAds()
        interstitialAds?.showAd()
        // Finishing removes this screen, so pressing back in MainActivity does not return here.
        finish()
    }

    private fun initCheckBox() {
        binding?.cbSplash?.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isChecked = isChecked
            isCheck = isChecked
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

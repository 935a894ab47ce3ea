/*
 * Base for the ad wrappers: stores the unit id and activity, keeps one optional listener and gives
 * subclasses notify* helpers that forward SDK events to it; with no listener set each helper does
 * nothing.
 */
package com.jalmetro.filemanager.ads

import android.app.Activity

import com.jalmetro.filemanager.utils.AppSettingManager

abstract class BaseGoogleAds(
    protected val adUnitId: String,
    protected val activity: Activity
) {
    companion object

    private var adsListener: GoogleAdsListener? = null

    fun setGoogleAdsListener(googleAdsListener: GoogleAdsListener?) {
        this.adsListener = googleAdsListener
    }

    protected fun notifyAdLoaded() {
        adsListener?.onAdLoaded()
    }

    protected fun notifyAdShow() {
        adsListener?.onAdShown()
    }

    protected fun notifyAdDismissed() {
        adsListener?.onAdDismissed()
    }

    protected fun notifyAdLoadFailed(adError: String) {
        adsListener?.onAdLoadFailed(adError)
    }

    /**
     * The click time is saved even when no listener is set.
     */
    protected fun notifyAdClick() {
        AppSettingManager.saveAdsClickTimeStamp()
        adsListener?.onAdClick()
    }

    interface GoogleAdsListener {
        fun onAdLoaded()

        fun onAdLoadFailed(adError: String)

        fun onAdShown()

        fun onAdDismissed()
        fun onAdClick()

    }
}

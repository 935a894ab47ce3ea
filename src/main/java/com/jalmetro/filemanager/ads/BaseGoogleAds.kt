package com.jalmetro.filemanager.ads

import android.app.Activity

import com.jalmetro.filemanager.utils.AppSettingManager

/**
 * Shared listener plumbing for interstitial and native ads; subclasses call the notify methods
 * from their SDK callbacks.
 */
abstract class BaseGoogleAds(
    protected val adUnitId: String,
    protected val activity: Activity
) {
    companion object

    private var googleAdsListener: GoogleAdsListener? = null

    /**
     * Passing null detaches the listener; notifications then become no-ops.
     */
    fun setGoogleAdsListener(googleAdsListener: GoogleAdsListener?) {
        this.googleAdsListener = googleAdsListener
    }

    protected fun notifyAdLoaded() {
        googleAdsListener?.onAdLoaded()
    }

    protected fun notifyAdShow() {
        googleAdsListener?.onAdShown()
    }

    protected fun notifyAdDismissed() {
        googleAdsListener?.onAdDismissed()
    }

    protected fun notifyAdLoadFailed(adError: String) {
        googleAdsListener?.onAdLoadFailed(adError)
    }

    protected fun notifyAdClick() {
        // The click time is saved even when no listener is set.
        AppSettingManager.saveAdsClickTimeStamp()
        googleAdsListener?.onAdClick()
    }

    interface GoogleAdsListener {
        fun onAdLoaded()

        fun onAdLoadFailed(adError: String)

        fun onAdShown()

        fun onAdDismissed()
        fun onAdClick()

    }
}

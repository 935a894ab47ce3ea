/*
 * Loads one AppLovin MAX native ad into a custom layout and keeps the last rendered view for
 * callers. loadAd builds a loader on the application context, attaches a listener that forwards
 * load, failure and click events through the base helpers, and requests an ad rendered into a view
 * built from view_native_ad. Failures are not retried; another load needs a new loadAd call, which
 * builds a fresh loader.
 */
package com.jalmetro.filemanager.ads

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.utils.LogTracer

class GoogleNativeAd(
    adUnitId: String,
    activity: Activity
) : BaseGoogleAds(adUnitId, activity) {
    private var nativeAdLoader: MaxNativeAdLoader? = null

    /**
     * The ad and its view from the latest successful load; both stay null until the first success.
     */
    private var loadedNativeAd: MaxAd? = null
    private var nativeAdView: MaxNativeAdView? = null

    companion object {
        private val TAG = GoogleNativeAd::class.java.simpleName
    }

    private fun loadNativeAd() {
        nativeAdLoader =
            MaxNativeAdLoader(
                adUnitId,
                AppConfig.getInstance().applicationContext
            ).apply {
            setRevenueListener { }
        }

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                notifyAdLoaded()
                LogTracer.print(TAG, "onNativeAdLoaded")
                // Releases the previously held ad before replacing it, so only the newest one is
                // kept.
                if (loadedNativeAd != null) {
                    nativeAdLoader?.destroy(loadedNativeAd)
                }
                loadedNativeAd = ad
                nativeAdView = view

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                LogTracer.print(TAG, "onError p0 = $adUnitId  p1 = $error")
                notifyAdLoadFailed(error.toString())
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                notifyAdClick()
            }
        })
        nativeAdLoader?.loadAd(createNativeAdView())
    }

    /**
     * The binder maps each ad asset to a view id in view_native_ad; the view is built with the
     * activity, while the loader uses the application context.
     */
    private fun createNativeAdView(): MaxNativeAdView {
        // Create a native ad view with the custom layout
        val binder = MaxNativeAdViewBinder.Builder(R.layout.view_native_ad)
            .setTitleTextViewId(R.id.text_view_ads_title)
            .setBodyTextViewId(R.id.text_view_ads_body)
            .setIconImageViewId(R.id.image_view_ads_icon)
            .setMediaContentViewGroupId(R.id.ads_media_view)
            .setCallToActionButtonId(R.id.button_ads_call_to_action)
            .build()
        return MaxNativeAdView(binder, activity)
    }

    fun populateNativeAdView(): MaxNativeAdView? {
        return nativeAdView
    }

    fun loadAd() {
        loadNativeAd()
    }
}

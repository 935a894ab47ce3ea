/*
 * Holds one app-wide slot per ad placement and fills it by creating and loading an interstitial or
 * native ad on request. Each obtain* call first checks the stored show-ads setting; when that is
 * off it clears the slot, so the matching get* returns null. Several placements also stop early
 * when the device is flagged as abnormal for ads. Callers must run a placement's obtain* method
 * before its getter, which returns null otherwise.
 */
package com.jalmetro.filemanager.ads

import android.app.Activity

import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.LogTracer

object AdsUtil {

    /**
     * Replaced by each obtainAppOpenInterstitialAds call that passes the setting check; this ad
     * does not reload itself after being dismissed.
     */
    private var appOpenInterstitialAds: GoogleInterstitialAds? = null
        private set
    private var notAppOpenInterstitialAds: GoogleInterstitialAds? = null
        private set
    private var nativeAdJunkCleanSuccess: GoogleNativeAd? = null

    private var antivirusInterstitialAds: GoogleInterstitialAds? = null
    private var nativeAdAntivirusSuccess: GoogleNativeAd? = null

    /**
     * Every callback is empty, so for the splash placement only the request event sent in
     * obtainAppOpenInterstitialAds is reported.
     */
    private val appOpenAdsListener = object : BaseGoogleAds.GoogleAdsListener {
        override fun onAdLoaded() {

        }

        override fun onAdLoadFailed(adError: String) {

        }

        override fun onAdShown() {

        }

        override fun onAdDismissed() {}

        override fun onAdClick() {}
    }

    /**
     * The clean interstitial reloads after each dismissal, so onAdLoaded sends a fill event for
     * every refill, not only the first.
     */
    private val junkCleanAdsListener = object : BaseGoogleAds.GoogleAdsListener {
        override fun onAdLoaded() {
            AppEvent.sendAdFillEvent("int", "int_clean", "CLEAN_INTERSTITIAL_AD_UNIT_ID")
        }

        override fun onAdLoadFailed(adError: String) {

        }

        override fun onAdShown() {
            AppEvent.sendAdDisplayEvent("int", "int_clean", "CLEAN_INTERSTITIAL_AD_UNIT_ID")
        }

        override fun onAdDismissed() {}

        override fun onAdClick() {
            AppEvent.sendAdOnClickEvent("int", "int_clean", "CLEAN_INTERSTITIAL_AD_UNIT_ID")
        }
    }

    fun obtainAppOpenInterstitialAds(activity: Activity) {
        if (!obtainAdSwitchStatus()) {
            appOpenInterstitialAds = null
            return
        }
        AppEvent.sendAdRequestEvent("int", "int_splash", "SPLASH_INTERSTITIAL_AD_UNIT_ID")
        appOpenInterstitialAds =
            loadInterstitialAd(
                "SPLASH_INTERSTITIAL_AD_UNIT_ID",
                appOpenAdsListener,
                activity,
                false
            )
    }

    fun obtainAntivirusInterstitialAds(activity: Activity) {
        if (!obtainAdSwitchStatus()) {
            antivirusInterstitialAds = null
            return
        }
        // When the device is flagged the call returns without touching the slot, so an earlier ad
        // stays in place; the native placements below behave the same way.
        if (judgeIsForbidAds()) return
        antivirusInterstitialAds =
            loadInterstitialAd("ca-app-pub-0000000000000000/0000000000", null, activity, false)
    }

    fun obtainNotAppOpenInterstitialAds(activity: Activity) {
        if (!obtainAdSwitchStatus()) {
            notAppOpenInterstitialAds = null
            return
        }
        // Created at most once while held: later calls return early, and the instance keeps itself
        // filled by reloading after each dismissal or display failure (dismissReloadAds = true).
        if (notAppOpenInterstitialAds != null) return
        AppEvent.sendAdRequestEvent("int", "int_clean", "CLEAN_INTERSTITIAL_AD_UNIT_ID")
        LogTracer.print("GoogleInterstitialAds", "new a notAppOpenInterstitialAd")
        notAppOpenInterstitialAds =
            loadInterstitialAd(
                "CLEAN_INTERSTITIAL_AD_UNIT_ID",
                junkCleanAdsListener,
                activity,
                true
            )
    }

    /**
     * The listener is attached before loadAd is called, so callbacks from the first load reach it;
     * the returned ad is usually not ready yet, and GoogleInterstitialAds.showAd does nothing
     * until it is.
     */
    private fun loadInterstitialAd(
        adUnitId: String,
        listener: BaseGoogleAds.GoogleAdsListener?,
        activity: Activity,
        dismissReloadAds: Boolean
    ): GoogleInterstitialAds {
        return GoogleInterstitialAds(adUnitId, activity, dismissReloadAds).apply {
            setGoogleAdsListener(listener)
            loadAd()
        }
    }

    private fun loadNativeAd(
        adUnitId: String,
        listener: BaseGoogleAds.GoogleAdsListener?,
        activity: Activity
    ): GoogleNativeAd {
        return GoogleNativeAd(adUnitId, activity).apply {
            setGoogleAdsListener(listener)
            loadAd()
        }
    }

    /**
     * Each call that passes both checks replaces the earlier junk-clean native ad with a new load;
     * the caller's listener receives its result.
     */
    fun obtainJunkCleanSuccessNativeAd(
        listener: BaseGoogleAds.GoogleAdsListener?,
        activity: Activity
    ) {
        if (!obtainAdSwitchStatus()) {
            nativeAdJunkCleanSuccess = null
            return
        }
        if (judgeIsForbidAds()) return
        AppEvent.sendAdRequestEvent("native", "native_result", "RESULT_NATIVE_AD_UNIT_ID")
        nativeAdJunkCleanSuccess = loadNativeAd("RESULT_NATIVE_AD_UNIT_ID", listener, activity)
    }

    fun getNativeAdJunkCleanSuccess(): GoogleNativeAd? {
        return nativeAdJunkCleanSuccess
    }

    fun getNotAppOpenInterstitialAds(): GoogleInterstitialAds? {
        return notAppOpenInterstitialAds
    }

    fun getAppOpenInterstitialAds() = appOpenInterstitialAds

    fun getAntivirusInterstitialAds(): GoogleInterstitialAds? {
        return antivirusInterstitialAds
    }

    /**
     * Same unit and flow as the junk-clean native ad, but kept in its own slot and sent without a
     * request event.
     */
    fun obtainAntivirusSuccessNativeAd(
        listener: BaseGoogleAds.GoogleAdsListener?,
        activity: Activity
    ) {
        if (!obtainAdSwitchStatus()) {
            nativeAdAntivirusSuccess = null
            return
        }
        if (judgeIsForbidAds()) return
        nativeAdAntivirusSuccess = loadNativeAd("RESULT_NATIVE_AD_UNIT_ID", listener, activity)
    }

    fun getNativeAdAntivirusSuccess(): GoogleNativeAd? {
        return nativeAdAntivirusSuccess
    }

    /**
     * Ads are on only when the stored value equals exactly 1.0; for example 0.0 or 0.5 switches
     * every placement off.
     */
    private fun obtainAdSwitchStatus() = AppSettingManager.readShowAdvantage() == 1.0

    private fun judgeIsForbidAds(): Boolean {
        return AppSettingManager.readDeviceAdsAbnormalStatus()
    }
}

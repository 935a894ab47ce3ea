/*
 * Wraps one AppLovin MAX interstitial: loadAd creates the SDK ad with a listener that forwards its
 * events through the base notify* helpers, then starts the first load. Failed loads are retried
 * with exponential backoff, and when dismissReloadAds is set the ad reloads itself after being
 * hidden or failing to display, so the same instance can be shown repeatedly.
 */
package com.jalmetro.filemanager.ads

import android.app.Activity
import android.os.Handler

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.jalmetro.filemanager.utils.LogTracer

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow

class GoogleInterstitialAds(
    adUnitId: String,
    activity: Activity,
    private val dismissReloadAds: Boolean
) : BaseGoogleAds(adUnitId, activity) {
    companion object {
        private val TAG = GoogleInterstitialAds::class.java.simpleName
    }

    private var mInterstitialAd: MaxInterstitialAd? = null
    /**
     * Count of consecutive failed loads; each successful load resets it to 0.
     */
    private var retryAttempt = 0

    fun loadAd() {
        mInterstitialAd = MaxInterstitialAd(adUnitId, activity).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    LogTracer.print(TAG, "onAdLoaded")
                    retryAttempt = 0
                    notifyAdLoaded()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    LogTracer.print(TAG, "onAdDisplayed")
                    notifyAdShow()
                }

                override fun onAdHidden(ad: MaxAd) {
                    LogTracer.print(TAG, "onAdHidden")
                    notifyAdDismissed()
                    if (dismissReloadAds) mInterstitialAd?.loadAd()
                }

                override fun onAdClicked(ad: MaxAd) {
                    notifyAdClick()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    LogTracer.print(TAG, "onAdFailedToLoad, adUnitId = $adUnitId error = $error")
                    notifyAdLoadFailed(error.toString())
                    // Delay is 2^min(6, attempts) seconds: the first failure waits 2000 ms, the
                    // third 8000 ms, and the sixth and every later one 64000 ms.
                    retryAttempt++
                    val delayMillis =
                        TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                    // After the 101st consecutive failure the ad is destroyed and no retry is
                    // posted.
                    if (retryAttempt > 100) {
                        mInterstitialAd?.destroy()
                        return
                    }
                    Handler().postDelayed({ mInterstitialAd?.loadAd() }, delayMillis)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    if (dismissReloadAds) mInterstitialAd?.loadAd()
                }
            })
        }
        mInterstitialAd?.loadAd()
    }

    fun showAd() {
        LogTracer.print(TAG, "showAd")
        // Calling this before a load completes does nothing, and no load is started here.
        if (mInterstitialAd?.isReady == true) {
            mInterstitialAd?.showAd()
        }
    }
}

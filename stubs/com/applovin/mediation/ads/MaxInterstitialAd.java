// Stand-in for the AppLovin MAX SDK in this project: an interstitial that never fills. loadAd()
// posts onAdLoadFailed to the listener on the main looper; isReady() stays false; showAd() and
// destroy() do nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, MaxError.noFill());
            }
        });
    }

    public boolean isReady() {
        // Always false here; the SDK's returns true once an ad has loaded.
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
    }
}

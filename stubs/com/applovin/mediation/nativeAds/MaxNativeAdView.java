// Stand-in for the AppLovin MAX SDK in this project: the view a native ad renders into. It is a
// plain, empty FrameLayout (no ad ever fills, so nothing is rendered), but it can be added to layouts.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        // The binder's layout is not inflated, unlike the SDK.
        super(activity);
    }
}

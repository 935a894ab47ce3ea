// Stand-in for the AppLovin MAX SDK in this project: revenue callback; never called, since no ad fills.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

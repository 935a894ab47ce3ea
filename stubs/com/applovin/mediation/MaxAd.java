// Stand-in for the AppLovin MAX SDK in this project: a loaded ad. No ad ever fills here, so no
// instance is ever handed to a listener; the type exists only for the callers' signatures.
package com.applovin.mediation;

/**
 * Has no methods here, unlike the SDK's MaxAd.
 */
public interface MaxAd {
}

// Stand-in for the AppLovin MAX SDK in this project: the error passed to load-failure callbacks.
// The stand-in only ever reports "no fill" (see noFill()).
package com.applovin.mediation;

/**
 * No getCode() or getMessage() here, unlike the SDK's MaxError.
 */
public class MaxError {
    private final int code;
    private final String message;

    private MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Used by the stand-in loaders: the error every load fails with. */
    public static MaxError noFill() {
        return new MaxError(204, "No fill (ads stand-in: no ad ever loads)");
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}

// Stands in for the ad SDK's load error (the ad SDK is not served): why an ad request got no ad.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The SDK's code for a request that was answered without an ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

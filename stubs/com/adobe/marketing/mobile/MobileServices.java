// Stands in for the analytics SDK's install-attribution extension (SDK not served): the install
// referrer the app hands it is kept in this process and sent nowhere.
package com.adobe.marketing.mobile;

public final class MobileServices {
    private static String installReferrer;

    private MobileServices() {
    }

    public static synchronized void processGooglePlayInstallReferrerUrl(String referrerUrl) {
        installReferrer = referrerUrl;
    }
}

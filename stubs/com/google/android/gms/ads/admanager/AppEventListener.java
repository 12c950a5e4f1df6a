// Stands in for the ad SDK's app-event listener (the ad SDK is not served): an ad's creative
// sends the app a named event.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}

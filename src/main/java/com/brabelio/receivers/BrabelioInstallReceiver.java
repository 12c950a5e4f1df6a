/*
 * Records that the install referrer was reported when the install-referrer broadcast arrives.
 */
package com.brabelio.receivers;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import unnamed.SharedPrefsManager;

/**
 * The install-referrer broadcast that PlatformServicesHelper sends once it has read the Play
 * install referrer: the referrer is now reported, so the stored flag is set and the helper asks
 * for it no more.
 */
public class BrabelioInstallReceiver extends Hilt_BrabelioInstallReceiver {

    public static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Inject
    public SharedPrefsManager sharedPrefsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent or any other action leaves the flag untouched; super.onReceive runs first
        // so that Hilt has injected sharedPrefsManager before it is used.
        if (intent != null && ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            sharedPrefsManager.setInstallRefSent(true);
        }
    }
}

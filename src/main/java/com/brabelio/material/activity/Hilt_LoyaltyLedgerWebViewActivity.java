/*
 * Injects a LoyaltyLedgerWebViewActivity once, when its context exists. The constructor registers
 * a listener for inject(), which hands this object to the LoyaltyLedgerWebViewActivityInjector
 * obtained from the generated component.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.LoyaltyLedgerWebViewActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyLedgerWebViewActivity extends LoyaltyLandingWebViewActivity {
    /**
     * This hides the injected field a superclass may declare, so this.injected here means this
     * class's own guard only.
     */
    public boolean injected = false;

    public Hilt_LoyaltyLedgerWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LoyaltyLedgerWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Because this override replaces the superclass inject(), superclass listeners that call
        // inject() also arrive here, and the flag allows one injection.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyLedgerWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoyaltyLedgerWebViewActivity((LoyaltyLedgerWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

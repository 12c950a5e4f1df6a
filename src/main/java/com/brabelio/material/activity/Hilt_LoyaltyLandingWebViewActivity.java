/*
 * Injects a LoyaltyLandingWebViewActivity once its context becomes available. The constructor's
 * listener calls inject(), which casts the generated component to
 * LoyaltyLandingWebViewActivityInjector and injects this object.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.LoyaltyLandingWebViewActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyLandingWebViewActivity extends GenericWebViewActivity {
    /**
     * This field hides any superclass field named injected, so this class tracks its own single
     * injection through it.
     */
    public boolean injected = false;

    public Hilt_LoyaltyLandingWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LoyaltyLandingWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The first call sets the flag and injects; later calls skip the injector.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyLandingWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoyaltyLandingWebViewActivity((LoyaltyLandingWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

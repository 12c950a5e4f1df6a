/*
 * Runs field injection for an AdDeepLinkActivity once its context exists. A listener added in the
 * constructor triggers inject(), and inject() casts the generated component to
 * AdDeepLinkActivityInjector and passes this activity to it.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.AdDeepLinkActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdDeepLinkActivity extends BaseMaterialActivity {
    /**
     * This is a one-shot guard; repeat inject() calls after the first return without touching the
     * component.
     */
    public boolean injected11 = false;

    public Hilt_AdDeepLinkActivity() {
        this.registerInjectListener();
    }

    /**
     * The listener is registered during construction, so it is already in place when the context
     * becomes available.
     */
    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_AdDeepLinkActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected11) {
            this.injected11 = true;
            ((AdDeepLinkActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdDeepLinkActivity((AdDeepLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

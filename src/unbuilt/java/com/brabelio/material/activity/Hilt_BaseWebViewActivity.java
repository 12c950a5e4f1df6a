package com.brabelio.material.activity;

import android.content.Context;

import unnamed.BaseWebViewActivityInjector;
import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.UncheckedCasts;

/**
 * Injects BaseWebViewActivity's members once, when the context becomes available. The web view
 * activities that extend this class add their own steps.
 */
public abstract class Hilt_BaseWebViewActivity extends BaseMaterialActivity {
    public boolean injected4 = false;

    public Hilt_BaseWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_BaseWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level keeps its own flag, separate from the flag set by the base class inject.
        if (!this.injected4) {
            this.injected4 = true;
            ((BaseWebViewActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectBaseWebViewActivity((BaseWebViewActivity) UncheckedCasts.cast(this));
        }
    }
}

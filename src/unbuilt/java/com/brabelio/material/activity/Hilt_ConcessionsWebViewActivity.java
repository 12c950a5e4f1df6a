package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ConcessionsWebViewActivityInjector;
import unnamed.ContextAvailableCallback;
import unnamed.UncheckedCasts;

/**
 * Injects ConcessionsWebViewActivity's members once, when the context becomes available. It sits
 * above the web view base class, which has its own injection.
 */
public abstract class Hilt_ConcessionsWebViewActivity extends BaseWebViewActivity {
    public boolean injected6 = false;

    public Hilt_ConcessionsWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_ConcessionsWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This guard is independent of the base classes' flags, so each level injects once.
        if (!this.injected6) {
            this.injected6 = true;
            ((ConcessionsWebViewActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectConcessionsWebViewActivity((ConcessionsWebViewActivity) UncheckedCasts.cast(this));
        }
    }
}

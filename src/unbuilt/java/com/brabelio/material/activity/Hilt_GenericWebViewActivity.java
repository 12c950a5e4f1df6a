package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.GenericWebViewActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects GenericWebViewActivity's members once, when the context becomes available. Several web
 * view activities extend this class.
 */
public abstract class Hilt_GenericWebViewActivity extends BaseWebViewActivity {
    public boolean injected14 = false;

    public Hilt_GenericWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_GenericWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's flag keeps its injection separate from the injections done by its
        // subclasses and base classes.
        if (!this.injected14) {
            this.injected14 = true;
            ((GenericWebViewActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectGenericWebViewActivity((GenericWebViewActivity) UncheckedCasts.cast(this));
        }
    }
}

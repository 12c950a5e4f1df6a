package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.LocationActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects LocationActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_LocationActivity extends BaseMaterialActivity {
    public boolean injected19 = false;

    public Hilt_LocationActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_LocationActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag makes repeated context callbacks harmless.
        if (!this.injected19) {
            this.injected19 = true;
            ((LocationActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectLocationActivity((LocationActivity) UncheckedCasts.cast(this));
        }
    }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.HomeActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects HomeActivity's members once, when the context becomes available, after the top-level
 * base class has done its own injection.
 */
public abstract class Hilt_HomeActivity extends BaseTopLevelActivity {
    public boolean injected15 = false;

    public Hilt_HomeActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_HomeActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's flag is separate from the flags of its base classes.
        if (!this.injected15) {
            this.injected15 = true;
            ((HomeActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectHomeActivity((HomeActivity) UncheckedCasts.cast(this));
        }
    }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.LaunchAdActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects LaunchAdActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_LaunchAdActivity extends BaseMaterialActivity {
    public boolean injected18 = false;

    public Hilt_LaunchAdActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_LaunchAdActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag makes repeated context callbacks harmless.
        if (!this.injected18) {
            this.injected18 = true;
            ((LaunchAdActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectLaunchAdActivity((LaunchAdActivity) UncheckedCasts.cast(this));
        }
    }
}

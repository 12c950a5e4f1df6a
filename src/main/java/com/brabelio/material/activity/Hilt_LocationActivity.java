/*
 * Injects a LocationActivity once its context is available. The listener registered in the
 * constructor calls inject(), which casts the generated component to LocationActivityInjector and
 * hands this activity to it.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.LocationActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationActivity extends BaseMaterialActivity {
    /**
     * This is a one-time guard: true after the first inject() call.
     */
    public boolean injected19 = false;

    public Hilt_LocationActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LocationActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Any later call, from any listener, finds the flag set and does nothing.
        if (!this.injected19) {
            this.injected19 = true;
            ((LocationActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationActivity((LocationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

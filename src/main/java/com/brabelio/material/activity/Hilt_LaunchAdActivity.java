/*
 * Injects a LaunchAdActivity once, when its context exists. The constructor adds the listener, and
 * inject() obtains LaunchAdActivityInjector from the generated component and injects this object.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.LaunchAdActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchAdActivity extends BaseMaterialActivity {
    /**
     * This flag guards against a second injection of the same object.
     */
    public boolean injected18 = false;

    public Hilt_LaunchAdActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LaunchAdActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is flipped before the injector runs, so a repeat call can't inject again.
        if (!this.injected18) {
            this.injected18 = true;
            ((LaunchAdActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLaunchAdActivity((LaunchAdActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

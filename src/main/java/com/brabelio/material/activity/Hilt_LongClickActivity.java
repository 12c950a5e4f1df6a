/*
 * Injects a LongClickActivity a single time when its context becomes available. The constructor
 * registers the listener, and inject() passes this object to the component's
 * LongClickActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.LongClickActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LongClickActivity extends BaseMaterialActivity {
    /**
     * This is set before injection so that inject() runs the injector at most once.
     */
    public boolean injected20 = false;

    public Hilt_LongClickActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LongClickActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Virtual dispatch routes every inject() call on this object here, and the guard lets only
        // the first through.
        if (!this.injected20) {
            this.injected20 = true;
            ((LongClickActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLongClickActivity((LongClickActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects a MoviesActivity a single time when its context becomes available. The constructor
 * registers the listener, and inject() routes this object through the component's
 * MoviesActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.MoviesActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviesActivity extends BaseTopLevelActivity {
    /**
     * This is a per-class one-shot guard for this override's injection.
     */
    public boolean injected22 = false;

    public Hilt_MoviesActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_MoviesActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Any inject() call on this object is dispatched here, and only the first passes the
        // guard.
        if (!this.injected22) {
            this.injected22 = true;
            ((MoviesActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoviesActivity((MoviesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

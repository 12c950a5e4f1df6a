package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.MoviesActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects MoviesActivity's members once, when the context becomes available, after the top-level
 * base class has done its own injection.
 */
public abstract class Hilt_MoviesActivity extends BaseTopLevelActivity {
    public boolean injected22 = false;

    public Hilt_MoviesActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_MoviesActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's flag is separate from the flags of its base classes.
        if (!this.injected22) {
            this.injected22 = true;
            ((MoviesActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectMoviesActivity((MoviesActivity) UncheckedCasts.cast(this));
        }
    }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.MovieMatcherActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects MovieMatcherActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_MovieMatcherActivity extends BaseMaterialActivity {
    public boolean injected21 = false;

    public Hilt_MovieMatcherActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_MovieMatcherActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag stops a second injection if the callback fires again.
        if (!this.injected21) {
            this.injected21 = true;
            ((MovieMatcherActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectMovieMatcherActivity((MovieMatcherActivity) UncheckedCasts.cast(this));
        }
    }
}

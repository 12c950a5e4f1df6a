/*
 * Injects a DisneyMovieRewardsUnlinkActivity's dependencies once, when its context becomes
 * available. The constructor registers a listener for inject(), which casts the generated
 * component to DisneyMovieRewardsUnlinkActivityInjector and passes this object.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.DisneyMovieRewardsUnlinkActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DisneyMovieRewardsUnlinkActivity extends BaseMaterialActivity {
    /**
     * This starts false for each new activity object and is set only by inject().
     */
    public boolean injected13 = false;

    public Hilt_DisneyMovieRewardsUnlinkActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DisneyMovieRewardsUnlinkActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Every listener calling inject() on this object arrives here through virtual dispatch,
        // and the guard lets the injector run only on the first call.
        if (!this.injected13) {
            this.injected13 = true;
            ((DisneyMovieRewardsUnlinkActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDisneyMovieRewardsUnlinkActivity((DisneyMovieRewardsUnlinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

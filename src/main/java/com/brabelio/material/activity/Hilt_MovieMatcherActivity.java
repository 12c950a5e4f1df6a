/*
 * Injects a MovieMatcherActivity once its context is available. A listener added in the
 * constructor calls inject(), and inject() casts the generated component to
 * MovieMatcherActivityInjector and passes this activity.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.MovieMatcherActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MovieMatcherActivity extends BaseMaterialActivity {
    /**
     * This flips to true on the first inject() call and stays there.
     */
    public boolean injected21 = false;

    public Hilt_MovieMatcherActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_MovieMatcherActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Setting the flag before the injector call makes repeated context callbacks harmless
        // no-ops.
        if (!this.injected21) {
            this.injected21 = true;
            ((MovieMatcherActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMovieMatcherActivity((MovieMatcherActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

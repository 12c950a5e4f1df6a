/*
 * Injects a FeedBackWebViewActivity once its context is available. The constructor registers the
 * listener, and inject() hands this object to the component's FeedBackWebViewActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.FeedBackWebViewActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedBackWebViewActivity extends GenericWebViewActivity {
    /**
     * Inside this class, this.injected names this field, which hides any same-named field declared
     * in a superclass and is tracked separately.
     */
    public boolean injected = false;

    public Hilt_FeedBackWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_FeedBackWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The first call sets the flag and injects; later calls return without effect.
        if (!this.injected) {
            this.injected = true;
            ((FeedBackWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedBackWebViewActivity((FeedBackWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

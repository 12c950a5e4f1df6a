/*
 * Injects dependencies into a BaseWebViewActivity one time, when its context becomes available.
 * The constructor registers the listener, and inject() routes this object through the component's
 * BaseWebViewActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.BaseWebViewActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseWebViewActivity extends BaseMaterialActivity {
    /**
     * This starts false and is set before injecting, which makes inject() idempotent.
     */
    public boolean injected4 = false;

    public Hilt_BaseWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_BaseWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Any caller of inject() on this object lands here through virtual dispatch, and the guard
        // lets only the first call reach the injector.
        if (!this.injected4) {
            this.injected4 = true;
            ((BaseWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseWebViewActivity((BaseWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

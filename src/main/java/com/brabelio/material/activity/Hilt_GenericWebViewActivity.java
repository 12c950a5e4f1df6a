/*
 * Injects a GenericWebViewActivity once, triggered by a listener the constructor registers for
 * context availability. inject() gets the generated component, casts it to
 * GenericWebViewActivityInjector and injects this object.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.GenericWebViewActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenericWebViewActivity extends BaseWebViewActivity {
    /**
     * This is a per-class guard; the override below reads only this field, not any superclass
     * flag.
     */
    public boolean injected14 = false;

    public Hilt_GenericWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_GenericWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Any inject() call on this object is dispatched here, and only the first one passes the
        // guard and reaches the injector.
        if (!this.injected14) {
            this.injected14 = true;
            ((GenericWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericWebViewActivity((GenericWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

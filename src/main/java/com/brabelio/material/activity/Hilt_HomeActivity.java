/*
 * Injects a HomeActivity once, when its context becomes available. The constructor's listener
 * calls inject(), which reaches generatedComponent() through GeneratedComponentManagerHolder,
 * casts it to HomeActivityInjector and injects this object.
 */
package com.brabelio.material.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.HomeActivityInjector;

public abstract class Hilt_HomeActivity extends BaseTopLevelActivity {
    /**
     * This flag is separate from any superclass guard and is consulted only by this override.
     */
    public boolean injected15 = false;

    public Hilt_HomeActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_HomeActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector call, so later callbacks, including ones registered
        // by superclasses that call inject(), do nothing.
        if (!this.injected15) {
            this.injected15 = true;
            ((HomeActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

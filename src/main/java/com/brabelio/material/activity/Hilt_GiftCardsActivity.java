/*
 * Injects a GiftCardsActivity one time when its context becomes available. The constructor
 * registers the listener, and inject() routes this object through the component's
 * GiftCardsActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.GiftCardsActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardsActivity extends BaseMaterialActivity {
    /**
     * This is false until the first inject() call flips it, after which injection is skipped.
     */
    public boolean injected9 = false;

    public Hilt_GiftCardsActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_GiftCardsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The checked casts throw ClassCastException if the component or this object has an
        // unexpected type.
        if (!this.injected9) {
            this.injected9 = true;
            ((GiftCardsActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGiftCardsActivity((GiftCardsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

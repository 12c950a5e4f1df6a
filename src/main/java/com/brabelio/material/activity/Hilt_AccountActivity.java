/*
 * Injects an AccountActivity's dependencies once, when its context becomes available. The
 * constructor registers a listener that calls inject(), which takes the generated component and
 * hands this object to AccountActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.AccountActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountActivity extends BaseMaterialActivity {
    /**
     * This is set before the injector call, so any later inject() on this object does nothing.
     */
    public boolean injected2 = false;

    public Hilt_AccountActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_AccountActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // inject() is virtual, so any listener that calls it on this object reaches this override;
        // the flag keeps the injector call to one.
        if (!this.injected2) {
            this.injected2 = true;
            ((AccountActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountActivity((AccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

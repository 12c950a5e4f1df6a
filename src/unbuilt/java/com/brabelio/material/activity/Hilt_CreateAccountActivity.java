package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.CreateAccountActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects CreateAccountActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_CreateAccountActivity extends BaseMaterialActivity {
    public boolean injected12 = false;

    public Hilt_CreateAccountActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_CreateAccountActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag stops a second injection if the context callback fires again.
        if (!this.injected12) {
            this.injected12 = true;
            ((CreateAccountActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectCreateAccountActivity((CreateAccountActivity) UncheckedCasts.cast(this));
        }
    }
}

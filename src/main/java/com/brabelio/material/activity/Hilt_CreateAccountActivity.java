/*
 * Injects a CreateAccountActivity a single time when its context becomes available. The
 * constructor adds the listener, and inject() obtains the generated component as
 * CreateAccountActivityInjector and hands this activity to it.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.CreateAccountActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateAccountActivity extends BaseMaterialActivity {
    /**
     * The flag becomes true before injection runs, so even a failing first call is never retried
     * here.
     */
    public boolean injected12 = false;

    public Hilt_CreateAccountActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_CreateAccountActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Virtual dispatch sends every inject() call on this object to this override, and the flag
        // allows one injector call.
        if (!this.injected12) {
            this.injected12 = true;
            ((CreateAccountActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateAccountActivity((CreateAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects a GoNowActivity once its context exists. A listener added in the constructor calls
 * inject(), which casts the generated component to GoNowActivityInjector and passes this activity.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.GoNowActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoNowActivity extends BaseMaterialActivity {
    /**
     * This guard limits injection to a single call per object.
     */
    public boolean injected10 = false;

    public Hilt_GoNowActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_GoNowActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Virtual dispatch brings any inject() call on this object here, and the flag makes only
        // the first one count.
        if (!this.injected10) {
            this.injected10 = true;
            ((GoNowActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoNowActivity((GoNowActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

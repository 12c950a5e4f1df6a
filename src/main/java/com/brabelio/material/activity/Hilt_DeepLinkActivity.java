/*
 * Injects a DeepLinkActivity once its context exists. The constructor's listener calls inject(),
 * and inject() takes the generated component as DeepLinkActivityInjector and injects this
 * activity.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.DeepLinkActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkActivity extends BaseMaterialActivity {
    /**
     * This guard makes a second inject() call a no-op.
     */
    public boolean injected8 = false;

    public Hilt_DeepLinkActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeepLinkActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set first, then the component is looked up and the injector runs with this
        // object.
        if (!this.injected8) {
            this.injected8 = true;
            ((DeepLinkActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

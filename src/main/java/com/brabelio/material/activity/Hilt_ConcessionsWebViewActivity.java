/*
 * Injects a ConcessionsWebViewActivity once, on context availability. The constructor registers a
 * listener that calls inject(). inject() then casts the generated component to
 * ConcessionsWebViewActivityInjector and passes this object, which must really be a
 * ConcessionsWebViewActivity for the checked cast to succeed.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ConcessionsWebViewActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConcessionsWebViewActivity extends BaseWebViewActivity {
    /**
     * This flag belongs to this class alone and guards only this override's injector call.
     */
    public boolean injected6 = false;

    public Hilt_ConcessionsWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_ConcessionsWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // After the first call sets the flag, further inject() calls return at once.
        if (!this.injected6) {
            this.injected6 = true;
            ((ConcessionsWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConcessionsWebViewActivity((ConcessionsWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects an InboxDetailsActivity a single time on context availability. The constructor registers
 * the listener, and inject() hands this object to the InboxDetailsActivityInjector taken from the
 * generated component.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.InboxDetailsActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxDetailsActivity extends BaseMaterialActivity {
    /**
     * This is set by the first inject() call and never cleared, so injection happens at most once.
     */
    public boolean injected16 = false;

    public Hilt_InboxDetailsActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_InboxDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Once the flag is set, further inject() calls return immediately.
        if (!this.injected16) {
            this.injected16 = true;
            ((InboxDetailsActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxDetailsActivity((InboxDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects an InboxListActivity once its context becomes available. A constructor-registered
 * listener calls inject(), and inject() casts the generated component to InboxListActivityInjector
 * and passes this activity in.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.InboxListActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxListActivity extends BaseMaterialActivity {
    /**
     * This guard starts false and flips on the first inject() call.
     */
    public boolean injected17 = false;

    public Hilt_InboxListActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_InboxListActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Every inject() call on this object resolves to this override, and the guard lets only
        // the first one inject.
        if (!this.injected17) {
            this.injected17 = true;
            ((InboxListActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxListActivity((InboxListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

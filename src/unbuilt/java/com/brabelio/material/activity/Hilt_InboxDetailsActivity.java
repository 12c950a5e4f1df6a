package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.InboxDetailsActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects InboxDetailsActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_InboxDetailsActivity extends BaseMaterialActivity {
    public boolean injected16 = false;

    public Hilt_InboxDetailsActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_InboxDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag stops a second injection if the callback fires again.
        if (!this.injected16) {
            this.injected16 = true;
            ((InboxDetailsActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectInboxDetailsActivity((InboxDetailsActivity) UncheckedCasts.cast(this));
        }
    }
}

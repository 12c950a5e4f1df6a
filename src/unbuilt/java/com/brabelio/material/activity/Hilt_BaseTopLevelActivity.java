package com.brabelio.material.activity;

import android.content.Context;

import unnamed.BaseTopLevelActivityInjector;
import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.UncheckedCasts;

/**
 * Injects BaseTopLevelActivity's members once, when the context becomes available. Activities that
 * extend this class add their own injection step on top.
 */
public abstract class Hilt_BaseTopLevelActivity extends BaseMaterialActivity {
    public boolean injected3 = false;

    public Hilt_BaseTopLevelActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_BaseTopLevelActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This flag belongs to this level only, so the base class and subclass injections stay
        // independent.
        if (!this.injected3) {
            this.injected3 = true;
            ((BaseTopLevelActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectBaseTopLevelActivity((BaseTopLevelActivity) UncheckedCasts.cast(this));
        }
    }
}

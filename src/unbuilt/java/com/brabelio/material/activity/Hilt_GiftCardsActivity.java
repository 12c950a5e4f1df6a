package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.GiftCardsActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects GiftCardsActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_GiftCardsActivity extends BaseMaterialActivity {
    public boolean injected9 = false;

    public Hilt_GiftCardsActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_GiftCardsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's own flag makes a repeated context callback a no-op.
        if (!this.injected9) {
            this.injected9 = true;
            ((GiftCardsActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectGiftCardsActivity((GiftCardsActivity) UncheckedCasts.cast(this));
        }
    }
}

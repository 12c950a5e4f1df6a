package com.brabelio.material.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.CreditCardActivityInjector;
import unnamed.UncheckedCasts;

/**
 * Injects CreditCardActivity's members once, when the context becomes available, through the
 * component held by the base class.
 */
public abstract class Hilt_CreditCardActivity extends BaseMaterialActivity {
    public boolean injected7 = false;

    public Hilt_CreditCardActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onAvailable(final Context context) {
                Hilt_CreditCardActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // This level's flag keeps injection to a single run, whatever the base class does.
        if (!this.injected7) {
            this.injected7 = true;
            ((CreditCardActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).getComponent()).injectCreditCardActivity((CreditCardActivity) UncheckedCasts.cast(this));
        }
    }
}

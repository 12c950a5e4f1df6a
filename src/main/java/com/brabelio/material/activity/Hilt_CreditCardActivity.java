/*
 * Injects a CreditCardActivity once. A listener set in the constructor fires when the context
 * becomes available and calls inject(), which passes this object to the component's
 * CreditCardActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.CreditCardActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardActivity extends BaseMaterialActivity {
    /**
     * Only the first inject() call finds this false; it flips it and performs the injection.
     */
    public boolean injected7 = false;

    public Hilt_CreditCardActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_CreditCardActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The unsafeCast calls are unchecked generic casts, while the explicit casts around them
        // still throw ClassCastException on a wrong type.
        if (!this.injected7) {
            this.injected7 = true;
            ((CreditCardActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardActivity((CreditCardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

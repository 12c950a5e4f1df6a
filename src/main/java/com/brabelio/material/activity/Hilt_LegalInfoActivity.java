/*
 * Injects this activity's dependencies once a context exists: the constructor registers a listener
 * whose callback calls inject, which sets a flag and passes the activity to the component's
 * injector.
 */
package com.brabelio.material.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LegalInfoActivity extends BaseMaterialActivity {
    public boolean injected = false;

    public Hilt_LegalInfoActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected once a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LegalInfoActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Later calls return here, so the injector runs only on the first call while the flag
        // stays set.
        if (this.injected) {
            return;
        }
        // The flag is set before the injector runs, so a nested call made during injection also
        // returns early.
        this.injected = true;
        ((unnamed.LegalInfoActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectLegalInfoActivity((LegalInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}

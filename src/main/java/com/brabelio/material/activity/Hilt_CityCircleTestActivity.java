/*
 * Injects a CityCircleTestActivity once its context is available. A listener registered in the
 * constructor calls inject(), and inject() fetches the generated component, treats it as
 * CityCircleTestActivityInjector and hands it this activity.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.CityCircleTestActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CityCircleTestActivity extends BaseMaterialActivity {
    /**
     * This is set once and never reset, so the activity is injected at most one time.
     */
    public boolean injected5 = false;

    public Hilt_CityCircleTestActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_CityCircleTestActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The guard is checked and set before the injector call, so repeated context callbacks
        // can't inject twice.
        if (!this.injected5) {
            this.injected5 = true;
            ((CityCircleTestActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCityCircleTestActivity((CityCircleTestActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

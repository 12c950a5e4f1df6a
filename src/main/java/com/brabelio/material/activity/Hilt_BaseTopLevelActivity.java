/*
 * Injects a BaseTopLevelActivity on first context availability. The constructor's listener calls
 * inject(), which reaches generatedComponent() through GeneratedComponentManagerHolder, casts the
 * result to BaseTopLevelActivityInjector and injects this object into it.
 */
package com.brabelio.material.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseTopLevelActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BaseTopLevelActivity extends BaseMaterialActivity {
    /**
     * A separate flag per class, so this override tracks its own single injection regardless of
     * any superclass flag.
     */
    public boolean injected3 = false;

    public Hilt_BaseTopLevelActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_BaseTopLevelActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // If this object isn't a BaseTopLevelActivity, or its component lacks the injector
        // interface, the checked casts throw ClassCastException.
        if (!this.injected3) {
            this.injected3 = true;
            ((BaseTopLevelActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseTopLevelActivity((BaseTopLevelActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Abstract activity base that runs dependency injection once the activity's context becomes
 * available: the constructor registers a listener whose callback calls inject(). The injected flag
 * keeps repeated calls from injecting twice.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.JoinActivityInjector;

public abstract class Hilt_JoinActivity extends StandardActivity {
    public boolean injected = false;

    /**
     * Registering here puts the listener in place before any context is available.
     */
    public Hilt_JoinActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_JoinActivity.this.inject();
            }
        });
    }

    // Injects dependencies only once, on the first available context.
    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so any later inject() call returns without
            // injecting again.
            injected = true;
            ((JoinActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJoinActivity((JoinActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

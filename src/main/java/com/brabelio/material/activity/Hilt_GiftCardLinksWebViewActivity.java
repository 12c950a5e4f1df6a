/*
 * Injects a GiftCardLinksWebViewActivity once its context becomes available. The constructor's
 * listener calls inject(), and inject() passes this object to the
 * GiftCardLinksWebViewActivityInjector obtained from the generated component.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.GiftCardLinksWebViewActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardLinksWebViewActivity extends GenericWebViewActivity {
    /**
     * This field hides any superclass field called injected, so this.injected here refers only to
     * this class's own guard.
     */
    public boolean injected = false;

    public Hilt_GiftCardLinksWebViewActivity() {
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_GiftCardLinksWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector call, so a repeated context callback does nothing.
        if (!this.injected) {
            this.injected = true;
            ((GiftCardLinksWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGiftCardLinksWebViewActivity((GiftCardLinksWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects WebRefundActivity, which extends WebPurchaseActivity, once its context is available. The
 * constructor registers a listener, and inject() casts the Hilt component to
 * WebRefundActivity_GeneratedInjector to inject the activity.
 */
package com.brabelio.material.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebRefundActivity extends WebPurchaseActivity {
  /**
   * Declares its own injected flag, which this class's inject() checks and sets.
   */
  public boolean injected = false;

  public Hilt_WebRefundActivity() {
    super();
    _registerInjectListener();
  }

  private void _registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    WebRefundActivity_GeneratedInjector componentBuilder = ((WebRefundActivity_GeneratedInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
    componentBuilder.injectWebRefundActivity((WebRefundActivity) UnsafeCasts.unsafeCast(this));
  }
}

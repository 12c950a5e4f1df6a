/*
 * Injects GiftCardWebViewActivity's dependencies from the generated component once per instance,
 * at the start of onCreate, before GenericWebViewActivity runs its own creation logic.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.GiftCardWebViewActivity_GeneratedInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardWebViewActivity extends GenericWebViewActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Setting the flag first turns any later call on this instance into a no-op.
    if (!injected) {
      injected = true;
      ((GiftCardWebViewActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectGiftCardWebViewActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Placed before super.onCreate so the web-view base class sees injected members.
    inject();
    super.onCreate(savedInstanceState);
  }
}

/*
 * Injects the dependencies of OfferActivity from the activity's generated component once per
 * instance, and does it in onCreate before the superclass setup runs.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.OfferActivity_GeneratedInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before the injector call, so any later call on this instance returns at
    // once.
    if (!injected) {
      injected = true;
      ((OfferActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectOfferActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes first so injected members exist when super.onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}

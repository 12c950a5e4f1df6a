/*
 * Supplies InsiderPerksActivity's dependencies from the generated component, once per instance, at
 * the start of onCreate before the base material activity's setup.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.InsiderPerksActivity_GeneratedInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsiderPerksActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before the injector call, so repeat calls on this instance do nothing.
    if (!injected) {
      injected = true;
      ((InsiderPerksActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectInsiderPerksActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs ahead of super.onCreate so the base class already sees injected members.
    inject();
    super.onCreate(savedInstanceState);
  }
}

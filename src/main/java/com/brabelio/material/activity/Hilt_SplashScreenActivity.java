/*
 * Gives SplashScreenActivity its dependencies from the generated component, once per instance, at
 * the start of onCreate before the base activity creates itself.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SplashScreenActivity_GeneratedInjector;

public abstract class Hilt_SplashScreenActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before injecting, so repeat calls on the same instance do nothing.
    if (!injected) {
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSplashScreenActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so base-class setup already sees injected members.
    inject();
    super.onCreate(savedInstanceState);
  }
}

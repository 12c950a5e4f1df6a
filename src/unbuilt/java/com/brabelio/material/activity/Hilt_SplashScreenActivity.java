package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.SplashScreenActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Performs member injection once, before super.onCreate, so injected fields exist during base
 * setup.
 */
public abstract class Hilt_SplashScreenActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Guarded by the flag; any call after the first is a no-op.
    if (!injected) {
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectSplashScreenActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}

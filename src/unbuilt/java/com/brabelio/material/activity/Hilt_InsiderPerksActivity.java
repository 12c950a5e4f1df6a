package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.InsiderPerksActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Injects members once, ahead of super.onCreate, so base-class setup already sees injected fields.
 */
public abstract class Hilt_InsiderPerksActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Guarded so that a second inject() call on the same instance does nothing.
    if (!injected) {
      injected = true;
      ((InsiderPerksActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectInsiderPerksActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}

package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.OfferActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Injects OfferActivity members once, before super.onCreate, so they are ready when base setup
 * runs.
 */
public abstract class Hilt_OfferActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag stops a repeated inject() call from injecting a second time.
    if (!injected) {
      injected = true;
      ((OfferActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectOfferActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}

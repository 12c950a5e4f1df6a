package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.GiftCardWebViewActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Runs member injection once per instance, before super.onCreate, so injected fields are set
 * before any base-class setup reads them.
 */
public abstract class Hilt_GiftCardWebViewActivity extends GenericWebViewActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so a subclass or base class calling inject() again does
    // not inject twice.
    if (!injected) {
      injected = true;
      ((GiftCardWebViewActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectGiftCardWebViewActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}

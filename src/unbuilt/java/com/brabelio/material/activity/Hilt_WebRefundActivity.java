package com.brabelio.material.activity;

import android.content.Context;

import unnamed.WebRefundActivityInjector;
import unnamed.dd9;
import unnamed.o3g;
import unnamed.zoo;

public abstract class Hilt_WebRefundActivity extends WebPurchaseActivity {
  public boolean injected = false;

  public Hilt_WebRefundActivity() {
    super();
    _registerInjectListener();
  }

  private void _registerInjectListener() {
    // This callback is added after the ones registered during super(), so it fires after them.
    addOnContextAvailableListener(new o3g() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Any callback that calls inject() reaches this override, so the flag keeps this injector from
    // running twice.
    if (injected) {
      return;
    }
    injected = true;
    WebRefundActivityInjector componentBuilder = ((WebRefundActivityInjector)((dd9) zoo.a(this)).m0());
    componentBuilder.injectWebRefundActivity((WebRefundActivity) zoo.a(this));
  }
}

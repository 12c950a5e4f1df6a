package com.brabelio.material.activity;

import android.content.Context;

import unnamed.WebPurchaseActivityInjector;
import unnamed.dd9;
import unnamed.o3g;
import unnamed.zoo;

public abstract class Hilt_WebPurchaseActivity extends BaseWebViewActivity {
  public boolean injected = false;

  public Hilt_WebPurchaseActivity() {
    super();
    _registerInjectListener();
  }

  private void _registerInjectListener() {
    // Injection waits for the context-available callback, so injected fields are still unset while
    // the constructor and super() run.
    addOnContextAvailableListener(new o3g() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes later calls no-ops, so the injector runs at most once per instance.
    if (injected) {
      return;
    }
    injected = true;
    WebPurchaseActivityInjector componentBuilder = ((WebPurchaseActivityInjector)((dd9) zoo.a(this)).m0());
    componentBuilder.injectWebPurchaseActivity((WebPurchaseActivity) zoo.a(this));
  }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.OneBoxDeepLinkActivityInjector;
import unnamed.dd9;
import unnamed.o3g;
import unnamed.zoo;

public abstract class Hilt_OneBoxDeepLinkActivity extends BaseMaterialActivity {
  public boolean injected = false;

  public Hilt_OneBoxDeepLinkActivity() {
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
    OneBoxDeepLinkActivityInjector componentBuilder = ((OneBoxDeepLinkActivityInjector)((dd9) zoo.a(this)).m0());
    componentBuilder.injectOneBoxDeepLinkActivity((OneBoxDeepLinkActivity) zoo.a(this));
  }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.SignInActivityInjector;
import unnamed.dd9;
import unnamed.o3g;
import unnamed.zoo;

public abstract class Hilt_SignInActivity extends BaseSignInActivity {
  public boolean injected = false;

  public Hilt_SignInActivity() {
    super();
    _registerInjectListener();
  }

  public final void _registerInjectListener() {
    // Injection waits for the context-available callback. This method is public final, so
    // subclasses can call it but cannot change it.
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
    SignInActivityInjector componentBuilder = ((SignInActivityInjector)((dd9) zoo.a(this)).m0());
    componentBuilder.injectSignInActivity((SignInActivity) zoo.a(this));
  }
}

package com.brabelio.material.activity;

import android.content.Context;

import unnamed.NotificationsActivityInjector;
import unnamed.dd9;
import unnamed.o3g;
import unnamed.zoo;

public abstract class Hilt_NotificationsActivity extends BaseMaterialActivity {
  public boolean injected = false;

  public Hilt_NotificationsActivity() {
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
    NotificationsActivityInjector componentBuilder = ((NotificationsActivityInjector)((dd9) zoo.a(this)).m0());
    componentBuilder.injectNotificationsActivity((NotificationsActivity) zoo.a(this));
  }
}

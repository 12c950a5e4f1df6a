package com.brabelio.material.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.OnBoardingActivityInjector;
import unnamed.dd9;
import unnamed.df5;
import unnamed.eb;
import unnamed.o3g;
import unnamed.zoo;

/**
 * This class holds its own component manager rather than reaching it through another object,
 * unlike the other activities here.
 */
public abstract class Hilt_OnBoardingActivity extends AppCompatActivity implements dd9 {
  public volatile eb componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_OnBoardingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this callback, so injection waits for the context to become
    // available whichever constructor is used.
    addOnContextAvailableListener(new o3g() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object m0() {
    // Each call goes through a1(), so every caller shares the one manager it creates.
    return a1().m0();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final eb a1() {
    // The field is volatile, so a thread that skips the lock still sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public eb createComponentManager() {
    return new eb(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory instead of replacing it, so the default ViewModel creation stays
    // available.
    return df5.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls no-ops, so the injector runs at most once.
    if (injected) {
      return;
    }
    injected = true;
    // Uses this activity's own m0() because the class itself implements dd9.
    OnBoardingActivityInjector componentBuilder = ((OnBoardingActivityInjector)m0());
    componentBuilder.injectOnBoardingActivity((OnBoardingActivity) zoo.a(this));
  }
}

/*
 * Gives OnBoardingActivity its own Hilt component handling directly on AppCompatActivity. It
 * creates an ActivityComponentManager on first request, exposes that manager's component, wraps
 * the default view-model factory, and injects the activity once its context is available. Both
 * constructors register the listener, and inject() goes through generatedComponent(), so injection
 * creates the manager if nothing has yet.
 */
package com.brabelio.material.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.OnBoardingActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value also sees a fully built manager, which the
   * unlocked first check in componentManager() relies on.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Passes the layout id to the superclass but registers the same injection listener as the
   * no-argument constructor.
   */
  public Hilt_OnBoardingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), so every caller shares the one manager it creates.
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply its own manager; componentManager() calls it
   * only while no manager is stored.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Wraps, rather than replaces, the superclass's factory using Hilt's activity factory helper.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Uses this activity's own generatedComponent() because the class itself implements GeneratedComponentManagerHolder.
    OnBoardingActivityInjector componentBuilder = ((OnBoardingActivityInjector)generatedComponent());
    componentBuilder.injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.unsafeCast(this));
  }
}

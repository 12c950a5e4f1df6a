/*
 * Supplies dependency injection to the payment activity. One ActivityComponentManager is created
 * lazily and reused; its generated component injects the concrete activity once, as soon as the
 * context becomes available. The default ViewModel factory is also wrapped so that injected
 * ViewModels can be created. Both constructors register the injection listener, so either
 * construction path injects before use.
 */
package com.brabelio.wallet;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.BraintreeActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BraintreeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_BraintreeActivity() {
    super();
    addContextListener();
  }

  public Hilt_BraintreeActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The layout-id constructor registers the same listener, so injection does not depend on which
    // constructor is used.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback, so ViewModels that are not injected are still
    // created the standard way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the component manager through componentManager, so this is safe to
    // call before inject.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field makes every caller get the same manager, even
    // under concurrent first access.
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
   * Overridable hook, called at most once per instance from componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, making any repeat call from the context listener
      // a no-op.
      injected = true;
      ((BraintreeActivity_GeneratedInjector) generatedComponent()).injectBraintreeActivity((BraintreeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

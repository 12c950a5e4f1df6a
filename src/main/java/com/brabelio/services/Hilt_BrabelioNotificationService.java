/*
 * Injects dependencies into a job service when it is created. The component manager is built
 * lazily on first request and reused, onCreate triggers injection, and the generated component
 * obtained from the manager performs the injection into the concrete service.
 */
package com.brabelio.services;

import androidx.core.app.JobIntentService;

import androidx.annotation.CallSuper;
import unnamed.BrabelioNotificationService_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrabelioNotificationService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check under the lock ensures only one manager is ever stored, even if two
        // threads race past the first check.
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
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call returns immediately.
      injected = true;
      ((BrabelioNotificationService_GeneratedInjector) generatedComponent()).injectBrabelioNotificationService((BrabelioNotificationService) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before the base onCreate so injected fields are ready for any work the
    // base class starts.
    inject();
    super.onCreate();
  }
}

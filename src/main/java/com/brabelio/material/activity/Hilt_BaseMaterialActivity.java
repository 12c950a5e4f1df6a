/*
 * Gives activities a lazily built ActivityComponentManager and injects them once. Both
 * constructors register a listener that calls inject() when the context becomes available.
 * inject() asks generatedComponent(), which creates the manager on first use, for a
 * BaseMaterialActivityInjector. The default ViewModel factory is wrapped through
 * DefaultViewModelFactories so ViewModels come from the activity factory.
 */
package com.brabelio.material.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseMaterialActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseMaterialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * This is volatile so the unlocked null check in componentManager() sees a manager that
     * another thread has already published.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BaseMaterialActivity() {
        this.registerInjectListener();
    }

    /**
     * This passes the layout id up to AppCompatActivity, which uses it as the content view.
     */
    public Hilt_BaseMaterialActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_BaseMaterialActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the second null check under componentLock stops two
        // threads that both saw null from each creating a manager.
        if (this.component == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }

    /**
     * componentManager() calls this overridable hook at most once per activity object.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call, so repeat calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((BaseMaterialActivityInjector) this.generatedComponent()).injectBaseMaterialActivity((BaseMaterialActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

package com.brabelio.material.customview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FanAlertButton_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Each constructor calls inject() after super, so injection happens once per view whichever
 * constructor the layout inflater picks.
 */
public abstract class Hilt_FanAlertButton extends ProgressButton implements GeneratedComponentManagerHolder {
    private ViewComponentManager component;
    private boolean injected;

    public Hilt_FanAlertButton(Context context) {
        super(context);
        inject();
    }

    public Hilt_FanAlertButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_FanAlertButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Lazily created on first use; later calls return the same manager.
        if (this.component == null) {
            this.component = createComponentManager();
        }
        return this.component;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag makes repeat calls no-ops, so injection runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((FanAlertButton_GeneratedInjector) generatedComponent()).injectFanAlertButton((FanAlertButton) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects an overlay View's dependencies from Hilt during construction. Each constructor calls the
 * matching View constructor, then inject(). inject() reaches the component through a
 * ViewComponentManager that is built on first request and reused, and passes it this object cast
 * to VprTicketOverlay. A boolean flag ensures the injector runs no more than once for an instance.
 */
package com.brabelio.material.customview.vpr;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.VprTicketOverlay_GeneratedInjector;

public abstract class Hilt_VprTicketOverlay extends View implements GeneratedComponentManagerHolder {
    /**
     * Flipped to true before injection starts, so a nested or repeated inject() call injects
     * nothing.
     */
    public boolean injected;

    public Hilt_VprTicketOverlay(Context context) {
        super(context);
        // Because injection follows super, injected fields are not available while the View
        // constructor is still running.
        inject();
    }

    public Hilt_VprTicketOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_VprTicketOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_VprTicketOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    /**
     * Holds the manager once componentManager() has created it; until then it is null.
     */
    public ViewComponentManager componentManager;

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        // The false argument is hasFragmentBindings, so this view's component does not depend on a
        // fragment.
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the object to be a VprTicketOverlay at run time, otherwise
            // ClassCastException is thrown here.
            this.injected = true;
            ((VprTicketOverlay_GeneratedInjector) generatedComponent()).injectVprTicketOverlay((VprTicketOverlay) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

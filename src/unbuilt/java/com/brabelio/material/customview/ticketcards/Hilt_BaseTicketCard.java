/*
 * Injects a LinearLayout-based card's dependencies from Hilt during construction. Each constructor
 * runs the matching LinearLayout constructor and then inject(). inject() gets the component from a
 * ViewComponentManager that is created on first use and kept, and passes it this object cast to
 * BaseTicketCard. The injected flag limits that path to one run. Subclasses may override inject()
 * with their own flags.
 */
package com.brabelio.material.customview.ticketcards;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.BaseTicketCard_GeneratedInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseTicketCard extends LinearLayout implements GeneratedComponentManagerHolder {
    /**
     * Set before the injector runs, so a nested or repeated inject() call does nothing.
     */
    public boolean injected;

    public Hilt_BaseTicketCard(Context context) {
        super(context);
        // Injection comes after super, so injected fields are unset during the LinearLayout
        // constructor. The call dispatches to a subclass override if there is one.
        inject();
    }

    public Hilt_BaseTicketCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_BaseTicketCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_BaseTicketCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    /**
     * Null until componentManager() first runs; after that, every generatedComponent() call goes
     * through this one manager.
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
        // false is the hasFragmentBindings option, so the card's component is not tied to a
        // fragment.
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the object to be a BaseTicketCard at run time, otherwise
            // ClassCastException is thrown here.
            this.injected = true;
            ((BaseTicketCard_GeneratedInjector) generatedComponent()).injectBaseTicketCard((BaseTicketCard) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

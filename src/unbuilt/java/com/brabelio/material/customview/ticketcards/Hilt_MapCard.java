/*
 * Injects a MapCard through its own injector. Each constructor calls the matching superclass
 * constructor and then inject(), which this class overrides with its own flag and without calling
 * super.inject().
 */
package com.brabelio.material.customview.ticketcards;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MapCard_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapCard extends BaseTicketCard {
    /**
     * Has no initializer. If superclass construction already dispatched inject() here, the true it
     * set stays, and the constructor's own call does nothing.
     */
    public boolean mapCardInjected;

    public Hilt_MapCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_MapCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_MapCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override // com.brabelio.material.customview.ticketcards.Hilt_BaseTicketCard
    public void inject() {
        if (!this.mapCardInjected) {
            // The casts require the runtime object to implement GeneratedComponentManager and to
            // be a MapCard.
            this.mapCardInjected = true;
            ((MapCard_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapCard((MapCard) UnsafeCasts.unsafeCast(this));
        }
    }
}

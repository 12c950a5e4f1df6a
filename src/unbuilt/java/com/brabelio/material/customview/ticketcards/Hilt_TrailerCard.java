/*
 * Injects a TrailerCard through its own injector. Each constructor runs the matching superclass
 * constructor and then inject(). inject() is overridden with a separate flag here and does not
 * call super.inject().
 */
package com.brabelio.material.customview.ticketcards;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.TrailerCard_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrailerCard extends BaseTicketCard {
    /**
     * Because it has no initializer, a true set by an inject() call during superclass construction
     * survives, and the constructor's later call does nothing.
     */
    public boolean trailerCardInjected;

    public Hilt_TrailerCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_TrailerCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_TrailerCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override // com.brabelio.material.customview.ticketcards.Hilt_BaseTicketCard
    public void inject() {
        if (!this.trailerCardInjected) {
            // The casts need the object to implement GeneratedComponentManager and to be a
            // TrailerCard at run time.
            this.trailerCardInjected = true;
            ((TrailerCard_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrailerCard((TrailerCard) UnsafeCasts.unsafeCast(this));
        }
    }
}

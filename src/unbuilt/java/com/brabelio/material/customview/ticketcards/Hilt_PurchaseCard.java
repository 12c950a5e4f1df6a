/*
 * Injects a PurchaseCard through its own injector. Every constructor calls the matching superclass
 * constructor and then inject(). inject() is overridden here with its own flag and does not call
 * super.inject().
 */
package com.brabelio.material.customview.ticketcards;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PurchaseCard_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseCard extends BaseTicketCard {
    /**
     * No initializer: if inject() already ran during superclass construction, this stays true, and
     * the constructor's own call then injects nothing.
     */
    public boolean purchaseCardInjected;

    public Hilt_PurchaseCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_PurchaseCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_PurchaseCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override // com.brabelio.material.customview.ticketcards.Hilt_BaseTicketCard
    public void inject() {
        if (!this.purchaseCardInjected) {
            // The casts require the runtime object to implement GeneratedComponentManager and to
            // be a PurchaseCard.
            this.purchaseCardInjected = true;
            ((PurchaseCard_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseCard((PurchaseCard) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Keeps one fetch result and its pin state as a pair and forgets both after a delay. store accepts
 * the pair only when the pin state is a PinnedConfig and the result is a FetchedTable. It then
 * restarts a Timer whose task puts both fields back to their empty singletons. isCached is true
 * only while neither field holds its empty value.
 */
package com.brabelio.cp;

import java.util.Timer;
import java.util.TimerTask;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class ItemResultCache {
    public static final int stable = 8;
    @Nullable
    public Timer expiryTimer;
    /**
     * Both result fields are volatile, so other threads, including the Timer thread that clears
     * them, read the latest write.
     */
    @NonNull
    public volatile FetchResult itemResult = FetchResult.EmptyFetch.INSTANCE;
    @NonNull
    public volatile PinState itemResultCert = PinState.UnpinnedState.INSTANCE;
    /**
     * This is the delay in milliseconds before a stored pair is cleared; 300000 ms is five
     * minutes. store reads it on each call, so a change only affects later stores.
     */
    public long expiryMillis = 300000;

    public static final void setItemResult(ItemResultCache cache, FetchResult itemResult) {
        cache.itemResult = itemResult;
    }

    public static final void setItemResultCert(ItemResultCache cache, PinState itemResultCert) {
        cache.itemResultCert = itemResultCert;
    }

    public static final void setExpiryTimer(ItemResultCache cache, Timer expiryTimer) {
        cache.expiryTimer = expiryTimer;
    }

    @NonNull
    public final FetchResult getItemResult() {
        return this.itemResult;
    }

    @NonNull
    public final PinState getItemResultCert() {
        return this.itemResultCert;
    }

    /**
     * Before any store, or after expiry, at least one field is back to its empty singleton, so
     * this returns false.
     */
    public final boolean isCached() {
        return (Intrinsics.areEqual(this.itemResult, FetchResult.EmptyFetch.INSTANCE) || Intrinsics.areEqual(this.itemResultCert, PinState.UnpinnedState.INSTANCE)) ? false : true;
    }

    public final synchronized void store(@NonNull PinState itemResultCert, @NonNull FetchResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResultCert, "itemResultCert");
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        // Any other pair is ignored, and the current pair and its pending expiry stay as they
        // were.
        if ((itemResultCert instanceof PinState.PinnedConfig) && (itemResult instanceof FetchResult.FetchedTable)) {
            this.itemResultCert = itemResultCert;
            this.itemResult = itemResult;
            // Cancelling the old Timer drops its queued task, so a clear scheduled for an earlier
            // pair can't wipe this newer pair early.
            Timer timer = this.expiryTimer;
            if (timer != null) {
                if (timer != null) {
                    timer.cancel();
                }
                this.expiryTimer = null;
            }
            // Clears the cached results once the expiry delay has passed.
            (this.expiryTimer = new Timer()).schedule(new TimerTask() {
                @Override
                public void run() {
                    ItemResultCache.setItemResult(ItemResultCache.this, FetchResult.EmptyFetch.INSTANCE);
                    ItemResultCache.setItemResultCert(ItemResultCache.this, PinState.UnpinnedState.INSTANCE);
                    // Inside the task, cancel() is TimerTask.cancel, which stops this task from
                    // running again.
                    cancel();
                    ItemResultCache.setExpiryTimer(ItemResultCache.this, null);
                }
            }, this.expiryMillis);
        }
    }
}

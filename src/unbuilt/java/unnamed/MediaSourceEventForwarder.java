/*
 * Passes load events for one window key through to listener objects that come from the wrapped
 * source. Each event first goes through updateListeners, which translates the incoming period id
 * via the source and replaces either listener when its stored id no longer matches. The event's
 * load data is then run through translateMediaLoadData before being handed to the current
 * listener. Events whose period id cannot be translated are dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzfs;
import com.google.android.gms.internal.ads.zzrl;
import com.google.android.gms.internal.ads.zzrm;
import com.google.android.gms.internal.ads.zztt;
import com.google.android.gms.internal.ads.zzub;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzut;
import com.google.android.gms.internal.ads.zzuu;

import java.io.IOException;

public final class MediaSourceEventForwarder implements zzuu, zzrm {
    /**
     * Replaced by updateListeners whenever its zzb field no longer matches the translated period
     * id.
     */
    public zzrl drmEventListener;
    /**
     * Like drmEventListener, read only after updateListeners has had the chance to replace it.
     */
    public zzut eventListener;
    public final zztt mediaSource;
    public final Object windowKey;

    public MediaSourceEventForwarder(zztt source, Object windowKey) {
        this.mediaSource = source;
        // The first listeners are built with a null period id. A later event with a non-null id
        // will usually trigger a replacement.
        this.eventListener = source.zze(null);
        this.drmEventListener = source.zzc(null);
        this.windowKey = windowKey;
    }

    public final zzug translateMediaLoadData(zzug mediaLoadData, @Nullable zzuk mediaPeriodId) {
        // The start value (zzc) and the end value (zzd) are each passed to zzx together with the
        // window key.
        long startTime = mediaLoadData.zzc;
        this.mediaSource.zzx(this.windowKey, startTime, mediaPeriodId);
        long endTime = mediaLoadData.zzd;
        this.mediaSource.zzx(this.windowKey, endTime, mediaPeriodId);
        // When both values still equal the input's fields, the same object is returned. Otherwise
        // a new zzug carries the track type, the format and the two values.
        if (startTime == mediaLoadData.zzc && endTime == mediaLoadData.zzd) {
            return mediaLoadData;
        }
        int trackType = mediaLoadData.zza;
        zzam format = mediaLoadData.zzb;
        return new zzug(1, trackType, format, 0, null, startTime, endTime);
    }

    public final boolean updateListeners(int windowIndex, @Nullable zzuk mediaPeriodId) {
        zzuk childPeriodId = null;
        // A null period id skips translation and compares the listeners against null.
        if (mediaPeriodId != null) {
            childPeriodId = this.mediaSource.zzy(this.windowKey, mediaPeriodId);
            if (childPeriodId == null) {
                // Returning false makes every event method drop the event without notifying
                // anyone.
                return false;
            }
        }
        // Window index 0 is used here and in both listener lookups, whatever index the caller
        // gives.
        this.mediaSource.zzw(this.windowKey, 0);
        zzut listener = this.eventListener;
        // Comparing before replacing means a listener is rebuilt only on a period change, not on
        // every event.
        if (!zzfs.zzF(listener.zzb, childPeriodId)) {
            this.eventListener = this.mediaSource.zzf(0, childPeriodId);
        }
        zzrl drmListener = this.drmEventListener;
        if (!zzfs.zzF(drmListener.zzb, childPeriodId)) {
            this.drmEventListener = this.mediaSource.zzd(0, childPeriodId);
        }
        return true;
    }

    @Override // com.google.android.gms.internal.ads.zzuu
    public final void zzae(int windowIndex, @Nullable zzuk mediaPeriodId, zzug mediaLoadData) {
        // updateListeners must run first, because it may swap eventListener before the call below
        // reads it.
        if (updateListeners(0, mediaPeriodId)) {
            this.eventListener.zzc(translateMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override // com.google.android.gms.internal.ads.zzuu
    public final void zzaf(int windowIndex, @Nullable zzuk mediaPeriodId, zzub loadEventInfo, zzug mediaLoadData) {
        if (updateListeners(0, mediaPeriodId)) {
            this.eventListener.zzd(loadEventInfo, translateMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override // com.google.android.gms.internal.ads.zzuu
    public final void zzag(int windowIndex, @Nullable zzuk mediaPeriodId, zzub loadEventInfo, zzug mediaLoadData) {
        if (updateListeners(0, mediaPeriodId)) {
            this.eventListener.zze(loadEventInfo, translateMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override // com.google.android.gms.internal.ads.zzuu
    public final void zzah(int windowIndex, @Nullable zzuk mediaPeriodId, zzub loadEventInfo, zzug mediaLoadData, IOException error, boolean wasCanceled) {
        // The IOException and the cancel flag pass through unchanged; only the load data is
        // translated.
        if (updateListeners(0, mediaPeriodId)) {
            this.eventListener.zzf(loadEventInfo, translateMediaLoadData(mediaLoadData, mediaPeriodId), error, wasCanceled);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzuu
    public final void zzai(int windowIndex, @Nullable zzuk mediaPeriodId, zzub loadEventInfo, zzug mediaLoadData) {
        // Same pattern as the other event methods, routed to the listener's zzg.
        if (updateListeners(0, mediaPeriodId)) {
            this.eventListener.zzg(loadEventInfo, translateMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }
}

/*
 * Collects a context, a clock, an ads util and a signal module through chainable setters, then
 * build() passes them to ComponentImpl. Setters can be called in any order but must all run before
 * build(). Only setAppContext and setClock dereference their argument, so a null there throws
 * immediately. build() hands each of the four fields with its class to zzhdx.zzc before
 * constructing anything.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbyw;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzhdx;

public final class Builder {
    public Context appContext;
    public com.google.android.gms.ads.internal.util.zzg adsUtil;
    public Clock clock;
    public zzbzs signalModule;

    /**
     * The argument is discarded; this constructor and the no-arg one behave the same.
     */
    public Builder(zzbyw ignored) {}

    public final Builder setAdsUtil(com.google.android.gms.ads.internal.util.zzg adsUtil) {
        this.adsUtil = adsUtil;
        return this;
    }

    public final Builder setAppContext(Context context) {
        // getClass() throws NullPointerException on null, failing at the setter instead of later.
        context.getClass();
        this.appContext = context;
        return this;
    }

    public final Builder setClock(Clock clock) {
        clock.getClass();
        this.clock = clock;
        return this;
    }

    public final Builder setSignalModule(zzbzs signalModule) {
        this.signalModule = signalModule;
        return this;
    }

    public final zzbzt build() {
        zzhdx.zzc(this.appContext, Context.class);
        zzhdx.zzc(this.clock, Clock.class);
        zzhdx.zzc(this.adsUtil, com.google.android.gms.ads.internal.util.zzg.class);
        zzhdx.zzc(this.signalModule, zzbzs.class);
        // The trailing null fills ComponentImpl's final constructor parameter.
        return new ComponentImpl(this.appContext, this.clock, this.adsUtil, this.signalModule, null);
    }

    public Builder() {
    }
}

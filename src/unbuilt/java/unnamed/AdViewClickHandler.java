/*
 * Handles a click on an ad view by building a result from the five objects fixed at construction
 * and handing that result to the callback. Only zza does any work; zzb and zzc have empty bodies.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzelt;
import com.google.android.gms.internal.ads.zzely;
import com.google.android.gms.internal.ads.zzfdu;
import com.google.android.gms.internal.ads.zzfeh;

public final class AdViewClickHandler implements com.google.android.gms.ads.internal.zzf {
  public final zzelt renderer;
  public final zzccf callback;
  public final zzfeh signalSource;
  public final zzfdu requestFactory;
  public final zzely adInfo;

  public AdViewClickHandler(
      zzelt renderer,
      zzccf callback,
      zzfeh signalSource,
      zzfdu requestFactory,
      zzely adInfo) {
    this.renderer = renderer;
    this.callback = callback;
    this.signalSource = signalSource;
    this.requestFactory = requestFactory;
    this.adInfo = adInfo;
  }

  @Override
  public final void zza(View v) {
    zzely currentAdInfo = adInfo;
    // The worker comes from the static zzelt.zzd applied to renderer on each call, and takes the
    // signal source, request factory, clicked view and ad info in that order.
    Object navBarStartColor = zzelt.zzd(renderer).zza(signalSource, requestFactory, v, currentAdInfo);
    callback.zzc(navBarStartColor);
  }

  @Override
  public final void zzb() {
  }

  @Override
  public final void zzc() {
  }
}

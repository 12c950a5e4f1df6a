/*
 * Relays overlay callbacks to an optional delegate and, for two of them, also notifies the host.
 * zzbw and zzbz reach the host even when no delegate is set, while zzbp and zzbM do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcgv;

public final class OverlayCallbackForwarder implements com.google.android.gms.ads.internal.overlay.zzo {
  @Nullable public final com.google.android.gms.ads.internal.overlay.zzo delegate;

  public final zzcgv host;

  public OverlayCallbackForwarder(zzcgv host, @Nullable com.google.android.gms.ads.internal.overlay.zzo delegate) {
    this.host = host;
    this.delegate = delegate;
  }

  @Override
  public final void zzbv() {
    if (delegate != null) delegate.zzbv();
  }

  @Override
  public final void zzbp() {}

  @Override
  public final void zzbw() {
    if (delegate != null) delegate.zzbw();
    // Runs after the delegate call, so the delegate sees the event before the host reacts.
    host.zzX();
  }

  @Override
  public final void zzby() {
    if (delegate != null) delegate.zzby();
  }

  @Override
  public final void zzbz(int i) {
    if (delegate != null) delegate.zzbz(i);
    // The int argument goes only to the delegate; the host call takes none.
    host.zzV();
  }

  @Override
  public final void zzbM() {}
}

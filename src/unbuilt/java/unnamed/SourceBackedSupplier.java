/*
 * Supplier whose zzb() returns a new bbs built from fbs.c(source) and null on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhec;

public final class SourceBackedSupplier implements zzhec {
  public final fbs source;

  public SourceBackedSupplier(fbs source) {
    this.source = source;
  }

  @Override
  public final Object zzb() {
    final fbs source = this.source;
    return new bbs(fbs.c(source), null);
  }
}

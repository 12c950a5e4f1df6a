/*
 * A zzda with no contents. The uid lookup finds nothing and returns -1, both counts are zero, and
 * the three index-based accessors throw IndexOutOfBoundsException, since no index is valid when
 * the counts are zero.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcx;
import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzda;

/**
 * Dummy Timeline that is empty.
 */
public final class EmptyTimeline extends zzda
{

   @Override
   public final int zza(Object uid) {
      return -1;
   }

   @Override
   public final int zzb() {
      return 0;
   }

   @Override
   public final int zzc() {
      return 0;
   }

   @Override
   public final zzcx zzd(int i, zzcx period, boolean setPeriodIsPlaceholder) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final zzcz zze(int i, zzcz window, long defaultPositionMs) {
      throw new IndexOutOfBoundsException();

   }

   @Override
   public final Object zzf(int i) {
      throw new IndexOutOfBoundsException();
   }
}

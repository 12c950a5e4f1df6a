/*
 * Turns the per-item results handed to combine into a read-only list of their values, in input
 * order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfwp;
import com.google.android.gms.internal.ads.zzfxi;

import java.util.Collections;
import java.util.List;

public final class ValueListCombiner extends FutureCombiner {
  public ValueListCombiner(zzfwp zzfwp, boolean z) {
    super(zzfwp, z);
    // init() runs only after the superclass constructor has finished with zzfwp and z.
    init();
  }

  @Override
  public final Object combine(List list) {
    Object unmodifiableList;
    List values = zzfxi.zza(list.size());
    // Missing entries are kept as null
    for (Item item : (List<Item>) list) {
      // A null item gives a null entry, so the output is always the same size as the input.
      values.add(item != null ? item.value : null);
    }
    // Wrapping stops callers from changing the returned list.
    unmodifiableList = Collections.unmodifiableList(values);
    return unmodifiableList;
  }
}

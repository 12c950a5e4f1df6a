/*
 * Implements the zzgwp interface and adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwp;

public final class EmptyGwpImpl implements zzgwp {
}

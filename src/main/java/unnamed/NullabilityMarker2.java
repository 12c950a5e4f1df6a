/*
 * Empty interface carrying the non-null-by-default API annotation; it declares no members.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullabilityMarker2 {
}

/*
 * Immutable value wrapper around a single String key. Equality, hash code and toString all derive
 * from that string alone, so two instances holding equal keys are interchangeable, for example as
 * map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class OpaqueKey {

    public static final int STABILITY = 0;
    @NotNull
    public final String key;

    public OpaqueKey(@NotNull String key) {
        this.key = key;
    }

    /**
     * Bit 0 of mask picks the key: copyDefault(k, null, 1, null) reuses k's key, while with mask 0
     * the passed key is used as given. Either way a new instance results.
     */
    public static OpaqueKey copyDefault(OpaqueKey opaqueKey, String key, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = opaqueKey.key;
        }
        return opaqueKey.copy(key);
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    @NotNull
    public final OpaqueKey copy(@NotNull String key) {
        return new OpaqueKey(key);
    }

    @NotNull
    public final String component1() {
        return key;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity shortcut before the type and key comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey opaqueKey = (OpaqueKey)obj;
        // Intrinsics.areEqual compares the two keys with equals, also handling nulls.
        if (!Intrinsics.areEqual(key, opaqueKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "OpaqueKey(key=" + key + ')';
    }
}

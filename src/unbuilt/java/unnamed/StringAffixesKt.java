/*
 * Returns value with prefix added in front, or suffix added at the end, only when it is not
 * already there: prefixIfMissing("api", "/") gives "/api", while "/api" comes back unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringAffixesKt {
    @NonNull
    @SdkInternal
    public static final String prefixIfMissing(@NonNull String value, @NonNull String prefix) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        return StringMatch.startsWithDefault(value, prefix, false, 2, null) ? value : prefix + value;
    }

    @NonNull
    @SdkInternal
    public static final String suffixIfMissing(@NonNull String value, @NonNull String suffix) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        return StringMatch.endsWithDefault(value, suffix, false, 2, null) ? value : value + suffix;
    }
}

package unnamed;

public final class StringAffixesKt {
    /**
     * Adds prefix at most once: "x" becomes prefix + "x", and a value that already starts with
     * prefix is returned unchanged.
     */
    @NonNull2
    @SdkInternal
    public static final String prefixIfMissing(@NonNull2 String value, @NonNull2 String prefix) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        return StringMatch.startsWithDefault(value, prefix, false, 2, null) ? value : prefix + value;
    }

    /**
     * Adds suffix only when value does not already end with it.
     */
    @NonNull2
    @SdkInternal
    public static final String suffixIfMissing(@NonNull2 String value, @NonNull2 String suffix) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        return StringMatch.endsWithDefault(value, suffix, false, 2, null) ? value : value + suffix;
    }
}

/*
 * Static entry points that forward unsigned int and long range creation directly to
 * UnsignedRangesBase and return its result.
 */
package unnamed;

public final class UnsignedRangeFactory extends UnsignedRangesBase {
    @NotNull
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    public static UIntRange uintRangeTo(int i, int i2) {
        return UnsignedRangesBase.uintRangeTo(i, i2);
    }

    @NotNull
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    public static ULongRange ulongRangeTo(long j, long j2) {
        return UnsignedRangesBase.ulongRangeTo(j, j2);
    }
}

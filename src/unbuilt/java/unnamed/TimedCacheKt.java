/*
 * Wraps a CacheSource in a TimedCache that uses a long and a short duration and a clock;
 * cached$default fills omitted arguments before calling cached.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;

public final class TimedCacheKt {

    public static final int DEFAULT_LONG_DURATION_SECONDS = 900;

    public static final int DEFAULT_SHORT_DURATION_SECONDS = 10;

    /**
     * Mask value 1 sets longDuration to 900 seconds, 2 sets shortDuration to 10 seconds and 4 sets
     * clock to Clock2.Default.INSTANCE; for example, mask 5 defaults longDuration and clock but
     * keeps the given shortDuration.
     */
    public static TimedCache cached$default(CacheSource source, long longDuration, long shortDuration, Clock2 clock, int mask, Object marker) {
        if ((mask & 1) != 0) {
            Duration.Companion companion = Duration.Companion;
            longDuration = DurationKt.toDuration(900, DurationUnit.SECONDS);
        }
        if ((mask & 2) != 0) {
            Duration.Companion companion = Duration.Companion;
            shortDuration = DurationKt.toDuration(10, DurationUnit.SECONDS);
        }
        if ((mask & 4) != 0) {
            clock = Clock2.Default.INSTANCE;
        }
        return cached(source, longDuration, shortDuration, clock);
    }

    @NotNull
    public static final TimedCache cached(@NotNull CacheSource source, long longDuration, long shortDuration, @NotNull Clock2 clock) {
        Intrinsics.p(source, "$this$cached");
        Intrinsics.p(clock, "clock");
        return new TimedCache(source, longDuration, shortDuration, clock, null);
    }
}

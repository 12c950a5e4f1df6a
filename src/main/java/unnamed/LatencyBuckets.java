/*
 * Labels for six latency ranges, from at most 200 ms up to over 5 seconds; the first five bounds
 * are inclusive and the last is strictly greater.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class LatencyBuckets {

    @NotNull
    public static final String LATENCY_200_MS = "<= 200 ms";
    @NotNull
    public static final String LATENCY_500_MS = "<= 500 ms";

    @NotNull
    public static final String LATENCY_1_SEC = "<= 1 secs";
    @NotNull
    public static final String LATENCY_2_SEC = "<= 2 secs";
    @NotNull
    public static final String LATENCY_5_SEC = "<= 5 secs";
    @NotNull
    public static final String LATENCY_OVER_5_SEC = "> 5 secs";
}

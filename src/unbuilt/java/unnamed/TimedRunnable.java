/*
 * Abstract Runnable base carrying a mutable timeout and counter source. The no-argument
 * constructor uses 0 ms and ResettableCounters.DEFAULT.
 */
package unnamed;

@InternalApi
public abstract class TimedRunnable implements Runnable {
    @JvmField
    public long timeoutMillis;
    @NotNull
    @JvmField
    public ResettableCounter source;

    public TimedRunnable(long timeoutMillis, @NotNull ResettableCounter source) {
        this.timeoutMillis = timeoutMillis;
        this.source = source;
    }

    public TimedRunnable() {
        this(0L, ResettableCounters.DEFAULT);
    }

    public final int itemCount() {
        return source.getCount();
    }
}

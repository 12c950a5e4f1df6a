/*
 * Parks the thread through LockSupport.parkNanos, first lowering any nanos above the constant a to
 * a.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

@cv6
public final class ncg {
    public static final long a = 2147483647999999999L;

    public static void a(@c73 Object blocker, long nanos) {
        if (nanos > a) {
            nanos = a;
        }
        LockSupport.parkNanos(blocker, nanos);
    }
}

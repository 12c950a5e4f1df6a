/*
 * Static setter that puts the app settings into a time-change receiver's clock field, as members
 * injection would.
 */
package unnamed;

import com.brabelio.receivers.TimeChangeReceiver;

/** Sets the injected members of TimeChangeReceiver (what Hilt's members injector would do). */
public final class TimeChangeReceiverInjector {

    private TimeChangeReceiverInjector() {
    }

    public static void injectClock(TimeChangeReceiver instance, AppSettings clock) {
        instance.clock = clock;
    }
}

/*
 * Replaces the app's shared clock after a device time or zone change, but only when that clock is
 * a system clock.
 */
package com.brabelio.receivers;

import android.content.Context;
import android.content.Intent;

import java.time.Clock;

import javax.inject.Inject;

import unnamed.AppSettings;

/**
 * Keeps the app's clock on the device's time when the user or the network changes the time or the
 * time zone: a system clock was made for the zone of its day, so it is made anew for the new
 * default zone. A clock that a test or the debug tools set (not a system clock) is left alone.
 */
public class TimeChangeReceiver extends Hilt_TimeChangeReceiver {

    @Inject
    public AppSettings clock;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            Clock current = clock.getClock();
            // Clock.system(zone) equals any system clock of the same zone, so this test passes
            // only for a system clock; fixed or offset clocks fail it and are kept. Example: a
            // system clock in the old zone passes and is replaced by one in the new default zone.
            if (current.equals(Clock.system(current.getZone()))) {
                clock.setClock(Clock.systemDefaultZone());
            }
        }
    }
}

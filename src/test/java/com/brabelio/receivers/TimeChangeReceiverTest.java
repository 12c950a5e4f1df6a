/*
 * Checks how the time-change receiver updates the clock held in the AppSettings singleton when the
 * system broadcasts a time or zone change. Each test installs a clock and a default zone, sends
 * the broadcast to the app's package, and idles the main looper so the receiver has run before the
 * check. Both values are global to the process, so each is captured when the test object is built
 * and put back after every test.
 */
package com.brabelio.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;

/** The manifest's time-change receiver, injected through the app's graph, on the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeReceiverTest {

    /**
     * JUnit builds a new test object for each test, so these fields capture the values before that
     * test changes them.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Clock savedClock = AppSettings.getInstance().getClock();

    @After
    public void restore() {
        TimeZone.setDefault(savedZone);
        AppSettings.getInstance().setClock(savedClock);
    }

    private static void send(String action) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aZoneChangeMovesTheAppsSystemClockToTheNewZone() {
        // A system clock in New York while the default zone is Los Angeles, so the broadcast has a
        // zone to move the clock to.
        AppSettings.getInstance().setClock(Clock.system(ZoneId.of("America/New_York")));
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));

        send(Intent.ACTION_TIMEZONE_CHANGED);

        // The clock's zone now follows the default zone.
        assertEquals(ZoneId.of("America/Los_Angeles"), AppSettings.getInstance().getClock().getZone());
    }

    @Test
    public void aClockSetByTheDebugToolsOrATestStaysOnATimeChange() {
        // A fixed clock, unlike a system clock, is left in place. assertSame checks that this very
        // instance survives both broadcasts.
        Clock fixed = Clock.fixed(Instant.parse("2024-05-01T18:00:00Z"), ZoneId.of("America/New_York"));
        AppSettings.getInstance().setClock(fixed);
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));

        send(Intent.ACTION_TIME_CHANGED);
        send(Intent.ACTION_TIMEZONE_CHANGED);

        assertSame(fixed, AppSettings.getInstance().getClock());
    }
}

/*
 * Robolectric tests of the older VPR ticket screen. The building screen gets only the transaction
 * id "ORD-1" and starts the ticket activity, whose intent the first two tests reuse. The tests
 * then check the movie, theater, time, receipt and ticket count, and that the ticket survives
 * being recreated. They build orders relative to the current clock to drive the countdown and
 * status text. A last test drives the overlay's redeem and unredeem animations directly, recording
 * listener callbacks in order.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Order;
import com.brabelio.views.VPRTicketOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TicketListener;
import unnamed.TicketView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older VPR ticket opens with the stand-in's order and shows its movie, theater, time and receipt. */
@RunWith(RobolectricTestRunner.class)
public class OlderVprTicketScreenTest extends OlderScreenTests {

    /** The stand-in's order ORD-1 as the older VPR building screen looks it up and opens its ticket. */
    private Intent ticketOfOrd1() throws InterruptedException {
        // The order extra is null, so the building screen has only the encrypted id to look the
        // order up by; setup() takes it through create, start and resume.
        BuildingVprActivity building = Robolectric.buildActivity(BuildingVprActivity.class,
                new Intent().putExtra("encryptedTransId", "ORD-1").putExtra("order", (Order) null)).setup().get();
        // The lookup finishes later, so the helper polls with peek, which leaves the started
        // intent queued; the next line takes it off the queue.
        await(() -> Shadows.shadowOf(building).peekNextStartedActivity() != null);
        return Shadows.shadowOf(building).getNextStartedActivity();
    }

    @Test
    public void ticketOpensWithTheOrderAndShowsItsMovieTheaterAndReceipt() throws Exception {
        Intent intent = ticketOfOrd1();
        assertEquals(VPRTicketActivity.class.getName(), intent.getComponent().getClassName());
        VPRTicketActivity activity = open(VPRTicketActivity.class, intent);
        // The receipt number is compared against the order the building screen attached, not a
        // fixed value.
        Order order = (Order) intent.getSerializableExtra("order");

        // Each assertion passes the full flattened screen text as its message, so a failure prints
        // everything shown.
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("THE LONG HARBOR"));
        assertTrue(shown, shown.contains("Harborview Cinema 8"));
        assertTrue(shown, shown.contains("Receipt #" + order.getConfirmationNumber()));
        assertTrue(shown, shown.contains("Monday, Dec 14, 2026 at 7:30 PM"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.ticket_count)).getText().toString());
    }

    @Test
    public void theTicketStaysOpenWhenTheDeviceTurns() throws Exception {
        // recreate() destroys and rebuilds the activity from the same intent, as a configuration
        // change does.
        ActivityController<VPRTicketActivity> ticket = Robolectric.buildActivity(VPRTicketActivity.class, ticketOfOrd1()).setup();
        ticket.recreate();
        assertFalse(ticket.get().isFinishing());
    }

    /** An order whose two-hour show starts this many minutes from now. */
    private static Order showingIn(long minutes) {
        Order order = new Order();
        order.setOrderId("ORD-T" + minutes);
        order.getShowtime().getMovie().setTitle("Comet Runners");
        // A 120-minute runtime puts the end two hours after the start: at -10 the show is running,
        // at -180 it ended an hour ago.
        order.getShowtime().getMovie().setRuntime(120);
        LocalDateTime start = LocalDateTime.now().plusMinutes(minutes);
        // Date and time come from one LocalDateTime, so a start before midnight keeps the right
        // day; from 01:00, -180 gives 22:00 the previous day.
        order.getShowtime().setDate(start.toLocalDate());
        order.getShowtime().setTime(start.toLocalTime());
        return order;
    }

    /** The ticket's countdown and status once its clock has ticked. */
    private static String[] clock(Order order) {
        VPRTicketActivity activity = open(VPRTicketActivity.class, new Intent().putExtra("order", order));
        // Idling the main looper runs the callbacks due within the next 200 ms, including the
        // clock's first update.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TextView countdown = activity.findViewById(R.id.countdown_to_show);
        String status = ((TextView) activity.findViewById(R.id.ticket_status_msg)).getText().toString();
        // A hidden countdown is reported as an empty string, which is what the over case expects.
        return new String[] {countdown.getVisibility() == View.VISIBLE ? countdown.getText().toString() : "", status};
    }

    @Test
    public void ticketCountsDownToTheShowThenTellsItStartedAndIsOver() {
        // before the show: the time left; the show running: started; after its runtime: over
        String[] before = clock(showingIn(180));
        assertTrue(before[0], before[0].startsWith("Showtime in"));
        assertEquals("Show this ticket at the theater", before[1]);
        String[] running = clock(showingIn(-10));
        assertEquals("Your movie has started", running[0]);
        assertEquals("Show this ticket at the theater", running[1]);
        String[] over = clock(showingIn(-180));
        assertEquals("", over[0]);
        assertEquals("This movie is over", over[1]);
    }

    @Test
    public void theRedeemAnimationTearsTheTicketAndTheUnredeemOnePutsItBack() throws Exception {
        // Built with no attribute set and outside any activity.
        VPRTicketOverlay overlay = new VPRTicketOverlay(RuntimeEnvironment.getApplication(), null);
        List<String> told = new ArrayList<>();
        overlay.setListener(new TicketListener() {
            @Override
            public void onTicketRedeemed() {
                told.add("redeemed");
            }

            @Override
            public void onTicketUnredeemed() {
                told.add("unredeemed");
            }
        });
        overlay.setView(new TicketView() {
            @Override
            public void onDistanceChecked() {
                told.add("distance checked");
            }

            @Override
            public void onSessionError() {
            }
        });
        // Laying the overlay out gives it a 100 by 50 size, matching the bitmap the canvas draws
        // into.
        overlay.layout(0, 0, 100, 50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));

        // each animation runs 500 ms; the frame drawn after it ends the animation
        overlay.animateRedeem();
        // Sleeping 600 ms leaves 100 ms past the animation length before the frame is drawn.
        Thread.sleep(600);
        overlay.draw(canvas);
        overlay.animateUnredeem();
        Thread.sleep(600);
        overlay.draw(canvas);
        // Redeeming reports the redemption before the distance check; onSessionError records
        // nothing.
        assertEquals(List.of("redeemed", "distance checked", "unredeemed"), told);
    }
}

package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The older VPR ticket opens with the stand-in's order and shows its movie, theater, time and receipt. */
@RunWith(RobolectricTestRunner.class)
public class OlderVprTicketScreenTest extends OlderScreenTests {

    /** The stand-in's order ORD-1 as the older VPR building screen looks it up and opens its ticket. */
    private Intent ticketOfOrd1() throws InterruptedException {
        BuildingVprActivity building = Robolectric.buildActivity(BuildingVprActivity.class,
                new Intent().putExtra("encryptedTransId", "ORD-1").putExtra("order", (Order) null)).setup().get();
        await(() -> Shadows.shadowOf(building).peekNextStartedActivity() != null);
        return Shadows.shadowOf(building).getNextStartedActivity();
    }

    @Test
    public void ticketOpensWithTheOrderAndShowsItsMovieTheaterAndReceipt() throws Exception {
        Intent intent = ticketOfOrd1();
        assertEquals(VPRTicketActivity.class.getName(), intent.getComponent().getClassName());
        VPRTicketActivity activity = open(VPRTicketActivity.class, intent);
        Order order = (Order) intent.getSerializableExtra("order");

        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("THE LONG HARBOR"));
        assertTrue(shown, shown.contains("Harborview Cinema 8"));
        assertTrue(shown, shown.contains("Receipt #" + order.getConfirmationNumber()));
        assertTrue(shown, shown.contains("Monday, Dec 14, 2026 at 7:30 PM"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.ticket_count)).getText().toString());
    }
}

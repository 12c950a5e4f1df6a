package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;
import unnamed.CardData;
import unnamed.ConfigStore;
import unnamed.PurchaseInfo;
import unnamed.RefundParams;

/** The older purchase-flow screens: the pre-ticket-quantity sponsor page, the card warning, the clips promo. */
@RunWith(RobolectricTestRunner.class)
public class OlderPreTqpScreensTest extends OlderScreenTests {
    @After
    public void reset() {
        new CardData().setPurchaseInfo(null);
        sessions().signOut();
    }

    private static ConfigStore sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(ConfigStore.class);
    }

    private static void choosePurchase() {
        Theater theater = new Theater();
        theater.setId("501");
        Movie movie = new Movie();
        movie.setId("1001");
        Performance showtime = new Performance();
        showtime.setId("90001");
        showtime.setTheater(theater);
        showtime.setMovie(movie);
        Order order = new Order();
        order.setPerformance(showtime);
        new CardData().setPurchaseInfo(new PurchaseInfo(order, "S-1", "T-1"));
    }

    @Test
    public void preTqpPageShowsTheSponsorsOffers() throws Exception {
        choosePurchase();
        PreTQPActivity screen = open(PreTQPActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.pre_tqp_listview);
        await(() -> list.getAdapter().getCount() == 3);
        String shown = text(list) + text(screen.findViewById(R.id.pre_tqp_footer));
        assertTrue(shown, shown.contains("Before you pick your tickets"));
        assertTrue(shown, shown.contains("Popcorn and a drink for $8"));
        assertTrue(shown, shown.contains("Three hours free at the Dock St garage."));
        assertTrue(shown, shown.contains("Offers are from the sponsor"));
    }

    @Test
    public void preTqpAsksOnlyASignedOutUserToSignInAndClosesWithoutAPurchase() throws Exception {
        choosePurchase();
        View prompt = PreTQPActivity.getHeaderView(open(PreTQPActivity.class, new Intent())).findViewById(R.id.pre_tqp_subtitle);
        await(() -> prompt.getVisibility() == View.VISIBLE);
        sessions().saveSession(new RefundParams("A-3001", "token-1"));
        PreTQPActivity signedIn = open(PreTQPActivity.class, new Intent());
        ListView list = signedIn.findViewById(R.id.pre_tqp_listview);
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, PreTQPActivity.getHeaderView(signedIn).findViewById(R.id.pre_tqp_subtitle).getVisibility());

        new CardData().setPurchaseInfo(null);
        assertTrue(open(PreTQPActivity.class, new Intent()).isFinishing());
    }
}

/*
 * Covers three purchase-flow screens of the older app. The first is PreTQPActivity, which reads a
 * PurchaseInfo from NavigationController and lists sponsor offers from the backend. The second is
 * CardWarningActivity, which takes a CardWarningState through BaseBrabelioActivity's shared
 * activity state, shows masked card numbers and finishes with a result code for the user's choice.
 * The third is MovieClipsPromoActivity, which loads two clips, slides between them with an
 * animator and offers a download link. Purchase info, session and shared state are static or
 * injected, so reset clears all three after each test.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import roboguice.RoboGuice;
import java.util.Arrays;

import unnamed.NavigationController;
import unnamed.CardInfo;
import unnamed.CardWarningPresenter;
import unnamed.CardWarningState;
import unnamed.SessionProvider;
import unnamed.PaymentCard;
import unnamed.PurchaseInfo;
import unnamed.LegacySession;

/** The older purchase-flow screens: the pre-ticket-quantity sponsor page, the card warning, the clips promo. */
@RunWith(RobolectricTestRunner.class)
public class OlderPreTqpScreensTest extends OlderScreenTests {
    /**
     * All three values outlive a single activity, so each is cleared here to keep a test's
     * purchase, session or card state out of the next test.
     */
    @After
    public void reset() {
        new NavigationController().setPurchaseInfo(null);
        sessions().signOut();
        BaseBrabelioActivity.setSharedActivityState(null);
    }

    private static SessionProvider sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    private static void choosePurchase() {
        // Builds the smallest chain the screen needs: an Order whose Performance links a theater
        // and a movie by id. It is wrapped in a PurchaseInfo with two further string ids and put
        // on the navigator for PreTQPActivity to read.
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
        new NavigationController().setPurchaseInfo(new PurchaseInfo(order, "S-1", "T-1"));
    }

    @Test
    public void preTqpPageShowsTheSponsorsOffers() throws Exception {
        choosePurchase();
        PreTQPActivity screen = open(PreTQPActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.pre_tqp_listview);
        // The offers arrive from the backend, so the list is complete only once its adapter holds
        // three rows. The footer sits outside the list and is read separately.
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
        // The header comes from PreTQPActivity's static getHeaderView. While signed out its
        // subtitle, which asks the user to sign in, becomes visible.
        View prompt = PreTQPActivity.getHeaderView(open(PreTQPActivity.class, new Intent())).findViewById(R.id.pre_tqp_subtitle);
        await(() -> prompt.getVisibility() == View.VISIBLE);
        sessions().saveSession(new LegacySession("A-3001", "token-1"));
        // A second screen opened after the session is saved hides that subtitle, so the prompt is
        // shown only to signed-out users.
        PreTQPActivity signedIn = open(PreTQPActivity.class, new Intent());
        ListView list = signedIn.findViewById(R.id.pre_tqp_listview);
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, PreTQPActivity.getHeaderView(signedIn).findViewById(R.id.pre_tqp_subtitle).getVisibility());

        new NavigationController().setPurchaseInfo(null);
        // With no purchase info on the navigator the screen is already finishing when open
        // returns.
        assertTrue(open(PreTQPActivity.class, new Intent()).isFinishing());
    }

    private static CardWarningActivity openCardWarning(PaymentCard card, CardInfo... cards) {
        // The card data reaches the screen through BaseBrabelioActivity's shared activity state,
        // not through the intent. It must therefore be set before open, and reset clears it
        // afterwards.
        BaseBrabelioActivity.setSharedActivityState(new CardWarningState(card, Arrays.asList(cards)));
        return open(CardWarningActivity.class, new Intent());
    }

    private static int shown(Activity screen, int id) {
        // Returns the view's visibility constant (VISIBLE, INVISIBLE or GONE), so the checks below
        // can compare against those constants.
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void cardWarningShowsTheTheaterCardsMasked() {
        CardWarningActivity screen = openCardWarning(null, new CardInfo("REGL", "6007008001234"), new CardInfo("AMC", "12"));
        String shown = text(screen.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Payment Card"));
        assertTrue(shown, shown.contains("These theater cards on your account can pay"));
        // The masking keeps the last four characters after an asterisk. A number shorter than
        // four, such as "12", stays whole as "*12".
        assertEquals("*1234", ((TextView) screen.findViewById(R.id.primaryCardNumber)).getText().toString());
        assertEquals("*12", ((TextView) screen.findViewById(R.id.secondCardNumber)).getText().toString());
        // The card type chooses the icon's drawable resource, and the shadow records which
        // resource the drawable was created from.
        assertEquals(R.drawable.ic_rewards_regal, Shadows.shadowOf(((android.widget.ImageView) screen.findViewById(R.id.primaryCardIcon)).getDrawable()).getCreatedFromResId());
        // With no payment card given, the footer stays gone.
        assertEquals(View.GONE, shown(screen, R.id.cardWarningFooter));
    }

    @Test
    public void cardWarningChoosesItsFlowFromTheCardsAndClosesWithTheUsersChoice() {
        // the payment card alone: the warning, its type's icon, no numbers, the footer
        CardWarningActivity single = openCardWarning(new PaymentCard("4111111111111111"));
        // With a payment card alone, the title shows the warning, no card numbers are shown, the
        // footer appears and the detail group is gone.
        assertTrue(text(single.findViewById(R.id.cardWarningTitle)).contains("This card can't pay for this purchase."));
        assertEquals(View.INVISIBLE, shown(single, R.id.secondCardNumber));
        assertEquals(View.VISIBLE, shown(single, R.id.cardWarningFooter));
        assertEquals(View.GONE, shown(single, R.id.cardWarningDetailGroup));
        assertEquals("Continue", ((TextView) single.findViewById(R.id.buttonEditContinue)).getText().toString());
        single.findViewById(R.id.btnEditPrimary).performClick();
        assertTrue(single.isFinishing());
        // The edit button finishes the screen with CardWarningPresenter's edit-primary result
        // code, which the caller can tell apart from RESULT_OK and RESULT_CANCELED.
        assertEquals(CardWarningPresenter.RESULT_EDIT_PRIMARY, Shadows.shadowOf(single).getResultCode());

        // the payment card beside the first theater card: the detail names both
        CardWarningActivity both = openCardWarning(new PaymentCard("371449635398431"), new CardInfo("COBB", "99887766"));
        // With a payment card and a theater card, the title names the payment card's type and the
        // theater card's type. Only the theater card's number is shown, masked to its last four,
        // so "99887766" becomes "*7766".
        assertTrue(text(both.findViewById(R.id.cardWarningTitle)).contains("Your Amex card is your primary card; your COBB card"));
        assertEquals(View.VISIBLE, shown(both, R.id.cardWarningDetailGroup));
        assertEquals(View.INVISIBLE, shown(both, R.id.primaryCardNumber));
        assertEquals("*7766", ((TextView) both.findViewById(R.id.secondCardNumber)).getText().toString());
        both.findViewById(R.id.buttonEditContinue).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(both).getResultCode());

        // back is cancelled; no card at all: nothing to warn about
        CardWarningActivity back = openCardWarning(null, new CardInfo("AMC", "5555"));
        // Back counts as cancelling, so the result is RESULT_CANCELED.
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(back).getResultCode());
        // With no payment card and no theater cards there is nothing to warn about, so the screen
        // finishes at once.
        assertTrue(openCardWarning(null).isFinishing());
    }

    @Test
    public void clipsPromoShowsTheFeedsClips() throws Exception {
        MovieClipsPromoActivity screen = open(MovieClipsPromoActivity.class, new Intent());
        ViewGroup clips = screen.findViewById(R.id.frameLayoutClipContainer);
        // The clips load from the backend, so the test waits until both clip views have been added
        // to the container.
        await(() -> clips.getChildCount() == 2);
        String shown = text(clips);
        assertTrue(shown, shown.contains("The Long Harbor: the storm"));
        assertTrue(shown, shown.contains("Comet Runners: lift-off"));
    }

    @Test
    public void clipsPromoShowsItsClipsOnceWhenItComesBack() throws Exception {
        // The controller is kept so the screen can be paused and resumed. open alone would not
        // give access to those lifecycle steps.
        ActivityController<MovieClipsPromoActivity> screen = Robolectric.buildActivity(MovieClipsPromoActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MovieClipsPromoActivity.class.getName())).setup();
        ViewGroup clips = screen.get().findViewById(R.id.frameLayoutClipContainer);
        await(() -> clips.getChildCount() == 2);
        View first = clips.getChildAt(0);
        screen.pause().resume();
        // A different first child after the resume shows the clips were built again. The count
        // staying at 2 shows the old ones were removed rather than kept beside the new ones.
        await(() -> clips.getChildAt(0) != first);
        assertEquals(2, clips.getChildCount());
    }

    @Test
    public void clipsPromoSlidesItsClipsInTurnAndOffersTheDownload() throws Exception {
        MovieClipsPromoActivity screen = open(MovieClipsPromoActivity.class, new Intent());
        ViewGroup clips = screen.findViewById(R.id.frameLayoutClipContainer);
        await(() -> clips.getChildCount() == 2);
        // the entrance, then each clip in turn; the last one stays on top
        for (int i = 0; i < 10 && screen.currentIndex < 1; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertFalse(screen.animatorSet.isRunning());
        assertEquals(1, screen.currentIndex);
        // The last clip stays on top, so once the animator has stopped the current clip view is
        // container child 1.
        assertEquals(clips.getChildAt(1), MovieClipsPromoActivity.getCurrentClipView(screen));

        screen.findViewById(R.id.buttonClipsPromoDownload).performClick();
        // The download button starts an ACTION_VIEW intent for the download address, and the
        // auto-hide text then closes the screen.
        Intent download = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.cinema-app.example/clips/download", download.getDataString());
        screen.findViewById(R.id.textViewClipsPromoAutoHide).performClick();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks the reviews screens against the backend's reviews. Every test runs on a fixed clock put
 * into AppSettings, so the release-date rules give the same answer each run, and with the animator
 * duration scale at zero. Backend answers come on another thread, so the texts are read through
 * shownWhenAll, which idles the main looper until all expected texts appear. The older screens
 * read their movie from NavigationController, while the write-review screen and its receiver take
 * a serialized Movie extra. Clock, current movie, review tab and session are restored after each
 * test.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.receivers.LaunchWriteReviewReceiver;

import com.brabelio.material.activity.ReviewsActivity;
import com.brabelio.model.core.Movie;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;

import unnamed.AppSettings;
import unnamed.NavigationController;
import unnamed.SessionProvider;
import unnamed.ReviewTab;

/**
 * The reviews screens on the stand-in's reviews: the current ReviewsActivity and the older
 * ReviewsListActivity show the movie's critic and fan reviews; the older screen's rules (fan reviews
 * wait for the release, a failed load shows the empty state); the older write-review screen posts a
 * review that has its stars, title and text, and the receiver opens it for the broadcast's movie.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderReviewScreensTest extends OlderScreenTests {
    /**
     * Captured when the test instance is created, before onTheStandInsDay replaces it, so
     * resetAppState can put the app's own clock back.
     */
    private final Clock appClock = AppSettings.getInstance().getClock();

    @Before
    public void onTheStandInsDay() {
        // A fixed UTC instant makes every release-date comparison give the same answer. One test's
        // movie has a release date before this day and another's after it.
        AppSettings.getInstance().setClock(
                Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
        // A zero animator scale makes animations end at once, so tab switches and list changes are
        // done before the checks read the views.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void resetAppState() {
        AppSettings.getInstance().setClock(appClock);
        new NavigationController().setCurrentMovie(null);
        // The review tab is reset to FANS_SAY because the critics tab clicks below may change the
        // navigator's tab, and later tests expect the fans' list first.
        new NavigationController().setReviewTab(ReviewTab.FANS_SAY);
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class).signOut();
    }

    /**
     * Builds a Movie with only the fields the screens read: id, title and release date.
     */
    private static Movie movie(String id, String title, LocalDate released) {
        Movie movie = new Movie();
        movie.setId(id);
        movie.setTitle(title);
        movie.setReleaseDate(released);
        return movie;
    }

    /** The view's text once it holds every expected text (the backend answers on its own thread). */
    private static String shownWhenAll(View view, String... expected) throws InterruptedException {
        String shown = text(view);
        for (int i = 0; i < 100 && !holdsAll(shown, expected); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = text(view);
        }
        assertTrue(shown, holdsAll(shown, expected));
        return shown;
    }

    /**
     * Returns true only when every expected text is present. With no expected texts it returns
     * true.
     */
    private static boolean holdsAll(String shown, String... expected) {
        for (String e : expected) {
            if (!shown.contains(e)) return false;
        }
        return true;
    }

    @Test
    public void currentReviewsScreenShowsTheStandInsCriticReviews() throws Exception {
        // The current ReviewsActivity takes the movie id and the review type as extras, here
        // asking for critic reviews.
        Intent intent = new Intent().putExtra("movie_id", "1002")
                .putExtra(ReviewsActivity.KEY_REVIEW_TYPE, "CRITICS");
        ReviewsActivity activity = open(ReviewsActivity.class, intent);
        shownWhenAll(activity.getWindow().getDecorView(), "A bright, breathless chase across the sky.", "Sam Reyes");
    }

    @Test
    public void olderReviewsScreenShowsTheMoviesFanAndCriticReviews() throws Exception {
        // The release date lies before the fixed day, so the movie counts as released and its fan
        // reviews are listed.
        new NavigationController().setCurrentMovie(movie("1002", "Comet Runners", LocalDate.of(2026, 12, 4)));
        ReviewsListActivity activity = open(ReviewsListActivity.class, new Intent());
        View fans = activity.findViewById(com.brabelio.R.id.fansReviewsList);
        View critics = activity.findViewById(com.brabelio.R.id.criticsReviewsList);
        shownWhenAll(fans, "My kids cheered at the comet scene.", "4.5 / 5", "skywatcher");
        // the critics' tab shows their list
        activity.findViewById(com.brabelio.R.id.critics_tab).performClick();
        // The summary line is derived from the critic reviews: one of the two liking the movie
        // gives 50% of 2.
        String shown = shownWhenAll(critics, "A bright, breathless chase across the sky.", "Lena Ortiz, Coastal Review", "50% of 2 critics liked it");
        assertFalse(shown, shown.contains("No critic reviews yet."));
        // The title is shown upper-cased.
        assertTrue(text(activity.findViewById(com.brabelio.R.id.reviews_title)).contains("COMET RUNNERS"));
    }

    @Test
    public void olderReviewsWaitForTheReleaseAndAFailedLoadShowsTheEmptyState() throws Exception {
        // not yet released: the fans' list tells that fan reviews open with the release
        new NavigationController().setCurrentMovie(movie("1004", "Paper Lanterns", LocalDate.of(2027, 1, 15)));
        ReviewsListActivity unreleased = open(ReviewsListActivity.class, new Intent());
        shownWhenAll(unreleased.findViewById(com.brabelio.R.id.fansReviewsList), "Fan reviews open once the movie is released.");
        // This movie has no critic reviews, so the critics' list shows its empty text.
        unreleased.findViewById(com.brabelio.R.id.critics_tab).performClick();
        shownWhenAll(unreleased.findViewById(com.brabelio.R.id.criticsReviewsList), "No critic reviews yet.");

        // a movie the backend doesn't know: the load fails, both lists show the empty state
        new NavigationController().setCurrentMovie(movie("9999", "Unknown", LocalDate.of(2026, 11, 1)));
        ReviewsListActivity failed = open(ReviewsListActivity.class, new Intent());
        shownWhenAll(failed.findViewById(com.brabelio.R.id.fansReviewsList), "Reviews can't be shown right now.");
        failed.findViewById(com.brabelio.R.id.critics_tab).performClick();
        shownWhenAll(failed.findViewById(com.brabelio.R.id.criticsReviewsList), "Reviews can't be shown right now.");

        // without a movie the screen closes
        new NavigationController().setCurrentMovie(null);
        // Built directly so the check runs right after setup. With no current movie the screen is
        // already finishing by then.
        assertTrue(Robolectric.buildActivity(ReviewsListActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), ReviewsListActivity.class.getName())).setup().get().isFinishing());
    }

    /**
     * Fills the title and body fields. The tests pass blank or empty strings through it to check
     * the posting rules.
     */
    private static void type(WriteReviewActivity screen, String title, String text) {
        ((EditText) screen.findViewById(R.id.write_review_title)).setText(title);
        ((EditText) screen.findViewById(R.id.write_review_body)).setText(text);
    }

    @Test
    public void writeReviewPostsASignedInUsersReview() throws Exception {
        // Signs in through the real sign-in screen, so the session that the post needs is in place
        // before the write-review screen opens.
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("harbor-2026");
        signIn.findViewById(R.id.login_button).performClick();
        await(signIn::isFinishing);

        WriteReviewActivity screen = open(WriteReviewActivity.class,
                new Intent().putExtra("MOVIE", movie("1001", "The Long Harbor", LocalDate.of(2026, 11, 20))));
        // A fresh screen with a movie shows its rating prompt before any star is picked.
        assertEquals("Rate and review this movie", ((TextView) screen.findViewById(R.id.write_review_status)).getText().toString());
        screen.findViewById(R.id.write_review_star4).performClick();
        type(screen, "Stormy and tense", "Gripping from the first wave.");
        screen.findViewById(R.id.write_review_post).performClick();
        // The screen finishes only after the backend accepts the post, then shows the thanks
        // toast.
        await(screen::isFinishing);
        assertEquals("Thanks! Your review has been posted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewNeedsItsStarsTitleAndTextAndASignedOutPostAsksForTheSignIn() throws Exception {
        WriteReviewActivity screen = open(WriteReviewActivity.class,
                new Intent().putExtra("MOVIE", movie("1001", "The Long Harbor", LocalDate.of(2026, 11, 20))));
        String incomplete = "Give the movie a star rating, a title and your review before posting.";
        // no stars
        type(screen, "Stormy and tense", "Gripping from the first wave.");
        screen.findViewById(R.id.write_review_post).performClick();
        assertEquals(incomplete, ShadowToast.getTextOfLatestToast());
        // four stars are the first four selected; a blank title or text can't be posted either
        screen.findViewById(R.id.write_review_star4).performClick();
        assertTrue(screen.findViewById(R.id.write_review_star4).isSelected());
        assertFalse(screen.findViewById(R.id.write_review_star5).isSelected());
        // The toast is cleared before each check, because the next failure shows the same text and
        // an old toast would otherwise pass the assertion.
        ShadowToast.reset();
        type(screen, "  ", "Gripping from the first wave.");
        screen.findViewById(R.id.write_review_post).performClick();
        assertEquals(incomplete, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(screen, "Stormy and tense", "");
        screen.findViewById(R.id.write_review_post).performClick();
        assertEquals(incomplete, ShadowToast.getTextOfLatestToast());
        // None of the incomplete posts closed the screen.
        assertFalse(screen.isFinishing());

        // complete but signed out: the backend refuses the post and the sign-in opens
        type(screen, "Stormy and tense", "Gripping from the first wave.");
        screen.findViewById(R.id.write_review_post).performClick();
        // Signed out, the post is refused and the screen starts SignInActivity. The wait checks
        // that the next started activity is exactly that screen.
        await(() -> {
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            return next != null && SignInActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(screen.isFinishing());
        // signed in there, the sign-in's answer posts the review
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("harbor-2026");
        signIn.findViewById(R.id.login_button).performClick();
        await(signIn::isFinishing);
        // RESULT_OK from the sign-in request makes the screen post the kept review again, and it
        // then finishes.
        Shadows.shadowOf(screen).receiveResult(asked, android.app.Activity.RESULT_OK, null);
        await(screen::isFinishing);

        // without a movie there is nothing to review: the screen closes
        assertTrue(open(WriteReviewActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void theReceiverOpensTheWriteReviewScreenForTheBroadcastsMovie() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The explicit class name delivers the broadcast straight to LaunchWriteReviewReceiver.
        // The movie and the notification flag ride along as extras.
        app.sendBroadcast(new Intent().setClassName(app, LaunchWriteReviewReceiver.class.getName())
                .putExtra("MOVIE", movie("1002", "Comet Runners", LocalDate.of(2026, 12, 4)))
                .putExtra("FROM_NOTIFICATION", true));
        // Idling the main looper lets the receiver run before its started activity is read.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WriteReviewActivity.class.getName(), started.getComponent().getClassName());
        // The receiver starts the activity from a non-activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK, so the flag must be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Comet Runners", ((Movie) started.getSerializableExtra("MOVIE")).getTitle());
    }
}

/*
 * Holds the screen's state (the view, movie, rating and share flags) between calls. attachView
 * must come first, because every other method reads the view and most of them read the movie. Star
 * and post taps arrive through onClick, share switches through onCheckedChanged, and the sign-in
 * result through handleLoginResult, which calls submit again. submit checks the input locally,
 * then posts through the api client and hands every outcome, success or failure, to the view's
 * onReviewResult.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.google.inject.Inject;

/**
 * The older write-review screen's presenter: the movie to review (the screen's MOVIE extra, else the
 * navigator's current movie), the stars given, the share choices, and posting the review with the
 * signed-in session. A review needs a rating of one to five stars, a title and a text.
 */
public class ReviewPresenter {
    private static final String TAG = "ReviewPresenter";
    /** The five stars, one to five. */
    static final int[] STARS = {R.id.write_review_star1, R.id.write_review_star2, R.id.write_review_star3,
            R.id.write_review_star4, R.id.write_review_star5};

    private final ApiClient requestFactory;
    private final SessionProvider sessionProvider;
    private final NavigationController navigator;
    private final AnalyticsManager tracker;
    /**
     * Created with the presenter and never replaced, so the screen and the connection check in
     * submit work on the same client.
     */
    private final SocialClient socialClient = new SocialClient();

    private ReviewView view;
    private Movie movie;
    /**
     * Stays 0 until a star is tapped, and submit treats 0 as no rating.
     */
    private int rating;
    private boolean primaryShare;
    private boolean secondaryShare;

    @Inject
    public ReviewPresenter(ApiClient requestFactory, SessionProvider sessionProvider, NavigationController navigator, AnalyticsManager tracker) {
        this.requestFactory = requestFactory;
        this.sessionProvider = sessionProvider;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    public void attachView(ReviewView view) {
        this.view = view;
        Activity activity = view.getHostActivity();
        Object extra = activity.getIntent().getSerializableExtra(NavigationController.EXTRA_REVIEW_MOVIE);
        // A Movie in the extra wins; anything else, including a missing extra, falls back to the
        // navigator's movie, which may itself be null.
        movie = extra instanceof Movie ? (Movie) extra : navigator.getCurrentMovie();
        if (movie != null && !StringUtils.isBlank(movie.getPosterUrl())) {
            // The poster loads only when its url is not blank, and the loaded bitmap goes to the
            // view's showImage.
            new PosterImageHelper().loadImage(activity, movie.getPosterUrl(), null, view::showImage);
        }
    }

    /** A review can be written only of a movie. */
    public boolean canWriteReview() {
        return movie != null;
    }

    public void resume() {
        if (movie != null) {
            // Tracked on every resume with the movie id, so a screen resumed twice is counted
            // twice.
            tracker.trackEvent("WriteReview", movie.getId());
        }
    }

    /** Sharing to the first network (Facebook) is offered when the session has that account. */
    public boolean isPrimaryShareEnabled() {
        return isConnected(SocialNetwork.Facebook);
    }

    /** Sharing to the second network (Google+) is offered when the session has that account. */
    public boolean isSecondaryShareEnabled() {
        return isConnected(SocialNetwork.Google);
    }

    private boolean isConnected(SocialNetwork network) {
        Activity activity = view.getHostActivity();
        // Both share checks ask the session for that network's provider, and a missing provider
        // means sharing is not offered.
        SocialProvider provider = sessionProvider.getSession(activity).getProvider(network);
        return provider != null && provider.isConnected(activity, requestFactory);
    }

    public SocialClient getSocialClient() {
        return socialClient;
    }

    /** A star gives its rating (the stars up to it are shown selected); the post button posts. */
    public void onClick(View v) {
        for (int i = 0; i < STARS.length; i++) {
            if (v.getId() == STARS[i]) {
                // The rating is the star's index plus one. For example, the third star (index 2)
                // gives a rating of 3, and the stars at indexes 0 to 2 are then selected.
                rating = i + 1;
                Activity activity = view.getHostActivity();
                for (int j = 0; j < STARS.length; j++) {
                    activity.findViewById(STARS[j]).setSelected(j < rating);
                }
                // Once a star is handled, the post check below is skipped.
                return;
            }
        }
        if (v.getId() == R.id.write_review_post) {
            submit();
        }
    }

    /** The share choices; sharing to Google+ needs its app (the screen offers to install it). */
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button.getId() == R.id.write_review_share_secondary) {
            secondaryShare = isChecked;
            // The choice is kept even when the app is missing; the dialog only reports it.
            if (isChecked && !GooglePlusShare.getInstance(button.getContext()).isAppInstalled()) {
                view.showGooglePlusRequiredDialog();
            }
        } else {
            // Any other switch counts as the first network's.
            primaryShare = isChecked;
        }
    }

    /** Back from the sign-in the post asked for: signed in, the review posts. */
    public void handleLoginResult(int resultCode) {
        // A cancelled sign-in leaves the typed review in place for another try.
        if (resultCode == Activity.RESULT_OK) {
            submit();
        }
    }

    /**
     * Posts the review: without a rating, a title or a text it can't be posted; to share it to the
     * first network the app must be connected to it first.
     */
    public void submit() {
        String title = view.getTitleInput().getText().toString().trim();
        String text = view.getBodyInput().getText().toString().trim();
        // The text is trimmed first, so a title of only spaces counts as empty. A rating outside 1
        // to 5, or no movie, also stops the post.
        if (movie == null || rating < 1 || rating > STARS.length || title.isEmpty() || text.isEmpty()) {
            view.showPostErrorToast();
            return;
        }
        // This fails before any request is made, giving the view the same OAuth error type that a
        // refused share gives, with the not-authorized message.
        if (primaryShare && !socialClient.isConnected()) {
            view.onReviewResult(new ReviewResponse(new ReviewResponse.ReviewError(ReviewResponse.OAUTH_EXCEPTION,
                    new Exception(SocialClient.NOT_AUTHORIZED))));
            return;
        }
        view.showProgress();
        Activity activity = view.getHostActivity();
        requestFactory.postReview(movie, rating, title, text, sessionProvider.getSession(activity))
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.hideProgress();
                        // Tracked as id and stars, so movie 42 rated 4 gives "42|4".
                        tracker.trackEvent("ReviewPosted", movie.getId() + "|" + rating);
                        view.onReviewResult(new ReviewResponse(null));
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.hideProgress();
                        // responseOf may return null when no answer came, and the view takes that
                        // as no response.
                        view.onReviewResult(responseOf(error));
                    }
                });
    }

    /**
     * A failed post: no answer is no response; an unknown or missing session means no customer
     * account; any other error keeps its code.
     */
    static ReviewResponse responseOf(ApiError error) {
        String code = error.getErrorInfo().getCode();
        if (ApiError.NETWORK_ERROR.equals(code)) {
            // A network failure returns before the debug log, so it is not logged here.
            return null;
        }
        Logger.debug(TAG, "Review not posted: " + code);
        // InvalidAccessToken becomes NO_CUSTOMER_ACCOUNT. Any other code is kept as it is, so code
        // X with message M gives type X and an exception reading "X:M".
        String type = "InvalidAccessToken".equals(code) ? ReviewResponse.NO_CUSTOMER_ACCOUNT : code;
        return new ReviewResponse(new ReviewResponse.ReviewError(type, new Exception(code + ":" + error.getErrorInfo().getMessage())));
    }
}

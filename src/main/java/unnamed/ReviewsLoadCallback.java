/*
 * Parses the answer string to JSON and reads its reviews data. It writes both lists and the
 * critics' score into the screen's movie and then shows the list. Every failure ends in the empty
 * state, either through onError or directly.
 */
package unnamed;

import com.brabelio.activities.ReviewsListActivity;
import com.brabelio.model.core.Movie;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reviews screen's answer to its reviews request: the critics' and fans' reviews (read as the
 * reviews feed's reader reads them) and the critics' score go into the movie, and the screen shows
 * them; an answer that can't be had or read shows the screen's empty state.
 */
public class ReviewsLoadCallback implements ApiCallback<String> {
    private static final String TAG = "ReviewsLoadCallback";
    private final ReviewsListActivity activity;

    public ReviewsLoadCallback(ReviewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        ReviewsData reviews;
        try {
            reviews = BrabelioApiService.Companion.reviewsOf(new JSONObject(result)).getReviews();
        } catch (JSONException e) {
            // A body that is not JSON is routed through onError, so it is logged and shows the
            // empty state just like a failed request.
            onError(new ApiError(ApiError.NETWORK_ERROR, e.getMessage()));
            return;
        }
        // An answer that reads but has no reviews shows the empty state without logging anything.
        if (reviews == null) {
            ReviewsListActivity.showReviews(activity, true);
            return;
        }
        Movie movie = ReviewsListActivity.getMovie(activity);
        movie.setCriticReviews(reviews.getCriticReviews());
        movie.setFanReviews(reviews.getItems());
        Integer score = new ReviewSummaryResponse.Scores(reviews).getCriticScore();
        // With no critic reviews the score is null and is stored as 0; 3 fresh out of 4 gives 75.
        movie.setCriticScore(score == null ? 0 : score);
        ReviewsListActivity.showReviews(activity, false);
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug(TAG, "No reviews: " + error.getErrorInfo().getCode());
        ReviewsListActivity.showReviews(activity, true);
    }
}

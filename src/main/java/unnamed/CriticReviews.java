/*
 * A serializable holder of a movie's critic reviews. The constructor sets the summary verdict,
 * score, page address and review list once, and the getters return them as stored; getReviews
 * hands back the caller's own list, not a copy. Each CriticReview likewise fixes one critic's data
 * at construction and only exposes it through getters.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * A movie's critic reviews as the older review list shows them: the summary verdict and score of
 * the critics, the review site's page, and the reviews.
 */
public class CriticReviews implements Serializable {

    /** A verdict, named as the review service writes it. */
    public enum ReviewRating {
        /**
         * The constants keep the service's spelling, lower case and underscores included, so
         * renaming one changes the text that name() and valueOf() use.
         */
        NA,
        fresh,
        certified_fresh,
        rotten
    }

    /**
     * These fields are not final, but no method writes them after the constructor, so they only
     * change through it.
     */
    private ReviewRating rating;
    private int score;
    private String reviewsUrl;
    /**
     * This is the list passed to the constructor itself, so later changes the caller makes to it
     * show here.
     */
    private List<CriticReview> reviews;

    public CriticReviews(ReviewRating rating, int score, String reviewsUrl, List<CriticReview> reviews) {
        this.rating = rating;
        this.score = score;
        this.reviewsUrl = reviewsUrl;
        this.reviews = reviews;
    }

    public ReviewRating getRating() {
        return rating;
    }

    /** The share of positive reviews, 0 to 100. */
    public int getScore() {
        return score;
    }

    public String getReviewsUrl() {
        return reviewsUrl;
    }

    public List<CriticReview> getReviews() {
        return reviews;
    }

    /** One critic's review. */
    public static class CriticReview implements Serializable {
        private final String criticName;
        private final String publisher;
        private final String avatarUrl;
        private final String quote;
        private final ReviewRating rating;
        /**
         * The stored Calendar instance is the one getPublishDate returns, so this review and every
         * caller share it.
         */
        private final Calendar publishDate;
        private final String reviewUrl;
        private final boolean topCritic;

        /**
         * Every argument is stored as given, nulls included; no check is made.
         */
        public CriticReview(String criticName, String publisher, String avatarUrl, String quote, ReviewRating rating,
                Calendar publishDate, String reviewUrl, boolean topCritic) {
            this.criticName = criticName;
            this.publisher = publisher;
            this.avatarUrl = avatarUrl;
            this.quote = quote;
            this.rating = rating;
            this.publishDate = publishDate;
            this.reviewUrl = reviewUrl;
            this.topCritic = topCritic;
        }

        public String getCriticName() {
            return criticName;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getQuote() {
            return quote;
        }

        public ReviewRating getRating() {
            return rating;
        }

        public Calendar getPublishDate() {
            return publishDate;
        }

        public String getReviewUrl() {
            return reviewUrl;
        }

        public boolean isTopCritic() {
            return topCritic;
        }
    }
}

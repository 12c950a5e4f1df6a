/*
 * A plain mutable holder of a rating, a review text and a name, with a getter and setter for each.
 * The no-argument constructor leaves the rating at 0.0 and both strings empty rather than null.
 * The full constructor stores its arguments as given, so a null review or name passed there stays
 * null.
 */
package unnamed;

/**
 * A user's own rating of a movie: the stars given, the review text and the name it is posted
 * under. The review screen sends it, and SharedPrefsManager keeps the rating and review per movie
 * so the ticket cards can show what was given.
 */
public class UserRating {
    private double rating;
    private String review = "";
    private String name = "";

    public UserRating() {
    }

    public UserRating(double rating, String review, String name) {
        this.rating = rating;
        this.review = review;
        this.name = name;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

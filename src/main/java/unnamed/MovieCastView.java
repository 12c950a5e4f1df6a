/*
 * MovieCastPresenter's init calls these in a fixed order: showProgress first, then the text
 * sections and the cast grid, then showFilledSections, and showContent last. bindPoster later
 * calls showPoster.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.List;

/** The older cast-and-info page as its presenter drives it. */
public interface MovieCastView {
    /** The movie's synopsis. */
    void showSynopsis(String synopsis);

    /**
     * The label comes empty when the actor list is empty.
     */
    void showCastMembers(List<Performer> actors, String actorLabel);

    void showDirectors(List<Performer> directors, String directorLabel);

    void showRating(String ratingLabel);

    void showGenre(String genre);

    /** Hides the loading footer and shows the progress. */
    void showProgress();

    /** The progress ends and the content shows. */
    void showContent();

    /**
     * Called only with a non-empty list; an empty cast goes to showEmptyCastList instead.
     */
    void showMovieCastList(ArrayList<MovieImage> actorsList, Movie selectedMovie);

    void showEmptyCastList(Movie selectedMovieItem);

    /** Shows each section that has a visible line. */
    void showFilledSections();

    /** The screen's activity. */
    Activity getHostActivity();

    /**
     * The ImageView is the one the caller handed to bindPoster.
     */
    void showPoster(Bitmap poster, ImageView about);

    /** The distributor line: its link (eventLabel) under the category's name, or as text. */
    void showDistributor(String eventLabel, String category);

    void showSubText(String subTextLabel);

    void showLoadingMessage(String result);

    /** The current orientation (the grid's columns follow it). */
    int getOrientation();

    String getTitleText();

    ImageView getNotificationImage();
}

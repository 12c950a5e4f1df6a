/*
 * Fills the cast-and-info view once, from init. After that the presenter only reacts: bindPoster
 * loads the poster, resume logs an event, onConfigurationChanged rebuilds the cast grid and
 * saveState keeps the movie for the next init. The context, view and movie fields are set by init
 * and shared by every later call, so init must run first. When no movie is found, init finishes
 * the activity and leaves movie null, and the later methods check for that.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * The older cast-and-info page's presenter: the movie (from the saved state, else the navigator's
 * current movie), its synopsis, directors, cast, rating and genre in the header, its cast's
 * pictures as a grid below.
 */
public class MovieCastPresenter {
    private static final String STATE_MOVIE = "movie";

    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private Context context;
    private MovieCastView view;
    private Movie movie;

    @Inject
    public MovieCastPresenter(NavigationController navigator, AnalyticsManager analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** Takes the movie and fills the page; without a movie the page closes. */
    public void init(Bundle savedState, Context context, MovieCastView view) {
        this.context = context;
        this.view = view;
        // savedState is null on first creation, and a missing or non-Movie value fails the
        // instanceof test, so the navigator's current movie is used instead.
        Object saved = savedState == null ? null : savedState.getSerializable(STATE_MOVIE);
        movie = saved instanceof Movie ? (Movie) saved : navigator.getCurrentMovie();
        if (movie == null) {
            view.getHostActivity().finish();
            return;
        }
        view.showProgress();
        // The long synopsis wins unless it is blank. For example, a blank long synopsis and a
        // short "A heist goes wrong" show the short one, and when both are blank no synopsis is
        // shown.
        String synopsis = StringUtils.isBlank(movie.getSynopsisLong()) ? movie.getSynopsisShort() : movie.getSynopsisLong();
        if (!StringUtils.isBlank(synopsis)) {
            view.showSynopsis(synopsis);
        }
        List<Performer> directors = performers(movie.getDirectors());
        // The label is empty when there are no directors, so the view gets no heading for an empty
        // list; the cast below works the same way.
        view.showDirectors(directors, directors.isEmpty() ? "" : context.getString(R.string.movie_cast_list_directors_label));
        List<Performer> cast = performers(movie.getCast());
        view.showCastMembers(cast, cast.isEmpty() ? "" : context.getString(R.string.movie_cast_list_cast_label));
        view.showRating(movie.getRatingAndRuntime());
        view.showGenre(movie.getGenre());
        showCastList();
        view.showFilledSections();
        view.showContent();
    }

    /** Loads the movie's poster into the header's image. */
    public void bindPoster(final ImageView posterView) {
        if (movie == null || StringUtils.isBlank(movie.getPosterUrl())) {
            return;
        }
        // The loader's callback shows the bitmap through the view, into the ImageView passed here.
        new PosterImageHelper().loadImage(context, movie.getPosterUrl(), null, bitmap -> view.showPoster(bitmap, posterView));
    }

    /** Each showing of the page is tracked. */
    public void resume() {
        if (movie != null) {
            // The event label joins a fixed prefix and the title, e.g. "castInfo|Up".
            analytics.trackEvent("Movies", "castInfo|" + movie.getTitle());
        }
    }

    /** The grid's columns follow the orientation: the cast list is laid out again. */
    public void onConfigurationChanged() {
        if (movie != null) {
            showCastList();
        }
    }

    public void saveState(Bundle outState) {
        // A null movie is stored as well; the next init then fails its instanceof test and asks
        // the navigator again.
        outState.putSerializable(STATE_MOVIE, movie);
    }

    /** A label as the header's lines start: in bold, then a space. */
    public String formatLabel(String label) {
        return "<b>" + label + "</b> ";
    }

    /** The label, then the people's names in the given colour, separated by commas. */
    public void showPerformers(List<Performer> performers, String label, TextView textView, int color) {
        // formatLabel("Cast:") gives "<b>Cast:</b> ", which Html.fromHtml turns into bold text and
        // a space ahead of the names.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(formatLabel(label)));
        for (int i = 0; i < performers.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            int start = text.length();
            text.append(performers.get(i).getName());
            // The span covers only the name just appended, and EXCLUSIVE_EXCLUSIVE keeps text
            // appended later out of it. For Ann and Bo the text reads "Cast: Ann, Bo", with only
            // the two names coloured.
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    private void showCastList() {
        ArrayList<MovieImage> pictures = new ArrayList<>();
        // One picture is made per cast member, in cast order; an empty cast takes the empty-list
        // branch instead.
        for (Person person : movie.getCast()) {
            pictures.add(new MovieImage(person.getProfileImageUrl(), person.getName(), person.getCharacterName()));
        }
        if (pictures.isEmpty()) {
            view.showEmptyCastList(movie);
        } else {
            view.showMovieCastList(pictures, movie);
        }
    }

    private static List<Performer> performers(List<Person> people) {
        List<Performer> performers = new ArrayList<>();
        for (Person person : people) {
            // Only the person's id and name are carried into the Performer.
            performers.add(new Performer(person.getId(), person.getName(), null));
        }
        return performers;
    }
}

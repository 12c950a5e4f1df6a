/*
 * Drives a MoviesListView. attach hands over the view and intent, and initialize must follow,
 * since it creates the three adapters that every later list update writes to. reload runs one
 * MovieListTask for both backend lists; the answer is either stored, with all three pages redrawn,
 * or passed to onListsFailed. The stored lists stay as the backend sent them, and each redraw
 * filters and sorts a fresh copy, so changing a filter or sort order needs no new request. Sign-in
 * state is cached in signedIn and compared on resume and after sign-in, and My Movies is rebuilt
 * at those points.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import roboguice.inject.ContextSingleton;

/**
 * The older movie screen's presenter: the backend's now-playing and coming-soon lists as the In
 * Theaters and Coming Soon pages (each filtered by the ratings picked and sorted as chosen), the
 * user's My Movies among them (a signed-out user is asked to sign in), the footers of loading,
 * empty and failed lists, the tab a deep link names, and where a tapped row leads.
 */
@ContextSingleton
public class MoviesListPresenter {
    /**
     * Passed to MovieListTask as the two list kinds that one reload asks for.
     */
    static final String NOW_PLAYING = "npg";
    static final String COMING_SOON = "css";
    /**
     * The query parameter of a deep link that names the page to open.
     */
    private static final String DEEP_LINK_OP = "op";

    private final ApiClient apiClient;
    /**
     * Answers and changes which movie ids are in the user's watchlist; My Movies is built from it.
     */
    private final InboxManager accountManager;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;
    private final SessionProvider sessionProvider;

    private MoviesListView view;
    private Intent intent;
    private String pageName;
    /**
     * Left null by loadOffers, so getOffers returns null once loadOffers has run.
     */
    private Offer offers;
    /**
     * The backend's lists as received, never filtered or sorted in place; each page's rows are
     * rebuilt from them.
     */
    private List<Movie> inTheaters = new ArrayList<>();
    private List<Movie> comingSoon = new ArrayList<>();
    /**
     * Each page's sort order, starting at most popular for In Theaters and release date for Coming
     * Soon.
     */
    private SortOrder inTheatersSort = SortOrder.MOST_POPULAR;
    private SortOrder comingSoonSort = SortOrder.RELEASE_DATE;
    private MovieListAdapter inTheatersAdapter;
    private MovieListAdapter comingSoonAdapter;
    private MovieListAdapter myMoviesAdapter;
    /**
     * The sign-in state when My Movies was last built; onResume rebuilds only when the current
     * state differs.
     */
    private boolean signedIn;

    @Inject
    public MoviesListPresenter(ApiClient apiClient, InboxManager accountManager, NavigationController navigator,
            AnalyticsManager analytics, SessionProvider sessionProvider) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.navigator = navigator;
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Must come before initialize and every other call, since they all read view.
     */
    public void attach(MoviesListView view, Intent intent) {
        this.view = view;
        this.intent = intent;
    }

    /** The three pages get their adapters and show they are loading; the lists are asked for. */
    public void initialize() {
        Activity activity = view.getActivity();
        inTheatersAdapter = new MovieListAdapter(activity);
        comingSoonAdapter = new MovieListAdapter(activity);
        myMoviesAdapter = new MovieListAdapter(activity);
        view.setInTheatersAdapter(inTheatersAdapter);
        view.setComingSoonAdapter(comingSoonAdapter);
        view.setMyMoviesAdapter(myMoviesAdapter);
        // Read before the first load, so the next onResume sees no change and does not rebuild My
        // Movies again.
        signedIn = isSignedIn();
        reload(false);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /** The footers' offer: the movie lists have no offer of their own from this backend (as the theater and movie pages). */
    public void loadOffers() {
        offers = null;
    }

    public Offer getOffers() {
        return offers;
    }

    /** Back on the screen: the title follows the location; a sign-in or sign-out changes My Movies. */
    public void onResume() {
        view.updateTitle();
        view.refreshAllFooters();
        if (signedIn != isSignedIn()) {
            signedIn = isSignedIn();
            showMyMovies();
        }
    }

    /** Asks the backend for the now-playing and coming-soon lists again (nothing here caches them, whatever fromCache says). */
    public void reload(boolean fromCache) {
        // All three pages show loading before the task starts; its answer replaces these states.
        view.showInTheatersLoading();
        view.showComingSoonProgress();
        view.showMyMoviesLoadingFooter();
        view.setMyMoviesMessage(view.getActivity().getString(R.string.progress_loading));
        // One task asks for both lists, so a single answer or a single error covers both pages.
        new MovieListTask(NOW_PLAYING, COMING_SOON).execute(new ApiCallback<MovieListTaskResults>() {
            @Override
            public void onSuccess(MovieListTaskResults results) {
                // An answer that arrives while the activity is finishing is dropped, so no view of
                // a closing screen is touched.
                if (!view.getActivity().isFinishing()) {
                    onListsLoaded(results);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (!view.getActivity().isFinishing()) {
                    onListsFailed(error);
                }
            }
        });
    }

    /** The rows and retry rows ask for more: the backend answers whole lists, so they are loaded again. */
    public void loadNextPage() {
        reload(false);
    }

    void onListsLoaded(MovieListTaskResults results) {
        // Copied, so later changes here never reach the results object.
        inTheaters = new ArrayList<>(results.getMovies(ResultType.NowPlayingByPopularity));
        comingSoon = new ArrayList<>(results.getMovies(ResultType.ComingSoonAll));
        showInTheatersList();
        showComingSoonList();
        // My Movies goes last because it draws on both lists just stored.
        showMyMovies();
    }

    void onListsFailed(ApiError error) {
        Activity activity = view.getActivity();
        // The failure is wrapped as a results object holding one ValidationError, the form that
        // view.onErrorResult takes.
        MovieListTaskResults failed = new MovieListTaskResults();
        failed.addError(new ValidationError(error.getErrorInfo().getCode(),
                StringUtils.isBlank(error.getErrorInfo().getMessage()) ? "" : error.getErrorInfo().getMessage(), null));
        String connection = activity.getString(R.string.movie_list_connection_error);
        // Example: a message made only of spaces shows the generic load-error text, while a
        // message "Timeout" is shown as it is.
        String message = StringUtils.isBlank(error.getErrorInfo().getMessage())
                ? activity.getString(R.string.movie_list_load_error) : error.getErrorInfo().getMessage();
        view.onErrorResult(failed, message, connection);
        // A network error gives Coming Soon a retry with the connection text; any other code shows
        // its error state.
        if (failed.error().hasCode(ApiError.NETWORK_ERROR)) {
            view.showComingSoonRetry(connection);
        } else {
            view.showComingSoonErrorState();
        }
        // My Movies is made visible even when loading failed.
        view.onMyMoviesVisibilityChanged(ListSection.MY_MOVIES, true);
    }

    private void showInTheatersList() {
        // Filter, then sort, each on a copy. Example: the filter "PG" over [R with popularity 9,
        // PG with 2, PG with 7] leaves [PG 7, PG 2] under most popular.
        List<Movie> shown = sorted(filtered(inTheaters, view.getInTheatersFilterText()), inTheatersSort);
        inTheatersAdapter.setMovies(shown);
        view.onInTheatersDataUpdated();
        // An empty result still gets its footer below, after the empty message.
        if (shown.isEmpty()) {
            view.showInTheatersEmpty(view.getActivity().getString(R.string.movie_list_no_movies));
        }
        view.addInTheatersFooter();
        view.reloadInTheatersFooter();
        view.showSortButton();
    }

    private void showComingSoonList() {
        List<Movie> shown = sorted(filtered(comingSoon, view.getComingSoonFilterText()), comingSoonSort);
        comingSoonAdapter.setMovies(shown);
        // Old footers are removed before one is added, so repeated redraws never stack them.
        view.removeComingSoonFooters();
        if (shown.isEmpty()) {
            view.showComingSoonEmpty(view.getActivity().getString(R.string.movie_list_no_movies));
        }
        view.addComingSoonFooterView();
    }

    /**
     * My Movies: the movies of the lists that the user keeps; a signed-out user (or one who keeps
     * none) sees the footer that asks to sign in or to add movies.
     */
    private void showMyMovies() {
        List<Movie> mine = new ArrayList<>();
        // A signed-out user gets an empty list, and therefore the empty footer.
        if (isSignedIn()) {
            for (Movie movie : all()) {
                // A movie in both lists is added only once, matched through Movie.equals; In
                // Theaters movies come first.
                if (isInMyMovies(movie) && !mine.contains(movie)) {
                    mine.add(movie);
                }
            }
        }
        // The scroll position is saved before the rows change and restored only when there are
        // rows to restore it over.
        view.saveMyMoviesScrollPosition();
        myMoviesAdapter.setMovies(mine);
        if (mine.isEmpty()) {
            view.showMyMoviesEmptyFooter();
        } else {
            view.removeMyMoviesFooters();
            view.addMyMoviesFooterView();
            view.restoreMyMoviesScrollPosition();
        }
    }

    /** The ratings picked in a page's filter bar ("PG,PG-13"); none picked keeps every movie. */
    static List<Movie> filtered(List<Movie> movies, String ratings) {
        // A null or blank filter keeps every movie, as a copy.
        if (StringUtils.isBlank(ratings)) {
            return new ArrayList<>(movies);
        }
        // Matching ignores case on both sides: "pg,PG-13" picks PG and PG-13, and a movie rated
        // "pg-13" is kept.
        List<String> picked = Arrays.asList(ratings.toUpperCase(Locale.US).split(","));
        List<Movie> kept = new ArrayList<>();
        for (Movie movie : movies) {
            // A movie without a rating counts as UNRATED, so the filter can pick it by that name.
            String rating = StringUtils.isBlank(movie.getMpaaRating()) ? "UNRATED" : movie.getMpaaRating().toUpperCase(Locale.US);
            if (picked.contains(rating)) {
                kept.add(movie);
            }
        }
        return kept;
    }

    /**
     * Most popular first; by release date, the soonest first; top box office keeps the order the
     * backend ranks the list in.
     */
    static List<Movie> sorted(List<Movie> movies, SortOrder order) {
        // A copy is sorted, so the stored list keeps the backend's order.
        List<Movie> list = new ArrayList<>(movies);
        if (order == SortOrder.MOST_POPULAR) {
            // List.sort is stable: with popularities [3, 9a, 9b] the result is [9a, 9b, 3].
            list.sort(Comparator.comparingInt(Movie::getPopularity).reversed());
        } else if (order == SortOrder.RELEASE_DATE) {
            // Orders other than these two leave the copy as it came.
            list.sort(Comparator.comparing(Movie::getReleaseDate));
        }
        return list;
    }

    public void sortInTheaters(SortOrder order) {
        // The view is told the old and the new order before the rows are redrawn in the new one.
        SortOrder old = inTheatersSort;
        inTheatersSort = order;
        view.onSortChanged(old, order);
        showInTheatersList();
    }

    public void sortComingSoon(SortOrder order) {
        SortOrder old = comingSoonSort;
        comingSoonSort = order;
        view.onSortChanged(old, order);
        showComingSoonList();
    }

    public void onInTheatersFilterChanged() {
        showInTheatersList();
    }

    public void onComingSoonFilterChanged() {
        showComingSoonList();
    }

    public int getInTheatersItemCount() {
        // Zero until initialize has created the adapter.
        return inTheatersAdapter == null ? 0 : inTheatersAdapter.getCount();
    }

    // The tabs: the switch's labels and the pager's pages follow each other

    public void onTabSelected(String tab) {
        // Matched against the view's titles, ignoring case; any other text selects In Theaters.
        if (view.getComingSoonTitle().equalsIgnoreCase(tab)) {
            view.selectComingSoonTab();
        } else if (view.getMyMoviesTitle().equalsIgnoreCase(tab)) {
            view.selectMyMoviesTab();
        } else {
            view.selectInTheatersTab();
        }
    }

    public void onPageSelected(int position) {
        // Positions follow this array: 0 is In Theaters, 1 is Coming Soon and 2 is My Movies.
        String[] tabs = {view.getInTheatersTitle(), view.getComingSoonTitle(), view.getMyMoviesTitle()};
        // A position outside 0 to 2 selects nothing and tracks nothing.
        if (position >= 0 && position < tabs.length) {
            view.selectTab(tabs[position]);
            // With no page name set, the event is filed under "Movies".
            analytics.trackEvent(pageName == null ? "Movies" : pageName, tabs[position]);
        }
    }

    public void showInTheaters() {
        // Both the tab label and the page are set here, because nothing else keeps them in step.
        view.selectTab(view.getInTheatersTitle());
        view.selectInTheatersTab();
    }

    public void showComingSoon() {
        view.selectTab(view.getComingSoonTitle());
        view.selectComingSoonTab();
    }

    /** Shows the My Movies page; reload asks for the lists again first. */
    public void showMyMovies(boolean reload) {
        view.selectTab(view.getMyMoviesTitle());
        view.selectMyMoviesTab();
        if (reload) {
            reload(false);
        }
    }

    /** A deep link that names one of the lists (op=movielist-...) opens its page. */
    public boolean handleDeepLink(Intent data) {
        Uri uri = data == null ? null : data.getData();
        // Opaque URIs have no query to read, and Uri.getQueryParameter throws on them, so they are
        // treated as having no op.
        String op = uri == null || uri.isOpaque() ? null : uri.getQueryParameter(DEEP_LINK_OP);
        if ("movielist-intheaters".equals(op)) {
            showInTheaters();
        } else if ("movielist-comingsoon".equals(op)) {
            showComingSoon();
        } else if ("movielist-favorites".equals(op)) {
            showMyMovies(false);
        } else {
            // false tells the caller that the link named none of these pages.
            return false;
        }
        return true;
    }

    // My Movies

    public boolean isInMyMovies(Movie movie) {
        // A null movie is never in My Movies; otherwise the watchlist decides by id.
        return movie != null && accountManager.isInWatchlist(movie.getId());
    }

    /** A kept movie that has not opened yet. */
    public boolean isWantToSee(Movie movie) {
        // Strictly after today's date in the device's default zone, so a movie opening today does
        // not count.
        return isInMyMovies(movie) && movie.getReleaseDate().isAfter(LocalDate.now());
    }

    /** A movie that is neither playing nor coming any more (one of My Movies only). */
    public boolean isUnavailable(Movie movie) {
        // Measured against the lists last loaded, through Movie.equals; a null movie does not
        // count as unavailable.
        return movie != null && !inTheaters.contains(movie) && !comingSoon.contains(movie);
    }

    /** Adds the movie to My Movies, or takes it out when it is there; a signed-out user is asked to sign in. */
    public void toggleMyMovies(Movie movie) {
        if (movie == null) {
            return;
        }
        // Checked before the watchlist is touched, so a tap by a signed-out user changes nothing.
        if (!isSignedIn()) {
            view.showSignInDialog(view.getActivity().getString(R.string.movie_list_sign_in_to_keep));
            return;
        }
        // The new state is the opposite of the current one: a kept movie is removed, and any other
        // movie is added.
        accountManager.setInWatchlist(movie.getId(), !isInMyMovies(movie));
        showMyMovies();
    }

    public void removeFromMyMovies(Movie movie) {
        // Nothing is written or redrawn for a movie that is not in My Movies.
        if (movie != null && isInMyMovies(movie)) {
            accountManager.setInWatchlist(movie.getId(), false);
            showMyMovies();
        }
    }

    /** Once a My Movies footer shows, its no-results button answers taps. */
    public void onMyMoviesFooterShown() {
        view.enableNoResultsButton();
    }

    /** The My Movies footer's buttons: a signed-out user signs in; one signed in picks movies In Theaters. */
    public void onMyMoviesFeedbackClicked() {
        if (isSignedIn()) {
            showInTheaters();
        } else {
            navigator.openSignIn(view.getActivity());
        }
    }

    /** The failed My Movies footer's button: the lists are asked for again. */
    public void onNoResultsButtonClicked() {
        reload(false);
    }

    /** A social sign-in that failed: the user signs in again. */
    public void onFacebookErrorClicked() {
        navigator.openSignIn(view.getActivity());
    }

    /** Back from the sign-in screen signed in: My Movies shows the user's movies. */
    public void onActivityResult(int requestCode, int resultCode) {
        // Any other request, or a cancelled sign-in, leaves My Movies as it is.
        if (requestCode == NavigationController.SIGN_IN_REQUEST && resultCode == Activity.RESULT_OK) {
            signedIn = isSignedIn();
            showMyMovies();
        }
    }

    // Where a row leads

    public void open(Object item) {
        Activity activity = view.getActivity();
        // A Performance opens its movie through this same method; a null movie there matches no
        // branch and opens nothing.
        if (item instanceof Movie) {
            // The navigator is given the movie as current before its screen opens.
            navigator.setCurrentMovie((Movie) item);
            navigator.openMovie(activity, (Movie) item);
        } else if (item instanceof Performance) {
            open(((Performance) item).getMovie());
        } else if (item instanceof Theater) {
            navigator.openTheater(activity, (Theater) item);
        }
    }

    /** A sponsored movie's row tapped on the list. */
    public void trackMovie(Movie movie) {
        // Filed under the page name, or under "Movies" when none is set, with the movie's title in
        // the label.
        analytics.trackEvent(pageName == null ? "Movies" : pageName, "Sponsored movie: " + movie.getTitle());
    }

    /** The location in the header: where the user picks another one. */
    public void onLocationClicked() {
        navigator.openLocation(view.getActivity());
    }

    // The mid-scroll ads

    public void onInTheatersMidScrollAdShown() {
        // Both pages set the same single flag on the view; nothing here tells them apart.
        view.setMidScrollAdShown(true);
    }

    public void onComingSoonMidScrollAdShown() {
        view.setMidScrollAdShown(true);
    }

    private List<Movie> all() {
        // In Theaters movies first, then Coming Soon; a movie in both lists appears twice here.
        List<Movie> movies = new ArrayList<>(inTheaters);
        movies.addAll(comingSoon);
        return movies;
    }

    private boolean isSignedIn() {
        // The session is asked for on every call, and a missing session counts as signed out.
        LegacySession session = sessionProvider.getSession(view.getActivity());
        return session != null && session.isSignedIn(view.getActivity(), apiClient);
    }
}

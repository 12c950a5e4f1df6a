/*
 * A ViewPager adapter over its own copy of the movie list. instantiateItem inflates a page and
 * sets its title, then either loads the poster now or, while paused, records the image view and
 * URL in pendingPosters. resume loads every recorded poster and empties the map. destroyItem drops
 * a removed page's entry, so no poster is loaded into a discarded view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The carousel card's pages: one movie a page, its poster and title; a tap opens the movie's
 * page. While paused (the home not showing) the pages made load no posters; they load on resume.
 */
public class CardPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Movie> movies;
    private final NavigationController navigationController;
    private final AnalyticsManager analyticsManager;
    /**
     * Keyed by image view, so a view recorded twice keeps only its latest URL.
     */
    private final Map<ImageView, String> pendingPosters = new HashMap<>();
    /**
     * Set by pause and cleared by resume; it is read only when a page is made.
     */
    private boolean paused;

    public CardPagerAdapter(Context context, List<Movie> movies, ApiClient frdiOperations, LocationManager2 locationManager, InboxManager storageManager,
            NavigationController navigationController, CacheManager cacheManager, AnalyticsManager analyticsManager) {
        this.context = context;
        // The copy means later changes to the caller's list never change the pages, and a null
        // list gives none.
        this.movies = movies == null ? new ArrayList<Movie>() : new ArrayList<>(movies);
        this.navigationController = navigationController;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    public Movie getMovie(int position) {
        return movies.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Movie movie = movies.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.brabelio_five_page, container, false);
        ((TextView) page.findViewById(R.id.five_title)).setText(movie.getTitle());
        ImageView poster = page.findViewById(R.id.five_poster);
        // Pages made while paused show no poster until resume; pages made earlier are not affected
        // by pause.
        if (paused) {
            pendingPosters.put(poster, movie.getPosterUrl());
        } else {
            new PosterImageHelper().loadImageInto(context, movie.getPosterUrl(), null, poster);
        }
        // Each step of the tap is skipped when its collaborator is null, and opening the movie
        // also needs the context to be an Activity.
        page.setOnClickListener(v -> {
            if (analyticsManager != null) {
                analyticsManager.trackEvent("BrabelioFive", "movie|" + movie.getId());
            }
            if (navigationController != null && context instanceof Activity) {
                navigationController.openMovie((Activity) context, movie);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed page's poster view is the same key instantiateItem stored, so its pending
        // load is dropped.
        pendingPosters.remove(((View) object).findViewById(R.id.five_poster));
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        // Posters load in HashMap order, not page order.
        for (Map.Entry<ImageView, String> pending : pendingPosters.entrySet()) {
            new PosterImageHelper().loadImageInto(context, pending.getValue(), null, pending.getKey());
        }
        // Cleared after the loop, so a later resume does not load the same posters again.
        pendingPosters.clear();
    }
}

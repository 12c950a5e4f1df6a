/*
 * Shows a pager of movie cards fetched with frdiOperations.fetchBrabelioFive, whose result goes to
 * a BrabelioFiveObserver built on this card. showPicks installs a non-empty list, records when it
 * was loaded and for which favorites and location, and starts a five-second timer; autoScroll
 * moves one page and re-arms that timer. onPause stops the timer and pauses the adapter; onResume
 * resumes both and fetches again when the favorites or location keys changed or the data is more
 * than five minutes old.
 */
package com.brabelio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.SlowViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.util.Date;
import java.util.List;

import com.brabelio.model.core.Movie;

import unnamed.CardPagerAdapter;
import unnamed.FavoritesData;
import unnamed.DateUtils;
import unnamed.StringUtils;
import unnamed.AutoScrollRunnable;
import unnamed.BrabelioFiveObserver;

/**
 * Homepage card of type brabelio_five_card that shows its items in an auto-scrolling pager.
 */
public class HorizontalCardCarousel extends HomepageCard
{
    /**
     * Delay between automatic page moves, also used when scrolling restarts on resume.
     */
    private static final long AUTO_SCROLL_DELAY_MS = 5000;

    private final Context context2;
    private SlowViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * view, so scroll steps run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set by showPicks; until then onResume neither restarts the timer nor checks for stale data.
     */
    public boolean isAutoScrolling;
    /**
     * Snapshot from the last showPicks, compared in onResume to decide whether to fetch again.
     */
    private Date lastUpdated;
    private String lastStorageKey;
    private String lastLocationKey;

    /**
     * The picks loaded: shown from the first (none: the pager keeps what it had), remembered with
     * the favorites and location they were picked for, and scrolled through from now on.
     */
    public static void showPicks(HorizontalCardCarousel carousel, List<Movie> movies)
    {
        if (!movies.isEmpty())
        {
            carousel.setList(movies);
        }
        carousel.lastUpdated = DateUtils.now();
        carousel.lastStorageKey = StringUtils.toStorageKey(carousel.storageManager.getStorageData());
        FavoritesData data = carousel.storageManager.getFavoritesData();
        // Empty favorites are stored as the empty string, the same value onResume computes, so the
        // two compare equal.
        carousel.lastLocationKey = data.isEmpty() ? "" : StringUtils.toLocationKey(data);
        carousel.isAutoScrolling = true;
        carousel.scheduleAutoScroll();
    }

    /** The timer's turn: on to the next page (when there are pages) and wait again. */
    public static void autoScroll(HorizontalCardCarousel carousel)
    {
        // adapter is null until a non-empty list arrives; the timer is re-armed either way, so it
        // keeps ticking while there are no pages.
        if (carousel.adapter != null && carousel.adapter.getCount() > 0)
        {
            carousel.advancePage();
        }
        carousel.scheduleAutoScroll();
    }

    @SuppressLint("NewApi")
    public HorizontalCardCarousel(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context2 = context;
        setId(1);
    }

    @Override
    public void loadFromDataItem()
    {
        super.loadFromDataItem();

        // 430 dp converted to pixels for this screen; at density 2.0 that is 860 px.
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 430, context2.getResources().getDisplayMetrics());

        final RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, height);

        setLayoutParams(layout);

        viewPager = new SlowViewPager(context2);
        viewPager.setId(2);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        RelativeLayout.LayoutParams viewPagerLayout = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPagerLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        addView(viewPager, viewPagerLayout);

        // Fetching starts here, so frdiOperations must be set before the data item is attached;
        // createCardOfType does that.
        getBrabelioFive();
    }

    private void getBrabelioFive()
    {
        frdiOperations.fetchBrabelioFive().subscribe(new BrabelioFiveObserver(this));
    }

    private void setList(List<Movie> movies)
    {
        adapter = new CardPagerAdapter(getContext(), movies, frdiOperations, locationManager, storageManager, navigationController, cacheManager, analyticsManager);
        // A new adapter replaces the old one and the pager returns to the first page.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    public int getIndex()
    {
        return viewPager.getCurrentItem();
    }

    private void advancePage()
    {
        // Slow mode is on only around this one animated setCurrentItem call; fast mode is restored
        // right after it.
        viewPager.slowMode();
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        viewPager.fastMode();
    }

    private void scheduleAutoScroll()
    {
        // Removing first keeps at most one pending tick, however often this is called.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, AUTO_SCROLL_DELAY_MS);
    }

    /**
     * Created with the view; the same instance is used both to post and to cancel ticks.
     */
    private final Runnable scrollRunnable = new AutoScrollRunnable(this);

    @Override
    public void onPause()
    {
        // Cancels the next tick while isAutoScrolling stays true, so onResume restarts scrolling.
        handler.removeCallbacks(scrollRunnable);
        if (adapter != null)
        {
            ((CardPagerAdapter) adapter).pause();
        }
    }

    @Override
    public void onResume()
    {
        viewPager.fastMode();
        if (adapter != null)
        {
            ((CardPagerAdapter) adapter).resume();
        }

        if (isAutoScrolling)
        {
            scheduleAutoScroll();

            String newStorageKey = StringUtils.toStorageKey(storageManager.getStorageData());
            FavoritesData data = storageManager.getFavoritesData();
            String newLocationKey = data.isEmpty() ? "" : StringUtils.toLocationKey(data);
            Date now = DateUtils.now();

            // Stale if they dont match
            if (!newStorageKey.equals(lastStorageKey) || !newLocationKey.equals(lastLocationKey))
            {
                getBrabelioFive();
            }
            // if its more than 5 minutes stale
            else if (lastUpdated != null && (now.getTime() - lastUpdated.getTime()) > (1000 * 60 * 5))
            {
                // Five minutes is 300000 ms; this age check runs only when both keys still match.
                getBrabelioFive();
            }
        }
    }
}

/*
 * Shows a theater's movies as cards with poster, title, info line, featured badge, offer icon and
 * a section of showtime views filled through the performance loader. The constructor reads the
 * card margin and poster size, scales the poster size through imageLoader, and starts the worker
 * if one is given. onBindItem shows a fading placeholder for the ghosting row. Otherwise it fills
 * the card and either reattaches a cached showtime view from performanceViews or calls
 * loadPerformances with this adapter as listener, whose onPerformanceViewsReady adds the views.
 * showItems replaces the list and empties that cache. addGhostingRow seeds one placeholder item
 * before any data.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import unnamed.BasePerformanceAdapter;
import unnamed.FeaturedMovie;
import unnamed.ImageLoader;
import unnamed.Movie;
import unnamed.MovieInfoFormatter;
import unnamed.OfferInfo;
import unnamed.PerformanceLoader;
import unnamed.PerformanceWorker;
import unnamed.SearchResultClickListener;
import unnamed.ShowtimeCriteria;
import unnamed.StringUtils;

public class TheaterDetailsShowtimesAdapter extends BasePerformanceAdapter<Movie> implements BasePerformanceAdapter.PerformanceViewsListener
{
    /**
     * Side margin for cards, and the bottom margin of the footer as well.
     */
    private final int cardMargin;
    /**
     * Sentinel id: an item carrying it is drawn as the placeholder instead of a movie.
     */
    private final String ghostingRowId = "ID_GHOSTING_ROW";
    private SearchResultClickListener showtimeClickHandler;
    private int    posterHeight;
    private int    posterWidth;
    private PerformanceLoader performanceLoader;
    /**
     * Offer per movie id; stays null until setOffers, and then no card shows an offer icon.
     */
    private Hashtable<String, OfferInfo> offers = null;

    public TheaterDetailsShowtimesAdapter(Context context, PerformanceLoader performanceLoader, SearchResultClickListener
            showtimeClickHandler, final PerformanceWorker worker)
    {
        super(context);

        this.performanceLoader = performanceLoader;
        this.showtimeClickHandler = showtimeClickHandler;
        this.cardMargin = mContext.getResources().getDimensionPixelOffset(2131165365);
        int height = (int) context.getResources().getDimension(2131165426);
        int width = (int) context.getResources().getDimension(2131165427);
        // Scaled through imageLoader so the resized poster URL below matches the displayed size.
        this.posterWidth = imageLoader.scaleDimension(width, ImageLoader.ImageAxis.WIDTH);
        this.posterHeight = imageLoader.scaleDimension(height, ImageLoader.ImageAxis.HEIGHT);

        this.worker = worker;
        // The worker is started here only when supplied; a null worker is simply kept.
        if (this.worker != null)
        {
            this.worker.start();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types: 1 is a movie card, 2 the footer, 0 the loading row; any other value throws.
        RecyclerView.ViewHolder holder = null;

        // 1: showtime card, 2: footer, 0: loading
        if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427575,
                    parent, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(cardMargin, 0, cardMargin, 0);
            ((CardView)view).setLayoutParams(params);

            holder = new TheaterDetailsShowtimeViewHolder(view);
            view.setTag(holder);
        }
        else if (viewType == 2)
        {
            // Reuses the single footerView supplied by the base adapter rather than inflating one,
            // so each footer holder wraps the same view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(cardMargin, 0, cardMargin, cardMargin);
            ((CardView)footerView).setLayoutParams(params);

            holder = new FooterViewHolder(footerView);
        }
        else if (viewType == 0)
        {
            holder = new LoadingViewHolder(loadingView);
        }
        else
        {
            throw new RuntimeException("there is no type that matches the type " + viewType +
                    " + make sure your using types correctly");
        }

        return holder;
    }

    /**
     * Binds a showtime card, or the placeholder when the item is the ghosting row.
     */
    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder != null)
        {
            final TheaterDetailsShowtimeViewHolder viewHolder = (TheaterDetailsShowtimeViewHolder)holder;
            final Movie item = getItem(position);
            // Kept so getItem on the holder returns the movie currently bound to it.
            viewHolder.item = item;

            // getId must be non-null for each item, since equals is called on it.
            if (item.getId().equals(ghostingRowId))
            {
                viewHolder.MainCard.setVisibility(View.GONE);
                viewHolder.PlaceHolder.setVisibility(View.VISIBLE);

                animateGhostView(viewHolder.PlaceHolder);
            }
            else
            {
                // Click listener for the movie name and poster
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showtimeClickHandler.onItemClicked(item, viewHolder.MoviePoster);
                    }
                };

                // Name
                viewHolder.MovieName.setText(item.getTitle());

                // Movie info
                viewHolder.MovieInfo.setText(MovieInfoFormatter.format(item));

                // Poster
                viewHolder.MovieName.setOnClickListener(clickListener);
                String image = item.getPosterUrl();
                String resizedImage = imageLoader.resizeUrl(image, posterWidth, posterHeight);
                AppCompatImageView imageView = viewHolder.MoviePoster;
                Drawable placeHolder = AppCompatResources.getDrawable(mContext, 2131231270);
                imageLoader.loadImage(mContext,resizedImage, placeHolder, imageView);

                viewHolder.MoviePoster.setOnClickListener(clickListener);

                // Featured or not
                viewHolder.Featured.setVisibility(
                        item.isFeaturedOn(FeaturedMovie.Placement.THEATERPAGE) ? View.VISIBLE : View.GONE);

                // Hidden first so a reused card never shows an icon left over from another movie.
                // It becomes visible only when offers pass the isEmpty check and hold an entry for
                // this movie's id.
                viewHolder.OfferIcon.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(offers))
                {
                    OfferInfo info = offers.get(item.getId());
                    if (info != null)
                    {
                        viewHolder.OfferIcon.setImageResource(info.getIconResId());
                        viewHolder.OfferIcon.setVisibility(View.VISIBLE);
                    }
                }

                // Showtimes
                viewHolder.PerformancesSection.removeAllViews();
                View presenterView = performanceViews.get(position, null);
                // A view can have only one parent, so a cached view is reattached only while
                // detached. Otherwise the showtimes are loaded again and the placeholder fades
                // into the main card.
                if (presenterView != null && presenterView.getParent() == null)
                {
                    viewHolder.PerformancesSection.addView(presenterView);
                }
                else
                {
                    loadPerformances(position, viewHolder, item, performanceLoader, this);

                    // Fade away the ghosting view and show the main card
                    crossFade(viewHolder.PlaceHolder, viewHolder.MainCard);
                }
            }
        }
    }

    /**
     * Synchronized around adding the views. The holder must be a showtime card holder, or the cast
     * throws.
     */
    @Override
    public synchronized void onPerformanceViewsReady(int position, final List<View> showtimeViews, RecyclerView.ViewHolder holder)
    {
        addPerformanceViews(position, showtimeViews, ((TheaterDetailsShowtimeViewHolder)holder).PerformancesSection);
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position)
    {

    }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder holder, int position)
    {
    }

    /**
     * Removing the section's children detaches the cached showtime views, so the parent check in
     * onBindItem can reuse them when that position is bound again.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);

        if (holder != null && holder instanceof TheaterDetailsShowtimeViewHolder)
        {
            ((TheaterDetailsShowtimeViewHolder)holder).PerformancesSection.removeAllViews();
        }
    }

    /**
     * Criteria are stored before setItems. The cache is emptied because positions now map to
     * different movies and old views would otherwise be reattached to the wrong card.
     */
    public void showItems(List<Movie> movies, ShowtimeCriteria afdmCriteria)
    {
       this.criteria = afdmCriteria;
       setItems(movies);
       performanceViews.clear();
    }

    /**
     * Only takes effect while no item list has been set; after that it does nothing.
     */
    public void addGhostingRow()
    {
        if (getItems() == null)
        {
            Movie movie = new Movie();
            movie.setId(ghostingRowId);

            List<Movie> movies = new ArrayList<>();
            movies.add(movie);
            setItems(movies);
        }
    }

    /**
     * Read on each later card bind; nothing here redraws cards that are already bound.
     */
    public void setOffers(Hashtable<String, OfferInfo> offers)
    {
        this.offers = offers;
    }

    /**
     * Hides the start view at once while it runs a half-fade of 400 ms. The end view fades from 0
     * to 1 after a 200 ms delay over 400 ms, so the whole switch takes 600 ms.
     */
    private void crossFade(final View startView, View endView)
    {
        if (startView != null)
        {
            AlphaAnimation alpha = new AlphaAnimation(1f, 0.5f);
            alpha.setDuration(400);
            startView.setVisibility(View.INVISIBLE);
            startView.startAnimation(alpha);
        }

        if (endView != null)
        {
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setStartOffset(200);
            alpha.setDuration(400);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (startView != null)
                        startView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Visibility and alpha are reset first so an earlier hidden state or view alpha does
            // not cover the fade-in.
            endView.setVisibility(View.VISIBLE);
            endView.setAlpha(1f);
            endView.startAnimation(alpha);
        }
    }

    // Theater details holder
    public class TheaterDetailsShowtimeViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cell_theater_details_showtime_main) View MainCard;
        @BindView(R.id.cell_theater_details_showtime_poster) AppCompatImageView MoviePoster;
        @BindView(R.id.cell_theater_details_showtime_movie_name) TextView MovieName;
        @BindView(R.id.cell_theater_details_showtime_movie_info) TextView MovieInfo;
        @BindView(R.id.cell_theater_details_showtime_performances) LinearLayout PerformancesSection;
        @BindView(R.id.cell_theater_listings_movie_ghost_living) View PlaceHolder;
        @BindView(R.id.cell_theater_details_showtime_featured) TextView Featured;
        @BindView(R.id.cell_theater_details_showtime_poster_offer_icon) AppCompatImageView OfferIcon;

        /**
         * Movie last bound to this holder, or null before the first bind.
         */
        Object item = null;

        TheaterDetailsShowtimeViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

            fontHelper.applyHeaderFont(MovieName);
            fontHelper.applyDefaultFont(MovieInfo);
            fontHelper.applyAccentFont(Featured);
        }

        public Object getItem()
        {
            return item;
        }
    }

    /**
     * Wraps the base adapter's loadingView for view type 0.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        LoadingViewHolder(View view)
        {
            super(view);

        }
    }

    /**
     * Wraps the shared footerView for view type 2, after onCreateViewHolder sets its margins.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder
    {

        FooterViewHolder(View view)
        {
            super(view);
        }

    }
}

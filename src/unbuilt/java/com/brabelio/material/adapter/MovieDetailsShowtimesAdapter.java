/*
 * Lists the theaters showing a movie, with one card per theater for its name, distance, ticketing
 * state, favorite mark and showtimes. setData supplies the theaters, sort order and movie and
 * empties the cached showtime views. Before that, addGhostingRow can fill an adapter that has no
 * items with one placeholder row, which binds as a loading card. Each bind fills the card fields,
 * then either reattaches a cached showtime view or calls addShowtimes with this adapter as the
 * ViewFiller whose addViews targets the card's container, and cross-fades from placeholder to
 * card. setTheaters replaces the favorites list that each card is checked against.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import unnamed.BaseRecyclerAdapter;
import unnamed.Logger;
import unnamed.Movie;
import unnamed.ShowtimesListener;
import unnamed.SortOrder;
import unnamed.Poller;
import unnamed.Theater;
import unnamed.TheaterClickListener;

public class MovieDetailsShowtimesAdapter
        extends BaseRecyclerAdapter<Theater>
        implements BaseRecyclerAdapter.ViewFiller {

    /**
     * Distances are formatted to one decimal place, so 3.46 becomes "3.5 mi".
     */
    private static final String DISTANCE_FORMAT = "%.1f mi";
    private static final String MAX_DISTANCE_TEXT = "250+ mi";

    /** Id that marks the ghosting placeholder row */
    private final String GHOSTING_ROW_ID = "ID_GHOSTING_ROW";

    /** Listener to Showtimes item clicks */
    private ShowtimesListener showtimesListener;

    /** Listener for theater clicks */
    private TheaterClickListener theaterClickListener;

    /** Model for movie details */
    private Movie movieDetails;

    /** The list of favorited theaters */
    private List<Theater> theaters;

    public MovieDetailsShowtimesAdapter(Context context,
                                        ShowtimesListener showtimesListener,
                                        TheaterClickListener theaterClickListener,
                                        Poller poller) {
        super(context);

        // Starts with an empty favorites list, so the contains check at bind time works before
        // setTheaters is called.
        this.theaters = new Vector<>(0);
        this.showtimesListener = showtimesListener;
        this.theaterClickListener = theaterClickListener;
        // Stable ids are requested so that rows keep their identity across notifyDataSetChanged.
        setHasStableIds(true);
        this.poller = poller;
        // A null poller is allowed. Otherwise the poller is started as soon as the adapter exists.
        if (this.poller != null) {
            this.poller.start();
        }
    }

    /** View holder creation for each Showtimes item */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is a theater card, 2 is the shared loading view and 0 is the shared placeholder
        // view; any other type throws.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.activity_movie_details_showtimes_item,
                    parent,
                    false);
            // Cards fill the width with wrapping height and take the same side margin from
            // resources on the left and right, with no vertical margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int borderMargin = context.getResources()
                    .getDimensionPixelOffset(R.dimen.movie_details_showtimes_item_margin);
            layoutParams.setMargins(borderMargin, 0, borderMargin, 0);
            ((CardView) itemView).setLayoutParams(layoutParams);

            MovieDetailsShowtimesViewHolder movieDetailsShowtimesViewHolder =
                    new MovieDetailsShowtimesViewHolder(itemView);

            itemView.setTag(movieDetailsShowtimesViewHolder);
            viewHolder = movieDetailsShowtimesViewHolder;
        } else if (viewType == 2) {
            viewHolder = new LoadingViewHolder(loadingView);
        } else if (viewType == 0) {
            viewHolder = new PlaceholderViewHolder(placeholderView);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType +
                    " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading and placeholder holders also reach this method and are skipped after logging.
        if (viewHolder == null || !(viewHolder instanceof MovieDetailsShowtimesViewHolder)) {
            Logger.log("viewHolder null!");
            return;
        }


        MovieDetailsShowtimesViewHolder holder = (MovieDetailsShowtimesViewHolder) viewHolder;

        final Theater theater = getItem(position);
        // The ghosting row is recognized by its id. The card is hidden, the placeholder is shown
        // and bound, and no other field of the theater is read.
        if (theater.getId().equals(GHOSTING_ROW_ID)) {
            holder.MainCard.setVisibility(View.GONE);
            holder.PlaceHolder.setVisibility(View.VISIBLE);
            bindPlaceholder(holder.PlaceHolder);
            return;
        }

        final boolean theaterIsTicketed = theater.isTicketed();
        // Names are upper-cased with the US locale, so the case mapping does not change with the
        // device language.
        holder.TheaterName.setText(theater.getName().toUpperCase(Locale.US));
        holder.TheaterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theaterClickListener.onTheaterClick(theater);
            }
        });

        String distanceStr;
        // A theater at 312.7 mi shows "250+ mi", while exactly 250 still formats as "250.0 mi".
        if (theater.getDistance() > 250) {
            distanceStr = MAX_DISTANCE_TEXT;
        } else {
            distanceStr = String.format(DISTANCE_FORMAT, theater.getDistance());
        }
        holder.TheaterDistance.setText(distanceStr);

        // There are three ticketing states. A ticketed theater with online or movie ticketing
        // shows the e-ticket text and icon; a ticketed theater without them shows direct
        // ticketing; a theater that is not ticketed shows the no-ticket text and icon.
        if (theaterIsTicketed) {
            holder.TheaterTicketingType.setVisibility(View.VISIBLE);
            holder.TheaterTicketingIcon.setVisibility(View.VISIBLE);

            if (theater.isTicketingAvailable() || theater.isMovieTicketing()) {
                //We have e-tickets
                holder.TheaterTicketingType.setText(context.getString(R.string.eticket_available));
                holder.TheaterTicketingIcon.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_eticket));
            } else {
                //No online ticketing, but the theater is flagged ticketed.
                holder.TheaterTicketingType.setText(context.getString(R.string.direct_ticket_available));
                holder.TheaterTicketingIcon.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_ticket_cash));
            }
        } else {
            //The theater isn't ticketed
            holder.TheaterTicketingType.setText(context.getString(R.string.no_ticket_available));
            holder.TheaterTicketingIcon.setImageDrawable(AppCompatResources.getDrawable(context,
                    R.drawable.ic_no_ticket));
        }

        // Favorite status comes from contains on the favorites list, so it depends on Theater
        // equality. The result is written back onto the theater object as well as shown by the
        // icon.
        boolean isFavorite = theaters.contains(theater);
        theater.setFavorite(isFavorite);
        holder.TheaterFavoriteIcon.setVisibility(
                isFavorite ? View.VISIBLE : View.GONE);

        //Setup the container for different kinds of showtimes.
        holder.ShowtimesContainer.removeAllViews();
        // The container is cleared just before this, so a reused holder shows no rows from another
        // theater. A cached view for this position is reattached only when it has no parent, since
        // a view can have only one parent, and that path skips the cross-fade.
        View cached = viewCache.get(position, null);
        if (cached != null && cached.getParent() == null) {
            holder.ShowtimesContainer.addView(cached);
        } else {
            LinearLayout newContainer = new LinearLayout(context);
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            newContainer.setLayoutParams(containerParams);
            newContainer.setOrientation(LinearLayout.VERTICAL);
            // addShowtimes builds the showtime rows, receiving this adapter as the view filler.
            addShowtimes(position,
                    holder,
                    movieDetails,
                    theater,
                    theaterIsTicketed,
                    showtimesListener,
                    this);

            //Crossfades from the loading view to the actual loaded view.
            crossFade(holder.PlaceHolder, holder.MainCard);
        }
    }

    /** Synchronized method for adding views to the {@link LinearLayout} holding ShowTimings */
    @Override
    public synchronized void addViews(int position,
                         final List<View> views,
                         RecyclerView.ViewHolder holder) {
        // Sends the built views to the holder's showtimes container through the inherited
        // overload. The method is synchronized, so calls on this adapter run one at a time.
        MovieDetailsShowtimesViewHolder viewHolder = (MovieDetailsShowtimesViewHolder) holder;
        addViews(position, views, viewHolder.ShowtimesContainer);
    }

    /** Handles lifecycle of the showtime list */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycled theater cards drop their showtime views. This also frees cached views from
        // their parent, so a later bind can reattach them.
        if (!(holder instanceof MovieDetailsShowtimesViewHolder)) return;
        ((MovieDetailsShowtimesViewHolder) holder).ShowtimesContainer.removeAllViews();
    }

    /** Sets the theaters, sort order and movie details */
    public void setData(List<Theater> theaters, SortOrder sortOrder, Movie movieDetails) {
        // The cache is cleared before the new items arrive because cached views are keyed by
        // position and would otherwise show an old theater's showtimes.
        this.sortOrder = sortOrder;
        this.movieDetails = movieDetails;
        viewCache.clear();
        setItems(theaters);
    }

    /** Adds a single ghosting row when there are no items yet */
    public void addGhostingRow() {
        // The ghosting row is added only while the adapter has no item list at all.
        if (getItems() != null) return;

        // The placeholder theater carries only the ghosting id, which onBindItem checks before it
        // reads any other field.
        Theater dummy = new Theater();
        dummy.setId(GHOSTING_ROW_ID);

        List<Theater> ghostingList = new ArrayList<>();
        ghostingList.add(dummy);

        setItems(ghostingList);
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position) { }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder holder, int position) { }

    public void setTheaters(List<Theater> favoriteList) {
        // Replacing the favorites redraws every row, since the favorite icon on any card may
        // change.
        this.theaters = favoriteList;
        notifyDataSetChanged();
    }

    /**
     * Each card view holds both a main card and a placeholder, and binding chooses which of the
     * two is visible.
     */
    class MovieDetailsShowtimesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_theater_favourite_icon)
        ImageView TheaterFavoriteIcon;

        @BindView(R.id.text_view_theater_name)
        TextView TheaterName;

        @BindView(R.id.text_view_theater_distance)
        TextView TheaterDistance;

        @BindView(R.id.text_view_theater_ticketing_type)
        TextView TheaterTicketingType;

        @BindView(R.id.image_view_theater_ticketing_icon)
        AppCompatImageView TheaterTicketingIcon;

        @BindView(R.id.layout_container_theater_showtimes)
        LinearLayout ShowtimesContainer;

        @BindView(R.id.layout_movie_details_showtime_item_placeholder)
        View PlaceHolder;

        @BindView(R.id.layout_movie_details_showtime_item_card_view)
        View MainCard;

        MovieDetailsShowtimesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            textHelper.applyBoldStyle(TheaterName);
            textHelper.applyStyle(TheaterDistance);
            textHelper.applyStyle(TheaterTicketingType);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    /** Cross fades from one view to another */
    private void crossFade(final View outView, View inView) {
        // The outgoing view is hidden at once and animated from full to half opacity over 400 ms.
        if (outView != null) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
            alphaAnimation.setDuration(400);
            outView.setVisibility(View.INVISIBLE);
            outView.startAnimation(alphaAnimation);
        }

        if (inView != null) {
            // The incoming view fades in from transparent over 400 ms after a 200 ms delay, so the
            // fade-in ends 600 ms after the call.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setStartOffset(200);
            alphaAnimation.setDuration(400);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Hides the outgoing view again when the fade-in starts.
                    if (outView != null) {
                        outView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) { /* no-op */ }

                @Override
                public void onAnimationRepeat(Animation animation) { /* no-op */ }
            });
            // The view is made visible with full alpha first, and the animation then controls the
            // opacity it is drawn with.
            inView.setVisibility(View.VISIBLE);
            inView.setAlpha(1.0f);
            inView.startAnimation(alphaAnimation);
        }
    }
}

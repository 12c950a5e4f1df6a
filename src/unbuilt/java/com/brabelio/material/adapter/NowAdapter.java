/*
 * Shows theaters with their current showtimes. Each entry is one theater's list of Showtime, drawn
 * as a row holding a horizontal nested showtime list, and a featured movie card can also appear.
 * Before data arrives, loadPlaceholders installs three empty sections and sets a flag that makes
 * item rows draw animated ghost placeholders; setSections clears that flag. Section rows show the
 * heart icon and item rows hide it. Both kinds use the first showtime for theater details and pass
 * the whole list, with the current offers map, to the row's nested adapter. setOffers refreshes
 * every row, and landscape orientation gives a span count of 2 for item spacing.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import unnamed.CrashReporter;
import unnamed.SectionedAdapter;
import unnamed.ViewUtils;
import unnamed.NowView;
import unnamed.Section;
import unnamed.Showtime;
import unnamed.TicketInfo;
import unnamed.AppLog;
import unnamed.DateHelper;
import unnamed.StringUtils;

public class NowAdapter extends SectionedAdapter<List<Showtime>>
{
    /**
     * Distances greater than 250 show this fixed label instead of a number.
     */
    private static final String MAX_DISTANCE_LABEL = "250+ mi";
    /**
     * String.format is called without a locale, so the decimal separator follows the device; for
     * example, 12.34 becomes "12.3 mi" in a US locale.
     */
    private static final String DISTANCE_FORMAT = "%.1f mi";

    private Context context;
    /**
     * Read once at construction, so the adapter keeps the orientation it was created in.
     */
    protected boolean landscape;
    protected int itemSpacing;
    private int spanCount;
    private NowView listener;

    private boolean showPlaceholders;

    protected Hashtable<String, Section> offers;

    public NowAdapter(Context context, NowView nowView)
    {
        super(context);
        this.context = context;
        this.listener = nowView;
        landscape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int spacingId = R.dimen.carousel_item_divider_size;
        itemSpacing = this.context.getResources().getDimensionPixelOffset(spacingId);
        // Passed to applyItemSpacing: two columns in landscape, one in portrait.
        spanCount =  landscape? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        RecyclerView.ViewHolder viewHolder;

        // Type 0 wraps the shared header view as a placeholder, types 1 and 4 both inflate the
        // theater row layout, and type 3 inflates the featured card. Any other type throws.
        if(viewType == 0)
        {
            viewHolder = new PlaceholderViewHolder(headerView);
        }
        else if(viewType == 1)
        {
            int resource = R.layout.home_now_playing_row;

            View rowView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

            viewHolder = new GoNowRowViewHolder(rowView);
        }
        else if(viewType == 3)
        {
            int resource = R.layout.home_now_playing_featured_row;

            View rowView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

            viewHolder = new FeaturedMovieViewHolder(rowView);
        }
        else if(viewType == 4)
        {
            int resource = R.layout.home_now_playing_row;

            View rowView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

            viewHolder = new GoNowRowViewHolder(rowView);
        }
        else
        {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int position)
    {
    }

    @Override
    public void bindLoadingRow(RecyclerView.ViewHolder holder, int position)
    {
    }

    /**
     * The carousel side padding is applied only when sections exist. Both branches set padding
     * because holders are reused.
     */
    @Override
    public void bindFeaturedMovie(RecyclerView.ViewHolder holder, int position)
    {
        if(holder != null)
        {
            if(!StringUtils.isEmptyCollection(sections))
            {
                int carouselPadding = context.getResources().getDimensionPixelOffset(R.dimen.carousel_side_spacing);
                holder.itemView.setPadding(carouselPadding, 0, 0, 0);
            }
            else
            {
                holder.itemView.setPadding(0, 0, 0, 0);
            }

            FeaturedMovieViewHolder movieVH = (FeaturedMovieViewHolder) holder;
            movieVH.MovieTitle.setText(featured.getMovie().getTitle().toUpperCase(Locale.US));

            bindMovieHeader(movieVH.MovieTitle, movieVH.OpenDate);

            // Spacing depends on this position and on spanCount, so the featured card lines up
            // with its neighbours in both orientations.
            applyItemSpacing(position, spanCount, itemSpacing, movieVH.Container);
        }
    }

    @Override
    public void bindEmptyRow(RecyclerView.ViewHolder holder, int position)
    {
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindSectionRow(RecyclerView.ViewHolder holder, int position)
    {
        if (holder != null)
        {
            try
            {
                GoNowRowViewHolder rowVH = (GoNowRowViewHolder) holder;

                // sections is indexed directly by the position passed in. Empty or null lists,
                // such as the placeholders from loadPlaceholders, are skipped.
                List<Showtime> theaterShowtimes = sections.get(position);

                if (theaterShowtimes != null && theaterShowtimes.size() > 0)
                {
                    // Only the first showtime supplies the theater's name, ticketing and distance;
                    // the whole list goes to the nested adapter.
                    Showtime showtime = theaterShowtimes.get(0);

                    rowVH.bindShowtimes(theaterShowtimes);

                    rowVH.Heart.setVisibility(View.VISIBLE);

                    bindTheaterRow(rowVH, showtime);
                }
            }
            catch (Exception ex)
            {
                CrashReporter.logException(ex);
                AppLog.error("exception in theater adapter " + ex.getMessage());
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindItemRow(RecyclerView.ViewHolder holder, int position)
    {
        if(holder != null)
        {
            GoNowRowViewHolder rowVH = (GoNowRowViewHolder) holder;

            // While placeholders are active, data is ignored: the row is restyled as ghosts, and
            // the title, distance, heart and ghost list are animated.
            if (showPlaceholders)
            {
                rowVH.showLoadingState();

                ViewUtils.startGhostAnimation(rowVH.TheaterTitleTextView);
                ViewUtils.startGhostAnimation(rowVH.Distance);
                ViewUtils.startGhostAnimation(rowVH.Heart);
                ViewUtils.startGhostAnimation(rowVH.GhostList);
            }
            else
            {
                try
                {
                    List<Showtime> theaterShowtimes = items.get(position);

                    if (theaterShowtimes != null && theaterShowtimes.size() > 0)
                    {
                        Showtime showtime = theaterShowtimes.get(0);

                        rowVH.bindShowtimes(theaterShowtimes);

                        // Item rows hide the heart that section rows show, so the visibility is
                        // set on every bind for reused holders.
                        rowVH.Heart.setVisibility(View.GONE);

                        bindTheaterRow(rowVH, showtime);
                    }
                }
                catch (Exception ex)
                {
                    CrashReporter.logException(ex);
                    AppLog.error("exception in theater adapter " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
    }

    @Override
    public void setSections(List<List<Showtime>> sections)
    {
        // The flag is cleared before the new data is handed over, so rows bound afterwards show
        // real content rather than ghosts.
        showPlaceholders = false;
        super.setSections(sections);
    }

    public void setOffers(Hashtable<String, Section> offers)
    {
        this.offers = offers;
        // A full refresh rebinds visible rows, and each rebind passes the new map to the row's
        // nested adapter through bindShowtimes.
        notifyDataSetChanged(); //refresh items with offers now available
    }

    /**
     * Acts only while items is null. It calls super.setSections directly so the override doesn't
     * clear showPlaceholders again.
     */
    public void loadPlaceholders()
    {
        int placeholderCount = 3;
        if(items == null)
        {
            showPlaceholders = true;
            List<List<Showtime>> placeholders = new ArrayList<>();
            // The same empty list is added three times. Nothing here adds to it, so sharing it is
            // harmless.
            List<Showtime> pin = new ArrayList<>();
            for(int i = 0;i < placeholderCount;i++)
            {
                placeholders.add(pin);
            }
            super.setSections(placeholders);
        }
    }

    /**
     * Sets the theater name and its click action, chooses the ticket icon, and writes the
     * distance. It then swaps the ghost styling for the loaded style. Each view it touches is
     * rewritten on every bind, so nothing carries over from a reused holder.
     */
    private void bindTheaterRow(GoNowRowViewHolder holder, final Showtime showtime)
    {
        try
        {
            TicketInfo ticketInfo = showtime.getTicketInfo();
            holder.TheaterTitleTextView.setText(ticketInfo.getName().toUpperCase(Locale.US));
            holder.TheaterTitleTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onTheaterClick(showtime);
                }
            });

            // Ticketing with any offer shows the gift card icon, ticketing without an offer shows
            // the ticket icon, and no ticketing shows the list icon. The icon stays visible in all
            // three cases.
            if (ticketInfo.isTicketingAvailable())
            {
                holder.TicketIcon.setVisibility(View.VISIBLE);

                boolean hasSpecialOffer = ticketInfo.hasOffer() || ticketInfo.hasMemberOffer();
                if (hasSpecialOffer)
                {
                    holder.TicketIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.baseline_card_giftcard_24));
                    // The drawable id is stored as the tag so whoever receives the ImageView on
                    // click can tell which icon is showing.
                    holder.TicketIcon.setTag(R.drawable.baseline_card_giftcard_24);
                }
                else
                {
                    holder.TicketIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.baseline_confirmation_number_24));
                    holder.TicketIcon.setTag(R.drawable.baseline_confirmation_number_24);
                }
            }
            else
            {
                holder.TicketIcon.setVisibility(View.VISIBLE);
                holder.TicketIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.baseline_list_24));
                holder.TicketIcon.setTag(R.drawable.baseline_list_24);
            }

            ViewUtils.stopGhostAnimation(null, holder.TheaterTitleTextView);

            String distanceLabel;

            // For example, a distance of 250 prints "250.0 mi", while 250.4 switches to "250+ mi".
            if (ticketInfo.getDistance() > 250)
            {
                distanceLabel = MAX_DISTANCE_LABEL;
            }
            else
            {
                distanceLabel = String.format(DISTANCE_FORMAT, ticketInfo.getDistance());
            }

            holder.Distance.setText(distanceLabel);

            ViewUtils.stopGhostAnimation(null, holder.Distance);

            // Replaces the ghost background with the highlight color and hides the ghost list
            // shown by showLoadingState.
            holder.setLoadedStyle();
        }
        catch (Exception ex)
        {
            CrashReporter.logException(ex);
            AppLog.error("exception in theater adapter " + ex.getMessage());
        }
    }

    /**
     * Checks are tried in order: released last week, releases next week, releases this week, not
     * this year (full date), otherwise a short date. A null featured item or view returns early,
     * and a missing release date leaves the open-date text unchanged.
     */
    private void bindMovieHeader(TextView movieTitleTextView, TextView openDateTextView)
    {
        if (featured == null || movieTitleTextView == null || openDateTextView == null)
        {
            return;
        }

        movieTitleTextView.setText(featured.getMovie().getTitle().toUpperCase(Locale.US));
        fontHelper.applyTitleFont(context, movieTitleTextView);
        Date releaseDate = featured.getMovie().getReleaseDate();
        Resources resources = context.getResources();

        if (!StringUtils.isNull(releaseDate))
        {
            if (DateHelper.isLastWeek(releaseDate))
            {
                openDateTextView.setText(resources.getString(R.string.released_last_week));
            }
            else if (DateHelper.isNextWeek(releaseDate))
            {
                openDateTextView.setText(resources.getString(R.string.releases_next_week));
            }
            else if (DateHelper.isThisWeek(releaseDate))
            {
                openDateTextView.setText(resources.getString(R.string.releases_this_week));
            }
            else if (!DateHelper.isThisYear(releaseDate))
            {
                String openDateString = DateHelper.formatFullDate(releaseDate);
                openDateTextView.setText(String.format(resources.getString(R.string.opens_date), openDateString));
            }
            else
            {
                // The month and day in Locale.US, for example "Mar 05", which is inserted into the
                // opens_date string.
                String openDateString = new SimpleDateFormat("MMM dd", Locale.US).format(releaseDate);
                openDateTextView.setText(String.format(resources.getString(R.string.opens_date), openDateString));
            }
        }
    }

    /**
     * Each holder creates its nested adapter and horizontal layout manager once; later binds only
     * swap the showtimes through bindShowtimes.
     */
    class GoNowRowViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.theater_item_distance)
        TextView Distance;

        @BindView(R.id.theater_item_heart)
        ImageView Heart;

        @BindView(R.id.theater_item_ghost_list)
        View GhostList;

        @BindView(R.id.theater_item_title)
        TextView TheaterTitleTextView;

        @BindView(R.id.theater_item_ticketing_icon)
        ImageView TicketIcon;

        @BindView(R.id.theater_item_showtime_list)
        RecyclerView mRecycler;
        NowNestedAdapter nestedAdapter;

        GoNowRowViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            fontHelper.applyRowTitleFont(TheaterTitleTextView);
            fontHelper.applyDetailFont(Distance);

            TicketIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The ImageView itself is passed, so its tag from bindTheaterRow identifies
                    // the icon.
                    listener.onTicketingTypeIconClick(TicketIcon);
                }
            });

            nestedAdapter = new NowNestedAdapter(context, listener);
            mRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mRecycler.setAdapter(nestedAdapter);
        }

        public void bindShowtimes(final List<Showtime> theaterShowtimes)
        {
            // offers is read at bind time, so it may be null before setOffers and picks up the
            // newest map after the refresh in setOffers.
            nestedAdapter.setShowtimes(theaterShowtimes, offers);
        }

        void setLoadedStyle()
        {
            @ColorInt
            int color = ContextCompat.getColor(context, R.color.selector_highlight_01);
            TheaterTitleTextView.setBackgroundColor(color);
            Distance.setBackgroundColor(color);
            GhostList.setVisibility(View.GONE);
        }

        void showLoadingState()
        {
            // Together with the ghost drawables below, this replaces any real name and distance
            // left over from earlier use.
            TheaterTitleTextView.setText("                                      ");
            TheaterTitleTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.history_ghost));
            Distance.setText("      ");
            Distance.setBackground(ContextCompat.getDrawable(context, R.drawable.history_ghost));
            TicketIcon.setVisibility(View.GONE);
            Heart.setVisibility(View.GONE);
            GhostList.setVisibility(View.VISIBLE);
        }
    }

    class FeaturedMovieViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_title)
        TextView MovieTitle;

        @BindView(R.id.now_open_date)
        TextView OpenDate;

        @BindView(R.id.ant_holder)
        TextView Label;

        @BindView(R.id.container)
        ViewGroup Container;

        FeaturedMovieViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            fontHelper.applyHeadingFont(Label);
            fontHelper.applyHeadingFont(MovieTitle);
            fontHelper.applyDetailFont(OpenDate);


            // featured is read when the click happens, so the listener gets the movie current at
            // that moment, not the one at creation.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onFeaturedMovieClick(featured.getMovie());
                }
            });
        }
    }

    /**
     * Only wraps the base class's header view for type 0. It has no fields and is never bound with
     * data.
     */
    class PlaceholderViewHolder extends RecyclerView.ViewHolder
    {
        PlaceholderViewHolder(View view)
        {
            super(view);
        }
    }
}

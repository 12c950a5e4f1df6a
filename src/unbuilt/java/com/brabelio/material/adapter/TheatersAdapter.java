/*
 * Feeds a RecyclerView with theater rows, placeholder rows, a featured-movie row and header,
 * spacer and footer views. onCreateViewHolder chooses the holder from an integer view type. Real
 * theaters come from items and are filled in by bindItem. Entries in extraItems go to
 * bindPlaceholder: an entry with the ghosting id shows an animated skeleton, and any other entry
 * shows theater data with the favorite icon invisible. Orientation is read once at construction,
 * and it fixes both the column count passed to applyItemPadding and the number of ghost rows that
 * showGhostRows adds. Taps are sent to the TheaterActionListener.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CrashReporter;
import unnamed.FeatureFlags;
import unnamed.GhostingHelper;
import unnamed.TheaterActionListener;
import unnamed.Theater;
import unnamed.Logger;
import unnamed.DateUtils;
import unnamed.StringUtils;

public class TheatersAdapter extends BaseMultiResourceRecyclerAdapter<Theater> {

    /**
     * The placeholder Theater built by showGhostRows carries this id. bindPlaceholder compares
     * each extra item's id with it to choose the skeleton layout instead of real data.
     */
    private static final String GHOSTING_ROW_ID = "ID_GHOSTING_ROW";
    /**
     * Takes city, state and zip in that order; "Austin", "TX", "78701" gives "Austin, TX 78701".
     */
    private static final String ADDRESS_FORMAT = "%s, %s %s";
    /**
     * Keeps one decimal and uses the device's default locale, so 3.14159 becomes "3.1 mi" and the
     * separator can differ by locale.
     */
    private static final String MILES_FORMAT = "%.1f mi";
    /**
     * Used when the distance is above 250, so 250.0 still prints "250.0 mi" while 250.01 prints
     * this label.
     */
    private static final String MAX_MILES_LABEL = "250+ mi";

    private TheaterActionListener listener;
    private Context context;
    /**
     * Column count passed to applyItemPadding: 2 in landscape and 1 in portrait, fixed when the
     * adapter is built.
     */
    private int spanCount;

    /**
     * Read only in the constructor, so this instance never sees a later change of orientation.
     */
    protected boolean isLandscape;
    protected int horizontalPadding;

    public TheatersAdapter(Context context, TheaterActionListener listener) {
        super(context);

        this.context = context;
        this.listener = listener;
        this.isLandscape = (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // getDimensionPixelOffset turns the dimension resource into whole pixels by dropping the
        // fraction.
        this.horizontalPadding = this.context.getResources().getDimensionPixelOffset(2131165349);
        this.spanCount = isLandscape ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types: 0 is the header, 1 and 4 are theater rows from the same layout, 2 is the
        // spacer, 3 is the featured movie and 5 is the footer. Any other value throws. Types 0, 2
        // and 5 wrap views the adapter already holds instead of inflating new ones.
        if (viewType == 0) {
            return new HeaderViewHolder(headerView);
        } else if (viewType == 1) {
            // Inflating with attachToRoot false gives the row its layout params from the parent,
            // and RecyclerView attaches it later.
            View v = LayoutInflater.from(parent.getContext()).inflate(2131427576, parent, false);
            return new TheaterRowViewHolder(v);
        } else if (viewType == 2) {
            return new SpacerViewHolder(bottomView);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131427578, parent, false);
            return new FeaturedMovieViewHolder(v);
        } else if (viewType == 4) {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131427576, parent, false);
            return new TheaterRowViewHolder(v);
        } else if (viewType == 5) {
            return new FooterViewHolder(footerView);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The header and footer keep their views as given, so nothing is bound per position.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFooter(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindLoader(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // When items holds theaters, the featured row is indented 30 dp on the left, converted
            // with the screen density. Otherwise its padding is reset to zero, which also clears
            // padding left over from an earlier bind.
            if (!StringUtils.isEmpty(items)) {
                final float scale = context.getResources().getDisplayMetrics().density;
                holder.itemView.setPadding(StringUtils.dpToPx(30, scale), 0, 0, 0);
            } else {
                holder.itemView.setPadding(0, 0, 0, 0);
            }

            // The cast assumes this position got a type 3 holder. Any other holder type throws
            // ClassCastException here, outside any catch.
            FeaturedMovieViewHolder vh = (FeaturedMovieViewHolder) holder;
            // Upper-casing with Locale.US keeps the result the same on every device locale; a
            // Turkish locale, for example, would change how "i" is upper-cased.
            vh.MovieTitle.setText(loader.getMovie().getTitle().toUpperCase(Locale.US));
            bindTitleAndDate(vh.MovieTitle, vh.OpenDate);
            applyItemPadding(position, spanCount, horizontalPadding, vh.Container);
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            TheaterRowViewHolder vh = (TheaterRowViewHolder) holder;

            // position is used directly as the index into items, and a value outside its range
            // throws here, before the try.
            final Theater t = (Theater) items.get(position);
            // Records the bound theater so getItem returns the one now on screen.
            vh.item = t;
            // Any failure while filling the row, for example a theater with no address, is
            // reported and logged rather than thrown. The row then keeps whatever it had been set
            // to before the failure.
            try {
                ((TheaterRowViewHolder) holder).FavContainer.setVisibility(View.VISIBLE);

                vh.TheaterTitleTextView.setText(t.getName().toUpperCase(Locale.US));
                vh.TheaterAddressLineOneTextView.setText(t.getAddress().getLine1());
                String address = String.format(ADDRESS_FORMAT, t.getAddress().getCity(), t.getAddress().getState(), t.getAddress().getZip());
                vh.TheaterAddressLineTwoTextView.setText(address);

                String milesValue;
                if (t.getDistance() > 250) {
                    milesValue = MAX_MILES_LABEL;
                } else {
                    milesValue = String.format(MILES_FORMAT, t.getDistance());
                }
                vh.TheaterMilesTextView.setText(milesValue);

                // Hiding the reserved-seating label first resets a recycled row that showed it
                // before; the checks below show it again only where needed.
                vh.ReservedSeatingLabel.setVisibility(View.GONE);
                // With reserved seating on, the second address line and the whole ticket icon
                // container are hidden, and only the reserved label may show. With it off, one of
                // the ticket icons is chosen from the theater's ticketing flags.
                if (FeatureFlags.isReservedSeatingEnabled()) {
                    vh.TheaterAddressLineTwoTextView.setVisibility(View.GONE);
                    vh.TicketTypeContainer.setVisibility(View.GONE);
                    if (t.hasReservedSeating()) {
                        vh.ReservedSeatingLabel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!t.isTicketing()) {
                        vh.TheaterMobileTicketingIc.setVisibility(View.GONE);
                        vh.TheaterMobileBarCodeIcon.setVisibility(View.GONE);

                        // this is a non-ticketing location
                        vh.TheaterNonTicketingIc.setVisibility(View.VISIBLE);

                    } else  {
                        vh.TheaterNonTicketingIc.setVisibility(View.GONE);

                        // set IC visibility and bargecode
                        boolean hasMobileTkts = t.hasMobileTickets() || t.hasMobileBarcode();
                        // In this branch isTicketing is true, so the ticketing icon shows only
                        // when the theater has neither mobile tickets nor a barcode, and the
                        // barcode icon shows otherwise. A theater with mobile tickets but no
                        // barcode gets the barcode icon.
                        vh.TheaterMobileTicketingIc.setVisibility(t.isTicketing() && !hasMobileTkts ? View.VISIBLE : View.GONE);
                        vh.TheaterMobileBarCodeIcon.setVisibility(hasMobileTkts ? View.VISIBLE : View.GONE);
                    }
                }

                // Real rows show the favorite icon; bindPlaceholder makes it INVISIBLE instead.
                vh.FavIcon.setVisibility(View.VISIBLE);

                // The listener is replaced on every bind and captures the final t, so a recycled
                // row reports the theater bound now, not an earlier one.
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTheaterClick(t);
                    }
                });

                applyItemPadding(position, spanCount, horizontalPadding, vh.Container);

            } catch (Exception e) {
                CrashReporter.logException(e);
                Logger.log("exception in theater apdapter " + e.getMessage());
            }
        }
    }

    @Override
    public void bindBottomView(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindPlaceholder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            TheaterRowViewHolder vh = (TheaterRowViewHolder) holder;

            // extraItems is also indexed directly by position. A null entry returns early and
            // leaves the holder exactly as its last bind left it.
            final Theater t = (Theater) extraItems.get(position);
            if (t == null) {
                return;
            }

            // A ghost entry shows the skeleton image and starts the animation on the four text
            // views, then returns before any real data is bound.
            if (t.getId().equals(GHOSTING_ROW_ID)) {
                vh.showGhosting();
                GhostingHelper.startGhosting(vh.TheaterTitleTextView);
                GhostingHelper.startGhosting(vh.TheaterAddressLineTwoTextView);
                GhostingHelper.startGhosting(vh.TheaterAddressLineOneTextView);
                GhostingHelper.startGhosting(vh.TheaterMilesTextView);

                return;
            }

            vh.item = t;
            try {
                // The favorite container shows only when the main items list holds at least one
                // theater.
                if (items != null && items.size() > 0) {
                    ((TheaterRowViewHolder) holder).FavContainer.setVisibility(View.VISIBLE);
                } else {
                    ((TheaterRowViewHolder) holder).FavContainer.setVisibility(View.GONE);
                }

                vh.TheaterTitleTextView.setText(t.getName().toUpperCase(Locale.US));
                // Each stopGhosting runs right after its setText. A holder last used for a ghost
                // row therefore stops animating as soon as real text arrives.
                GhostingHelper.stopGhosting(null, vh.TheaterTitleTextView);

                vh.TheaterAddressLineOneTextView.setText(t.getAddress().getLine1());
                GhostingHelper.stopGhosting(null, vh.TheaterAddressLineOneTextView);

                String address = String.format(ADDRESS_FORMAT, t.getAddress().getCity(), t.getAddress().getState(), t.getAddress().getZip());
                vh.TheaterAddressLineTwoTextView.setText(address);
                GhostingHelper.stopGhosting(null, vh.TheaterAddressLineTwoTextView);

                String milesValue;
                if (t.getDistance() > 250) {
                    milesValue = MAX_MILES_LABEL;
                } else {
                    milesValue = String.format(MILES_FORMAT, t.getDistance());
                }
                vh.TheaterMilesTextView.setText(milesValue);
                GhostingHelper.stopGhosting(null, vh.TheaterMilesTextView);

                vh.ReservedSeatingLabel.setVisibility(View.GONE);
                if (FeatureFlags.isReservedSeatingEnabled()) {
                    vh.TheaterAddressLineTwoTextView.setVisibility(View.GONE);
                    vh.TicketTypeContainer.setVisibility(View.GONE);
                    if (t.hasReservedSeating()) {
                        vh.ReservedSeatingLabel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!t.isTicketing()) {
                        vh.TheaterMobileTicketingIc.setVisibility(View.GONE);
                        vh.TheaterMobileBarCodeIcon.setVisibility(View.GONE);

                        // this is a non-ticketing location
                        vh.TheaterNonTicketingIc.setVisibility(View.VISIBLE);

                    } else  {
                        vh.TheaterNonTicketingIc.setVisibility(View.GONE);

                        // set IC visibility and bargecode
                        boolean hasMobileTkts = t.hasMobileTickets() || t.hasMobileBarcode();
                        vh.TheaterMobileTicketingIc.setVisibility(t.isTicketing() && !hasMobileTkts ? View.VISIBLE : View.GONE);
                        vh.TheaterMobileBarCodeIcon.setVisibility(hasMobileTkts ? View.VISIBLE : View.GONE);
                    }
                }

                // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
                vh.FavIcon.setVisibility(View.INVISIBLE);

                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTheaterClick(t);
                    }
                });

                // Hides the skeleton image and shows TopContainer again, undoing showGhosting on a
                // holder that last displayed a ghost row.
                vh.hideGhosting();

                applyItemPadding(position, spanCount, horizontalPadding, vh.Container);

            } catch (Exception e) {
                CrashReporter.logException(e);
                Logger.log("exception in theater adapter " + e.getMessage());
            }
        }
    }

    /**
     *  Loads the ghosting rows
     */
    public void showGhostRows() {
        // we already have the ghosting row added, do not recreate
        if (this.extraItems != null) return;

        // One Theater instance is added numRows times. Only its id is read when binding, so
        // sharing the instance is enough.
        final List<Theater> extraItems = new ArrayList<>();
        final Theater ghostingRow = new Theater();
        ghostingRow.setId(GHOSTING_ROW_ID);

        // Landscape gets 12 ghost rows and portrait gets 6.
        int numRows = isLandscape ? 12 : 6;
        for (int i = 0; i < numRows; ++i) {
            extraItems.add(ghostingRow);
        }

        setExtraItems(extraItems);
    }

    /* Binds the view to display the Featured movie title and date */
    private void bindTitleAndDate(TextView title, TextView date) {
        // Does nothing when there is no loader or either view is null.
        if (loader != null && title != null && date != null) {
            title.setText(loader.getMovie().getTitle().toUpperCase(Locale.US));
            // The typeface is applied again each time the title is bound.
            fontHelper.applyTypeface(context, title);

            final Date openDate = loader.getMovie().getReleaseDate();
            final Resources res = context.getResources();

            // With no release date, the date view keeps whatever text it had before.
            if (!StringUtils.isNull(openDate)) {
                // The checks run in order and the first match wins. A release date of tomorrow
                // that also falls in this week gets the tomorrow string, not the this-week one.
                if (DateUtils.isToday(openDate)) {
                    date.setText(res.getString(2131755818));
                } else if (DateUtils.isTomorrow(openDate)) {
                    date.setText(res.getString(2131755826));
                } else if (DateUtils.isThisWeek(openDate)) {
                    date.setText(res.getString(2131755827));
                } else if (DateUtils.isCurrentYear(openDate)) {
                    // "MMM dd" with Locale.US gives text like "Mar 07", which is then put into the
                    // formatted string resource.
                    final String _fmt = "MMM dd";
                    final String tdate = new SimpleDateFormat(_fmt, Locale.US).format(openDate);
                    date.setText(String.format(res.getString(2131755825), tdate));
                } else {
                    // Dates outside the current year use DateUtils.formatLongDate in the same
                    // string resource.
                    final String tdate = DateUtils.formatLongDate(openDate);
                    date.setText(String.format(res.getString(2131755825), tdate));
                }
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner, non-static class, so its constructor and click handlers use the adapter's listener
     * and fontHelper.
     */
    public class TheaterRowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bindItem and by bindPlaceholder for non-ghost entries; ghost rows leave it
         * unchanged.
         */
        Object item = null;

        /**
         * ButterKnife.bind in the constructor looks up each annotated id. These ids must match the
         * ones in the binding class.
         */
        @BindView(2131297324)
        TextView TheaterTitleTextView;

        @BindView(2131296312)
        TextView TheaterAddressLineOneTextView;

        @BindView(2131296313)
        TextView TheaterAddressLineTwoTextView;

        @BindView(2131297321)
        TextView TheaterMilesTextView;

        @BindView(2131297346)
        ViewGroup TicketTypeContainer;

        @BindView(2131296931)
        ImageView TheaterMobileTicketingIc;

        @BindView(2131296976)
        ImageView TheaterNonTicketingIc;

        @BindView(2131296930)
        ImageView TheaterMobileBarCodeIcon;

        @BindView(2131296657)
        ImageView FavIcon;

        @BindView(2131296653)
        RelativeLayout FavContainer;

        @BindView(R.id.container)
        ViewGroup Container;

        @BindView(2131297363)
        ViewGroup TopContainer;

        @BindView(2131297132)
        TextView ReservedSeatingLabel;

        @BindView(2131296720)
        AppCompatImageView GhostedImage;


        TheaterRowViewHolder(View view) {
            super(view);

            // Binding has to happen first, because the font calls and listeners below use the
            // fields it fills and would hit null before it.
            ButterKnife.bind(this, view);
            fontHelper.setTitleFont(TheaterTitleTextView);
            fontHelper.setRegularFont(TheaterAddressLineOneTextView);
            fontHelper.setRegularFont(TheaterAddressLineTwoTextView);
            fontHelper.setRegularFont(TheaterMilesTextView);

            // Each icon passes its own ImageView to the listener, so the listener can tell which
            // ticket icon was tapped.
            TheaterMobileBarCodeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTicketingTypeIconClick(TheaterMobileBarCodeIcon);
                }
            });

            TheaterMobileTicketingIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTicketingTypeIconClick(TheaterMobileTicketingIc);
                }
            });

            TheaterNonTicketingIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTicketingTypeIconClick(TheaterNonTicketingIc);
                }
            });

            // The favorite container starts hidden until a bind decides to show it.
            FavContainer.setVisibility(View.GONE);
        }

        public Object getItem() {
            return item;
        }

        /**
         * TopContainer becomes INVISIBLE, not GONE, so the row keeps its height while the skeleton
         * image shows and animates.
         */
        void showGhosting() {
            GhostedImage.setVisibility(View.VISIBLE);
            TopContainer.setVisibility(View.INVISIBLE);

            GhostingHelper.startGhosting(GhostedImage);
        }

        void hideGhosting() {
            GhostedImage.setVisibility(View.GONE);
            TopContainer.setVisibility(View.VISIBLE);
        }

    }

    public class FeaturedMovieViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131296951)
        TextView MovieTitle;

        @BindView(2131297385)
        TextView OpenDate;

        @BindView(2131296815)
        TextView Label;

        @BindView(2131296669)
        ViewGroup Container;

        FeaturedMovieViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            fontHelper.setBoldFont(Label);
            fontHelper.setBoldFont(MovieTitle);
            fontHelper.setRegularFont(OpenDate);

            // loader is read when the tap happens, so the click reports the featured movie current
            // at that moment, not the one present when the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMovieClick(loader.getMovie());
                }
            });
        }
    }

    /**
     * Wraps the adapter's bottom view for view type 2; no binding happens for it.
     */
    public class SpacerViewHolder extends RecyclerView.ViewHolder {

        SpacerViewHolder(View view) {
            super(view);
        }
    }

}

/*
 * Adapts a list of theaters for a RecyclerView carousel. It creates row holders by view type and
 * binds each row with the theater's name, address, detail text, favorite icon, concessions message
 * and grid margins. For the first rows, and only when session config enables posters, it chains
 * two lookups: sponsorship banners from the movie repository, then the day's performances for that
 * theater from the showtime repository, whose distinct movies fill the poster strip through
 * SponsorshipCallback. Clicks go out through the constructor's listeners, and favorite changes
 * come back through updateFavorite, which maps list indexes to adapter positions the same way the
 * click handler does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.material.customview.BrabelioAdView;
import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nTheatersAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TheatersAdapter.kt\ncom/brabelio/material/adapter/TheatersAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,227:1\n1#2:228\n*E\n")
public final class TheatersAdapter extends BaseCarouselAdapter<Theater> {
    /**
     * When true, the grid uses two columns and addGhostingRows adds twelve placeholder rows; when
     * false, one column and six rows.
     */
    public final boolean isExpanded;

    @NonNull
    public final SessionConfig sessionConfig;

    @NonNull
    public final ValueConfigs values;

    @NonNull
    public final MovieRepository movieRepo;

    @NonNull
    public final ShowtimeRepository showtimeRepo;

    @NonNull
    public final BusinessDateController businessDateController;

    @NonNull
    public final LocationHelper locationHelper;

    @NonNull
    public final TheaterHelper theaterHelper;

    @NonNull
    public final MovieSorter movieSort;

    @NonNull
    public final ImageDownloader imageDownloader;
    /**
     * Passed unchanged to applyGridMargins for every bound theater row.
     */
    public final int itemSpacing;

    @NonNull
    public final Function1<Theater, Unit> theaterClickListener;

    @NonNull
    public final Function1<BrabelioAdView, Unit> adSetupListener;

    @NonNull
    public final Function1<Movie, Unit> moviePosterClickListener;

    /**
     * Called with the theater, the negated favorite flag and the adapter position computed from
     * the list index.
     */
    @NonNull
    public final TheaterFavoriteListener<Theater, Boolean, Integer, Unit> favoriteClickListener;
    /**
     * Fixed at construction from isExpanded and used only for the grid margin calculation.
     */
    public final int columnCount;
    /**
     * Always true, because it is final and set only in the constructor; isSupportsMore reports it.
     */
    public final boolean supportsMore;
    public static final int $stable = 8;

    public TheatersAdapter(boolean isExpanded, @NonNull SessionConfig sessionConfig, @NonNull ValueConfigs values, @NonNull MovieRepository movieRepo, @NonNull ShowtimeRepository showtimeRepo, @NonNull BusinessDateController businessDateController, @NonNull LocationHelper locationHelper, @NonNull TheaterHelper theaterHelper, @NonNull MovieSorter movieSort, @NonNull ImageDownloader imageDownloader, int itemSpacing, @NonNull Function1<? super Theater, Unit> theaterClickListener, @NonNull Function1<? super BrabelioAdView, Unit> adSetupListener, @NonNull Function1<? super Movie, Unit> moviePosterClickListener, @NonNull TheaterFavoriteListener<? super Theater, ? super Boolean, ? super Integer, Unit> favoriteClickListener) {
        super();
        this.isExpanded = isExpanded;
        this.sessionConfig = sessionConfig;
        this.values = values;
        this.movieRepo = movieRepo;
        this.showtimeRepo = showtimeRepo;
        this.businessDateController = businessDateController;
        this.locationHelper = locationHelper;
        this.theaterHelper = theaterHelper;
        this.movieSort = movieSort;
        this.imageDownloader = imageDownloader;
        this.itemSpacing = itemSpacing;
        // These casts only narrow the declared generic types; the same listener objects are
        // stored.
        this.theaterClickListener = (Function1<Theater, Unit>) theaterClickListener;
        this.adSetupListener = (Function1<BrabelioAdView, Unit>) adSetupListener;
        this.moviePosterClickListener = (Function1<Movie, Unit>) moviePosterClickListener;
        this.favoriteClickListener = (TheaterFavoriteListener<Theater, Boolean, Integer, Unit>) favoriteClickListener;
        this.columnCount = isExpanded ? 2 : 1;
        this.supportsMore = true;
    }

    @Override
    public boolean isSupportsMore() {
        return this.supportsMore;
    }

    @Override
    public void bindCarousel(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdViewHolder adViewHolder;
        // Only ad holders are bound here; a holder of any other type is left untouched, whatever
        // its position.
        if (holder instanceof AdViewHolder) {
            adViewHolder = (AdViewHolder) holder;
        } else {
            adViewHolder = null;
        }
        if (adViewHolder == null) {
            return;
        }
        BrabelioAdView adView = ((AdViewBinding) adViewHolder.getBinding()).adView;
        // All setup of the ad view is delegated to the listener.
        this.adSetupListener.invoke(adView);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindModal(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindFooter(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void bindHeader(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindLoading(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindMovie(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every movie-type row is bound as a theater row.
        bindTheater(holder, position);
    }

    public final void bindTheater(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder == null) {
            return;
        }
        // The cast expects a holder made by onCreateViewHolder for view type 1 or 4; any other
        // holder type throws ClassCastException.
        MovieListViewHolder movieListViewHolder = (MovieListViewHolder) viewHolder;
        List<Theater> secondaryItems = getSecondaryItems();
        if (secondaryItems != null) {
            // The position indexes the secondary items directly, and get throws if it is past the
            // end of the list.
            final Theater theater = secondaryItems.get(i);
            if (theater != null) {
                // Placeholder rows only switch to the image state and get no text, tag or click
                // handlers.
                if (Objects.equals(theater.getId(), "ID_GHOSTING_ROW")) {
                    movieListViewHolder.showImage();
                } else {
                    // For example, with a maximum of 3 and posters enabled, rows 0 to 2 start the
                    // sponsorship lookup, and row 3 onward hides the poster strip.
                    if (i < this.values.getMaxNumberTheatersWithMoviePosters() && this.sessionConfig.isTheaterMoviePostersEnabled()) {
                        bindTheaterSponsors(movieListViewHolder, theater);
                    } else {
                        movieListViewHolder.hideRecycler();
                    }
                    // The tag is set before the try, so it stays set even if a later step throws.
                    movieListViewHolder.setTag(theater);
                    // An exception from the text, icon, click, concessions or margin steps is
                    // tracked and logged, and the steps after it in the block are skipped.
                    try {
                        bindTheaterText(theater, movieListViewHolder);
                        movieListViewHolder.showFallback();
                        // The icon resource depends only on the theater's current favorite flag.
                        movieListViewHolder.getPosterView().setImageResource(theater.isFavorite() ? 2131231206 : 2131231205);
                        TheatersAdapter theatersAdapter = this;
                        // A click on the inner layout reports a favorite toggle, while a click on
                        // the whole row passes the theater to theaterClickListener.
                        movieListViewHolder.getRelativeLayout().setOnClickListener(view -> bindTheater$lambda$11$lambda$9(i, theatersAdapter, theater, view));
                        movieListViewHolder.itemView.setOnClickListener(view -> bindTheater$lambda$11$lambda$10(theatersAdapter, theater, view));
                        // Theaters without concessions have the compose view set to gone, so a
                        // reused holder does not keep a message from an earlier theater.
                        if (this.theaterHelper.hasConcessions(theater)) {
                            ConcessionsComposablesKt.setupConcessionsMessage(movieListViewHolder.getComposeView(), this.values, false, false, true, 6, null);
                            FrameworkExtensionKt.fadeIn(movieListViewHolder.getComposeView());
                        } else {
                            FrameworkExtensionKt.setGone(movieListViewHolder.getComposeView());
                        }
                        // The margins depend on the list index, on columnCount (2 when expanded, 1
                        // otherwise) and on itemSpacing.
                        applyGridMargins(i, this.columnCount, this.itemSpacing, movieListViewHolder.getContainerView());
                    } catch (Exception e) {
                        AnalyticsTracker.Companion.trackException(e);
                        Logger2.Companion.getInstance().logException("TheatersAdapterLog", "exception in theater adapter", e);
                    }
                }
            }
        }
    }

    public final void bindTheaterText(Theater theater, MovieListViewHolder movieListViewHolder) {
        movieListViewHolder.getTitleView().setText(theater.getName());
        TextStyler textStyler = TextStyler.INSTANCE;
        textStyler.applyStyle(null, movieListViewHolder.getTitleView());
        // getAddress is dereferenced without a null check, so a theater with no address throws
        // here, and the catch in bindTheater absorbs it.
        movieListViewHolder.getSubtitleView().setText(theater.getAddress().getDisplayText());
        textStyler.applyStyle(null, movieListViewHolder.getSubtitleView());
        movieListViewHolder.getRatingView().setText(theater.getDetailText());
        textStyler.applyStyle(null, movieListViewHolder.getRatingView());
    }

    public final void bindTheaterSponsors(MovieListViewHolder movieListViewHolder, Theater theater) {
        // The frame is made visible before the sponsorship lookup starts.
        FrameworkExtensionKt.setVisible(movieListViewHolder.getFrameLayout());
        fetchTheaterSponsorships(movieListViewHolder, theater);
    }

    public final void loadSponsorships(MovieListViewHolder movieListViewHolder, Theater theater, List<MobileSponsorship> list) {
        // Performances are requested for the start of the current business day, at the current
        // location. The callback carries the sponsorship list so the holder can bind it along with
        // the movies.
        this.showtimeRepo.loadPerformances(DateTimeUtils.toStartOfDay(this.businessDateController.getBusinessDate()), theater, this.locationHelper.getCurrentLocation(), new ValueHolder4<>(new SponsorshipCallback(movieListViewHolder, this, list)));
    }

    public final void fetchTheaterSponsorships(MovieListViewHolder movieListViewHolder, Theater theater) {
        // Receives the sponsorships and, for the theater page ones, loads the theater's performances
        final class TheaterLoadCallback extends Lambda implements Function1 {
            final MovieListViewHolder viewHolder;
            final Theater theater;

            public TheaterLoadCallback(MovieListViewHolder viewHolder, Theater theater) {
                super(1);
                this.viewHolder = viewHolder;
                this.theater = theater;
            }

            /**
             * A null result leaves the row as it is, with no performance lookup.
             */
            public final void onLoaded(@Nullable MobileSponsorshipsResult result) {
                if (result != null) {
                    // Only the theater-page sponsorships are passed on to the performance lookup.
                    TheatersAdapter.bindSponsorships(TheatersAdapter.this, this.viewHolder, this.theater, result.getSponsorships(MobileSponsorship.PageType.THEATERPAGE));
                }
            }

            @Override
            public Object invoke(Object o) {
                onLoaded((MobileSponsorshipsResult) o);
                return Unit.INSTANCE;
            }
        }
        // The callback is wrapped in ValueHolder4 before the repository receives it.
        this.movieRepo.getMobileSponsorshipBanner(new ValueHolder4<>(new TheaterLoadCallback(movieListViewHolder, theater)));
    }

    // Fills an empty list with placeholder rows
    public final void addGhostingRows() {
        // Returns without change whenever a list is already set, even an empty one.
        if (getSecondaryItems() != null) {
            return;
        }
        // One Theater instance is added repeatedly, so every placeholder row is the same object,
        // recognized by the ghost id that bindTheater checks.
        Theater theater = new Theater();
        theater.setId("ID_GHOSTING_ROW");
        ArrayList<Theater> arrayList = new ArrayList<>();
        int i = this.isExpanded ? 12 : 6;
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(theater);
        }
        setSecondaryItems(arrayList);
    }

    // A position of -1 is looked up from the theater's index in the list
    public final void updateFavorite(@NonNull Theater theater, int i) {
        int iIndexOf;
        if (i == -1) {
            List<Theater> secondaryItems = getSecondaryItems();
            if (secondaryItems != null) {
                iIndexOf = secondaryItems.indexOf(theater);
            } else {
                iIndexOf = 0;
            }
            // For example, index 5 gives position 6 and index 7 gives 9. A theater not in the list
            // has index -1 and maps to position 0, and a missing list maps to position 1.
            i = iIndexOf >= 6 ? iIndexOf + 2 : iIndexOf + 1;
        }
        List<Theater> secondaryItems2 = getSecondaryItems();
        if (secondaryItems2 != null) {
            Iterator<Theater> it = secondaryItems2.iterator();
            Theater match = null;
            while (true) {
                if (it.hasNext()) {
                    Theater next = it.next();
                    // Matching uses TmsId rather than equals, and only the first matching entry is
                    // updated.
                    if (Objects.equals(next.getTmsId(), theater.getTmsId())) {
                        match = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            Theater theater2 = match;
            if (theater2 != null) {
                // The list's own instance takes the passed flag, so the icon shows it the next
                // time the row is bound.
                theater2.setFavorite(theater.isFavorite());
            }
        }
        // The position is notified even when no entry matched.
        notifyItemChanged(i);
    }

    public static final void bindTheater$lambda$11$lambda$9(int i, TheatersAdapter theatersAdapter, Theater theater, View view) {
        int i2;
        // Turns the list index into an adapter position
        if (i >= 6) {
            i2 = i + 2;
        } else {
            i2 = i + 1;
        }
        // The listener gets the toggled flag; the theater's own flag is left unchanged here.
        theatersAdapter.favoriteClickListener.invoke(theater, Boolean.valueOf(!theater.isFavorite()), Integer.valueOf(i2));
    }

    public static final void bindTheater$lambda$11$lambda$10(TheatersAdapter theatersAdapter, Theater theater, View view) {
        theatersAdapter.theaterClickListener.invoke(theater);
    }

    /**
     * Static accessor through which SponsorshipCallback reaches the adapter's image downloader.
     */
    public static final ImageDownloader getImageDownloader(TheatersAdapter theatersAdapter) {
        return theatersAdapter.imageDownloader;
    }

    /**
     * Static bridge that TheaterLoadCallback uses to start the performance lookup for a row.
     */
    public static final void bindSponsorships(TheatersAdapter theatersAdapter, MovieListViewHolder movieListViewHolder, Theater theater, List list) {
        theatersAdapter.loadSponsorships(movieListViewHolder, theater, list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types map as follows: 0 and 5 wrap the trailing and leading alternate views, 2
        // inflates an ad layout, 1 and 4 fall through to the theater row layout, and any other
        // value throws.
        if (viewType == 0) {
            View trailingViewAlt = getTrailingViewAlt();
            // requireNonNull throws NullPointerException when no trailing view has been provided.
            Objects.requireNonNull(trailingViewAlt);
            return new PlaceholderViewHolder(trailingViewAlt);
        }
        if (viewType != 1) {
            if (viewType == 2) {
                return new AdViewHolder<>(AdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            if (viewType != 4) {
                if (viewType == 5) {
                    View leadingViewAlt = getLeadingViewAlt();
                    Objects.requireNonNull(leadingViewAlt);
                    return new PlaceholderViewHolder(leadingViewAlt);
                }
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558772, parent, false);
        Objects.requireNonNull(view);
        // Every theater row holder gets the adapter's movie sorter and poster click listener.
        return new MovieListViewHolder(view, this.movieSort, this.moviePosterClickListener);
    }
}

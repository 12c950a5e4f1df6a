/*
 * Shows a list of mixed TvShow and AtHomeMovieOverride items in a RecyclerView, using either a
 * card layout or a row layout. setMovies replaces the list held by the base adapter and redraws
 * everything. The base adapter then calls onCreateViewHolder for each view type and onBindItem for
 * each position. onBindItem hands each item to bindShowViewHolder or bindMovieViewHolder, which
 * fill in poster, title and details and attach a click handler. sessionConfig.isCardEnabled()
 * chooses the layout when a holder is created and chooses the binding cast when it is bound, so it
 * must give the same answer for the life of the holders. Every click reports a title and a
 * destination URL to clickListener.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

@StabilityInferred(
        parameters = 0
)
public final class MovieAdapter extends HeaderFooterListAdapter<Object> {
    public static final int $stable = 8;
    /**
     * Read on every view creation and every bind; its isCardEnabled() value selects the card or
     * the row layout in both places.
     */
    @NonNull
    public final SessionConfig sessionConfig;
    @NonNull
    public final ImageDownloader imageDownloader;
    /**
     * Called with the tapped item's (title, destinationUrl); the same pair is sent whether a card
     * poster or a row action button was tapped.
     */
    @NonNull
    public final Function2<String, String, Unit> clickListener;

    public MovieAdapter(@NonNull SessionConfig sessionConfig, @NonNull ImageDownloader imageDownloader, @NonNull Function2<? super String, ? super String, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
        Intrinsics.checkNotNullParameter(imageDownloader, "imageDownloader");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.sessionConfig = sessionConfig;
        this.imageDownloader = imageDownloader;
        // The cast only narrows the wildcard parameter types so the field can hold the listener;
        // the same object is stored.
        this.clickListener = (Function2) clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        View view;
        // View type 0 gives a placeholder holder and 1 gives an item holder; any other value
        // throws.
        switch (viewType) {
            case 0:
                view = this.createPlaceholderView();
                Intrinsics.checkNotNull(view);
                view = this.createPlaceholderView();
                Intrinsics.checkNotNull(view);
                viewHolder = new PlaceholderViewHolder(view);
                // The placeholder passes true to setFullSpanOnPreDraw, and the holder is stored as
                // the view's tag so it can be read back from the view.
                FrameworkExtensionKt.setFullSpanOnPreDraw(viewHolder.itemView, true, parent);
                viewHolder.itemView.setTag(viewHolder);
                return viewHolder;
            case 1:
                AdViewHolder holder;
                // The layout chosen here fixes the binding class inside the holder; the bind
                // methods cast to the class that matches the flag's value at bind time, and a
                // mismatch throws ClassCastException.
                if (this.sessionConfig.isCardEnabled()) {
                    ItemMovieCardBinding cardBinding = ItemMovieCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new AdViewHolder(cardBinding);
                    // Cards pass false to setFullSpanOnPreDraw, while rows pass true.
                    FrameworkExtensionKt.setFullSpanOnPreDraw(((ItemMovieCardBinding)holder.getBinding()).getRoot(), false, parent);
                } else {
                    ItemShowRowBinding rowBinding = ItemShowRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new AdViewHolder(rowBinding);
                    FrameworkExtensionKt.setFullSpanOnPreDraw(((ItemShowRowBinding)holder.getBinding()).getRoot(), true, parent);
                }
                return holder;
            default:
                StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
                // For viewType 5 the message reads "Invalid view type: 5".
                String message = String.format("Invalid view type: %d", Arrays.copyOf(new Object[]{viewType}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * Any element type is accepted, but onBindItem draws only TvShow and AtHomeMovieOverride
     * elements; holders for other types are left as they are.
     */
    public final void setMovies(@NonNull List<?> movies) {
        Intrinsics.checkNotNullParameter(movies, "movies");
        this.setItems(movies);
        // Redraws every position, because no diff is made between the old list and the new one.
        this.notifyDataSetChanged();
    }

    /**
     * Holders that are not AdViewHolder are left untouched in both branches.
     */
    public final void bindMovieViewHolder(AtHomeMovieOverride movie, RecyclerView.ViewHolder holder) {
        if (this.sessionConfig.isCardEnabled()) {
            AdViewHolder movieHolder = holder instanceof AdViewHolder ? (AdViewHolder)holder : null;
            if (movieHolder != null) {
                // Card layout: the details area is shown, and the poster itself takes the click.
                FrameworkExtensionKt.setVisible(((ItemMovieCardBinding)movieHolder.getBinding()).cardDetails);
                this.imageDownloader.loadImage(movie.getPosterUrl(), null, 2131231269, ((ItemMovieCardBinding)movieHolder.getBinding()).posterImage);
                ((ItemMovieCardBinding)movieHolder.getBinding()).titleText.setText(movie.getMovieTitle());
                ((ItemMovieCardBinding)movieHolder.getBinding()).posterImage.setOnClickListener((v) -> {
                    bindMovieViewHolder$lambda$2$lambda$1(this, movie, v);
                });
            }
        } else {
            AdViewHolder movieHolder = holder instanceof AdViewHolder ? (AdViewHolder)holder : null;
            if (movieHolder != null) {
                this.imageDownloader.loadImage(movie.getPosterUrl(), null, 2131231269, ((ItemShowRowBinding)movieHolder.getBinding()).posterImage);
                ((ItemShowRowBinding)movieHolder.getBinding()).titleText.setText(movie.getMovieTitle());
                // Row layout for a movie: the details line is hidden, and the action button takes
                // the click.
                FrameworkExtensionKt.setGone(((ItemShowRowBinding)movieHolder.getBinding()).detailsText);
                // The button text is replaced only when the purchase type is non-empty; an empty
                // string leaves the text the button already shows.
                if (movie.getStreamingPurchaseType().length() > 0) {
                    ((ItemShowRowBinding)movieHolder.getBinding()).actionButton.setText(movie.getStreamingPurchaseType());
                }

                ((ItemShowRowBinding)movieHolder.getBinding()).actionButton.setOnClickListener((v) -> {
                    bindMovieViewHolder$lambda$4$lambda$3(this, movie, v);
                });
            }
        }

    }

    /**
     * Splits on the layout the same way as bindMovieViewHolder, but the poster URL comes from the
     * show's poster list, and the row layout shows a details line.
     */
    public final void bindShowViewHolder(TvShow movie, RecyclerView.ViewHolder holder) {
        if (this.sessionConfig.isCardEnabled()) {
            AdViewHolder showHolder = holder instanceof AdViewHolder ? (AdViewHolder)holder : null;
            if (showHolder != null) {
                FrameworkExtensionKt.setVisible(((ItemMovieCardBinding)showHolder.getBinding()).cardDetails);
                // Only the first poster is used; an empty list or a null URL gives "", which is
                // still passed to loadImage.
                PosterInfo first = CollectionsKt.firstOrNull(movie.getPosters());
                String posterUrl = first != null ? first.getUrl() : null;
                if (posterUrl == null) {
                    posterUrl = "";
                }

                this.imageDownloader.loadImage(posterUrl, null, 2131231269, ((ItemMovieCardBinding)showHolder.getBinding()).posterImage);
                ((ItemMovieCardBinding)showHolder.getBinding()).titleText.setText(movie.getTitle());
                ((ItemMovieCardBinding)showHolder.getBinding()).posterImage.setOnClickListener((v) -> {
                    bindShowViewHolder$lambda$6$lambda$5(this, movie, v);
                });
            }
        } else {
            AdViewHolder showHolder = holder instanceof AdViewHolder ? (AdViewHolder)holder : null;
            if (showHolder != null) {
                PosterInfo first = CollectionsKt.firstOrNull(movie.getPosters());
                String posterUrl = first != null ? first.getUrl() : null;
                if (posterUrl == null) {
                    posterUrl = "";
                }

                this.imageDownloader.loadImage(posterUrl, null, 2131231269, ((ItemShowRowBinding)showHolder.getBinding()).posterImage);
                ((ItemShowRowBinding)showHolder.getBinding()).titleText.setText(movie.getTitle());
                CharSequence mpaaRating = StringExtensionKt.mapMpaaRating(movie.getMpaaRating());
                CharSequence runtimeText = StringExtensionKt.formatMinutes(movie.getRuntimeMinutes());
                TextView detailsText = ((ItemShowRowBinding)showHolder.getBinding()).detailsText;
                CharSequence details = "";
                // If mapMpaaRating gives A and formatMinutes gives B, details becomes "A, B"; when
                // only one is non-empty, details is that one alone; when both are empty, details
                // stays "".
                if (mpaaRating.length() > 0 && runtimeText.length() > 0) {
                    StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
                    String formatted = String.format("%s, %s", Arrays.copyOf(new Object[]{mpaaRating, runtimeText}, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    details = formatted;
                } else if (mpaaRating.length() > 0 && runtimeText.length() == 0) {
                    details = mpaaRating;
                } else if (mpaaRating.length() == 0 && runtimeText.length() > 0) {
                    details = runtimeText;
                }

                detailsText.setText(details);
                // Shown even when details is empty, which undoes the setGone that
                // bindMovieViewHolder applies when a row holder is reused.
                FrameworkExtensionKt.setVisible(detailsText);
                ((ItemShowRowBinding)showHolder.getBinding()).actionButton.setOnClickListener((v) -> {
                    bindShowViewHolder$lambda$9$lambda$7(this, movie, v);
                });
            }
        }

    }

    @Override
    public void onItemDetached(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onItemAttached(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Null holders, a null or empty list, null entries and types other than TvShow or
     * AtHomeMovieOverride are skipped without error. position is the adapter position, the header
     * counted; getItem gives the item there.
     */
    @Override
    public void onBindItem(@Nullable RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        List items = this.getItems();
        if (items != null) {
            // XOR with true negates isEmpty(), so only a non-empty list gets past this point.
            List nonEmptyItems = items.isEmpty() ^ true ? items : null;
            if (nonEmptyItems != null) {
                List currentItems = this.getItems();
                if (currentItems != null) {
                    Object movie = this.getItem(position);
                    if (movie != null) {
                        // TvShow is tested before AtHomeMovieOverride, so an object that is both
                        // is bound as a show.
                        if (movie instanceof TvShow) {
                            this.bindShowViewHolder(((TvShow)movie), holder);
                        } else if (movie instanceof AtHomeMovieOverride) {
                            this.bindMovieViewHolder(((AtHomeMovieOverride)movie), holder);
                        }
                    }
                }
            }
        }

    }

    /**
     * Poster click handler for a movie card: reports the movie's title and destination URL.
     */
    public static final void bindMovieViewHolder$lambda$2$lambda$1(MovieAdapter this$0, AtHomeMovieOverride $movie, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($movie, "$movie");
        this$0.clickListener.invoke($movie.getMovieTitle(), $movie.getDestinationUrl());
    }

    /**
     * Action button handler for a movie row; reports the same pair as the movie card handler.
     */
    public static final void bindMovieViewHolder$lambda$4$lambda$3(MovieAdapter this$0, AtHomeMovieOverride $movie, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($movie, "$movie");
        this$0.clickListener.invoke($movie.getMovieTitle(), $movie.getDestinationUrl());
    }

    /**
     * Poster click handler for a show card; the title comes from getTitle() instead of
     * getMovieTitle().
     */
    public static final void bindShowViewHolder$lambda$6$lambda$5(MovieAdapter this$0, TvShow $movie, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($movie, "$movie");
        this$0.clickListener.invoke($movie.getTitle(), $movie.getDestinationUrl());
    }

    /**
     * Action button handler for a show row; reports the same pair as the show card handler.
     */
    public static final void bindShowViewHolder$lambda$9$lambda$7(MovieAdapter this$0, TvShow $movie, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($movie, "$movie");
        this$0.clickListener.invoke($movie.getTitle(), $movie.getDestinationUrl());
    }
}

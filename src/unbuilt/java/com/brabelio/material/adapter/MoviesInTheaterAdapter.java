/*
 * Lists in-theater movies under an optional featured row, with progress, spacer and footer rows,
 * on top of BaseMultiResourceRecyclerAdapter. onCreateViewHolder maps view types 0, 2, 3, 4 and 5
 * to holders. bindLoader fills the featured row from loader, a FeaturedMovie, and bindPlaceholder
 * fills a regular row from extraItems at the given position. Both routes go through
 * populateMovieRow, which populateFeaturedRow then extends with caption, background image and buy
 * button. The offers map passed in through setOffers decides which rows show an offer icon, and
 * the last featured background bitmap stays available through getFeaturedBitmap.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Hashtable;
import java.util.Locale;

import unnamed.BitmapTarget;
import unnamed.ImageLoader;
import unnamed.GhostingHelper;
import unnamed.MovieClickListener;
import unnamed.FeaturedMovie;
import unnamed.Movie;
import unnamed.OfferInfo;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.DateFormatter;

public class MoviesInTheaterAdapter extends BaseMultiResourceRecyclerAdapter<Movie> {
    private Context context;
    private MovieClickListener listener;
    /**
     * Offers are keyed by movie id. The map may be null until setOffers is called, and
     * populateMovieRow locks on it during each lookup.
     */
    private Hashtable<String, OfferInfo> offers;
    /**
     * Both poster sizes are scaled once in the constructor and reused for every row's image URL.
     */
    private final int posterWidth;
    private final int posterHeight;
    /**
     * Holds the last bitmap loaded for the featured background and stays null until a load
     * delivers one.
     */
    private Bitmap featuredBitmap;

    public MoviesInTheaterAdapter(Context context, MovieClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        // The values are cast from float pixels to int before imageLoader scales them per axis.
        int posterHeight = (int) context.getResources().getDimension(2131165390);
        int posterWidth = (int) context.getResources().getDimension(2131165391);
        this.posterWidth = imageLoader.getScaledSize(posterWidth, ImageLoader.ImageAxis.WIDTH);
        this.posterHeight = imageLoader.getScaledSize(posterHeight, ImageLoader.ImageAxis.HEIGHT);
    }

    public boolean hasOffers() {
        return !StringUtils.isEmpty(offers);
    }

    public void setOffers(Hashtable<String, OfferInfo> offers) {
        // The map is stored by reference. Rows read it only when they are bound, so rows already
        // on screen keep their offer icon state until they are bound again.
        this.offers = offers;
    }

    public Bitmap getFeaturedBitmap() {
        return featuredBitmap;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3 and 4 inflate new rows. Types 0, 2 and 5 wrap the shared progressView,
        // bottomView and footerView instead. Any other type, 1 included, throws.
        if (viewType == 0) {
            return new ProgressViewHolder(progressView);
        } else if (viewType == 2) {
            return new SpacerViewHolder(bottomView);
        } else if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(2131427548, parent, false);
            return new FeaturedMovieRowViewHolder(itemView);
        } else if (viewType == 4) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(2131427547, parent, false);
            return new MovieRowViewHolder(view);
        } else if (viewType == 5) {
            return new FooterViewHolder(footerView);
        } else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void bindLoader(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound while there is no featured movie.
        if (holder == null || loader == null) {
            return;
        }
        // The cast holds only for holders created for view type 3.
        FeaturedMovieRowViewHolder myViewHolder = (FeaturedMovieRowViewHolder) holder;
        populateFeaturedRow(myViewHolder, loader);

        // The row click reads loader when the tap happens, not when the row was bound, so it
        // reports whatever featured movie is current at that time.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMovieSelected(loader.getMovie());
            }
        });
    }

    @Override
    public void bindPlaceholder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        MovieRowViewHolder myViewHolder = (MovieRowViewHolder) holder;

        // The position is used directly as an index into extraItems, and positions past its end
        // are ignored.
        if (extraItems.size() <= position) {
            return;
        }

        final Movie movie = extraItems.get(position);
        if (movie == null) {
            return;
        }

        if (movie.getId() != null && movie.getId().equals("ID_GHOSTING_ROW")) {
            myViewHolder.GhostedImage.setVisibility(View.VISIBLE);
            myViewHolder.Poster.setVisibility(View.INVISIBLE);
            GhostingHelper.startAnimation(myViewHolder.GhostedImage);
        } else {
            populateMovieRow(myViewHolder, movie);

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view passed along is the child with this id inside the tapped row,
                    // looked up when the tap happens.
                    listener.onMovieClicked(movie, v.findViewById(2131297063));
                }
            });

            // Both visibilities are reset because a recycled holder may last have shown a ghost
            // row.
            myViewHolder.GhostedImage.setVisibility(View.GONE);
            myViewHolder.Poster.setVisibility(View.VISIBLE);
            // The movie id becomes the poster's transition name, so each row's poster can be
            // matched as a shared element.
            myViewHolder.Poster.setTransitionName(movie.getId());
        }
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFooter(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindBottomView(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onStateChanged() {
        // removes the featured movie from the regular rows
        if (loader == null) {
            return;
        }
        // Ids are compared ignoring case, and only the first match is removed. The break right
        // after remove is needed, because continuing the for-each over the changed list would
        // throw ConcurrentModificationException.
        for (Movie movie : extraItems) {
            if (movie.getId().equalsIgnoreCase(loader.getMovie().getId())) {
                extraItems.remove(movie);
                break;
            }
        }
    }

    private void populateMovieRow(MovieRowViewHolder holder, Movie movie) {
        if (holder == null || movie == null) {
            return;
        }

        // Any exception while filling the row is logged and swallowed, which can leave the row
        // partly filled.
        try {
            // The placeholder is reset first so a recycled row never shows the previous movie's
            // poster while the new one loads.
            holder.Poster.setImageResource(2131231270);

            String imageUrl = imageLoader.buildImageUrl(movie.getPosterUrl(), posterWidth, posterHeight);
            imageLoader.loadImage(context, imageUrl, 2131231270, holder.Poster);

            // Locale.US keeps the upper-casing independent of the device locale.
            holder.MovieTitle.setText(movie.getTitle().toUpperCase(Locale.US));

            String actors = movie.getActors();
            if (StringUtils.isBlank(actors)) {
                holder.Actors.setVisibility(View.GONE);
            } else {
                holder.Actors.setText(actors);
                holder.Actors.setVisibility(View.VISIBLE);
            }

            // The release date is hidden first and shown only when the formatted date is
            // non-empty, which clears text left over from a recycled row.
            holder.ReleaseDate.setVisibility(View.GONE);
            String releaseDate = DateFormatter.formatReleaseDate(movie.getReleaseDate());
            if (!StringUtils.isEmpty(releaseDate)) {
                holder.ReleaseDate.setVisibility(View.VISIBLE);
                holder.ReleaseDate.setText(releaseDate);
            }

            String runText = DateFormatter.formatRuntime(movie);

            if (StringUtils.isEmpty(runText)) {
                holder.Runtime.setVisibility(View.GONE);
            } else {
                holder.Runtime.setVisibility(View.VISIBLE);
                holder.Runtime.setText(runText);
            }

            // The icon stays hidden unless the map holds an entry for this movie's id.
            holder.OfferIcon.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(this.offers)) {
                OfferInfo offerInfo;
                synchronized (this.offers) {
                    offerInfo = this.offers.get(movie.getId());
                }
                if (offerInfo != null) {
                    holder.OfferIcon.setImageResource(offerInfo.getIconResource());
                    holder.OfferIcon.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            Logger.error("exception in theater adapter " + ex.getMessage());
        }
    }

    private void populateFeaturedRow(FeaturedMovieRowViewHolder holder, FeaturedMovie featuredMovie) {
        if (holder == null || featuredMovie == null || featuredMovie.getMovie() == null) {
            return;
        }

        final Movie movie = featuredMovie.getMovie();

        // FeaturedMovieRowViewHolder extends MovieRowViewHolder, so the regular row fields are
        // filled first and only the featured extras are handled below.
        populateMovieRow(holder, movie);

        // The featured block shows only when both caption and attribution are non-empty, and it is
        // hidden otherwise.
        if (!StringUtils.isEmpty(featuredMovie.getCaption()) && !StringUtils.isEmpty(featuredMovie.getAttribution())) {
            holder.FeaturedLayout.setVisibility(View.VISIBLE);

            imageLoader.loadBitmap(context, featuredMovie.getImageUrl(), 2131231008, new BitmapTarget(holder.FeaturedBackground) {
                @Override
                protected void onBitmapLoaded(Bitmap bitmap) {
                    // The delivered bitmap is kept for getFeaturedBitmap before the BitmapTarget
                    // superclass handles it.
                    featuredBitmap = bitmap;
                    super.onBitmapLoaded(bitmap);
                }
            });

            holder.FeaturedCaption.setText(featuredMovie.getCaption());
            holder.FeaturedAttribution.setText(featuredMovie.getAttribution());

            holder.FeaturedMovieTitle.setText(movie.getTitle().toUpperCase(Locale.US));

            holder.FeaturedReleaseDate.setVisibility(View.GONE);
            String releaseDate = DateFormatter.formatReleaseDate(movie.getReleaseDate());
            if (!StringUtils.isEmpty(releaseDate)) {
                holder.FeaturedReleaseDate.setVisibility(View.VISIBLE);
                holder.FeaturedReleaseDate.setText(releaseDate);
            }

            // Unlike the row click in bindLoader, the buy button reports the movie captured at
            // bind time.
            holder.FeaturedBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMovieSelected(movie);
                }
            });
        } else {
            holder.FeaturedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for view type 3. It adds the featured views to the base row and registers its text
     * views with ghostingHelper in headline, secondary or plain roles.
     */
    class FeaturedMovieRowViewHolder extends MovieRowViewHolder {
        @BindView(2131296667)
        RelativeLayout FeaturedLayout;
        @BindView(2131296674)
        TextView FeaturedText;
        @BindView(2131296662)
        ImageView FeaturedBackground;
        @BindView(2131296676)
        TextView FeaturedCaption;
        @BindView(2131296675)
        TextView FeaturedAttribution;
        @BindView(2131296670)
        TextView FeaturedMovieTitle;
        @BindView(2131296668)
        TextView FeaturedReleaseDate;
        @BindView(2131296664)
        Button FeaturedBuyButton;

        FeaturedMovieRowViewHolder(View movieRowView) {
            super(movieRowView);

            // The featured fields must already be bound when super returns, because they are
            // registered right away.
            ghostingHelper.registerSecondary(FeaturedText);
            ghostingHelper.register(FeaturedCaption);
            ghostingHelper.registerSecondary(FeaturedAttribution);
            ghostingHelper.registerHeadline(FeaturedMovieTitle);
            ghostingHelper.register(FeaturedReleaseDate);
        }
    }

    /**
     * These holders only wrap the shared footer, progress and spacer views, and their bind hooks
     * leave them unchanged.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View v) {
            super(v);
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View v) {
            super(v);
        }
    }

    class SpacerViewHolder extends RecyclerView.ViewHolder {
        SpacerViewHolder(View v) {
            super(v);
        }
    }
}

/*
 * Feeds a movie details grid with a header row and photo items: the header shows the movie's
 * directors, cast, rating, release date, synopsis and genre, and each photo shows as a square
 * thumbnail. Holders that the base adapter returns are used as they are; when it returns null,
 * onCreateViewHolder wraps the placeholder view in a cast-info holder. onBindHeader picks the
 * directors out of the cast, builds comma-joined names and a shortened synopsis, and hands each
 * value to a bind helper that shows the matching text view. Clicks on thumbnails and on linked
 * names go to the two listeners given at construction.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CastClickListener;
import unnamed.CastMember;
import unnamed.Movie;
import unnamed.Photo;
import unnamed.PhotoClickListener;
import unnamed.SpanHelper;
import unnamed.StringUtils;

public class MovieDetailsPhotosAdapter extends BaseDetailsPhotosAdapter {

    /** Synopsis Max Length */
    private static final int SYNOPSIS_MAX_LENGTH = 225;

    //data model
    /** Model for the movie details */
    private Movie movieDetails;

    /** Listener for any clicks on the photos */
    private PhotoClickListener photoClickListener;

    /** Listener for any clicks on cast members */
    private CastClickListener castClickListener;
    /**
     * Keeps the movie and both listeners for later binds. The column count and fill mode go to the
     * base adapter, and onBindItem reads them back as columnCount and shouldFillWidth when it lays
     * out thumbnails.
     */
    public MovieDetailsPhotosAdapter(Context context,
                                     Movie movieDetails,
                                     int columnCount,
                                     boolean shouldFillWidth,
                                     PhotoClickListener photoClickListener,
                                     CastClickListener castClickListener) {
        super(context, columnCount, shouldFillWidth);
        this.movieDetails = movieDetails;
        this.photoClickListener = photoClickListener;
        this.castClickListener = castClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter creates the view types it knows. A null result is taken to mean the
        // cast-info header, which gets the shared placeholder view.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder == null) {
            MovieDetailsCastInfoViewHolder movieDetailsCastInfoViewHolder =
                    new MovieDetailsCastInfoViewHolder(placeholderView);
            // The holder is stored as the item view's tag, so code that holds only the view can
            // reach it.
            movieDetailsCastInfoViewHolder.itemView.setTag(movieDetailsCastInfoViewHolder);
            return movieDetailsCastInfoViewHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindItem(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Nothing is bound without a movie, a photo list and a holder. The position is used
        // directly as an index into the photo list.
        if (movieDetails == null ||
            movieDetails.getPhotos() == null ||
            viewHolder == null)
            return;

        final Photo photo = movieDetails.getPhotos().get(position);
        DetailsPhotoViewHolder holder = (DetailsPhotoViewHolder) viewHolder;

        String photoUrl = photo.getUrl();
        // A photo with a blank URL is skipped before the thumbnail's size, click handler or image
        // is set.
        if (StringUtils.isBlank(photoUrl)) return;

        if (holder.Thumbnail != null) {

            // The thumbnail is forced square, with itemWidth on both sides, and requestLayout
            // makes the new size take effect.
            ViewGroup.LayoutParams layoutParams = holder.Thumbnail.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            holder.Thumbnail.requestLayout();

            // The listener captures the position as bound here and reports that index, not the
            // photo, to photoClickListener.
            holder.Thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoClickListener.onPhotoClick(position);
                }
            });

            // The image is requested at the same itemWidth square, so the loaded image matches the
            // view. The poster placeholder shows until the image arrives.
            String thumbnailUrl = imageLoader.getResizedUrl(photoUrl, itemWidth, itemWidth);
            imageLoader.loadInto(context,
                    thumbnailUrl,
                    R.drawable.placeholder_poster,
                    holder.Thumbnail);

            // Spacing around the container follows the fill mode given at construction: filled
            // rows use layoutFilled, others use layoutSpaced, and both take the column count and
            // item spacing.
            if (shouldFillWidth) {
                layoutFilled(position, columnCount, itemSpacing, holder.Container);
            } else {
                layoutSpaced(position, columnCount, itemSpacing, holder.Container);
            }
        }
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position) {
        if (movieDetails == null || holder == null)
            return;

        MovieDetailsCastInfoViewHolder castViewHolder = (MovieDetailsCastInfoViewHolder) holder;

        //bind directors (NOTE: In the model the directors are part of the cast list)
        List<CastMember> allCast = movieDetails.getCast();
        // The movie has no separate director list. Directors are the cast members with a role
        // equal to Director in any letter case.
        List<CastMember> directors = new ArrayList<>();
        StringBuilder directorsNamesBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(allCast)) {

            for (CastMember castMember : allCast) {
                // Members without roles are skipped here, so they can appear in the cast line but
                // never among the directors.
                if (castMember.getRoles() == null) continue;
                for (String role : castMember.getRoles()) {
                    if (!role.equalsIgnoreCase("Director")) {
                        continue;
                    }
                    directorsNamesBuilder.append(castMember.getName());
                    directorsNamesBuilder.append(", ");
                    directors.add(castMember);
                    // Stopping at the first matching role keeps a member listed once, even if
                    // Director appears among their roles more than once.
                    break;
                }

            }

            // The builder ends with a comma and a space when anyone matched, and cutting the last
            // two characters turns "A, B, " into "A, B". With no directors the string stays empty,
            // and bindPeople then shows nothing.
            String directorsNames = directorsNamesBuilder.toString();
            if (StringUtils.isEmpty(directorsNames)) {
                directorsNames = directorsNamesBuilder.toString();
            } else {
                directorsNames = directorsNames.substring(0, directorsNames.length() - 2);
            }

            bindPeople(directors,
                    directorsNames,
                    true,
                    castViewHolder);
        }

        //bind cast
        List<CastMember> cast = movieDetails.getCast();
        StringBuilder castNamesBuilder = new StringBuilder();
        // The cast line lists every member, directors included, joined and trimmed the same way as
        // the directors' names.
        if (!StringUtils.isEmpty(cast)) {

            for (CastMember castMember : cast) {
                castNamesBuilder.append(castMember.getName());
                castNamesBuilder.append(", ");
            }

            String castNames = castNamesBuilder.toString();
            castNames = StringUtils.isEmpty(castNames) ?
                    castNamesBuilder.toString() :
                    castNames.substring(0, castNames.length() - 2);

            bindPeople(cast,
                    castNames,
                    false,
                    castViewHolder);
        }

        String mpaaRating = movieDetails.getMpaaRating();
        if (!StringUtils.isEmpty(mpaaRating)) {
            bindMpaaRating(mpaaRating, castViewHolder);
        }

        // Dates use the US locale, with an abbreviated month, an unpadded day and a four-digit
        // year, so month names stay English whatever the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        Date releaseDate = movieDetails.getReleaseDate();
        if (!StringUtils.isEmpty(releaseDate)) {
            bindReleaseDate(formatter.format(releaseDate), castViewHolder);
        }

        String synopsis = movieDetails.getSynopsis();

        String shortenedSynopsis = "";
        // When the synopsis is empty, the overview is used in full and never shortened. Only a
        // synopsis longer than SYNOPSIS_MAX_LENGTH gets a short form.
        if (StringUtils.isEmpty(synopsis)) {
            synopsis = movieDetails.getOverview();
        } else if (synopsis.length() > SYNOPSIS_MAX_LENGTH) {
            // Worked case: a 300-character synopsis is cut to its first 225 characters. If the
            // last space in that part sits at index 210, the text is cut to 210 characters so no
            // word is split, and a comma left at the end is dropped. With no space at all, the
            // full 225 characters remain.
            shortenedSynopsis = synopsis.substring(0, SYNOPSIS_MAX_LENGTH);
            int wordEnd = shortenedSynopsis.lastIndexOf(" ");
            if (wordEnd > -1) {
                shortenedSynopsis = shortenedSynopsis.substring(0, wordEnd);
                int comma = shortenedSynopsis.lastIndexOf(",");
                if (comma > -1 && comma == shortenedSynopsis.length() - 1) {
                    shortenedSynopsis = shortenedSynopsis.substring(0, shortenedSynopsis.length() - 1);
                }
            }
            // The appended HTML entity is an ellipsis and relies on the text being rendered as
            // HTML, as every label in this adapter is.
            shortenedSynopsis = shortenedSynopsis + "&#8230;";
        }

        // The synopsis section is bound when either form exists. A synopsis of 225 characters or
        // fewer leaves the short form empty and is shown whole.
        if (!StringUtils.isEmpty(synopsis) || !StringUtils.isEmpty(shortenedSynopsis)) {
            bindSynopsis(synopsis, shortenedSynopsis, castViewHolder);
        }

        String genre = movieDetails.getGenre();
        if (!StringUtils.isEmpty(genre)) {
            bindGenre(genre, castViewHolder);
        }
    }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder holder, int position) { }

    /** Binds the release date. */
    private void bindReleaseDate(String releaseDate,
                                 MovieDetailsCastInfoViewHolder viewHolder) {
        if (StringUtils.isEmpty(releaseDate) || viewHolder.ReleaseDateText == null)
            return;

        // Visibility is turned on only here, so a movie without a date leaves this view as the
        // layout set it.
        viewHolder.ReleaseDateText.setVisibility(View.VISIBLE);
        viewHolder.ReleaseDateText.setText(
        StringUtils.toHtml(formatLabel(
                        context.getResources().getString(R.string.movie_details_release_date),
                        releaseDate)));
    }

    /** Binds the mpaa rating. */
    private void bindMpaaRating(String mpaaRating,
                                MovieDetailsCastInfoViewHolder viewHolder) {
        if (StringUtils.isEmpty(mpaaRating) || viewHolder.MpaaRatingText == null)
            return;

        viewHolder.MpaaRatingText.setVisibility(View.VISIBLE);
        viewHolder.MpaaRatingText.setText(
                StringUtils.toHtml(formatLabel(
                        context.getResources().getString(R.string.movie_details_rating),
                        mpaaRating)));
    }

    /** Binds the synopsis. */
    private void bindSynopsis(final String synopsis,
                              String shortSynopsis,
                              final MovieDetailsCastInfoViewHolder viewHolder) {
        if (viewHolder == null ||
            viewHolder.SynopsisText == null ||
            viewHolder.LayoutShowMoreContainer == null)
            return;

        viewHolder.SynopsisText.setVisibility(View.VISIBLE);
        // The show-more view is found by the same id the container is bound to, and it is restyled
        // on every bind.
        TextView showMoreTextView = (TextView)
                viewHolder.LayoutShowMoreContainer.findViewById(R.id.layout_movie_details_synopsis_show_more);
        textHelper.applyStyle(showMoreTextView);

        //if we have a short synopsis
        if (!StringUtils.isEmpty(shortSynopsis)) {
            // The short text is shown first and the show-more container appears. Tapping the
            // container swaps in the full synopsis, sets the bottom padding to 10 dp with no top
            // padding, and hides the container, so the text expands only once.
            viewHolder.SynopsisText.setText(
                    StringUtils.toHtml(formatLabel(
                                    context.getResources().getString(R.string.movie_details_synopsis),
                                    shortSynopsis)));

            viewHolder.LayoutShowMoreContainer.setVisibility(View.VISIBLE);
            viewHolder.LayoutShowMoreContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.SynopsisText.setText(
                            StringUtils.toHtml(formatLabel(
                                            context.getResources().getString(R.string.movie_details_synopsis),
                                            synopsis)));
                    viewHolder.SynopsisText.setPadding(viewHolder.SynopsisText.getPaddingLeft(),
                                    0,
                                    viewHolder.SynopsisText.getPaddingRight(),
                                    StringUtils.dpToPx(10,
                                    context.getResources().getDisplayMetrics().density));
                    viewHolder.LayoutShowMoreContainer.setVisibility(View.GONE);
                }
            });
        } else {
            //else use the original full synopsis
            viewHolder.SynopsisText.setText(
                    StringUtils.toHtml(formatLabel(
                            context.getResources().getString(R.string.movie_details_synopsis),
                            synopsis)));
            // Without a short form, the full text gets the same 10 dp bottom padding and hidden
            // container as after expansion, so both paths end looking the same.
            viewHolder.SynopsisText.setPadding(viewHolder.SynopsisText.getPaddingLeft(),
                    0,
                    viewHolder.SynopsisText.getPaddingRight(),
                    StringUtils.dpToPx(10,
                            context.getResources().getDisplayMetrics().density));
            viewHolder.LayoutShowMoreContainer.setVisibility(View.GONE);
        }
    }

    /** Binds the genre. */
    private void bindGenre(String genre,
                           MovieDetailsCastInfoViewHolder viewHolder) {
        if (StringUtils.isEmpty(genre) || viewHolder.GenreText == null)
            return;

        viewHolder.GenreText.setVisibility(View.VISIBLE);
        viewHolder.GenreText.setText(
                StringUtils.toHtml(formatLabel(
                        context.getResources().getString(R.string.movie_details_genre),
                        genre)));
    }

    /** Formats the label-value combination for movie details. */
    private String formatLabel(String label, String content) {
        // Wraps the label in bold tags and appends the value after a space: label X and value Y
        // give <b>X</b> Y, which each caller passes through StringUtils.toHtml.
        return String.format("<b>%s</b> %s", label, content);
    }

    /** Binds people. */
    private void bindPeople(final List<CastMember> people,
                            String names,
                            boolean isDirectors,
                            MovieDetailsCastInfoViewHolder viewHolder) {
        // Empty names mean no matching people, and the text view is left untouched.
        if (StringUtils.isEmpty(names)) return;
        
        // The flag picks both the target view and the label. Directors use a plural resource
        // chosen by how many directors there are, so one director and two directors can read
        // differently; the cast line uses a fixed string.
        TextView textView = isDirectors ?
                viewHolder.DirectorsText : viewHolder.CastText;
        if (textView == null)
            return;

        textView.setVisibility(View.VISIBLE);
        textView.setText(
                StringUtils.toHtml(formatLabel(
                        isDirectors ?
                        context.getResources().getQuantityString(R.plurals.directors, people.size()) :
                        context.getResources().getString(R.string.movie_details_cast),
                        names)));

        // Each person with both a URL and a name gets that name in the text made clickable and
        // colored. People missing either one stay plain text.
        for (final CastMember person : people) {
            // The listener receives a fresh member that holds only the URL and name, not the cast
            // entry itself.
            final CastMember member = new CastMember();
            member.setUrl(person.getUrl());
            member.setName(person.getName());
            if (StringUtils.isEmpty(member.getUrl()) || StringUtils.isEmpty(member.getName())) {
                continue;
            }

            SpanHelper.applyClickable(
                    textView,
                    member.getName(),
                    ContextCompat.getColor(context, R.color.brabelio_orange),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            castClickListener.onCastClick(member, v);
                        }
                    });
        }
    }

    /**
     * Holds the header's text views and the show-more container. ButterKnife binds them in the
     * constructor, so the fields are set before any bind helper runs.
     */
    public class MovieDetailsCastInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_directors)
        TextView DirectorsText;

        @BindView(R.id.text_view_cast)
        TextView CastText;

        @BindView(R.id.text_view_release_date)
        TextView ReleaseDateText;

        @BindView(R.id.text_view_rating)
        TextView MpaaRatingText;

        @BindView(R.id.text_view_genre)
        TextView GenreText;

        @BindView(R.id.text_view_synopsis)
        TextView SynopsisText;

        @BindView(R.id.layout_movie_details_synopsis_show_more)
        View LayoutShowMoreContainer;

        public MovieDetailsCastInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Six text views are styled once here. The show-more text is styled in bindSynopsis
            // instead.
            textHelper.applyStyle(DirectorsText);
            textHelper.applyStyle(CastText);
            textHelper.applyStyle(ReleaseDateText);
            textHelper.applyStyle(MpaaRatingText);
            textHelper.applyStyle(GenreText);
            textHelper.applyStyle(SynopsisText);
        }
    }
}

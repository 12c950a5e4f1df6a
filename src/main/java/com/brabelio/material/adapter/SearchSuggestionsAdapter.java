/*
 * Shows a mixed list of movie, performer, theater and location search suggestions in a
 * RecyclerView and reports taps to a listener. Each item's type ordinal plus an offset picks its
 * view type. onCreateViewHolder inflates the matching row layout and holder, and onBindItem
 * recomputes the same type to cast the holder and call one bind method. The bind methods fill text
 * and images using the inherited context, imageLoader and textStyler, and attach a click listener
 * that hands back the suggestion, or only its name for locations.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ImageLoader;
import unnamed.BaseRecyclerAdapter;
import unnamed.SearchSuggestionListener;
import unnamed.SearchSuggestion;
import unnamed.StringUtils;

public class SearchSuggestionsAdapter extends BaseRecyclerAdapter<SearchSuggestion> {
    /**
     * The offset and the four type constants must stay in step: ordinal 0 maps to 5 (movie), 1 to
     * 6 (performer), 2 to 7 (theater) and 3 to 8 (location), so the suggestion type enum must list
     * those kinds in that order for rows to get the right layout.
     */
    private static final int VIEW_TYPE_OFFSET = 5;
    private static final int MOVIE_VIEW_TYPE = 5;
    private static final int PERFORMER_VIEW_TYPE = 6;
    private static final int THEATER_VIEW_TYPE = 7;
    private static final int LOCATION_VIEW_TYPE = 8;
    /**
     * Formatted with the default locale, so the decimal separator follows the device settings;
     * 3.14 becomes "3.1 mi".
     */
    private static final String DISTANCE_FORMAT = "%.1f mi";
    private static final String FAR_DISTANCE_LABEL = "250+ mi";

    /**
     * Receives every row tap. It is only dereferenced inside the click handlers, so a null
     * listener would fail only when a row is clicked.
     */
    private SearchSuggestionListener suggestionListener;

    public SearchSuggestionsAdapter(Context context, SearchSuggestionListener suggestionListener) {
        super(context);
        this.suggestionListener = suggestionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // one view type per suggestion type, in the order of the type enum
        final SearchSuggestion suggestion = getItem(position);
        // For example, a suggestion whose type has ordinal 2 gets 2 + 5 = 7, the theater type. A
        // null item or null type throws here.
        return suggestion.type.ordinal() + VIEW_TYPE_OFFSET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates without attaching to the parent, because RecyclerView attaches the
        // row itself. It stores the holder as the view's tag so code holding only the view can
        // recover it.
        switch (viewType) {
            case MOVIE_VIEW_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_movie_item, parent, false);
                RecyclerView.ViewHolder viewHolder = new MovieSuggestionViewHolder(view);
                view.setTag(viewHolder);
                return viewHolder;
            }
            case PERFORMER_VIEW_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_performer_item, parent, false);
                RecyclerView.ViewHolder viewHolder = new PerformerSuggestionViewHolder(view);
                view.setTag(viewHolder);
                return viewHolder;
            }
            case THEATER_VIEW_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_theater_item, parent, false);
                RecyclerView.ViewHolder viewHolder = new TheaterSuggestionViewHolder(view);
                view.setTag(viewHolder);
                return viewHolder;
            }
            case LOCATION_VIEW_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_location_item, parent, false);
                RecyclerView.ViewHolder viewHolder = new LocationSuggestionViewHolder(view);
                view.setTag(viewHolder);
                return viewHolder;
            }
            default: {
                // Any type outside 5 to 8, such as ordinal 4 giving 9, ends here; onBindItem
                // throws the same message for the same case.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }
    }


    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        // The casts below are sound only because onCreateViewHolder built the holder class from
        // this same ordinal-plus-offset mapping.
        int viewType = getItemViewType(position);
        final SearchSuggestion suggestion = getItem(position);
        switch (viewType) {
            case MOVIE_VIEW_TYPE: {
                bindMovie((MovieSuggestionViewHolder) holder, suggestion);
                break;
            }
            case PERFORMER_VIEW_TYPE: {
                bindPerformer((PerformerSuggestionViewHolder) holder, suggestion);
                break;
            }
            case THEATER_VIEW_TYPE: {
                bindTheater((TheaterSuggestionViewHolder) holder, suggestion);
                break;
            }
            case LOCATION_VIEW_TYPE: {
                bindLocation((LocationSuggestionViewHolder) holder, suggestion);
                break;
            }
            default: {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }
    }

    @Override
    public void animateIn(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void animateOut(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Sets the title and cast, then either loads the poster sized to the row's image dimensions or
     * shows the placeholder when there is no image URL. Both branches set the image, so a recycled
     * row never keeps the previous item's poster.
     */
    private void bindMovie(MovieSuggestionViewHolder viewHolder, SearchSuggestion item) {
        viewHolder.Title.setText(item.name);
        viewHolder.Cast.setText(item.cast);
        if (!StringUtils.isEmpty(item.imageUrl)) {
            // getDimension returns pixels as a float and the cast truncates them, so 72.9 becomes
            // 72. toImageParam then converts each pixel size for its axis before buildImageUrl
            // puts both into the request.
            int imageWidth = (int) context.getResources().getDimension(R.dimen.suggestion_image_width);
            int imageHeight = (int) context.getResources().getDimension(R.dimen.suggestion_image_height);
            int paramWidth = imageLoader.toImageParam(imageWidth, ImageLoader.ImageAxis.WIDTH);
            int paramHeight = imageLoader.toImageParam(imageHeight, ImageLoader.ImageAxis.HEIGHT);

            String posterUrl = imageLoader.buildImageUrl(item.imageUrl, paramWidth, paramHeight);
            imageLoader.loadImage(context, posterUrl, R.drawable.generic_poster_placeholder, viewHolder.Poster);
        } else {
            viewHolder.Poster.setImageResource(R.drawable.generic_poster_placeholder);
        }

        // Every bind replaces the listener left by the row's previous item; the whole suggestion
        // is passed on.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionListener.onSuggestionClicked(item);
            }
        });
    }

    /**
     * Fills the name, the street line and a "city, state" line, then the distance text and at most
     * one connection icon.
     */
    private void bindTheater(TheaterSuggestionViewHolder viewHolder, final SearchSuggestion item) {
        viewHolder.Name.setText(item.name);
        // Theater suggestions must carry an address; a null address throws here.
        viewHolder.Address1.setText(item.address.getStreet());

        String address = String.format("%s, %s", item.address.getCity(), item.address.getState());
        viewHolder.Address2.setText(address);

        // A distance of 0 or less clears the text, a distance above 250 shows the fixed label, and
        // anything between gets one decimal. So 0 gives "", 12.46 gives "12.5 mi", 250 gives
        // "250.0 mi" and 251 gives "250+ mi".
        if (item.distance > 0) {
            String distance;
            if (item.distance > 250) {
                distance = FAR_DISTANCE_LABEL;
            } else {
                distance = String.format(DISTANCE_FORMAT, item.distance);
            }

            viewHolder.Distance.setText(distance);
        } else {
            // Clearing explicitly matters, because a recycled row would otherwise keep the
            // distance of the theater it showed before.
            viewHolder.Distance.setText("");
        }

        // The mobile icon wins when both flags are set. Every branch sets both icons, so no
        // visibility carries over from a recycled row.
        if (item.mobile) {
            viewHolder.Wired.setVisibility(View.GONE);
            viewHolder.Mobile.setVisibility(View.VISIBLE);
        } else if (item.wired) {
            viewHolder.Wired.setVisibility(View.VISIBLE);
            viewHolder.Mobile.setVisibility(View.GONE);
        } else {
            viewHolder.Wired.setVisibility(View.GONE);
            viewHolder.Mobile.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionListener.onSuggestionClicked(item);
            }
        });
    }

    /**
     * Uses the same image path as bindMovie, with the person placeholder and the photo view. Both
     * read the same dimension resources, so posters and photos are requested at one size.
     */
    private void bindPerformer(PerformerSuggestionViewHolder viewHolder, final SearchSuggestion item) {
        viewHolder.Name.setText(item.name);
        viewHolder.Occupations.setText(item.occupations);
        if (!StringUtils.isEmpty(item.imageUrl)) {
            int imageWidth = (int) context.getResources().getDimension(R.dimen.suggestion_image_width);
            int imageHeight = (int) context.getResources().getDimension(R.dimen.suggestion_image_height);
            int paramWidth = imageLoader.toImageParam(imageWidth, ImageLoader.ImageAxis.WIDTH);
            int paramHeight = imageLoader.toImageParam(imageHeight, ImageLoader.ImageAxis.HEIGHT);

            String posterUrl = imageLoader.buildImageUrl(item.imageUrl, paramWidth, paramHeight);
            imageLoader.loadImage(context, posterUrl, R.drawable.suggestion_person_placeholder, viewHolder.Photo);
        } else {
            viewHolder.Photo.setImageResource(R.drawable.suggestion_person_placeholder);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionListener.onSuggestionClicked(item);
            }
        });
    }

    private void bindLocation(LocationSuggestionViewHolder viewHolder, final SearchSuggestion item) {
        // The resource string is used as a format pattern, with the location name as its single
        // argument.
        String theatersNear = String.format(context.getString(R.string.suggestion_theaters_near), item.name);
        viewHolder.TheatersNear.setText(theatersNear);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this row passes only the name string to the listener,
                // through its own callback.
                suggestionListener.onLocationClicked(item.name);
            }
        });
    }


    /**
     * Holder fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind finds that class by its name, so renaming a holder or its fields requires
     * the matching binding class to change too.
     */
    public class MovieSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView Title;
        @BindView(R.id.cast)
        TextView Cast;
        @BindView(R.id.poster)
        AppCompatImageView Poster;

        MovieSuggestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Styling runs once when the holder is created, not on each bind, so it must not
            // depend on any item.
            textStyler.applyStyle(Title);
            textStyler.applyStyle(Cast);
        }
    }

    public class PerformerSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        AppCompatImageView Photo;
        @BindView(R.id.name)
        TextView Name;
        @BindView(R.id.occupations)
        TextView Occupations;

        PerformerSuggestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            textStyler.applyStyle(Name);
            textStyler.applyStyle(Occupations);
        }
    }

    public class TheaterSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView Name;
        @BindView(R.id.address1)
        TextView Address1;
        @BindView(R.id.address2)
        TextView Address2;
        @BindView(R.id.distance)
        TextView Distance;
        @BindView(R.id.wired)
        ImageView Wired;
        @BindView(R.id.mobile)
        ImageView Mobile;

        TheaterSuggestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            textStyler.applyStyle(Name);
            textStyler.applyStyle(Address1);
            textStyler.applyStyle(Address2);
            textStyler.applyStyle(Distance);
        }
    }

    /**
     * This holder is not public, unlike the others. The binding class shares its package, so it
     * can still reach the class and its field.
     */
    class LocationSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.theaters_near)
        TextView TheatersNear;

        LocationSuggestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            textStyler.applyStyle(TheatersNear);
        }
    }
}

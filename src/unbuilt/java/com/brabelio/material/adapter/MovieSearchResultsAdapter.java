/*
 * Shows a list of Movie search results, one row each with title, cast, poster and critic score,
 * and passes row taps to the SearchResultClickListener given at construction. onCreateViewHolder
 * inflates a row layout and wraps it in MovieSearchResultViewHolder. That holder binds its views
 * through Butter Knife and registers its text views with the inherited ghostingHelper. onBindItem
 * takes the Movie at a position from getItem and fills each part of the row or hides it. The
 * placeholder hooks do nothing.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import unnamed.CriticReviews;
import unnamed.ImageLoader;
import unnamed.BaseRecyclerAdapter;
import unnamed.SearchResultClickListener;
import unnamed.Movie;
import unnamed.RatingResources;
import unnamed.StringUtils;

public class MovieSearchResultsAdapter extends BaseRecyclerAdapter<Movie> {
    /**
     * With title "Heat" and year 1995 this yields "Heat (1995)".
     */
    private static final String titleYearFormat = "%s (%d)";
    private static final String titleFormat = "%s";
    private SearchResultClickListener clickListener;

    public MovieSearchResultsAdapter(Context context, SearchResultClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(2131427564, parent, false);

        MovieSearchResultViewHolder holder = new MovieSearchResultViewHolder(itemView);
        // The holder is also reachable from the row view through getTag.
        itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        MovieSearchResultViewHolder myHolder = (MovieSearchResultViewHolder) holder;

        final Movie movie = getItem(position);
        if (!StringUtils.isEmpty(movie.getReleaseDate())) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(movie.getReleaseDate());

            // For a release year of 1995 this builds "(1995)", which is then searched for inside
            // the title.
            String titleFormatter = String.format("(%d)", cal.get(Calendar.YEAR));

            // the year is only appended when the title does not already carry it
            if (movie.getTitle().contains(titleFormatter)) {
                // Example: the title "Heat (1995)" already contains "(1995)", so it is shown as is
                // instead of becoming "Heat (1995) (1995)".
                myHolder.Title.setText(StringUtils.fromHtml(String.format(titleFormat, movie.getTitle())));
            } else {
                myHolder.Title.setText(StringUtils.fromHtml(String.format(titleYearFormat, movie.getTitle(), cal.get(Calendar.YEAR))));
            }
        } else {
            myHolder.Title.setText(StringUtils.fromHtml(String.format(titleFormat, movie.getTitle())));
        }

        if (!StringUtils.isEmpty(movie.getActors())) {
            myHolder.Cast.setText(movie.getActors());
            myHolder.Cast.setVisibility(View.VISIBLE);
        } else {
            myHolder.Cast.setVisibility(View.GONE);
        }

        // The placeholder is set on every bind so a recycled row never keeps the previous movie's
        // poster, whether or not this movie has a poster URL.
        myHolder.Poster.setImageResource(2131231270);

        if (!StringUtils.isBlank(movie.getPosterUrl())) {
            // Both dimensions are read as pixels and truncated to int. Each is then scaled for its
            // own axis by imageLoader before it goes into the image URL.
            int posterWidth = (int) context.getResources().getDimension(2131165440);
            int posterHeight = (int) context.getResources().getDimension(2131165439);

            int width = imageLoader.getScaledSize(posterWidth, ImageLoader.ImageAxis.WIDTH);
            int height = imageLoader.getScaledSize(posterHeight, ImageLoader.ImageAxis.HEIGHT);

            String imageUrl = imageLoader.buildImageUrl(movie.getPosterUrl(), width, height);
            // The same drawable id set as the placeholder above is passed to loadImage.
            imageLoader.loadImage(context, imageUrl, 2131231270, myHolder.Poster);
        }

        CriticReviews criticReviews = movie.getCriticReviews();
        // The review area is hidden when there are no CriticReviews or the rating is NA. Otherwise
        // the icon follows the rating and the score gets a percent sign, so a score of 87 shows as
        // "87%".
        if (criticReviews != null && !criticReviews.getRating().equals(CriticReviews.ReviewRating.NA)) {
            myHolder.ReviewContainer.setVisibility(View.VISIBLE);
            myHolder.ReviewIcon.setImageResource(RatingResources.getRatingIcon(criticReviews.getRating()));
            myHolder.ReviewScore.setText(String.format("%d%%", criticReviews.getScore()));
        } else {
            myHolder.ReviewContainer.setVisibility(View.GONE);
        }

        // A new listener replaces the one from the row's previous item on every bind, so a tap
        // always reports the movie bound last, captured in the final local.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onSearchResultClicked(movie, view);
            }
        });
    }

    @Override
    public void onBindPlaceholder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onRecyclePlaceholder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * This is an inner class, not a static one, so its constructor can reach the adapter's
     * inherited ghostingHelper.
     */
    public class MovieSearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297063)
        AppCompatImageView Poster;
        @BindView(R.id.title)
        TextView Title;
        @BindView(2131296410)
        TextView Cast;
        @BindView(2131297142)
        RelativeLayout ReviewContainer;
        @BindView(2131297141)
        AppCompatImageView ReviewIcon;
        @BindView(2131297143)
        TextView ReviewScore;

        MovieSearchResultViewHolder(View searchResultView) {
            super(searchResultView);
            // bind must run before the register calls, because the annotated fields stay null
            // until it does.
            ButterKnife.bind(this, searchResultView);

            ghostingHelper.register(Title);
            ghostingHelper.register(Cast);
            ghostingHelper.register(ReviewScore);
        }
    }
}

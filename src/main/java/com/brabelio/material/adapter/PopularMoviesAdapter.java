/*
 * Shows movies as cards with a poster and a title, and reports poster taps to a search-result
 * click listener. onCreateViewHolder inflates the card layout for view type 1, and the view holder
 * binds its views through ButterKnife and applies the adapter's font to the title once.
 * onBindItemViewHolder then fills each recycled cell from the movie at that position. The context,
 * imageLoader and fontHelper are not declared here and come from the base adapter.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.customview.PosterImageView;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageLoader;
import com.brabelio.model.core.Movie;
import unnamed.SearchResultClickListener;
import unnamed.StringUtils;

public class PopularMoviesAdapter extends BaseRecyclerAdapter<Movie>
{

    /**
     * Receives the movie and the tapped poster view; it is called without a null check, so it must
     * be set for any cell that has a poster.
     */
    private SearchResultClickListener listener;

    public PopularMoviesAdapter(Context context, SearchResultClickListener listener)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final String movieTitle = getItem(position).getTitle();
        final String imageUrl = getItem(position).getPosterUrl();

        PopularMovieViewHolder cell = (PopularMovieViewHolder) holder;

        // The click listener and image load only happen with a poster URL; otherwise the cell's
        // listener is cleared and the default image is shown.
        if (!StringUtils.isNullOrEmpty(imageUrl))
        {
            cell.Poster.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The movie is looked up again when the poster is tapped, using the position
                    // captured when the cell was bound.
                    listener.onResultClick(getItem(position), v);
                }
            });

            // getDimension returns pixels as a float, and the cast drops the fraction, so 120.6
            // becomes 120.
            int posterWidth = (int) context.getResources().getDimension(R.dimen.performer_search_photo_width);
            int posterHeight = (int) context.getResources().getDimension(R.dimen.performer_search_photo_height);
            // Each axis goes through getSize separately, and buildUrl then asks for an image of
            // that size.
            int width = imageLoader.getSize(posterWidth, ImageLoader.ImageAxis.WIDTH);
            int height = imageLoader.getSize(posterHeight, ImageLoader.ImageAxis.HEIGHT);
            String formattedImageUrl = imageLoader.buildUrl(imageUrl, width, height);
            imageLoader.load(context, formattedImageUrl, R.drawable.card_default, cell.Poster);
        }
        else
        {
            // A recycled holder still carries the previous movie's listener, so without clearing
            // it a cell with no poster would open an earlier movie.
            cell.Poster.setOnClickListener(null);
            cell.Poster.setImageResource(R.drawable.card_default);
        }

        if (!StringUtils.isEmpty(movieTitle))
        {
            // Visibility is set in both branches because a recycled cell may have been hidden by
            // an earlier empty title.
            cell.Title.setVisibility(View.VISIBLE);
            cell.Title.setText(movieTitle);
        }
        else
        {
            cell.Title.setVisibility(View.GONE);
        }

        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Only type 1 is handled; any other view type throws.
        if (viewType == 1)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_popular_item, parent, false);
            PopularMovieViewHolder cell = new PopularMovieViewHolder(itemView);
            // Tagging the item view with its holder lets code that only has the view get back to
            // the holder.
            cell.itemView.setTag(cell);
            return cell;
        }
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onItemAttached(RecyclerView.ViewHolder viewHolder, int position)
    {
    }

    @Override
    public void onItemRecycled(RecyclerView.ViewHolder viewHolder, int position)
    {
    }

    public class PopularMovieViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.movie_image)
        PosterImageView Poster;

        @BindView(R.id.movie_title)
        TextView Title;

        public PopularMovieViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is applied once here rather than on every bind.
            PopularMoviesAdapter.this.fontHelper.applyFont(Title);
        }
    }
}

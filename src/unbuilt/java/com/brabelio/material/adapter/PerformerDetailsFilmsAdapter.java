/*
 * Lays out a performer's films as a three-column grid of cards, each with a poster, title and
 * role, and reports card taps by position and poster view. Films are read from the performer
 * passed to the constructor, not from the base adapter's items. Positions are used as indexes into
 * that film list, so the inherited item count must not exceed its size. Poster size comes from the
 * width and height passed in, and the spacing between cards comes from a dimension resource.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageHelper;
import unnamed.Performer;
import unnamed.PerformerFilm;
import unnamed.StringUtils;

public class PerformerDetailsFilmsAdapter extends BaseRecyclerAdapter<PerformerFilm>
{
    private Performer performer;
    /**
     * Kept here and used as the context for image loads in onBindItemViewHolder.
     */
    private Context context;
    /**
     * Poster size in pixels as given by the caller; each axis is passed through getSize before the
     * URL is built.
     */
    private int posterHeight;
    private int posterWidth;
    /**
     * The horizontal app margin in whole pixels, since getDimensionPixelOffset truncates the
     * fraction.
     */
    private int margin;
    private OnFilmClickListener listener;

    public PerformerDetailsFilmsAdapter(Context context, Performer performer, int width,
                                        int height, OnFilmClickListener listener)
    {
        super(context);
        this.performer = performer;
        this.context = context;
        posterWidth = width;
        posterHeight = height;
        this.margin = context.getResources().getDimensionPixelOffset(R.dimen.app_margin_horizontal);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 1)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performer_film_card, parent, false);
            PerformerDetailsFilmEntryViewHolder cell = new PerformerDetailsFilmEntryViewHolder(itemView);
            cell.itemView.setTag(cell);
            return cell;
        }
        else
        {
            // Any type other than 1 yields a null holder, and onBindItemViewHolder returns early
            // on a null holder.
            return null;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // With no performer, no film list or no holder, the cell is left exactly as it was.
        if (performer == null || performer.getFilms() == null || holder == null)
            return;

        final PerformerFilm film = performer.getFilms().get(position);

        final PerformerDetailsFilmEntryViewHolder cell = (PerformerDetailsFilmEntryViewHolder) holder;

        // The listener is replaced on each bind, so a recycled card reports its new position.
        cell.CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the poster view found inside the tapped card, not the card
                // itself, together with the position captured at bind time.
                View imageView = v.findViewById(R.id.movie_image);
                listener.onItemClick(position,imageView);
            }
        });

        String imageUrl = film.getMovie().getPosterUrl();
        // The default image is set first so a recycled card never shows the previous film's
        // poster, whether a new load starts or the URL is empty.
        cell.Poster.setImageResource(R.drawable.card_default);
        if (!StringUtils.isNullOrEmpty(imageUrl))
        {
            int width = imageLoader.getSize(posterWidth, ImageHelper.ImageAxis.WIDTH);
            int height = imageLoader.getSize(posterHeight, ImageHelper.ImageAxis.HEIGHT);
            String formattedUrl = imageLoader.buildUrl(imageUrl, width, height);
            imageLoader.load(context, formattedUrl, R.drawable.card_default, cell.Poster);
        }

        if (!StringUtils.isEmpty(film.getMovie().getTitle()))
        {
            cell.Title.setVisibility(View.VISIBLE);
            cell.Title.setText(film.getMovie().getTitle());
        }
        else
        {
            cell.Title.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(film.getRole()))
        {
            cell.Role.setVisibility(View.VISIBLE);
            cell.Role.setText(film.getRole());
        }
        else
        {
            cell.Role.setVisibility(View.GONE);
        }

        // Any of the final three positions counts as last-row; with 9 items, positions 6, 7 and 8
        // get the bottom margin.
        boolean isLastRow = position >= (getItemCount() - 3);

        // Three-column grid: outer edges get the full margin, inner gaps half of it,
        // and the last row also gets a bottom margin.
        FrameLayout.LayoutParams cardLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The column is position % 3. With a margin of 16, column 0 gets left 16 and right 8,
        // column 1 gets 8 and 8, and column 2 gets 8 and 16, so neighbouring cards end up 16
        // apart, the same as the outer edges. An odd margin such as 15 gives halves of 7 because
        // of integer division.
        if (position % 3 == 0)
        {
            cardLayoutParams.setMargins(margin, margin, (margin / 2), isLastRow ? margin : 0);
        }
        else if (position % 3 == 1)
        {
            cardLayoutParams.setMargins(margin / 2, margin, (margin / 2), isLastRow ? margin : 0);
        }
        else
        {
            cardLayoutParams.setMargins(margin / 2, margin, margin, isLastRow ? margin : 0);
        }
        // Fresh params on each bind keep a recycled card from carrying the margins of its previous
        // column.
        cell.CardView.setLayoutParams(cardLayoutParams);

        return;
    }

    @Override
    public void onItemAttached(RecyclerView.ViewHolder viewHolder, int position)
    {

    }

    @Override
    public void onItemRecycled(RecyclerView.ViewHolder viewHolder, int position)
    {

    }

    /**
     * Implemented by the screen that shows the grid, to receive the tapped position and the poster
     * view inside that card.
     */
    public interface OnFilmClickListener
    {
        public void onItemClick(int position, View imageView);
    }

    public class PerformerDetailsFilmEntryViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.movie_image)
        ImageView Poster;

        @BindView(R.id.movie_title)
        TextView Title;

        @BindView(R.id.movie_details)
        TextView Role;

        @BindView(R.id.card_view)
        ViewGroup CardView;

        public PerformerDetailsFilmEntryViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both text views get the adapter's font once, when the holder is created.
            PerformerDetailsFilmsAdapter.this.fontHelper.applyFont(Title);
            PerformerDetailsFilmsAdapter.this.fontHelper.applyFont(Role);
        }
    }
}

/*
 * Shows upcoming movies, each held as a Theater, as cards in a RecyclerView on top of
 * SectionedAdapter. The base class supplies items, the shared header, loading and empty views,
 * imageLoader and fontHelper. onCreateViewHolder maps each view type to a holder. Only movie rows
 * (type 4) receive data, through bindItemRow and then bindMovieRow, which fill the poster, title,
 * runtime, actors, release date and an offer badge. Offers are supplied from outside through
 * setOffers and looked up by theater id while binding. The header, loading, featured, empty and
 * section bind hooks do nothing.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Hashtable;
import java.util.Locale;

import unnamed.ImageLoader;
import unnamed.SectionedAdapter;
import unnamed.MovieClickListener;
import unnamed.Section;
import unnamed.Theater;
import unnamed.AppLog;
import unnamed.StringUtils;
import unnamed.MovieFormatter;

public class MoviesComingSoonAdapter extends SectionedAdapter<Theater>
{
    /**
     * Keyed by Theater.getId(). It is null until setOffers is called, and it is the caller's own
     * map rather than a copy.
     */
    private Hashtable<String, Section> offers;
    private Context context;
    /**
     * Receives the Theater of the row the user clicked.
     */
    MovieClickListener clickListener;

    public MoviesComingSoonAdapter(Context context, MovieClickListener clickListener)
    {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        RecyclerView.ViewHolder viewHolder;

        // Types 0 (header), 2 (loading), 4 (movie card) and 5 (empty) are mapped; any other value
        // throws.
        if(viewType == 0)
        {
            viewHolder = new HeaderViewHolder(headerView);//has no content
        }
        else if(viewType == 2)
        {
            viewHolder = new LoadingViewHolder(loadingView);//has no content
        }
        else if(viewType == 4)
        {
            int resource = R.layout.movie_sorted_row_card_material;

            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout params of the card are resolved.
            View rowView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

            viewHolder = new MovieRowViewHolder(rowView);
        }
        else if(viewType == 5)
        {
            viewHolder = new EmptyViewHolder(emptyView);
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

    @Override
    public void bindFeaturedMovie(RecyclerView.ViewHolder holder, int position)
    {

    }

    @Override
    public void bindEmptyRow(RecyclerView.ViewHolder holder, int position)
    {

    }

    @Override
    public void bindSectionRow(RecyclerView.ViewHolder holder, int position)
    {

    }

    /**
     * position indexes items directly. An out-of-range position, a null holder or a null theater
     * leaves the row untouched.
     */
    @Override
    public void bindItemRow(RecyclerView.ViewHolder holder, int position)
    {
        if(holder != null)
        {
            // The cast assumes only type 4 holders are routed here by the base class.
            MovieRowViewHolder rowVH = (MovieRowViewHolder) holder;

            if (items.size() > position)
            {
                final Theater theater = items.get(position);

                if (theater != null)
                {
                    bindMovieRow(rowVH, theater);

                    // The listener is replaced on every bind, so a recycled holder reports the
                    // theater it currently shows, not the one it showed before.
                    rowVH.itemView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            clickListener.onMovieClick(theater);
                        }
                    });
                }
            }
        }
    }

    /**
     * Every exception is caught and logged. A failing item, such as one with a null title, leaves
     * the row partly bound instead of crashing the list.
     */
    private void bindMovieRow(MovieRowViewHolder holder, Theater theater)
    {
        try
        {
            if(holder != null && theater != null)
            {
                // The poster is reset first so a recycled holder never shows the previous movie's
                // image while the new one loads, or when the URL is blank.
                holder.Poster.setImageResource(R.drawable.poster_fallback);

                if(!StringUtils.isBlank(theater.getPosterUrl()))
                {
                    // getDimension returns pixels as a float, which is truncated here. The values
                    // are then scaled by imageLoader and embedded into the poster URL.
                    int width = (int)context.getResources().getDimension(R.dimen.movie_carousel_poster_width);
                    int height = (int)context.getResources().getDimension(R.dimen.movie_carousel_poster_height);

                    width = imageLoader.scaleDimension(width, ImageLoader.Dimension.WIDTH);
                    height = imageLoader.scaleDimension(height, ImageLoader.Dimension.HEIGHT);

                    String url = imageLoader.buildImageUrl(theater.getPosterUrl(), width, height);

                    imageLoader.loadImage(context, url, R.drawable.poster_fallback, holder.Poster);
                }

                // Uppercasing uses Locale.US so the result doesn't change with the device
                // language, for example the Turkish dotted i.
                holder.Title.setText(theater.getTitle().toUpperCase(Locale.US));

                String runtime = MovieFormatter.formatRuntime(theater);

                // An empty runtime hides the view so it takes no space in the card.
                if(StringUtils.isEmpty(runtime))
                {
                    holder.Runtime.setVisibility(View.GONE);
                }
                else
                {
                    holder.Runtime.setVisibility(View.VISIBLE);

                    holder.Runtime.setText(runtime);
                }

                // Hiding before the check clears actors left over from a recycled row. The view is
                // shown again only when there is text.
                holder.Actors.setVisibility(View.GONE);

                if(!StringUtils.isEmpty(theater.getActors()))
                {
                    holder.Actors.setVisibility(View.VISIBLE);
                    holder.Actors.setText(theater.getActors());
                }

                holder.ReleaseDate.setVisibility(View.GONE);

                String openInformation = MovieFormatter.formatReleaseDate(theater.getReleaseDate());

                if(!StringUtils.isEmpty(openInformation))
                {
                    holder.ReleaseDate.setVisibility(View.VISIBLE);
                    holder.ReleaseDate.setText(openInformation);
                }

                // Both badges start hidden on every bind, and at most one is shown below.
                holder.OfferFlag.setVisibility(View.GONE);
                holder.OfferFlagVip.setVisibility(View.GONE);

                if (!StringUtils.isEmptyMap(offers))
                {
                    Section offer;

                    // The lookup locks the same map object that callers of setOffers hold.
                    synchronized (offers)
                    {
                        offer = offers.get(theater.getId());
                    }

                    if (offer != null)
                    {
                        // A NonMember offer shows the plain badge and a BrabelioMember offer shows
                        // the VIP badge. Other member types show neither badge.
                        switch (offer.getMemberType())
                        {
                            case NonMember:
                                holder.OfferFlag.setVisibility(View.VISIBLE);
                                break;
                            case BrabelioMember:
                                holder.OfferFlagVip.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {
            AppLog.error("exception in theater apdapter " + ex.getMessage());
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public LoadingViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        public EmptyViewHolder(View itemView)
        {
            super(itemView);
        }
    }
    /**
     * The views are bound and fonts applied once per holder at creation, not on every bind.
     */
    class MovieRowViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_image)
        AppCompatImageView Poster;

        @BindView(R.id.item_title)
        TextView Title;

        @BindView(R.id.item_runtime)
        TextView Runtime;

        @BindView(R.id.item_actors)
        TextView Actors;

        @BindView(R.id.item_release_date)
        TextView ReleaseDate;

        @BindView(R.id.item_offerflag_vip)
        AppCompatImageView OfferFlagVip;

        @BindView(R.id.item_offerflag)
        AppCompatImageView OfferFlag;

        MovieRowViewHolder(View view)
        {
            super(view);
            // Binding must come before the font calls, because the fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            fontHelper.applyTitleFont(context, Title);
            fontHelper.applyBodyFont(context, Runtime);
            fontHelper.applyBodyFont(context, Actors);
            fontHelper.applyBodyFont(context, ReleaseDate);
        }
    }

    /**
     * Uses the same emptiness check that bindMovieRow applies before looking up badges.
     */
    public boolean hasOffers()
    {
        return !StringUtils.isEmptyMap(offers);
    }

    /**
     * Only stores the map and requests no refresh, so rows already bound keep their old badges
     * until they are rebound.
     */
    public void setOffers(Hashtable<String, Section> offers)
    {
        this.offers = offers;
    }
}

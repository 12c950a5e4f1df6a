/*
 * Lists performer search results, each row showing a name, a comma-separated list of occupations
 * and a photo, and passes row taps with the performer to a click listener. Every view type
 * inflates the same row layout. Binding reads the performer at the position, and the photo is
 * sized from dimension resources through the inherited imageLoader, with the avatar drawable as
 * the placeholder.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import java.util.Collection;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageHelper;
import unnamed.Performer;
import unnamed.PerformerClickListener;
import unnamed.StringUtils;

public class PerformerSearchResultsAdapter extends BaseRecyclerAdapter<Performer>
{
    private PerformerClickListener listener;
    public PerformerSearchResultsAdapter(Context context, PerformerClickListener listener)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final Performer performer = getItem(position);
        PerformerSearchResultsViewHolder cell = (PerformerSearchResultsViewHolder) holder;

        // The name is always set, with no empty check, so it never hides.
        cell.Name.setText(performer.getName());

        // The raw Collection cast makes the call resolve to a collection-taking isEmpty.
        if (!StringUtils.isEmpty((Collection) performer.getOccupations()))
        {
            StringBuilder stringBuilder = new StringBuilder();
            for (String o : performer.getOccupations())
            {
                // A comma goes before every entry not found at index 0, so Actor and Writer become
                // "Actor, Writer".
                if (performer.getOccupations().indexOf(o) != 0)
                    stringBuilder.append(", ");

                stringBuilder.append(o);
            }

            // Visibility is set in both branches because a recycled row may have been hidden for
            // an earlier performer.
            cell.Occupations.setVisibility(View.VISIBLE);
            cell.Occupations.setText(stringBuilder.toString());
        }
        else
        {
            cell.Occupations.setVisibility(View.GONE);
        }

        // Resetting to the avatar first keeps a recycled row from showing the previous performer's
        // photo when there is no URL or a load is still running.
        cell.Photo.setImageResource(R.drawable.avatar);

        if (!StringUtils.isNullOrEmpty(performer.getPhotoUrl()))
        {
            // The dimension values are in pixels, and the cast truncates them to whole numbers.
            int photoWidth = (int) context.getResources().getDimension(R.dimen.performer_search_photo_width);
            int photoHeight = (int) context.getResources().getDimension(R.dimen.performer_search_photo_height);
            int width = imageLoader.getSize(photoWidth, ImageHelper.ImageAxis.WIDTH);
            int height = imageLoader.getSize(photoHeight, ImageHelper.ImageAxis.HEIGHT);
            String formattedImageUrl = imageLoader.buildUrl(performer.getPhotoUrl(), width, height);
            imageLoader.load(context, formattedImageUrl, R.drawable.avatar, cell.Photo);
        }

        // The performer captured at this bind is what the tap reports, and rebinding replaces the
        // old listener.
        cell.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onPerformerClick(performer, v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The view type is ignored, so every row uses this layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performer_search_result, parent, false);
        PerformerSearchResultsViewHolder cell = new PerformerSearchResultsViewHolder(itemView);
        cell.itemView.setTag(cell);
        return cell;
    }

    @Override
    public void onItemAttached(RecyclerView.ViewHolder viewHolder, int position)
    {

    }

    @Override
    public void onItemRecycled(RecyclerView.ViewHolder viewHolder, int position)
    {

    }

    public class PerformerSearchResultsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.photo)
        AppCompatImageView Photo;

        @BindView(R.id.name)
        TextView Name;

        @BindView(R.id.occupations)
        TextView Occupations;

        /**
         * The fonts are applied once per holder rather than on every bind.
         */
        PerformerSearchResultsViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            PerformerSearchResultsAdapter.this.fontHelper.applyFont(Name);
            PerformerSearchResultsAdapter.this.fontHelper.applyFont(Occupations);
        }
    }
}

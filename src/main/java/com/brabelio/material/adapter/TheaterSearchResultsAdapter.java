/*
 * Shows theater search results as RecyclerView rows and reports a tapped row's theater to the
 * listener. Each row shows the name, the street, a "city, state" line, a distance label and at
 * most one of two icons. onCreateViewHolder inflates the row layout, and the holder's constructor
 * binds the views and applies the default font. onBindItem then fills those views from getItem for
 * each position, resetting every view it touches because holders are reused. Header and footer
 * binding leave their views untouched.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseRecyclerAdapter;
import com.brabelio.model.core.Theater;
import unnamed.TheaterSelectionListener;

public class TheaterSearchResultsAdapter extends BaseRecyclerAdapter<Theater>
{
    /**
     * Formats one decimal in the default locale, so 3.456 becomes "3.5 mi".
     */
    private static final String DISTANCE_FORMAT = "%.1f mi";
    /**
     * Shown instead of a number once the distance exceeds 250.
     */
    private static final String MAX_DISTANCE_LABEL = "250+ mi";

    /**
     * Dereferenced with no check on every row tap, so it must be non-null by the time rows are
     * clicked.
     */
    private TheaterSelectionListener itemClickListener;

    public  TheaterSearchResultsAdapter(Context context, TheaterSelectionListener listener)
    {
        super(context);

        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater_search_result,
                parent, false);
        TheaterSearchResultViewHolder holder =  new TheaterSearchResultViewHolder(view);
        // Lets code holding only the row view get back its holder.
        view.setTag(holder);

        return holder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position)
    {
        final Theater theater = getItem(position);
        TheaterSearchResultViewHolder viewHolder = (TheaterSearchResultViewHolder) holder;

        viewHolder.Name.setText(theater.getName());
        viewHolder.Address1.setText(theater.getAddress().getStreet());
        // A city "Springfield" and state "IL" give "Springfield, IL".
        viewHolder.Address2.setText(String.format("%s, %s", theater.getAddress().getCity(), theater.getAddress().getState()));

        // Distance - left empty when the theater has none
        if (theater.getDistance() > 0f)
        {
            String distance = theater.getDistance() > 250f ? MAX_DISTANCE_LABEL :
                    String.format(DISTANCE_FORMAT, theater.getDistance());
            viewHolder.Distance.setText(distance);
        }
        else
        {
            // Clearing is required because a reused holder would otherwise keep the previous
            // theater's distance.
            viewHolder.Distance.setText("");
        }

        // Mobile vs Wired
        boolean isMobile = theater.isMobile();
        // Mobile wins over wired, so a theater flagged as both shows only the mobile icon. Both
        // icons get a visibility in every branch so a reused row never keeps a stale icon.
        if (isMobile)
        {
            viewHolder.Wired.setVisibility(View.GONE);
            viewHolder.Mobile.setVisibility(View.VISIBLE);
        }
        else
        {
            boolean isWired = theater.isWired();
            if (isWired)
            {
                viewHolder.Wired.setVisibility(View.VISIBLE);
                viewHolder.Mobile.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.Wired.setVisibility(View.GONE);
                viewHolder.Mobile.setVisibility(View.GONE);
            }
        }

        // A fresh listener on each bind captures this position's theater, replacing the one a
        // reused row had for its old item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                itemClickListener.onTheaterSelected(theater);
            }
        });
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position)
    {
    }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder holder, int position)
    {
    }

    /**
     * Inner, not static, so its constructor can use the adapter's fontHelper; fields stay
     * package-visible so the binding class can assign them.
     */
    public class TheaterSearchResultViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cell_theater_search_results_name) TextView Name;
        @BindView(R.id.cell_theater_search_results_addr1) TextView Address1;
        @BindView(R.id.cell_theater_search_results_addr2) TextView Address2;
        @BindView(R.id.cell_theater_search_results_distance) TextView Distance;

        @BindView(R.id.cell_theater_search_results_wired) ImageView Wired;
        @BindView(R.id.cell_theater_search_results_mobile) ImageView Mobile;

        TheaterSearchResultViewHolder(View view)
        {
            super(view);
            // Must run before the font calls, since the fields are null until binding fills them.
            ButterKnife.bind(this, view);

            fontHelper.applyDefaultFont(Name);
            fontHelper.applyDefaultFont(Address1);
            fontHelper.applyDefaultFont(Address2);
            fontHelper.applyDefaultFont(Distance);
        }
    }
}

/*
 * Adapter that shows upcoming purchases as a list or as a two-column grid. onCreateViewHolder
 * inflates a single item layout into a holder whose views are bound and styled when it is
 * constructed. bindItem resolves the purchase's showtime and movie through CountdownFormatter. Its
 * callback then fills the title, rate/run, countdown, start and theater texts, and wires the
 * ticket view to the click listener. The column count and item spacing are fixed at construction
 * and passed to applyLayout for every bound item.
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

import unnamed.BaseRecyclerAdapter;
import unnamed.CountdownFormatter;
import unnamed.DateFormatter;
import unnamed.Movie;
import unnamed.PurchaseItem;
import unnamed.Showtime;
import unnamed.StringUtils;

public class UpcomingPurchasesAdapter extends BaseRecyclerAdapter<PurchaseItem> {

    private PurchaseClickListener listener;
    private boolean twoColumns;
    private int itemOffset;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder class, so bindItem can cast without checking.
        return createHolder(parent, viewType);
    }

    public UpcomingPurchasesAdapter(Context context, boolean twoColumns, PurchaseClickListener listener) {
        super(context);
        this.listener = listener;
        this.twoColumns = twoColumns;
        // The padding dimension is converted to whole pixels once here and reused as the spacing
        // for every item.
        itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.shortest_padding);
    }

    public UpcomingPurchaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_upcoming_purchase, parent, false);
        return new UpcomingPurchaseViewHolder(view);
    }

    @Override
    public void onPreBind(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onPostBind(RecyclerView.ViewHolder holder, int position) {

    }
    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped, with neither binding nor layout applied.
        if (holder != null) {
            final UpcomingPurchaseViewHolder viewHolder = (UpcomingPurchaseViewHolder) holder;
            final PurchaseItem purchaseItem = getItem(position);
            // Views are filled only when the callback supplies the showtime and movie;
            // onUnavailable leaves them as they are.
            CountdownFormatter.bind(purchaseItem, new CountdownFormatter.Callback() {
                @Override
                public void onLoaded(final PurchaseItem item, Showtime showtime, Movie movie) {
                    // The title is replaced only when the movie has a non-empty title, and it is
                    // shown in upper case.
                    if (!StringUtils.isEmpty(movie.getTitle())) {
                        viewHolder.Title.setText(movie.getTitle().toUpperCase());
                    }

                    String rateRun = DateFormatter.formatRateRun(movie);
                    // An empty rate/run string hides the view entirely so it takes no space.
                    // Otherwise the view is shown, which undoes an earlier hide on a recycled
                    // holder.
                    if (StringUtils.isEmpty(rateRun)) {
                        viewHolder.RateRun.setVisibility(View.GONE);
                    } else {
                        viewHolder.RateRun.setText(rateRun);
                        viewHolder.RateRun.setVisibility(View.VISIBLE);
                    }

                    // The countdown and starts-in texts both come from the same start time, in
                    // epoch milliseconds.
                    long startTime = showtime.getStartTime().getTime();
                    viewHolder.CountDown.setText(CountdownFormatter.formatCountdown(startTime));
                    viewHolder.StartsIn.setText(CountdownFormatter.formatStartsIn(startTime));

                    viewHolder.TheaterName.setText(showtime.getTheater().getName());
                    // The listener is replaced on each bind, so a recycled holder reports the item
                    // it currently shows. When the adapter has no listener, the click does
                    // nothing.
                    viewHolder.SeeTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onTicketClicked(item);
                            }
                        }
                    });
                }
                @Override
                public void onUnavailable() {
                    // Nothing
                }
            });

            // Spacing is applied whichever callback path is taken, passing 2 or 1 columns
            // depending on twoColumns.
            applyLayout(position, twoColumns ? 2 : 1, itemOffset, viewHolder.Root);
        }
    }

    public interface PurchaseClickListener {
        void onTicketClicked(PurchaseItem purchase);
    }

    /**
     * The holder is non-static so it can use the enclosing adapter's styler. Styling has to follow
     * ButterKnife.bind, because the fields are null until binding.
     */
    public class UpcomingPurchaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container) ViewGroup Root;
        @BindView(R.id.title) TextView Title;
        @BindView(R.id.rateRun) TextView RateRun;
        @BindView(R.id.start_time) TextView StartsIn;
        @BindView(R.id.countdown) TextView CountDown;
        @BindView(R.id.theater) TextView TheaterName;
        @BindView(R.id.ticket) TextView SeeTicket;

        public UpcomingPurchaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            styler.applyPrimary(Title);
            styler.applySecondary(RateRun);
            styler.applySecondary(CountDown);
            styler.applyAccent(StartsIn);
            styler.applyPrimary(TheaterName);
            styler.applyAccent(SeeTicket);
        }
    }
}

/*
 * Lays out a recycler list in this order: an optional first header with the primary purchases, an
 * optional second header with the secondary purchases, and a footer that is always last.
 * getItemCount, getItemViewType and getPurchase each work out positions from primaryCount and
 * secondaryCount, so the three must stay in step. onCreateViewHolder picks a holder per view type,
 * and onBindViewHolder sends each position to bindPurchase, bindHeader or bindFooter. Clicks on
 * rows, the status label and the sign-in button go to the PurchaseListener given at construction.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ContextRecyclerAdapter;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.Movie;
import unnamed.PurchaseItem;
import unnamed.Showtime;
import unnamed.StringUtils;
import unnamed.Theater;
import unnamed.Ticket;

public class PurchasesAdapter extends ContextRecyclerAdapter {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. Both header types share one layout and holder class.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FIRST_HEADER = 1;
    public static final int TYPE_SECOND_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    protected List<PurchaseItem> primaryPurchases;
    protected List<PurchaseItem> secondaryPurchases;

    private final PurchaseListener listener;
    private final int containerPadding;
    private final int itemOffset;
    private final int posterWidth;
    private final int posterHeight;
    private final String statusText;
    /**
     * Sizes of the two lists, taken by the setters. The layout math reads these counts rather than
     * the lists.
     */
    private int primaryCount;
    private int secondaryCount;
    /**
     * Decides in bindFooter whether the sign-in prompt shows. setSignedIn only changes the flag.
     */
    private boolean signedIn;

    public interface PurchaseListener {
        void onPurchaseClick(PurchaseItem purchase);
        void onStatusClick(PurchaseItem purchase);
        void onSignInClick();
    }

    public PurchasesAdapter(Context context,
                            int containerPadding,
                            boolean signedIn,
                            PurchaseListener listener) {
        super(context);

        // The poster size comes from dimension resources and is run through
        // imageLoader.scaleDimension per axis. The results are later passed to buildPosterUrl for
        // each row.
        int posterWidth = (int) context.getResources().getDimension(R.dimen.purchase_poster_width);
        int posterHeight = (int) context.getResources().getDimension(R.dimen.purchase_poster_height);
        this.posterWidth = imageLoader.scaleDimension(posterWidth, ImageLoader.ImageAxis.WIDTH);
        this.posterHeight = imageLoader.scaleDimension(posterHeight, ImageLoader.ImageAxis.HEIGHT);

        this.statusText = context.getString(R.string.qr_scanned);
        this.containerPadding = containerPadding;
        // Pixel offset passed with containerPadding to applyItemSpacing for every purchase row.
        this.itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.portrait_offset);
        this.signedIn = signedIn;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_item, parent, false);
                RecyclerView.ViewHolder itemHolder = new PurchaseViewHolder(view);
                view.setTag(itemHolder);
                return itemHolder;

            case TYPE_FIRST_HEADER:
            case TYPE_SECOND_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
                RecyclerView.ViewHolder headerHolder = new PurchaseHeaderViewHolder(view);
                view.setTag(headerHolder);
                return headerHolder;

            case TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchases_footer_item, parent, false);
                RecyclerView.ViewHolder footerHolder = new PurchaseFooterViewHolder(view);
                view.setTag(footerHolder);
                return footerHolder;
        }

        // An unknown viewType falls through the switch and yields null.
        return null;
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // Each non-empty list adds its items plus one header, and the 1 added next is the footer,
        // which is always present. For 2 primary and 3 secondary purchases this gives 3 + 1 + 4 =
        // 8 rows.
        itemCount = StringUtils.isEmpty(primaryPurchases) ? 0 : primaryCount + 1;
        itemCount = itemCount + 1;
        itemCount = itemCount + (StringUtils.isEmpty(secondaryPurchases) ? 0 : secondaryCount + 1);
        return itemCount;
    }

    @Override
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        // Dispatches on the same type that onCreateViewHolder used, so each cast in the bind
        // methods matches the holder created for that position.
        if (getItemViewType(position) == TYPE_ITEM) {
            bindPurchase(holder, position);
        } else if (getItemViewType(position) == TYPE_FIRST_HEADER) {
            bindHeader(holder, context.getString(R.string.your_tickets));
        } else if (getItemViewType(position) == TYPE_SECOND_HEADER) {
            bindHeader(holder, context.getString(R.string.all_purchases));
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            bindFooter(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test comes first, so the last row is always the footer, even when both lists
        // are empty and position 0 is the only row. With 2 primary and 3 secondary purchases: 0 is
        // the first header, 1 to 2 are primary items, 3 is the second header since 3 − (2 + 1) =
        // 0, 4 to 6 are secondary items, and 7 is the footer. With no primary items the second
        // header moves to position 0.
        if (position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else if (position == 0 && primaryCount > 0) {
            return TYPE_FIRST_HEADER;
        } else if (secondaryCount > 0 && (position - (primaryCount > 0 ? (primaryCount + 1) : 0)) == 0) {
            return TYPE_SECOND_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void bindHeader(RecyclerView.ViewHolder holder, String text) {
        PurchaseHeaderViewHolder headerHolder = ((PurchaseHeaderViewHolder) holder);
        headerHolder.Title.setText(text);
    }

    public void bindFooter(final RecyclerView.ViewHolder holder) {
        PurchaseFooterViewHolder footerHolder = ((PurchaseFooterViewHolder) holder);

        // The click listener is attached only when signed out. When signed in, the whole container
        // is hidden, so the button can't be reached.
        if (!signedIn) {
            footerHolder.SignInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSignInClick();
                }
            });
        }

        footerHolder.SignInContainer.setVisibility(signedIn ? View.GONE : View.VISIBLE);

        // The image shows only when the footer is the sole row, meaning neither list has items.
        int itemsBeforeFooter = getItemCount() - 1;
        footerHolder.NoPurchaseImage.setVisibility(itemsBeforeFooter == 0 ? View.VISIBLE : View.GONE);
    }

    public void bindPurchase(RecyclerView.ViewHolder holder, int position) {
        // getPurchase may return null, so the text fields below are guarded and fall back to an
        // empty string.
        final PurchaseItem purchase = getPurchase(position);
        PurchaseViewHolder itemHolder = ((PurchaseViewHolder) holder);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPurchaseClick(purchase);
            }
        });

        final Showtime showtime = purchase == null ? null : purchase.getShowtime();
        final Theater theater = showtime == null ? null : showtime.getTheater();
        final Movie movie = showtime == null ? null : showtime.getMovie();

        // Titles are upper-cased with Locale.US so the result doesn't vary with the device locale.
        itemHolder.Title.setText(movie == null ? "" : movie.getTitle().toUpperCase(Locale.US));
        itemHolder.Theater.setText(theater == null ? "" : theater.getName());
        itemHolder.Date.setText(showtime == null ? "" : DateFormatter.format(showtime.getStartDate(), "EEE, MMM d, h:mma", "a", "p"));
        // Checking showtime also covers purchase, since a non-null showtime only comes from a
        // non-null purchase.
        itemHolder.Tickets.setText(showtime == null ? "" : formatTickets(purchase.getTickets()));

        if (purchase != null) {
            String status = purchase.getStatus();
            // A non-empty purchase status wins and is shown upper-cased in the primary colour.
            // Otherwise, a showtime whose expiry is still ahead shows statusText in green and
            // forwards clicks to onStatusClick. An expired showtime hides the label.
            if (!StringUtils.isEmpty(status)) {
                itemHolder.Status.setVisibility(View.VISIBLE);
                itemHolder.Status.setTextColor(ContextCompat.getColor(context, R.color.fan_primary));
                itemHolder.Status.setText(status.toUpperCase());
            } else if (purchase.getShowtime().getExpiryDate().after(new Date())) {
                itemHolder.Status.setVisibility(View.VISIBLE);
                itemHolder.Status.setText(statusText);
                itemHolder.Status.setTextColor(ContextCompat.getColor(context, R.color.fan_green));
                itemHolder.Status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onStatusClick(purchase);
                    }
                });
            } else {
                itemHolder.Status.setVisibility(View.GONE);
            }
        }

        // Posters load only when a movie is present, using the scaled size from the constructor
        // and tile_loading as the placeholder.
        if (showtime != null && showtime.getMovie() != null) {
            String posterPath = showtime.getMovie().getPosterPath();
            String posterImage = imageLoader.buildPosterUrl(posterPath, posterWidth, posterHeight);
            imageLoader.loadImage(context, posterImage, R.drawable.tile_loading, itemHolder.Poster);
        }

        // Spacing depends on position, so it is reapplied on every bind rather than once at
        // creation.
        applyItemSpacing(position, containerPadding, itemOffset, itemHolder.Container);
    }

    /**
     * Declared as inner classes so the holders can use the adapter's typefaceHelper. Fonts are set
     * once per created view, not on each bind.
     */
    public class PurchaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        ViewGroup Container;
        @BindView(2131297087)
        TextView Title;
        @BindView(R.id.theater)
        TextView Theater;
        @BindView(R.id.date)
        TextView Date;
        @BindView(R.id.tickets)
        TextView Tickets;
        @BindView(R.id.image)
        AppCompatImageView Poster;
        @BindView(R.id.status)
        TextView Status;

        public PurchaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            typefaceHelper.applyTitleFont(Title);
            typefaceHelper.applyBodyFont(Theater);
            typefaceHelper.applyBodyFont(Date);
            typefaceHelper.applyBodyFont(Tickets);
            typefaceHelper.applyBoldFont(Status);
        }
    }

    public class PurchaseHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296749)
        TextView Title;

        public PurchaseHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            typefaceHelper.applyBoldFont(Title);
        }
    }

    public class PurchaseFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_purchase_image)
        View NoPurchaseImage;
        @BindView(R.id.sign_in_container)
        View SignInContainer;
        @BindView(R.id.sign_in)
        Button SignInButton;

        public PurchaseFooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list is ignored, and the previous list and count stay. The count is taken now, so
     * items added to the list later aren't counted until the setter runs again.
     */
    public void setPrimaryPurchases(List<PurchaseItem> purchases) {
        if (purchases != null) {
            primaryPurchases = purchases;
            primaryCount = primaryPurchases.size();
        }
    }

    public void setSecondaryPurchases(List<PurchaseItem> purchases) {
        if (purchases != null) {
            secondaryPurchases = purchases;
            secondaryCount = secondaryPurchases.size();
        }
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    /**
     * Maps an adapter position to a list index by removing the rows before it. With 2 primary
     * items, position 2 gives primary index 1, and position 4 gives secondary index 4 − (2 + 2) =
     * 0, skipping both headers and the two primary rows. Returns null when no list covers the
     * position.
     */
    private PurchaseItem getPurchase(int position) {
        if (!StringUtils.isEmpty(primaryPurchases)) {
            // remove 1 for header, add 1 for secondary header
            if (position <= primaryCount) {
                return primaryPurchases.get(position - 1);
            } else {
                if (!StringUtils.isEmpty(secondaryPurchases)) {
                    return secondaryPurchases.get(position - (primaryCount + 2));
                }
            }
        } else {
            // if there are no primary purchases we can just immediately render secondary purchases
            if (!StringUtils.isEmpty(secondaryPurchases)) {
                // Here the only header is the second one at position 0, so the list index is
                // position − 1.
                return secondaryPurchases.get(position - 1);
            }
        }

        return null;
    }

    /**
     * Joins each ticket as its quantity, a space and its type, with a comma and no space between
     * entries. For example, tickets of quantity 2 type A and quantity 1 type B give "2 A,1 B", and
     * an empty list gives "".
     */
    private String formatTickets(List<Ticket> tickets) {
        int count = 0;
        StringBuilder builder = new StringBuilder();
        for (Ticket ticket : tickets) {
            builder.append(ticket.getQuantity())
                    .append(" ")
                    .append(ticket.getType());

            if (count < (tickets.size() - 1)) {
                builder.append(",");
            }

            count++;
        }

        return builder.toString();
    }
}

/*
 * Feeds a RecyclerView with critic reviews: a header with the overall score, rating icon and a
 * horizontal meter, one row per review, and a footer linking to the full reviews page. The
 * constructor builds the meter bitmap once from the summary's rating and score, and each header
 * bind reuses it. onCreateViewHolder maps view types 0, 1 and 2 to header, row and footer holders,
 * and the bind methods fill them from the summary or from the review at the index. Header and rows
 * go through applyItemSpacing with spanCount and padding. Row and footer clicks call the
 * LinkNavigator, with the stored context cast to Activity.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.BitmapUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.CriticReviews;
import unnamed.ImageLoader;
import unnamed.LinkNavigator;
import unnamed.RatingResources;
import unnamed.StringUtils;

public class CriticReviewsAdapter extends BaseRecyclerAdapter<CriticReviews.CriticReview>{
    private final Context context;
    /**
     * May be null; onBindHeader and onBindFooter both check it before reading it.
     */
    private CriticReviews summary;
    private LinkNavigator navigator;
    private ImageLoader imageLoader;
    /**
     * Column count, passed unchanged to applyItemSpacing for the header and for rows.
     */
    private int spanCount;
    /**
     * Pixel offset read once from critic_reviews_padding and shared by every spacing call.
     */
    private int padding;
    /**
     * Null when there is no summary or when its rating is null or NA; otherwise one drawable
     * shared by every header bind.
     */
    private final BitmapDrawable meterDrawable;

    public CriticReviewsAdapter(Context context, CriticReviews criticReviews, LinkNavigator navigator, ImageLoader imageLoader, int spanCount) {
        super(context);
        this.context = context;
        this.summary = criticReviews;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
        this.spanCount = spanCount;
        this.padding = context.getResources().getDimensionPixelOffset(R.dimen.critic_reviews_padding);

        if (criticReviews != null) {
            // A null rating and NA both skip the meter, the same test that gates the header's
            // rating block.
            if (criticReviews.getRating() != null && !criticReviews.getRating().equals(CriticReviews.ReviewRating.NA)) {
                // A rotten rating draws the rotten image over the background; any other rating
                // uses the fresh image.
                Drawable overlay = context.getResources().getDrawable(criticReviews.getRating().equals(CriticReviews.ReviewRating.rotten) ? R.drawable.critic_meter_rotten : R.drawable.critic_meter_fresh);
                Drawable background = context.getResources().getDrawable(R.drawable.critic_meter_background);
                // Both drawables become bitmaps, and drawProgressMeter combines them using the
                // summary score. Wrapping the result with this context's resources gives the
                // drawable the screen's density.
                this.meterDrawable = new BitmapDrawable(this.context.getResources(), BitmapUtils.drawProgressMeter(BitmapUtils.toBitmap(background), BitmapUtils.toBitmap(overlay), criticReviews.getScore(), BitmapUtils.Orientation.Horizontal));
            } else {
                this.meterDrawable = null;
            }
        } else {
            this.meterDrawable = null;
        }
    }

    /**
     * Holds one review row. The binding class assigns these fields directly, so renaming one here
     * needs the same change there.
     */
    public class CriticReviewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.critic_avatar)
        ImageView Avatar;
        @BindView(R.id.critic_container)
        View Container;
        @BindView(R.id.critic_name)
        TextView Critic;
        @BindView(R.id.full_review)
        TextView FullReview;
        @BindView(R.id.publish_date)
        TextView PublishDate;
        @BindView(R.id.publisher)
        TextView Publisher;
        @BindView(R.id.critic_quote)
        TextView Quote;
        @BindView(R.id.critic_rating)
        ImageView Rating;
        @BindView(R.id.item_root)
        ViewGroup Root;
        @BindView(R.id.top_critic)
        TextView TopCritic;

        public CriticReviewViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because the font calls below read the fields it fills.
            ButterKnife.bind(this, itemView);
            fontHelper.applyFont(Critic);
            fontHelper.applyFont(Publisher);
            fontHelper.applyFont(Quote);
            fontHelper.applyFont(TopCritic);
            fontHelper.applyFont(PublishDate);
            fontHelper.applyFont(FullReview);
        }
    }

    /**
     * Footer holder with a link text and a logo; both become clickable when onBindFooter finds a
     * reviews URL.
     */
    public class CriticReviewFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reviews_logo)
        View logo;
        @BindView(R.id.reviews_web_url)
        View webUrl;

        public CriticReviewFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gives the footer view new FrameLayout parameters, replacing whatever it had, before
            // it is shown in the list.
            itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            this.webUrl.setTextAlignment(6);
        }
    }

    /**
     * Header holder. Its container is hidden when there is no summary, and ratingContainer is
     * shown only for a real rating.
     */
    public class CriticReviewHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_container)
        ViewGroup container;
        @BindView(R.id.tomatometer)
        ImageView meter;
        @BindView(R.id.critic_rating)
        ImageView rating;
        @BindView(R.id.rating_container)
        View ratingContainer;
        @BindView(R.id.item_score)
        TextView score;

        public CriticReviewHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the score text gets the custom font; the other header views are images or
            // containers.
            fontHelper.applyFont(score);
        }
    }

    /**
     * Ignores a null holder; any other holder is cast without a check, so it must come from case 0
     * of onCreateViewHolder.
     */
    @Override
    public void onBindHeader(RecyclerView.ViewHolder viewHolder, int index) {
        if (viewHolder != null) {
            CriticReviewHeaderViewHolder holder = (CriticReviewHeaderViewHolder) viewHolder;
            // With a summary whose rating is null or NA, neither branch runs, so score and
            // ratingContainer are left as the layout or an earlier bind set them.
            if (this.summary == null) {
                holder.container.setVisibility(View.GONE);
            } else if (this.summary.getRating() != null && !this.summary.getRating().equals(CriticReviews.ReviewRating.NA)) {
                holder.ratingContainer.setVisibility(View.VISIBLE);

                // The score is printed with a percent sign; for example, a score of 87 shows as
                // 87%.
                holder.score.setText(String.format("%s%%", summary.getScore()));
                holder.rating.setImageResource(RatingResources.getHeaderRatingIcon(this.summary.getRating(), true));

                // When the drawable is null, the meter keeps the image its layout already shows.
                if(meterDrawable != null) {
                    holder.meter.setImageDrawable(meterDrawable);
                }
            }

            // Spacing is applied even when the container was just hidden.
            applyItemSpacing(index, this.spanCount, padding, holder.container);
        }
    }

    /**
     * A review is bound only when it and the holder are non-null and it has a quote or a rating;
     * otherwise the holder is left as it was.
     */
    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int index) {
        final CriticReviews.CriticReview review = getItemAt(index);
        if (review != null && (!StringUtils.isEmpty(review.getQuote()) || review.getRating() != null) && viewHolder != null) {
            CriticReviewViewHolder holder = (CriticReviewViewHolder) viewHolder;

            // INVISIBLE rather than GONE keeps the icon's space in the row layout.
            if (review.getRating() == null || review.getRating().equals(CriticReviews.ReviewRating.NA)) {
                holder.Rating.setVisibility(View.INVISIBLE);
            } else {
                holder.Rating.setVisibility(View.VISIBLE);
                holder.Rating.setImageResource(RatingResources.getRatingIcon(review.getRating()));
            }

            // A new formatter is made on each bind. US locale fixes English month abbreviations
            // whatever the device locale, and the day always has two digits. getPublishDate() must
            // be non-null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            holder.PublishDate.setText(dateFormat.format(review.getPublishDate().getTime()));

            holder.Quote.setText(review.getQuote());

            // Each branch sets both the FullReview visibility and the root click listener, so a
            // recycled row never keeps the link of a review bound earlier.
            if (!StringUtils.isEmpty(review.getReviewUrl())) {
                holder.FullReview.setVisibility(View.VISIBLE);
                holder.Root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the final review captured at bind time and reads its URL when the
                        // click happens.
                        navigator.openCriticReview((Activity) context, review.getReviewUrl());
                    }
                });
            } else {
                holder.FullReview.setVisibility(View.GONE);
                holder.Root.setOnClickListener(null);
            }
            if (!StringUtils.isEmpty(review.getAvatarUrl())) {
                // critic_placeholder_frag is shown until the avatar image arrives.
                this.imageLoader.loadImage(this.context, review.getAvatarUrl(), this.context.getResources().getDrawable(R.drawable.critic_placeholder_frag), holder.Avatar);
            }
            // Without a critic name, the avatar and the name block are hidden even if an avatar
            // load started above. Name, publisher and the top-critic badge are set only when a
            // name exists.
            if (StringUtils.isEmpty(review.getCriticName())) {
                holder.Avatar.setVisibility(View.GONE);
                holder.Container.setVisibility(View.GONE);
            } else {
                holder.Avatar.setVisibility(View.VISIBLE);
                holder.Container.setVisibility(View.VISIBLE);
                holder.Critic.setText(review.getCriticName());
                holder.Publisher.setText(review.getPublisher());
                // INVISIBLE keeps the badge's space for critics who are not top critics.
                holder.TopCritic.setVisibility(review.isTopCritic() ? View.VISIBLE : View.INVISIBLE);
            }

            applyItemSpacing(index, this.spanCount, padding, holder.Root);
        }
    }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder viewHolder, int index) {
        // As in onBindHeader, a null summary leaves the footer without a link.
        if (viewHolder != null && summary != null && !StringUtils.isEmpty(summary.getReviewsUrl())) {
            CriticReviewFooterViewHolder holder = (CriticReviewFooterViewHolder) viewHolder;
            // A single listener serves both the link text and the logo, and reads the reviews URL
            // from summary when clicked.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.openCriticReviewsPage((Activity) context, summary.getReviewsUrl());
                }
            };
            holder.webUrl.setOnClickListener(onClickListener);
            holder.logo.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header and footer holders wrap the single views from getHeaderView and getFooterView,
        // while each row is inflated into the parent without being attached. Every holder is
        // stored as its item view's tag, so code that only has the view can reach the holder. Any
        // unknown type returns null.
        switch (viewType) {
            case 0:
                CriticReviewHeaderViewHolder criticReviewHeaderViewHolder = new CriticReviewHeaderViewHolder(getHeaderView());
                criticReviewHeaderViewHolder.itemView.setTag(criticReviewHeaderViewHolder);
                return criticReviewHeaderViewHolder;
            case 1:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.critic_review_row, viewGroup, false);
                CriticReviewViewHolder criticReviewViewHolder = new CriticReviewViewHolder(view);
                criticReviewViewHolder.itemView.setTag(criticReviewViewHolder);
                return criticReviewViewHolder;
            case 2:
                CriticReviewFooterViewHolder criticReviewFooterViewHolder = new CriticReviewFooterViewHolder(getFooterView());
                criticReviewFooterViewHolder.itemView.setTag(criticReviewFooterViewHolder);
                return criticReviewFooterViewHolder;
            default:
                return null;
        }
    }
}

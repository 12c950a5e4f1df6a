/*
 * Shows a movie's fan reviews: a header row with the total rating stars, the review count, a
 * write-review button and, if present, the user's own review, followed by one row per review. The
 * constructor reads the movie's review count, deadline and rating once and loads the two star
 * bitmaps that every rating image is drawn from. bindHeader and bindItem both use bindReview to
 * fill the shared review views, which works because the header holder extends the item holder.
 * Taps on the button or the edit icon call the listener's onWriteReview.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import java.util.Date;

import unnamed.BaseRecyclerAdapter;
import unnamed.BitmapUtils;
import unnamed.DateUtils;
import unnamed.FanReview;
import unnamed.FanReviewListener;
import unnamed.Movie;
import unnamed.StringUtils;

public class FanReviewsAdapter extends BaseRecyclerAdapter<FanReview>
{
	/**
	 * edgeMargin comes from the caller and itemPadding from md_keylines; both go to setItemSpacing
	 * for the header and every review row.
	 */
	private FanReviewListener listener;
	private int    edgeMargin;
	private int    itemPadding;

	// The user's own review, shown in the header
	private FanReview userReview;

	// Strings
	private final String namePrefix;
	private final String defaultName;

	// Movie information
	private Date    deadline;
	private int     reviewCount;
	/**
	 * Stays null when the movie has no rating, so the header then shows no total rating image.
	 */
	private Bitmap  totalRatingBitmap;

	// Reusable bitmaps
	private final Bitmap emptyStar;
	private final Bitmap filledStar;

	public FanReviewsAdapter(Context context, Movie movie, FanReview userReview, FanReviewListener listener, int edgeMargin)
	{
		super(context);

		this.context = context;
		this.userReview = userReview;
		this.listener = listener;
		this.edgeMargin = edgeMargin;

		this.itemPadding = (context.getResources().getDimensionPixelOffset(R.dimen.md_keylines));
		this.defaultName = (context.getString(R.string.defaultUsername));
		this.namePrefix = (context.getString(R.string.reviewedBy));

		// Movie
		this.reviewCount = movie.getReviewCount();
		this.deadline = movie.getDeadline();

		// Bitmaps
		this.filledStar = BitmapUtils.loadBitmap(context, R.drawable.rating_star_gold);
		this.emptyStar = BitmapUtils.loadBitmap(context, R.drawable.rating_star_empty_wt);

		float totalRating = movie.getRating();

		// Ratings are multiplied by 20 before drawing; e.g. a rating of 3.5 is passed as 70.
		if (movie.hasRating())
			this.totalRatingBitmap = BitmapUtils
				.createRatingBitmap(this.emptyStar, this.filledStar, totalRating * 20.0F, BitmapUtils.Orientation.Horizontal);
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder holder, int position)
	{
		if (holder == null) return;

		FanReviewViewHolder reviewViewHolder = (FanReviewViewHolder) holder;
		bindReview(getItem(position), reviewViewHolder);
		// Spacing uses the adapter position, so item rows and the header follow the same
		// setItemSpacing rule.
		setItemSpacing(position, edgeMargin, itemPadding, reviewViewHolder.Container);
	}

	@Override
	public void bindHeader(RecyclerView.ViewHolder holder, int position)
	{
		if (holder == null) return;

		FanReviewHeaderViewHolder reviewHeaderViewHolder = (FanReviewHeaderViewHolder) holder;

		// Bitmaps
		reviewHeaderViewHolder.TotalRating.setImageBitmap(this.totalRatingBitmap);

		// Texts
		reviewHeaderViewHolder.Score.setText(String.format(context.getResources().getString(R.string.reviewsTemplate), this.reviewCount));

		// Handling if review is allowed
		if (DateUtils.isInFuture(this.deadline))
		{
			reviewHeaderViewHolder.Button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					FanReviewsAdapter.this.listener.onWriteReview();
				}
			});
		}
		else
		{
			reviewHeaderViewHolder.Button.setVisibility(View.INVISIBLE);
		}

		setItemSpacing(position, edgeMargin, itemPadding, reviewHeaderViewHolder.Container);

		// Without a user review, the edit icon gets no listener and the embedded review views are
		// not filled.
		if (this.userReview == null) return;

		reviewHeaderViewHolder.Edit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				FanReviewsAdapter.this.listener.onWriteReview();
			}
		});

		// Once the user has a review, the write button is hidden even before the deadline, and
		// editing goes through the edit icon, which calls the same onWriteReview.
		reviewHeaderViewHolder.Button.setVisibility(View.INVISIBLE);
		reviewHeaderViewHolder.ReviewContainer.setVisibility(View.VISIBLE);
		bindReview(this.userReview, reviewHeaderViewHolder);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype)
	{
		// Type 0 is the header, built by createHeaderView instead of being inflated into the
		// parent; type 1 is a review row; any other type yields null.
		switch (viewtype)
		{
			case 0:
				FanReviewHeaderViewHolder reviewHeaderViewHolder = new FanReviewHeaderViewHolder(createHeaderView());
				reviewHeaderViewHolder.itemView.setTag(reviewHeaderViewHolder);
				return reviewHeaderViewHolder;

			case 1:
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moviepage_fan_review, parent, false);
				FanReviewViewHolder reviewViewHolder = new FanReviewViewHolder(view);
				reviewViewHolder.itemView.setTag(reviewViewHolder);
				return reviewViewHolder;

			default:
				return null;
		}
	}

	/**
	 * Fills the shared review views from whichever review is passed in, either the user's own
	 * review or a list item.
	 */
	private void bindReview(FanReview userReview, FanReviewViewHolder holder)
	{
		String comment = userReview.getComment();
		String review = userReview.getReview();
		boolean userNamePresent = userReview.getUser() != null && !StringUtils.isEmpty(userReview.getUser().getName());

		holder.Comment.setText(comment);
		holder.Review.setText(review);

		// An empty comment keeps its space (INVISIBLE), while an empty review collapses (GONE).
		holder.Comment.setVisibility((StringUtils.isEmpty(comment)) ? View.INVISIBLE : View.VISIBLE);
		holder.Review.setVisibility((StringUtils.isEmpty(review)) ? View.GONE : View.VISIBLE);
		// With a named user, the reviewedBy string and the name are joined by one space; with no
		// user or an empty name, only the defaultUsername string is shown.
		holder.Name.setText((userNamePresent) ? String.format("%s %s", this.namePrefix, userReview.getUser().getName()) : this.defaultName);

		float reviewRatingStars = userReview.getRating() * 20.0F;
		// A new rating bitmap is built on each bind from the shared star bitmaps; e.g. a rating of
		// 4 is drawn as 80.
		Bitmap userRatingBitmap = BitmapUtils.createRatingBitmap(this.emptyStar, this.filledStar, reviewRatingStars, BitmapUtils.Orientation.Horizontal);

		holder.Rating.setImageBitmap(userRatingBitmap);
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder, int position)
	{

	}

	public class FanReviewViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(2131297153)
		ViewGroup Container;

		@BindView(R.id.name)
		TextView Name;

		@BindView(R.id.review)
		TextView Review;

		@BindView(R.id.comment)
		TextView Comment;

		@BindView(R.id.rating)
		ImageView Rating;

		public FanReviewViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);

			typefaces.applyBodyTypeface(this.Name);
			typefaces.applyBodyTypeface(this.Review);
			typefaces.applyBodyTypeface(this.Comment);
		}
	}

	/**
	 * Extends the review holder so that bindReview can fill the user's own review inside the
	 * header.
	 */
	public class FanReviewHeaderViewHolder extends FanReviewViewHolder
	{
		@BindView(R.id.rating_score)
		TextView Score;

		@BindView(R.id.review_button)
		TextView Button;

		@BindView(R.id.rating_stars)
		ImageView TotalRating;

		@BindView(R.id.review_item)
		View ReviewContainer;

		@BindView(R.id.edit_icon)
		View Edit;

		public FanReviewHeaderViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);

			typefaces.applyBodyTypeface(this.Score);
		}
	}
}

/*
 * Shows a list of gift-card thumbnails, each item a pair of an image source for buildUrl and a
 * card id, and reports the tapped card's id to a callback. The constructor works out the thumbnail
 * size once from the screen width. bindItem then applies that width, the edge padding and a sized
 * image URL to each holder. Only view type 1 yields a holder, and the header, recycle and detach
 * hooks do nothing.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageLoader;

public class GiftCardsAdapter extends BaseRecyclerAdapter<Pair<String, String>>
{
	// Callback
	private OnCardClickListener listener;

	// Thumbnail width and height
	private int thumbnailWidth;
	private int thumbnailHeight;

	// Horizontal padding around items
	private int edgePadding;

	// Constants used during calculation of the dimensions for the images
	private static final double widthRatio  = 0.80;
	/**
	 * Width is 80% of the screen width, and height is 60% of the already scaled width; e.g. on a
	 * 1080 px screen the width input is 864, and if that scales to 864 the height input is (int)
	 * 518.4 = 518.
	 */
	private static final double heightRatio = 0.60;

	public GiftCardsAdapter(Context context, OnCardClickListener listener)
	{
		super(context);

		this.listener = listener;

		// With a null context the size and padding fields stay 0, so thumbnails are bound with
		// width 0 and no padding.
		if (context != null)
		{
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();

			this.thumbnailWidth = this.imageLoader.scaleDimension((int) (metrics.widthPixels * widthRatio), ImageLoader.ImageAxis.WIDTH);
			this.thumbnailHeight = this.imageLoader.scaleDimension((int) (this.thumbnailWidth * heightRatio), ImageLoader.ImageAxis.HEIGHT);
			this.edgePadding = context.getResources().getDimensionPixelOffset(R.dimen.sm_margin);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (viewType == 1)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_card_item, parent, false);
			GiftCardViewHolder viewHolder = new GiftCardViewHolder(view);
			viewHolder.itemView.setTag(viewHolder);

			return viewHolder;
		}

		return null;
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder holder, int position)
	{
		if (holder == null) return;

		final Pair<String, String> pair = getItem(position);
		GiftCardViewHolder viewHolder = (GiftCardViewHolder) holder;

		// A missing pair or unbound thumbnail leaves the holder as it was from its previous
		// binding.
		if (pair == null || viewHolder.Thumbnail == null) return;

		// Size the card thumbnail
		viewHolder.Thumbnail.getLayoutParams().width = this.thumbnailWidth;
		// Only the width is forced here; the height comes from the layout, and thumbnailHeight is
		// used only when building the image URL.
		viewHolder.Thumbnail.requestLayout();

		// Selection
		viewHolder.Container.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Reports the card id held in the pair's second element; pair is final, so each
				// listener captures the item bound at that time.
				GiftCardsAdapter.this.listener.onCardSelected(pair.second);
			}
		});

		// Left padding only on the first item, right padding on every item
		viewHolder.Container.setPadding((position == 0) ? this.edgePadding : 0, 0, this.edgePadding, 0);

		// Build image URL to load
		String imageUrl = this.imageLoader.buildUrl(pair.first, this.thumbnailWidth, this.thumbnailHeight);
		this.imageLoader.loadInto(context, imageUrl, 0, viewHolder.Thumbnail);
	}

	@Override
	public void bindHeader(RecyclerView.ViewHolder holder, int position)
	{

	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder, int position)
	{

	}

	@Override
	protected void onViewDetached(View view)
	{

	}

	public interface OnCardClickListener
	{
		void onCardSelected(String cardId);
	}

	/**
	 * Item holder; ButterKnife.bind fills Container and Thumbnail from the item view at
	 * construction.
	 */
	public class GiftCardViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.card_container)
		ViewGroup Container;

		@BindView(R.id.thumbnail)
		ImageView Thumbnail;

		public GiftCardViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}

/*
 * Lists perks in up to two sections, each led by a header row: the primary list under one title
 * string and the secondary list under another. The setters store each list and cache its size, and
 * getItemCount, getItemViewType and getPerk derive the row layout from those cached counts, so the
 * lists must be set before rows are requested. Taps report a perk's link only while clickable is
 * true. Holders are created per view type and get their typefaces when constructed.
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

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.Perk;
import unnamed.StringUtils;

public class InsiderPerksAdapter extends BaseListAdapter
{
	// List of perks
	protected List<Perk> primaryPerks;
	protected List<Perk> secondaryPerks;

	// Spacing configurations
	private final int spacing;
	private final int margin;
	/**
	 * False by default, so taps on perks are ignored until setClickable(true) is called.
	 */
	private boolean clickable;

	// View count configurations
	private int primaryCount;
	/**
	 * Cached list sizes; they stay 0 until a non-null list is set and do not follow later changes
	 * to that list.
	 */
	private int secondaryCount;

	//Callback
	private final OnLinkClickListener listener;

	/**
	 * The two header types share one layout and holder and differ only in the title string bound
	 * to them.
	 */
	public static final int TYPE_PERK       = 0;
	public static final int TYPE_HEADER     = 1;
	public static final int TYPE_SUB_HEADER = 2;

	public InsiderPerksAdapter(Context context, int spacing, OnLinkClickListener listener)
	{
		super(context);
		this.spacing = spacing;
		// Together with spacing, this margin is passed to setItemSpacing for every perk row.
		this.margin = context.getResources().getDimensionPixelOffset(R.dimen.md_keylines);
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		//Perk Type
		if (viewType == TYPE_PERK)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insider_perk_item, parent, false);
			PerkViewHolder perkViewHolder = new PerkViewHolder(view);
			perkViewHolder.itemView.setTag(perkViewHolder);
			return perkViewHolder;
		}

		//Header Type
		if ((viewType == TYPE_HEADER) || (viewType == TYPE_SUB_HEADER))
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_header, parent, false);
			PerkHeaderViewHolder perkHeaderViewHolder = new PerkHeaderViewHolder(view);
			perkHeaderViewHolder.itemView.setTag(perkHeaderViewHolder);
			return perkHeaderViewHolder;
		}

		return null;
	}

	@Override
	public void bindViewHolder(int position, RecyclerView.ViewHolder holder)
	{
		int type = getItemViewType(position);

		if (getItemViewType(position) == TYPE_PERK)
		{
			bindPerk(holder, position);
		}
		else if (type == TYPE_HEADER)
		{
			bindHeader(holder, context.getString(R.string.recommendedPerks));
		}

		else if (type == TYPE_SUB_HEADER)
		{
			bindHeader(holder, context.getString(R.string.otherRewards));
		}
	}

	@Override
	public int getItemCount()
	{
		int headerCount = 0;
		// Each non-empty section adds its perks plus one header row; e.g. 3 primary and 2
		// secondary perks give (3+1)+(2+1)=7 rows, and with no primary list the count is 3.
		headerCount += (StringUtils.isEmpty(this.primaryPerks)) ? 0 : (this.primaryCount + 1);
		headerCount += (StringUtils.isEmpty(this.secondaryPerks)) ? 0 : (this.secondaryCount + 1);

		return headerCount;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Row 0 is the primary header whenever primary perks exist.
		if (position == 0 && this.primaryCount > 0)
		{
			return TYPE_HEADER;
		}

		// The secondary header comes right after the primary section: with 3 primary perks it is
		// row 4, with none it is row 0; every other row is a perk.
		int secondaryPerkOffset = (this.primaryCount > 0) ? (primaryCount + 1) : 0;

		if (this.secondaryCount > 0 && (position - secondaryPerkOffset) == 0)
		{
			return TYPE_SUB_HEADER;
		}

		return TYPE_PERK;
	}

	// Header view
	public void bindHeader(RecyclerView.ViewHolder holder, String category)
	{
		// The cast holds because both header types are created with PerkHeaderViewHolder.
		PerkHeaderViewHolder header = (PerkHeaderViewHolder) holder;
		header.Title.setText(category);
	}

	// Perk views
	public void bindPerk(RecyclerView.ViewHolder holder, final int position)
	{
		// A null perk, e.g. when no list is set, leaves the holder's text and listener unchanged.
		final Perk perk = getPerk(position);

		if (perk == null) return;

		PerkViewHolder perkHolder = (PerkViewHolder) holder;

		// Selection
		perkHolder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (InsiderPerksAdapter.this.clickable)
				{
					InsiderPerksAdapter.this.listener.onLinkClick(perk.getLink());
				}
			}
		});

		// Null title, subtitle or call to action is shown as empty text; only the subtitle passes
		// through StringUtils.cleanText.
		perkHolder.Title.setText((perk.getTitle() == null) ? "" : perk.getTitle());
		perkHolder.SubTitle.setText((perk.getSubtitle() == null) ?
			"" :
			StringUtils.cleanText(perk.getSubtitle()));
		perkHolder.CallToAction.setText((perk.getCallToAction() == null) ? "" : perk.getCallToAction());

		// setItemSpacing receives the adapter position, which counts header rows too.
		setItemSpacing(position, this.spacing, this.margin, perkHolder.Container);
	}

	public void setPrimaryPerks(List<Perk> primaryPerks)
	{
		// A null argument keeps the previous list and count, so passing null cannot clear a
		// section.
		if (primaryPerks != null)
		{
			this.primaryPerks = primaryPerks;
			this.primaryCount = this.primaryPerks.size();
		}
	}

	public void setSecondaryPerks(List<Perk> secondaryPerks)
	{
		if (secondaryPerks != null)
		{
			this.secondaryPerks = secondaryPerks;
			this.secondaryCount = this.secondaryPerks.size();
		}
	}

	public void setClickable(boolean clickable)
	{
		this.clickable = clickable;
	}

	// Maps an adapter position to a perk, skipping the section headers
	private Perk getPerk(int position)
	{
		if (!StringUtils.isEmpty(primaryPerks))
		{
			if (position <= this.primaryCount)
			{
				// Primary perks occupy rows 1 to primaryCount, so row 1 maps to index 0.
				return primaryPerks.get(position - 1);
			}

			else if (!StringUtils.isEmpty(secondaryPerks))
			{
				// Secondary perks follow the primary header, the primary perks and the secondary
				// header; e.g. with 3 primary perks, row 5 maps to index 5-(3+2)=0.
				return this.secondaryPerks.get(position - (this.primaryCount + 2));
			}
		}

		else if (!StringUtils.isEmpty(secondaryPerks))
		{
			// Without primary perks the secondary header is row 0, so row 1 maps to index 0.
			return this.secondaryPerks.get(position - 1);
		}

		return null;
	}

	public interface OnLinkClickListener
	{
		void onLinkClick(String link);
	}

	public class PerkHeaderViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.title)
		TextView Title;

		public PerkHeaderViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);

			// The title font is applied once when the holder is created, so binding only changes
			// the text.
			typefaces.applyTitleTypeface(this.Title);
		}
	}

	public class PerkViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.container)
		ViewGroup Container;

		@BindView(R.id.perk_title)
		TextView Title;

		@BindView(R.id.sub_title)
		TextView SubTitle;

		@BindView(R.id.call_to_action)
		TextView CallToAction;

		public PerkViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);

			// Title and call to action get the title typeface and the subtitle gets the body
			// typeface, once per holder.
			typefaces.applyTitleTypeface(this.Title);
			typefaces.applyBodyTypeface(this.SubTitle);
			typefaces.applyTitleTypeface(this.CallToAction);
		}
	}
}

/*
 * Turns a list of partner rewards into RecyclerView rows that show a logo, a name and a member
 * number. setRewards swaps in the list and refreshes, onCreateViewHolder inflates a row whose
 * holder binds its views and applies fonts once, and bindItem resets and then fills each reused
 * row. One partner id gets fixed string and drawable resources in place of its own data. The
 * hideNumber flag, fixed at construction, both hides the number and routes taps to
 * onRewardSelected instead of onRewardClicked.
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

import java.util.List;

import unnamed.ContextAdapter;
import unnamed.PartnerReward;
import unnamed.PartnerRewardsListener;
import unnamed.StringUtils;

public class PartnerRewardsAdapter extends ContextAdapter
{
    /**
     * Compared with each reward's partner id in bindItem; a match takes the bundled name, number
     * and logo resources.
     */
    public static final String DISNEY_PARTNER_ID = "disney";
    
	private List<PartnerReward> rewards;
	private PartnerRewardsListener listener;
	/**
	 * When true, rows hide the member number and a tap reports a selection rather than a click;
	 * the two-argument constructor leaves it false.
	 */
	private boolean hideNumber = false;

	public PartnerRewardsAdapter(Context context, PartnerRewardsListener listener)
	{
		super(context);

		this.listener = listener;
	}
	
	public PartnerRewardsAdapter(Context context, PartnerRewardsListener listener, boolean hideNumber)
	{
		super(context);

		this.listener = listener;
		this.hideNumber = hideNumber;
	}

	public void setRewards(List<PartnerReward> rewards)
	{
		this.rewards = rewards;

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return StringUtils.isEmpty(rewards) ? 0 : rewards.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_reward_item, parent, false);

		return new PartnerRewardsViewHolder(view);
	}

	@Override
	public void bindItem(final int position, RecyclerView.ViewHolder holder)
	{
		if (holder != null)
		{
			final PartnerRewardsViewHolder partnerHolder = (PartnerRewardsViewHolder) holder;

			final PartnerReward reward = rewards.get(position);

			// Holders are reused, so the listener, texts and logo are reset first; a null reward
			// therefore leaves a blank, untappable row with the placeholder logo.
			partnerHolder.itemView.setOnClickListener(null);

			partnerHolder.Name.setText("");
			partnerHolder.Number.setText("");
			partnerHolder.Logo.setImageResource(R.drawable.logo_placeholder);
			
			partnerHolder.Number.setVisibility(hideNumber ? View.GONE : View.VISIBLE);

			if (reward != null)
			{
				if(StringUtils.isEqual(reward.getPartnerId(), DISNEY_PARTNER_ID))
				{
					partnerHolder.Name.setText(R.string.partner_reward_studio_name);		                     
					partnerHolder.Number.setText(R.string.partner_reward_studio_number);		                     
					partnerHolder.Logo.setImageResource(R.drawable.partner_reward_studio_logo);
				}
				else
				{
					partnerHolder.Name.setText(reward.getName());		                     
					partnerHolder.Number.setText(reward.getMemberNumber());		                     
					imageLoader.loadImage(context, reward.getLogoUrl(), R.drawable.logo_placeholder, partnerHolder.Logo);
				}

				// The listener captures this row's reward, so a tap reports the reward bound at
				// that time rather than one looked up by position later.
				partnerHolder.itemView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{ 
						if(hideNumber)
							listener.onRewardSelected(reward);
						else
							listener.onRewardClicked(reward);
					}
				});
			}
		}
	}

	/**
	 * The id is simply the position, so ids follow rows, not rewards, when the list changes.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	class PartnerRewardsViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.logo)
		AppCompatImageView Logo;

		@BindView(R.id.name)
		TextView Name;				

		@BindView(R.id.number)
		TextView Number;

		PartnerRewardsViewHolder(View view)
		{
			super(view);

			ButterKnife.bind(this, view);

            fontHelper.applyLabelFont(context, Name);
            fontHelper.applyBodyFont(context, Number);
		}
	}
}

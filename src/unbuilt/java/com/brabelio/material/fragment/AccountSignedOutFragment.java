/*
 * Shows the account screen for a user who is not signed in. onCreateView binds the layout, fills
 * the ticket and message counts read directly from the hosting AccountActivity, and wires the
 * loyalty banner when all its dependencies are present. Each row tap reaches its own @OnClick
 * method, which does nothing while detached and otherwise hands the activity to the navigator. The
 * rewards row is revealed through enableRefresh, and onStart repeats this for views created later.
 * The counts are re-read on resume and when request 1231 returns.
 */
package com.brabelio.material.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;
import com.brabelio.material.activity.AccountActivity;
import com.brabelio.material.customview.LoyaltyBanner;

import unnamed.BaseFragment;
import unnamed.FeatureFlags;
import unnamed.LinkNavigator;
import unnamed.Logger;
import unnamed.StringUtils;

public class AccountSignedOutFragment extends BaseFragment {

	@BindView(R.id.tickets_text)                    TextView mTicketCount;
	@BindView(R.id.message_text)                    TextView mMessageCount;
	@BindView(R.id.badge)                           View     mMessageBadge;
	@BindView(R.id.vip_info_image)                  AppCompatImageView mVipInfoImage;
	@BindView(R.id.container_rewards)               View     mContainerBrabelioRewards;
	@BindView(R.id.vip_layout)                      LoyaltyBanner mLoyaltyBanner;

	/**
	 * Set by enableRefresh and never cleared, so onStart shows rewards again whenever the view is
	 * recreated.
	 */
	private boolean needsRefresh = false;

	/**
	 * ButterKnife.bind in onCreateView attaches these handlers, so they only fire once a view
	 * exists. The activity check covers taps that arrive while the fragment is detached.
	 */
	@OnClick(R.id.container_ticket)
	public void ticketsClicked() {
		if (getActivity() != null) {
			// Only tickets and messages hand the navigator the fragment as well as the activity.
			navigator.openTickets(this, getActivity());
		}
	}

	@OnClick(R.id.container_messages)
	public void messagesClicked() {
		if (getActivity() != null) {
			navigator.openMessages(this, getActivity());
		}
	}

	@OnClick(R.id.container_gift_cards)
	public void giftCardsSelected() {
		if (getActivity() != null) {
			navigator.openGiftCards(getActivity());
		}
	}

	@OnClick(R.id.container_notifications)
	public void notificationsClicked() {
		if (getActivity() != null) {
			navigator.openNotifications(getActivity());
		}
	}

	@OnClick(R.id.container_help)
	public void helpClicked() {
		if (getActivity() != null) {
			navigator.openWebPage(getActivity(), FeatureFlags.getHelpUrl());
		}
	}

	@OnClick(R.id.container_feedback)
	public void feedbackClicked() {
		if (getActivity() != null) {
			navigator.openFeedback(getActivity());
		}
	}

	@OnClick(R.id.container_version_legal)
	public void legalVersionClicked() {
		if (getActivity() != null) {
			navigator.openVersionLegal(getActivity());
		}
	}

	@OnClick(R.id.container_rewards)
	public void brabelioRewardsClicked() {
		if (getActivity() != null) {
			// Unlike the signed-in screen, which opens the account's rewards URL, this opens the
			// rewards info page. The click is tracked only when a tracker is present and the
			// fragment is attached.
			navigator.openRewardsInfo(getActivity());
			if(rewardsTracker != null) {
				rewardsTracker.trackRewardsClicked();
			}
		}
	}

	@OnClick(R.id.container_insider_perks)
	public void insiderPerksClicked() {
		if (getActivity() != null) {
			navigator.openInsiderPerks(getActivity());
		}
	}

	@OnClick(R.id.container_partner_reward)
	public void partnerRewardsClicked() {
		if (getActivity() != null) {
			navigator.openPartnerRewards(getActivity());
		}
	}

	@OnClick(R.id.container_credit_card)
	public void creditCardSelected() {
		if (getActivity() != null) {
			navigator.openCreditCards(getActivity());
		}
	}

	@OnClick(R.id.container_my_movies)
	public void myMoviesClicked() {
		if (getActivity() != null) {
			navigator.openMyMovies(getActivity());
		}
	}

	@OnClick(R.id.vip_info_image)
	public void vipInfoClicked() {
		if (getActivity() != null) {
			navigator.openWebPage(getActivity(), FeatureFlags.getVipInfoUrl());
		}
	}

	@OnClick(R.id.link_join)
	public void joinClicked() {
		if (getActivity() != null) {
			// Join and sign-in share request code 1234 and the same tracking tag, and differ only
			// in SignInMode.
			navigator.openSignIn(getActivity(), LinkNavigator.SignInMode.JOIN_FIRST, 1234, 10, null, false, "mobile_androidapp_account_join");
		}
	}

	@OnClick(R.id.link_sign_in)
	public void signInClicked() {
		if (getActivity() != null) {
			// Join and sign-in send the same request code 1234, but onActivityResult here does not
			// act on it.
			navigator.openSignIn(getActivity(), LinkNavigator.SignInMode.SIGNIN_FIRST, 1234, 10, null, false, "mobile_androidapp_account_join");
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Without an activity no view is created at all, so the bound fields stay null.
		if(getActivity() == null) {
			return null;
		}

		View rootView = inflater.inflate(R.layout.fragment_account_signed_out, container, false);
		ButterKnife.bind(this, rootView);

		// Counts are shown synchronously, with no loading placeholder or later asynchronous load
		// as on the signed-in screen.
		mTicketCount.setText(getTicketCountText());
		updateMessageCount();

		// The hash code tells fragment instances apart in the banner's debug log.
		Logger.debug("LoyaltyBanner", "fragment hash: " + this.hashCode());
		AccountActivity accountActivity = (AccountActivity)getActivity();
		// The banner is wired only when every dependency is present; otherwise it is left without
		// them.
		if(navigator != null && rewardsService != null && rewardsTracker != null && accountActivity != null && accountActivity.getLoyaltyManager() != null) {
			// The activity is passed twice: once for its loyalty manager and once as itself.
			mLoyaltyBanner.setupDependencies(navigator, rewardsService, rewardsTracker, accountActivity.getLoyaltyManager(), accountActivity);
		}

		return rootView;
	}

	@Override
	public void onResume() {
		// Ticket count is refreshed from the activity on each resume.
		mTicketCount.setText(getTicketCountText());
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1231 is handled, whatever its result code. There is no refresh-on-resume
		// path here.
		if(requestCode == 1231) {
			updateMessageCount();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart follows onCreateView, so the bound row exists by the time this replays an
		// earlier enableRefresh.
		if(needsRefresh) {
			showBrabelioRewards();
		}
	}

	/**
	 * If the view is not yet bound, showBrabelioRewards does nothing and only the flag takes
	 * effect, at the next onStart.
	 */
	public void enableRefresh() {
		needsRefresh = true;
		showBrabelioRewards();
	}

	private String getTicketCountText() {
		if(getActivity() == null) {
			return "";
		}
		// The host must be an AccountActivity, or this cast throws ClassCastException.
		return ((AccountActivity)getActivity()).getTicketCount();
	}

	private void updateMessageCount() {
		String messageText = getMessageCountText();

		// An empty count collapses the badge, but a later non-empty count does not restore it
		// here.
		if(StringUtils.isEmpty(messageText)) {
			collapseView(mMessageBadge);
		}

		mMessageCount.setText(messageText);
	}

	private String getMessageCountText() {
		if(getActivity() == null) {
			return "";
		} else {
			return ((AccountActivity)getActivity()).getMessageCount();
		}
	}

	private void showBrabelioRewards() {
		// Guards against a call made before binding. mVipInfoImage is bound together with the
		// container, so it is non-null whenever the container is.
		if(mContainerBrabelioRewards != null) {
			mContainerBrabelioRewards.setVisibility(View.VISIBLE);
			// Showing the rewards row also swaps the VIP info image to the info icon.
			mVipInfoImage.setImageResource(R.drawable.ic_account_info);
		}
	}

	@Override
	public String getScreenName() {
		return "AccountSignedOutFragment";
	}
}

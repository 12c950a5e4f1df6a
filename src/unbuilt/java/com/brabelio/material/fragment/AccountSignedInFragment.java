/*
 * Shows the signed-in account screen: it binds views, makes itself the click listener for the row
 * containers, fills the ticket and message counts from the hosting AccountActivity, and asks that
 * activity to load account data with itself as the AccountDataListener. Results come back through
 * onCreditLoaded, onTicketCountLoaded and onAccountDataFailed, which swap the loading indicators
 * for the values. The refreshOnResume and rewardsEnabled fields carry state across lifecycle
 * calls. onClick maps each container id to a navigator call or a dialog. The host is cast to
 * AccountActivity without a check.
 */
package com.brabelio.material.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.AccountActivity;

import unnamed.BaseFragment;
import unnamed.FeatureFlags;
import unnamed.Logger;
import unnamed.StringUtils;

public class AccountSignedInFragment extends BaseFragment  implements View.OnClickListener, AccountActivity.AccountDataListener {
	/**
	 * String.format with no locale uses the default locale, so 12.5 becomes "$12.50" and the
	 * decimal separator can vary with the device.
	 */
	private static final String currencyFormat = "$%.2f";

	@BindView(R.id.tickets_text)           TextView mTicketCount;
	@BindView(R.id.message_text)           TextView mMessageCount;
	@BindView(R.id.badge)                  View     mMessageBadge;
	@BindView(R.id.credit_amount)          TextView mBrabelioCredit;

	@BindView(R.id.loading_tickets)          View mLoadingTickets;
	@BindView(R.id.loading_credit)           View mLoadingCredit;
	@BindView(R.id.container_ticket)         View mContainerTicket;
	@BindView(R.id.container_messages)       View mContainerMessages;
	@BindView(R.id.container_rewards)        View mContainerBrabelioRewards;
	@BindView(R.id.container_insider_perks)  View mContainerInsiderPerks;
	@BindView(R.id.container_partner_reward) View mContainerPartnerReward;
	@BindView(R.id.container_brabelio_credit) View mContainerBrabelioCredit;
	@BindView(R.id.container_gift_cards)     View mContainerGiftCards;
	@BindView(R.id.container_credit_card)    View mContainerCreditCard;
	@BindView(R.id.container_help)           View mContainerHelp;
	@BindView(R.id.container_feedback)       View mContainerFeedback;
	@BindView(R.id.container_version_legal)  View mContainerVersionLegal;
	@BindView(R.id.container_my_movies)      View mContainerMyMovies;

	/**
	 * Kept so the fingerprint methods can look up rows and the stub after onCreateView has
	 * returned.
	 */
	private View    rootView;
	/**
	 * Set by onActivityResult and read once by onResume, so a result that arrives while paused
	 * leads to a reload on return.
	 */
	private boolean refreshOnResume;
	/**
	 * This is a fragment field, so it outlives a recreated view; onStart uses it to show the
	 * rewards row again.
	 */
	private boolean rewardsEnabled = false;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_account_signed_in, container, false);

		// Binding must come before the listener calls below, because the bound fields are null
		// until this runs.
		ButterKnife.bind(this, rootView);

		// The rewards container gets no listener here; only showRewardsContainer registers it,
		// after enableRewardsRefresh.
		mContainerTicket.setOnClickListener(this);
		mContainerMessages.setOnClickListener(this);
		mContainerInsiderPerks.setOnClickListener(this);
		mContainerPartnerReward.setOnClickListener(this);
		mContainerBrabelioCredit.setOnClickListener(this);
		mContainerGiftCards.setOnClickListener(this);
		mContainerCreditCard.setOnClickListener(this);
		mContainerHelp.setOnClickListener(this);
		mContainerFeedback.setOnClickListener(this);
		mContainerVersionLegal.setOnClickListener(this);
		mContainerMyMovies.setOnClickListener(this);

		// data
		mTicketCount.setText(getTicketCountText());
		updateMessageCount();
		// This starts an asynchronous load; the ticket and credit views stay hidden behind the
		// loading views until a listener callback runs.
		refreshAccountState();

		// This needs rootView, so it must follow the inflate.
		checkFingerprintAvailability();

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		if(rewardsEnabled) {
			showRewardsContainer();
		}
	}

	@Override
	public void onResume() {
		// The flag is cleared before reloading, so one OK result causes exactly one reload.
		if(refreshOnResume) {
			refreshOnResume = false;
			refreshAccountState();
		}

		// This shows the balance already held by accountManager at once; a later onCreditLoaded
		// overwrites it with the loaded value.
		updateCreditBalance(accountManager.getAccount().getCreditBalance());

		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 1232 && resultCode == Activity.RESULT_OK) {
			refreshOnResume = true;
		} else if(requestCode == 1231) {
			updateMessageCount();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * This can be called before the view exists; showRewardsContainer skips the view when the
	 * field is null, and onStart shows it later.
	 */
	public void enableRewardsRefresh() {
		rewardsEnabled = true;
		showRewardsContainer();
	}

	private String getTicketCountText() {
		if(getActivity() == null) {
			// When detached, returns an empty string, so the text view is cleared instead of the
			// cast failing.
			return "";
		} else {
			return ((AccountActivity)getActivity()).getTicketCount();
		}
	}

	private String getMessageCountText() {
		if(getActivity() == null) {
			return "";
		} else {
			return ((AccountActivity)getActivity()).getMessageCount();
		}
	}

    private void refreshAccountState() {
		// The loading views are shown and the values hidden before the detach check, so this
		// visual state is set even when no load starts.
		showView(mLoadingTickets);
		showView(mLoadingCredit);
		hideView(mTicketCount);
		hideView(mBrabelioCredit);
		if(getActivity() == null) {
			return;
		}
		((AccountActivity)getActivity()).loadAccountData(this);
	}

	private void updateMessageCount() {
		String messageText = getMessageCountText();

		// An empty count collapses the badge. A non-empty count leaves the badge as it is, because
		// this method never shows it.
		if(StringUtils.isEmpty(messageText)) {
			collapseView(mMessageBadge);
		}

		mMessageCount.setText(messageText);
	}

	private void updateCreditBalance(double value) {
		if(getActivity() == null) {
			return;
		}

		String formattedCredits;
		// Only an exact zero gives empty text. For example, 0.0 shows nothing and 3.456 shows
		// "$3.46".
		if (Double.compare(value, 0.00) != 0) {
			formattedCredits = String.format(currencyFormat, value);
		} else {
			formattedCredits = "";
		}

		mBrabelioCredit.setText(formattedCredits);
		// creditHelper is told only when a non-empty balance was actually written.
		if(!StringUtils.isEmpty(formattedCredits)) {
			creditHelper.onCreditDisplayed();
		}
	}

	private void showRewardsContainer() {
		// The field is null when this runs before ButterKnife has bound the view.
		if (mContainerBrabelioRewards != null) {
			mContainerBrabelioRewards.setVisibility(View.VISIBLE);
			mContainerBrabelioRewards.setOnClickListener(this);
		}
	}

	private void signOut() {
		if(getActivity() == null) {
			return;
		}

		((AccountActivity)getActivity()).signOut();
	}

	private void showFingerprintSignIn() {
		// tablet layouts inflate the account actions into a stub
		if(isTablet()) {
			// On tablets the action rows come from a ViewStub. Inflating removes the stub from the
			// hierarchy, so a second call finds null and returns, and the first chosen layout
			// stays.
			ViewStub stub = (ViewStub) rootView.findViewById(R.id.signedin_stub);
			if(stub == null) {
				return;
			}
			stub.setLayoutResource(R.layout.signedin_fingerprint_layout);
			View signedInLayout = stub.inflate();
			signedInLayout.findViewById(R.id.container_notifications).setOnClickListener(this);
			signedInLayout.findViewById(R.id.container_fingerprint_signin).setOnClickListener(this);
			signedInLayout.findViewById(R.id.container_change_password).setOnClickListener(this);
			signedInLayout.findViewById(R.id.container_sign_out).setOnClickListener(this);
		} else {
			rootView.findViewById(R.id.container_notifications).setOnClickListener(this);
			rootView.findViewById(R.id.container_change_password).setOnClickListener(this);
			rootView.findViewById(R.id.container_sign_out).setOnClickListener(this);
			// Phone layouts already hold the fingerprint row, and it is made visible here;
			// hideFingerprintSignIn sets it to GONE instead.
			LinearLayout fingerprintSignInContainer = (LinearLayout) rootView.findViewById(R.id.container_fingerprint_signin);
			fingerprintSignInContainer.setOnClickListener(this);
			fingerprintSignInContainer.setVisibility(View.VISIBLE);
		}
	}

	private void hideFingerprintSignIn() {
		if(isTablet()) {
			ViewStub stub = (ViewStub) rootView.findViewById(R.id.signedin_stub);
			if(stub == null) {
				return;
			}
			stub.setLayoutResource(R.layout.signedin_layout);
			View signedInLayout = stub.inflate();
			signedInLayout.findViewById(R.id.container_notifications).setOnClickListener(this);
			signedInLayout.findViewById(R.id.container_change_password).setOnClickListener(this);
			signedInLayout.findViewById(R.id.container_sign_out).setOnClickListener(this);
		} else {
			rootView.findViewById(R.id.container_notifications).setOnClickListener(this);
			rootView.findViewById(R.id.container_change_password).setOnClickListener(this);
			rootView.findViewById(R.id.container_sign_out).setOnClickListener(this);
			LinearLayout fingerprintSignInContainer = (LinearLayout) rootView.findViewById(R.id.container_fingerprint_signin);
			fingerprintSignInContainer.setOnClickListener(this);
			fingerprintSignInContainer.setVisibility(View.GONE);
		}
	}

	private void checkFingerprintAvailability() {
		// Fingerprint sign-in is offered only on API 23 or later, with the USE_FINGERPRINT
		// permission granted, hardware present and at least one enrolled fingerprint.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if(getActivity() != null) {
				if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
					try {
						FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
						if (fingerprintManager != null
								&& fingerprintManager.isHardwareDetected()
								&& fingerprintManager.hasEnrolledFingerprints()) {
							showFingerprintSignIn();
							return;
						}
					} catch (SecurityException e) {
						// A SecurityException is logged and then falls through to the hidden
						// layout.
						Logger.error(e.getMessage());
					}
				}
			}
		}
		// Reached on every path that did not show fingerprint sign-in, so the action rows always
		// get their listeners.
		hideFingerprintSignIn();
	}

	@Override
	public void onCreditLoaded(double credits) {
		// The view swap runs only while attached, but updateCreditBalance is called anyway and
		// does its own detach check.
		if(getActivity() != null) {
			hideView(mLoadingCredit);
			showView(mBrabelioCredit);
		}
		updateCreditBalance(credits);
	}

	@Override
	public void onTicketCountLoaded(String ticketCount) {
		// The text is set only while attached; a result that arrives after detach is dropped.
		if(getActivity() != null) {
			hideView(mLoadingTickets);
			showView(mTicketCount);
			mTicketCount.setText(ticketCount);
		}
	}

	@Override
	public void onAccountDataFailed() {
		// On failure both loading views are hidden, and the value views stay hidden, so the rows
		// show no value.
		if(getActivity() != null) {
			hideView(mLoadingTickets);
			hideView(mLoadingCredit);
		}
	}

	@Override
	public void onClick(View view) {
		FragmentActivity activity = getActivity();
		// Clicks after detach are ignored, because every branch below needs a live activity.
		if(activity == null) {
			return;
		}

		switch(view.getId()) {
			case R.id.container_ticket:
				navigator.openTickets(this, activity);
				break;
			case R.id.container_messages:
				navigator.openMessages(this, activity);
				break;
			case R.id.container_insider_perks:
				navigator.openInsiderPerks(activity);
				break;
			case R.id.container_partner_reward:
				navigator.openPartnerRewards(activity);
				break;
			case R.id.container_gift_cards:
				navigator.openGiftCards(activity);
				break;
			case R.id.container_credit_card:
				navigator.openCreditCards(activity);
				break;
			case R.id.container_brabelio_credit:
				// The title formats the resource string with the current balance and then parses
				// the result as HTML.
				Dialog howItWorksDialog = new AlertDialog.Builder(activity)
						.setTitle(StringUtils.fromHtml(String.format(getActivity().getString(R.string.how_it_works_title), accountManager.getAccount().getCreditBalance())))
						.setMessage(getActivity().getString(R.string.how_it_works_message))
						.setPositiveButton(R.string.dialog_okay, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
				howItWorksDialog.setCanceledOnTouchOutside(true);
				howItWorksDialog.show();
				break;
			case R.id.container_rewards:
				// The URL is read from the account at click time, and the click is tracked only
				// when a rewardsTracker exists.
				navigator.openWebPage(getActivity(), accountManager.getAccount().getRewardsUrl());
				if(rewardsTracker != null) {
					rewardsTracker.trackRewardsClicked();
				}
				break;
			case R.id.container_help:
				navigator.openWebPage(activity, FeatureFlags.getHelpUrl());
				break;
			case R.id.container_feedback:
				navigator.openFeedback(activity);
				break;
			case R.id.container_version_legal:
				navigator.openVersionLegal(activity);
				break;
			case R.id.container_my_movies:
				navigator.openMyMovies(activity);
				break;
			case R.id.container_notifications:
				navigator.openNotifications(activity);
				break;
			case R.id.container_change_password:
				navigator.openChangePassword(activity);
				break;
			case R.id.container_fingerprint_signin:
				navigator.openFingerprintSettings(activity);
				break;
			case R.id.container_sign_out:
			// signOut runs only from the positive button; the negative button and an outside touch
			// just dismiss the dialog.
			Dialog signOutDialog = new AlertDialog.Builder(activity)
					.setMessage("Are you sure you want to sign out of Showtix?")
					.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							signOut();
						}
					}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			signOutDialog.setCanceledOnTouchOutside(true);
			signOutDialog.show();
			break;
		}
	}

	@Override
	public String getScreenName() {
		// A fixed string is returned, so renaming the class does not change the reported screen
		// name.
		return "AccountSignedInFragment";
	}

}

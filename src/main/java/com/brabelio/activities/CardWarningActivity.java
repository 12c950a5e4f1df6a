/*
 * A screen that shows warnings about payment and theater cards and is driven by an injected
 * CardWarningPresenter through the CardWarningView interface. onCreate binds every view field and
 * click listener, then attaches itself to the presenter. The presenter calls showSingleCard,
 * showCardList or showCardWithDetail to fill the title, the two card rows, the footer and the
 * detail group. Each row shows either a card-type icon or a reward-brand icon, and where a number
 * is shown it is masked by maskCardNumber. Back presses and navigate-up both go to
 * presenter.goBack, activity results are forwarded to the presenter, and onDestroy clears the
 * shared activity state held by the base class.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.List;

import unnamed.RewardType;
import unnamed.CardInfo;
import unnamed.CardType;
import unnamed.CardWarningPresenter;
import unnamed.CardWarningView;
import unnamed.ContinueClickListener;
import unnamed.PaymentCard;
import unnamed.PrimaryClickListener;
import unnamed.CardWarningSecondaryClickListener;
import unnamed.SharedActivityState;
import unnamed.StringUtils;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class CardWarningActivity extends BaseBrabelioActivity implements CardWarningView {

	private static final String TAG = "CardWarningActivity";

	@Inject
	private CardWarningPresenter presenter;

	private TextView warningTitle;
	private View secondCardGroup;
	private ImageView secondCardIcon;
	private TextView secondCardNumber;
	private View warningFooter;
	private View primaryCardGroup;
	private ImageView primaryCardIcon;
	private TextView primaryCardNumber;
	private View warningDetailGroup;
	private TextView continueButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_warning);

		setNavigationDirection(TransitionDirection.Up);
		this.setNavigationState(TransitionDirection.Up, TransitionType.NONE);

		applyTypefaceToViews(new int[] {R.id.cardWarningHeader}, "RobotoCondensed-Regular.ttf");

		// Find views
		warningTitle = (TextView) findViewById(R.id.cardWarningTitle);
		secondCardGroup = findViewById(R.id.secondCardGroup);
		secondCardIcon = (ImageView) findViewById(R.id.secondCardIcon);
		secondCardNumber = (TextView) findViewById(R.id.secondCardNumber);
		warningFooter = findViewById(R.id.cardWarningFooter);
		primaryCardGroup = findViewById(R.id.primaryCardGroup);
		primaryCardIcon = (ImageView) findViewById(R.id.primaryCardIcon);
		primaryCardNumber = (TextView) findViewById(R.id.primaryCardNumber);
		warningDetailGroup = findViewById(R.id.cardWarningDetailGroup);
		continueButton = (TextView) findViewById(R.id.buttonEditContinue);

		View primaryButton = findViewById(R.id.btnEditPrimary);
		primaryButton.setOnClickListener(new PrimaryClickListener(this));

		View secondaryButton = findViewById(R.id.btnEditSecondary);
		secondaryButton.setOnClickListener(new CardWarningSecondaryClickListener(this));

		continueButton.setOnClickListener(new ContinueClickListener(this));

		// Attached only after every view field and listener is set, so any show call the presenter
		// makes from here on finds the views ready.
		presenter.attach(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BaseBrabelioActivity.setSharedActivityState((SharedActivityState) null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is handed to the presenter, which owns the request codes and decides what
		// to do with them.
		presenter.handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Builds "*" followed by at most the last four characters. For example "4111222233334444"
	 * gives "*4444", "123" gives "*123", and an empty string gives just "*".
	 */
	private String maskCardNumber(String accountLine) {
		String key = "*";
		if (!StringUtils.isEmpty(accountLine)) {

			if (accountLine.length() > 4) {
				key += accountLine.substring(accountLine.length() - 4, accountLine.length());
			} else {
				key += accountLine;
			}
		}
		return key;
	}

	/**
	 * Only Amex, MasterCard and Discover get a brand drawable. Every other card type keeps
	 * card_default.
	 */
	private int getCardTypeIcon(final CardType cardType) {
		int result = R.drawable.card_default;

		switch (cardType) {
		case Amex:
			result = R.drawable.card_brand_amex;
			break;
		case MasterCard:
			result = R.drawable.card_brand_mastercard;
			break;
		case Discover:
			result = R.drawable.card_brand_discover;
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Compares the card's brand code with each RewardType's string form in turn and takes the
	 * first match. An AMC code skips the chain, and a code that matches nothing also ends with
	 * ic_rewards_amc. For example "REGL" gives ic_rewards_regal.
	 */
	private int getCardBrandIcon(CardInfo card) {
		int cardBrand = R.drawable.ic_rewards_amc;

		String brandCode = card.getBrandCode();
		if (!StringUtils.isEqual(brandCode, RewardType.AMC.toString())) {
			if (StringUtils.isEqual(brandCode, RewardType.REGL.toString())) {
				cardBrand = R.drawable.ic_rewards_regal;
			} else if (StringUtils.isEqual(brandCode, RewardType.COBB.toString())) {
				cardBrand = R.drawable.ic_rewards_cinemark;
			} else if (StringUtils.isEqual(brandCode, RewardType.READ.toString())) {
				cardBrand = R.drawable.ic_rewards_reading;
			} else if (StringUtils.isEqual(brandCode, RewardType.WEHR.toString())) {
				cardBrand = R.drawable.ic_rewards_wehrenberg;
			} else if (StringUtils.isEqual(brandCode, RewardType.PENN.toString())) {
				cardBrand = R.drawable.ic_rewards_pennplaza;
			} else if (StringUtils.isEqual(brandCode, RewardType.SOUT.toString())) {
				cardBrand = R.drawable.ic_rewards_southtown;
			} else if (StringUtils.isEqual(brandCode, RewardType.W.toString())) {
				cardBrand = R.drawable.ic_rewards_brabelio;
			} else if (StringUtils.isEqual(brandCode, RewardType.CWST.toString())) {
				cardBrand = R.drawable.ic_rewards_cinemastar;
			} else if (StringUtils.isEqual(brandCode, RewardType.CHNS.toString())) {
				cardBrand = R.drawable.ic_rewards_cinemastadium;
			} else if (StringUtils.isEqual(brandCode, RewardType.PARG.toString())) {
				cardBrand = R.drawable.ic_rewards_paragoncinemas;
			} else if (StringUtils.isEqual(brandCode, RewardType.MRCS.toString())) {
				cardBrand = R.drawable.ic_rewards_movierewards;
			} else if (StringUtils.isEqual(brandCode, RewardType.RGCY.toString())) {
				cardBrand = R.drawable.ic_rewards_rewardscinema;
			} else if (StringUtils.isEqual(brandCode, RewardType.DPSN.toString())) {
				cardBrand = R.drawable.ic_rewards_digiplex;
			} else if (StringUtils.isEqual(brandCode, RewardType.PRCM.toString())) {
				cardBrand = R.drawable.ic_rewards_premiercinema;
			}
		}
		return cardBrand;
	}

	@Override
	public String getLayoutName() {
		return TAG;
	}

	@Override
	public String getTitleText() {
		return this.getString(R.string.card_warning_title);
	}

	@Override
	public boolean isHeaderEnabled() {
		return true;
	}

	@Override
	public boolean isFooterEnabled() {
		return true;
	}

	@Override
	public void showSingleCard(PaymentCard primaryCard) {

		// getText keeps any styling in the string resource, which getString would drop.
		CharSequence warningMessage = getResources().getText(R.string.card_warning_single);
		warningTitle.setText(warningMessage);

		// Both rows stay visible but their numbers are INVISIBLE, so only the icons show while the
		// layout keeps the numbers' space.
		secondCardGroup.setVisibility(View.VISIBLE);
		secondCardNumber.setVisibility(View.INVISIBLE);

		primaryCardGroup.setVisibility(View.VISIBLE);
		primaryCardNumber.setVisibility(View.INVISIBLE);

		warningFooter.setVisibility(View.VISIBLE);
		warningDetailGroup.setVisibility(View.GONE);

		// The second row carries the payment card's type icon, and the primary row always shows
		// the fixed theater-card image.
		secondCardIcon.setImageResource(getCardTypeIcon(primaryCard.getCardType()));
		primaryCardIcon.setImageResource(R.drawable.card_warning_theater_card);
	}

	@Override
	public void showCardList(List<CardInfo> paymentCards, String detailTxt) {
		warningTitle.setText(detailTxt);

		primaryCardGroup.setVisibility(View.VISIBLE);
		primaryCardNumber.setVisibility(View.VISIBLE);
		// The list must hold at least one card; an empty list throws IndexOutOfBoundsException
		// here.
		CardInfo primaryCard = paymentCards.get(0);
		primaryCardIcon.setImageResource(getCardBrandIcon(primaryCard));
		String primaryCardLabel = maskCardNumber(primaryCard.getCardNumber());
		primaryCardNumber.setText(primaryCardLabel);

		// The second row appears only when there are two or more cards. Cards after the second are
		// not shown.
		if (paymentCards.size() > 1) {
			secondCardGroup.setVisibility(View.VISIBLE);
			secondCardNumber.setVisibility(View.VISIBLE);
			CardInfo secondCard = paymentCards.get(1);
			secondCardIcon.setImageResource(getCardBrandIcon(secondCard));

			String secondeCardLabel = maskCardNumber(secondCard.getCardNumber());
			secondCardNumber.setText(secondeCardLabel);
		} else {
			secondCardGroup.setVisibility(View.GONE);
		}

		// we dont need this view in this flow
		warningDetailGroup.setVisibility(View.GONE);
		warningFooter.setVisibility(View.GONE);
	}

	@Override
	public void showCardWithDetail(PaymentCard primaryCard, List<CardInfo> paymentCards, String detailTxt) {
		warningTitle.setText(detailTxt);

		secondCardGroup.setVisibility(View.VISIBLE);
		secondCardNumber.setVisibility(View.VISIBLE);

		primaryCardGroup.setVisibility(View.VISIBLE);
		primaryCardNumber.setVisibility(View.INVISIBLE);

		warningDetailGroup.setVisibility(View.VISIBLE);
		warningFooter.setVisibility(View.GONE);

		// Here the primary row shows the payment card's type icon without a number, and the second
		// row shows the first CardInfo's brand icon and its masked number.
		primaryCardIcon.setImageResource(getCardTypeIcon(primaryCard.getCardType()));
		CardInfo secondCard = paymentCards.get(0);
		secondCardIcon.setImageResource(getCardBrandIcon(secondCard));

		String secondeCardLabel = maskCardNumber(secondCard.getCardNumber());
		secondCardNumber.setText(secondeCardLabel);

	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void closeScreen() {
		this.finish();
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void setContinueButtonText(String text) {
		continueButton.setText(text);
	}

	@Override
	public void onBackPressed() {
		presenter.goBack();
	}

	@Override
	public void navigateUp() {
		presenter.goBack();
	}

}

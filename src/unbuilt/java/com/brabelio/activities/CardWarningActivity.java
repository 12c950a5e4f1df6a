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

import unnamed.CardBrand;
import unnamed.CardInfo;
import unnamed.CardType;
import unnamed.CardWarningPresenter;
import unnamed.CardWarningView;
import unnamed.ContinueClickListener;
import unnamed.PaymentCard;
import unnamed.PrimaryClickListener;
import unnamed.SecondaryClickListener;
import unnamed.SharedActivityState;
import unnamed.StringUtils;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * Warns about the chosen payment card. The presenter decides which of the three show methods runs
 * and handles back and activity results.
 */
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
		setContentView(2130968606);

		// The second call overrides the direction and also sets the transition type to none.
		setNavigationState(TransitionDirection.Up);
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
		secondaryButton.setOnClickListener(new SecondaryClickListener(this));

		continueButton.setOnClickListener(new ContinueClickListener(this));

		presenter.attach(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared state when the screen is destroyed so a later activity does not pick
		// it up.
		BaseBrabelioActivity.setSharedActivityState((SharedActivityState) null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		presenter.handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Keeps only the last four characters after a star. "1234567890" gives "*7890", "12" gives
	 * "*12", and null or empty gives "*".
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
	 * Any card type other than Amex, MasterCard or Discover gets the default icon.
	 */
	private int getCardTypeIcon(final CardType cardType) {
		int result = 2130837914;

		// A null cardType throws here, because switching on an enum dereferences it.
		switch (cardType) {
		case Amex:
			result = 2130837729;
			break;
		case MasterCard:
			result = 2130837821;
			break;
		case Discover:
			result = 2130837772;
			break;
		default:
			break;
		}

		return result;
	}

	private int getCardBrandIcon(CardInfo card) {
		// The default is kept both for AMC and for any code not listed below.
		int cardBrand = 2130837727;

		String brandCode = card.getBrandCode();
		if (!StringUtils.isEqual(brandCode, CardBrand.AMC.toString())) {
			if (StringUtils.isEqual(brandCode, CardBrand.REGL.toString())) {
				cardBrand = 2130837873;
			} else if (StringUtils.isEqual(brandCode, CardBrand.COBB.toString())) {
				cardBrand = 2130837758;
			} else if (StringUtils.isEqual(brandCode, CardBrand.READ.toString())) {
				cardBrand = 2130837780;
			} else if (StringUtils.isEqual(brandCode, CardBrand.WEHR.toString())) {
				cardBrand = 2130837925;
			} else if (StringUtils.isEqual(brandCode, CardBrand.PENN.toString())) {
				cardBrand = 2130837856;
			} else if (StringUtils.isEqual(brandCode, CardBrand.SOUT.toString())) {
				cardBrand = 2130837869;
			} else if (StringUtils.isEqual(brandCode, CardBrand.W.toString())) {
				cardBrand = 2130837746;
			} else if (StringUtils.isEqual(brandCode, CardBrand.CWST.toString())) {
				cardBrand = 2130837764;
			} else if (StringUtils.isEqual(brandCode, CardBrand.CHNS.toString())) {
				cardBrand = 2130837756;
			} else if (StringUtils.isEqual(brandCode, CardBrand.PARG.toString())) {
				cardBrand = 2130837854;
			} else if (StringUtils.isEqual(brandCode, CardBrand.MRCS.toString())) {
				cardBrand = 2130837819;
			} else if (StringUtils.isEqual(brandCode, CardBrand.RGCY.toString())) {
				cardBrand = 2130837875;
			} else if (StringUtils.isEqual(brandCode, CardBrand.DPSN.toString())) {
				cardBrand = 2130837769;
			} else if (StringUtils.isEqual(brandCode, CardBrand.PRCM.toString())) {
				cardBrand = 2130837864;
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
		return this.getString(2131296829);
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

		CharSequence warningMessage = getResources().getText(2131296824);
		warningTitle.setText(warningMessage);

		secondCardGroup.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the space of the number, so the layout does not shift
		// between flows.
		secondCardNumber.setVisibility(View.INVISIBLE);

		primaryCardGroup.setVisibility(View.VISIBLE);
		primaryCardNumber.setVisibility(View.INVISIBLE);

		warningFooter.setVisibility(View.VISIBLE);
		warningDetailGroup.setVisibility(View.GONE);

		secondCardIcon.setImageResource(getCardTypeIcon(primaryCard.getCardType()));
		primaryCardIcon.setImageResource(2130837752);
	}

	@Override
	public void showCardList(List<CardInfo> paymentCards, String detailTxt) {
		warningTitle.setText(detailTxt);

		primaryCardGroup.setVisibility(View.VISIBLE);
		primaryCardNumber.setVisibility(View.VISIBLE);
		// Assumes at least one card; an empty list throws here. A second card is shown only when
		// the list has more than one.
		CardInfo primaryCard = paymentCards.get(0);
		primaryCardIcon.setImageResource(getCardBrandIcon(primaryCard));
		String primaryCardLabel = maskCardNumber(primaryCard.getCardNumber());
		primaryCardNumber.setText(primaryCardLabel);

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
		// In this flow the number is shown only for the second card, which is the first entry of
		// the list, so the list must not be empty.
		primaryCardNumber.setVisibility(View.INVISIBLE);

		warningDetailGroup.setVisibility(View.VISIBLE);
		warningFooter.setVisibility(View.GONE);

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
		// Back and up both go through the presenter, so it decides how the screen closes.
		presenter.goBack();
	}

	@Override
	public void navigateUp() {
		presenter.goBack();
	}

}

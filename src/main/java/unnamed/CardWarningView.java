/*
 * Implemented by the warning activity. CardWarningPresenter calls exactly one show method and then
 * setContinueButtonText, uses getContext for strings, and uses getActivity to set the result
 * before closeScreen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/** The older payment card warning as its presenter sees it: one of three ways to show the cards. */
public interface CardWarningView {
    /** The chosen payment card alone, with the warning. */
    void showSingleCard(PaymentCard primaryCard);

    /** The user's theater cards (the first one or two) under the detail text. */
    void showCardList(List<CardInfo> paymentCards, String detailTxt);

    /** The chosen payment card beside the first theater card, under the detail text. */
    void showCardWithDetail(PaymentCard primaryCard, List<CardInfo> paymentCards, String detailTxt);

    Context getContext();

    void closeScreen();

    Activity getActivity();

    void setContinueButtonText(String text);
}

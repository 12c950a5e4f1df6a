/*
 * attach reads the CardWarningState left in the activities' shared state and picks one of three
 * ways to show the cards, along with the continue text. Every exit then goes through close, which
 * sets the activity result and then closes the screen. attach must run first, because the instance
 * methods use the view it stores. The static close serves listeners that hold only the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The older payment card warning's presenter. From the shared state the purchase left it chooses
 * how the cards are shown: the payment card alone when the user has no theater card; the theater
 * cards when no payment card was chosen; else the payment card beside the first theater card. No
 * card at all: nothing to warn about, the screen closes. The screen closes with a result telling the
 * purchase what the user chose: continue, edit the primary or the second card, or back (cancelled).
 */
public class CardWarningPresenter {
    /** The user chose to edit the primary card (the payment card, or the first theater card). */
    public static final int RESULT_EDIT_PRIMARY = Activity.RESULT_FIRST_USER;
    /** The user chose to edit the second card. */
    public static final int RESULT_EDIT_SECONDARY = Activity.RESULT_FIRST_USER + 1;

    /**
     * Set by attach; calling handleActivityResult or goBack before attach throws
     * NullPointerException on it.
     */
    private CardWarningView view;

    public void attach(CardWarningView view) {
        this.view = view;
        SharedActivityState shared = BaseBrabelioActivity.getSharedActivityState();
        // Shared state of any other type, or none, is treated as having no cards, so the screen
        // closes.
        CardWarningState state = shared instanceof CardWarningState ? (CardWarningState) shared : null;
        PaymentCard primaryCard = state == null ? null : state.getPrimaryCard();
        if (state == null || (primaryCard == null && state.getCards().isEmpty())) {
            view.closeScreen();
            return;
        }
        // The empty list is checked first, so a payment card with no theater card always gets the
        // single-card view.
        if (state.getCards().isEmpty()) {
            view.showSingleCard(primaryCard);
            view.setContinueButtonText(view.getContext().getString(R.string.card_warning_continue));
        } else if (primaryCard == null) {
            view.showCardList(state.getCards(), view.getContext().getString(R.string.card_warning_cards_detail));
            view.setContinueButtonText(view.getContext().getString(R.string.card_warning_use_card));
        } else {
            // Only the first theater card's brand code goes into the texts, however many cards the
            // list holds.
            String brand = state.getCards().get(0).getBrandCode();
            view.showCardWithDetail(primaryCard, state.getCards(),
                    view.getContext().getString(R.string.card_warning_card_detail, primaryCard.getCardType().name(), brand));
            view.setContinueButtonText(view.getContext().getString(R.string.card_warning_continue_with, brand));
        }
    }

    /** A screen opened from the warning that finished its task finishes the warning with its result. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result leaves the warning open.
        if (resultCode == Activity.RESULT_OK) {
            close(resultCode, data);
        }
    }

    /** Back and up: the purchase is told the warning was cancelled. */
    public void goBack() {
        close(Activity.RESULT_CANCELED, null);
    }

    /** Closes the warning with the user's choice as its result. */
    public static void close(CardWarningView view, int resultCode) {
        // Sets the result with no data, unlike the private close, which passes the returned intent
        // on.
        view.getActivity().setResult(resultCode);
        view.closeScreen();
    }

    private void close(int resultCode, Intent data) {
        // The result is set before the screen closes, so it is in place when the activity
        // finishes.
        view.getActivity().setResult(resultCode, data);
        view.closeScreen();
    }
}

/*
 * Robolectric tests that drive the older add-card and edit-card reward screens, the insider perks
 * screen and the formatted credit card field. Most screen tests first save a session through the
 * injected SessionProvider, then open a screen with the inherited open helper. They fill its
 * fields, click its buttons and check toasts, dialogs, whether the screen finishes and how the
 * session's reward list changed. The perks tests sign in through the sign-in screen or swap the
 * saved session under a running screen, then wait with await for views that fill in later. The
 * card field tests build the field with no attributes and collect its brand and validation
 * callbacks in lists.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.common.controls.FormattedCreditCardEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;
import unnamed.SessionProvider;
import unnamed.CreditCardType;
import unnamed.LegacySession;
import unnamed.Reward;
import unnamed.RewardCard;

/** The older reward screens (add and edit a card) and the older formatted card field. */
@RunWith(RobolectricTestRunner.class)
public class OlderRewardScreensTest extends OlderScreenTests {
    /**
     * Runs after every test so a session saved by one test does not carry into the next;
     * addingACardWithoutASignedInUserFails and the perks test that opens signed out both depend on
     * starting without one.
     */
    @After
    public void signOut() {
        sessions().signOut();
    }

    private static SessionProvider sessions() {
        // Looked up on each call from the RoboGuice injector of the Robolectric application, so
        // test code reaches the provider through the application's injector instead of building
        // its own.
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    /** A signed-in session holding a Regal card. */
    private static LegacySession signedInWithRegal() {
        // The session gets exactly one reward, REGL with number 600700800; saving it before any
        // screen opens lets the screens find a signed-in user, and returning it lets tests check
        // its reward list after the screens act.
        LegacySession session = new LegacySession("A-3001", "token-1");
        Reward regal = new Reward();
        regal.setName("REGL");
        regal.setTypeCode("REGL");
        regal.setNumber("600700800");
        session.setRewards(Arrays.asList(regal));
        sessions().saveSession(session);
        return session;
    }

    private static List<String> programs(Spinner spinner) {
        // Collects the spinner's adapter items as strings in adapter order, so indexOf on the
        // result gives the spinner position of a program code.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            names.add(spinner.getAdapter().getItem(i).toString());
        }
        return names;
    }

    @Test
    public void addScreenOffersTheProgramsTheUserHasNoCardOf() {
        // With REGL already held, the add screen must leave it out of the program list; 14 entries
        // remain, sorted so AMC comes first.
        signedInWithRegal();
        AddRewardsActivity screen = open(AddRewardsActivity.class, new Intent());
        assertEquals("Add Rewards Card", ((TextView) screen.findViewById(R.id.hdr_title)).getText().toString());
        List<String> offered = programs(screen.findViewById(R.id.reward_spinner));
        assertEquals(14, offered.size());
        assertFalse(offered.contains("REGL"));
        assertEquals("AMC", offered.get(0)); // in alphabetical order
    }

    @Test
    public void addScreenChecksTheNumberSavesTheCardAndKeepsNoAmcCard() {
        LegacySession session = signedInWithRegal();
        AddRewardsActivity screen = open(AddRewardsActivity.class, new Intent());
        Spinner spinner = screen.findViewById(R.id.reward_spinner);
        EditText number = screen.findViewById(R.id.reward_number);
        List<String> offered = programs(spinner);

        // a program the app offers caps the number at the most digits a card has
        InputFilter.LengthFilter cap = (InputFilter.LengthFilter) number.getFilters()[0];
        // The number field's first filter is the length cap, 20 characters for the program
        // selected by default.
        assertEquals(20, cap.getMax());

        // Letters make the number invalid: a toast appears, the add button stays visible and the
        // screen does not finish.
        number.setText("12ab");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertEquals("Please enter a valid card number.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.reward_add_button).getVisibility());
        assertFalse(screen.isFinishing());

        // an AMC card is not kept: the screen stays, nothing saved
        spinner.setSelection(offered.indexOf("AMC"));
        number.setText("1234567890");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.reward_add_button).getVisibility());
        assertEquals(1, session.getRewards().size());

        // A second add screen shows that a normal program does save: choosing COBB finishes the
        // screen and appends the card after Regal, at index 1 of the session's cards.
        AddRewardsActivity again = open(AddRewardsActivity.class, new Intent());
        Spinner programs = again.findViewById(R.id.reward_spinner);
        programs.setSelection(programs(programs).indexOf("COBB"));
        ((EditText) again.findViewById(R.id.reward_number)).setText("987654321");
        again.findViewById(R.id.reward_add_button).performClick();
        assertTrue(again.isFinishing());
        RewardCard added = session.getRewardCards(again).get(1);
        assertEquals("COBB", added.getProgramCode());
        assertEquals("987654321", added.getCardNumber());
    }

    @Test
    public void addingACardWithoutASignedInUserFails() {
        // No session is saved here, so saving a WEHR card fails with an error toast and the screen
        // stays open.
        AddRewardsActivity screen = open(AddRewardsActivity.class, new Intent());
        Spinner spinner = screen.findViewById(R.id.reward_spinner);
        spinner.setSelection(programs(spinner).indexOf("WEHR"));
        ((EditText) screen.findViewById(R.id.reward_number)).setText("55500011");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error saving "));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editScreenKeepsNoAmcCardAndCanBeUsedAgain() {
        LegacySession session = signedInWithRegal();
        // An AMC card built by hand becomes the selected card, so the edit screen opens on it
        // without it being in the session's rewards.
        RewardCard amc = new RewardCard();
        amc.setProgramName("AMC");
        amc.setProgramCode("AMC");
        amc.setCardNumber("1234567890");
        session.setSelectedRewardCard(amc);
        EditRewardsActivity screen = open(EditRewardsActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.reward_number)).setText("1234567891");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertFalse(screen.isFinishing());
        // After the refused save the button is still enabled, so the user can change the number
        // and try again.
        assertTrue(screen.findViewById(R.id.reward_add_button).isEnabled());
    }

    @Test
    public void editScreenShowsTheChosenCardAndSavesItsNewNumber() {
        LegacySession session = signedInWithRegal();
        // The card being edited is the session's first reward card, the Regal one, and the edit
        // screen fills its name and number from it.
        session.setSelectedRewardCard(session.getRewardCards(RuntimeEnvironment.getApplication()).get(0));
        EditRewardsActivity screen = open(EditRewardsActivity.class, new Intent());
        assertEquals("REGL", ((TextView) screen.findViewById(R.id.reward_card)).getText().toString());
        EditText number = screen.findViewById(R.id.reward_number);
        assertEquals("600700800", number.getText().toString());

        // A three-digit number is rejected with the same toast as the add screen.
        number.setText("123");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertEquals("Please enter a valid card number.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A one-digit change is accepted: the screen finishes and the existing reward's number is
        // updated in place, so the count stays at 1 instead of a second card being added.
        number.setText("600700801");
        screen.findViewById(R.id.reward_add_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("600700801", session.getRewards().get(0).getNumber());
        assertEquals(1, session.getRewards().size());
    }

    @Test
    public void editScreenAsksBeforeDeletingCancelKeepsTheScreenAndConfirmDeletesTheCard() {
        LegacySession session = signedInWithRegal();
        session.setSelectedRewardCard(session.getRewardCards(RuntimeEnvironment.getApplication()).get(0));
        EditRewardsActivity screen = open(EditRewardsActivity.class, new Intent());
        // Deleting first asks for confirmation in an alert dialog whose message names the card.
        screen.findViewById(R.id.reward_del_button).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete your REGL card?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Cancelling runs the negative button; idling the main looper runs any work it posted
        // before the screen is checked.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.reward_del_button).performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete button opens a fresh dialog, and its positive button is labelled Delete.
        assertEquals("Delete", second.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        // the confirmed deletion takes the card out of the session's cards
        assertTrue(session.getRewards().isEmpty());
    }

    @Test
    public void insiderPerksShowAVipMembersPerksAfterTheSignIn() throws Exception {
        // Signs in through the real sign-in screen, clicks the login button and waits until that
        // screen finishes, so the session used by the perks screen comes from the sign-in flow.
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("harbor-2026");
        signIn.findViewById(R.id.login_button).performClick();
        await(signIn::isFinishing);
        assertTrue(sessions().getSession(signIn).isVip(signIn, null)); // the stand-in's VIP member

        // The perks screen shows the VIP layout and hides the non-VIP one once its header becomes
        // visible.
        InsiderPerksActivity perks = open(InsiderPerksActivity.class, new Intent());
        await(() -> perks.findViewById(R.id.vip_perks_header_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, perks.findViewById(R.id.non_vip_view).getVisibility());
        assertEquals("VIP perks\nVIP members only\nFree Large Popcorn\nOnce a month\n",
                text(perks.findViewById(R.id.vip_perks_layout)).replace("No perks right now.\n", ""));
        assertTrue(text(perks.findViewById(R.id.vip_non_vip_perks_layout)).contains("Birthday Ticket"));
    }

    @Test
    public void insiderPerksOfferTheVipProgramToAMemberAndFollowTheStatus() throws Exception {
        // Built through an activity controller instead of open, so the same screen can be paused
        // and resumed later in the test; the intent names the activity class explicitly.
        org.robolectric.android.controller.ActivityController<InsiderPerksActivity> controller =
                org.robolectric.Robolectric.buildActivity(InsiderPerksActivity.class,
                        new Intent().setClassName(RuntimeEnvironment.getApplication(), InsiderPerksActivity.class.getName()))
                        .setup();
        InsiderPerksActivity perks = controller.get();
        assertEquals(View.VISIBLE, perks.findViewById(R.id.non_vip_view).getVisibility());
        assertEquals(View.GONE, perks.findViewById(R.id.vip_view).getVisibility());
        await(() -> perks.findViewById(R.id.upcoming_non_vip_perks_header_view).getVisibility() == View.VISIBLE);
        String offered = text(perks.findViewById(R.id.non_vip_view));
        // Without a session the screen offers the VIP program and lists the perks a member would
        // get.
        assertTrue(offered.startsWith("Become a VIP"));
        assertTrue(offered.contains("Free Large Popcorn") && offered.contains("Birthday Ticket"));

        // A VIP session is saved while the screen is running; pausing and resuming the controller
        // makes the screen switch to the VIP views.
        LegacySession vip = new LegacySession("A-3001", "token-2");
        vip.setVip(true);
        sessions().saveSession(vip);
        controller.pause().resume(); // the status changed: the VIP page is built
        assertEquals(View.VISIBLE, perks.findViewById(R.id.vip_view).getVisibility());
        assertEquals(View.GONE, perks.findViewById(R.id.non_vip_view).getVisibility());
        await(() -> perks.findViewById(R.id.vip_perks_header_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void formattedCardFieldGroupsCapsAndReportsTheBrand() {
        Context context = RuntimeEnvironment.getApplication();
        // The field is built directly with no attribute set; the listener appends every detected
        // brand, so the last element is the latest detection.
        FormattedCreditCardEditText field = new FormattedCreditCardEditText(context, null);
        List<CreditCardType> types = new ArrayList<>();
        field.setOnCreditCardTypeDetectedListener(types::add);

        // 16 digits grouped 4-4-4-4 with single spaces give 19 characters, the cap for this brand.
        field.setText("4111-1111-1111-1111"); // typed dashes are dropped
        assertEquals("4111 1111 1111 1111", field.getText().toString());
        assertEquals(CreditCardType.Visa, types.get(types.size() - 1));
        assertTrue(field.isValidInput());
        field.append("9"); // a 17th digit is cut by the 19-character cap
        assertEquals("4111 1111 1111 1111", field.getText().toString());

        // Fifteen digits grouped 4-6-5 give 15 + 2 spaces = 17 characters, and the length filter
        // now caps at 17.
        field.setText("378282246310005"); // Amex: 4-6-5, capped at 17 characters
        assertEquals("3782 822463 10005", field.getText().toString());
        assertEquals(CreditCardType.Amex, types.get(types.size() - 1));
        assertEquals(17, ((InputFilter.LengthFilter) field.getFilters()[0]).getMax());
        assertTrue(field.isValidInput());

        // MasterCard numbers are grouped 4-4-4-4 like Visa.
        field.setText("5105105105105100");
        assertEquals("5105 1051 0510 5100", field.getText().toString());
        assertEquals(CreditCardType.MasterCard, types.get(types.size() - 1));
        field.setText("5105105105105101"); // off by one digit: fails the Luhn check
        assertFalse(field.isValidInput());
        // A number with no recognised brand reports Blank and is not valid input.
        field.setText("7000"); // no brand
        assertEquals(CreditCardType.Blank, types.get(types.size() - 1));
        assertFalse(field.isValidInput());
    }

    @Test
    public void formattedCardFieldKeepsOnlyAValidatedNumberAsItsHint() {
        Context context = RuntimeEnvironment.getApplication();
        FormattedCreditCardEditText field = new FormattedCreditCardEditText(context, null);
        List<Boolean> results = new ArrayList<>();
        // The validation listener collects every result; one validateInput call on a valid number
        // must report exactly one true.
        field.setOnValidationListener(results::add);
        field.setText("6011 0009 9013 9424");
        field.validateInput();
        assertEquals(Arrays.asList(true), results);

        FormattedCreditCardEditText restored = new FormattedCreditCardEditText(context, null);
        // Saving the validated field and restoring the state into a new field gives a hint built
        // from the last four digits.
        restored.onRestoreInstanceState(field.onSaveInstanceState());
        assertEquals("Card ending in 9424", restored.getHint().toString());

        FormattedCreditCardEditText unchecked = new FormattedCreditCardEditText(context, null);
        // Four digits do not validate, so the saved state restores to an empty hint and no error
        // on the new field.
        unchecked.setText("4111");
        unchecked.validateInput(); // not valid: nothing is kept
        FormattedCreditCardEditText none = new FormattedCreditCardEditText(context, null);
        none.onRestoreInstanceState(unchecked.onSaveInstanceState());
        assertEquals("", none.getHint().toString());
        assertNull(none.getError());
    }
}

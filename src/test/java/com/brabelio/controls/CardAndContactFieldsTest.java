/*
 * Exercises the older input controls on the application context: card number fields, the card
 * entry view with its brand icons, the spinner-based expiry picker, and the phone, e-mail and ZIP
 * fields. Each test sets text or selections in code. It then reads the control's own validity
 * query or listener output, so the rules are checked as the controls themselves apply them.
 */
package com.brabelio.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import com.brabelio.R;
import com.brabelio.common.controls.CreditCardEntryView;
import com.brabelio.common.controls.CreditCardExpirationPicker;
import com.brabelio.common.controls.EmailEditText;
import com.brabelio.common.controls.PhoneNumberEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CreditCardType;

/** Input rules of the older card, phone, email and ZIP fields. */
@RunWith(RobolectricTestRunner.class)
public class CardAndContactFieldsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardNumberNeedsBrandLengthAndLuhnCheck() {
        CreditCardEditText field = new CreditCardEditText(context, null);
        field.setText("4111 1111 1111 1111");
        assertTrue(field.isValid());
        // Luhn trace for the valid number. Doubling every second digit from the right gives 8 for
        // the leading 4 and 2 for each of the seven other doubled ones. That is 8 + 14, plus 8
        // from the undoubled digits, making 30, a multiple of 10. A final 2 makes 31, which fails.
        field.setText("4111 1111 1111 1112"); // one digit off: fails the Luhn check
        assertFalse(field.isValid());
        field.setText("3782 822463 10005"); // Amex, 15 digits
        assertTrue(field.isValid());
        // Length is checked per brand: 15 digits pass for Amex above but fail for Visa here.
        field.setText("4111 1111 1111 111"); // Visa of 15 digits
        assertFalse(field.isValid());
        // Spaces act as separators, but any other non-digit makes the number invalid.
        field.setText("4111x1111 1111 1111");
        assertFalse(field.isValid());
        field.setText("");
        assertFalse(field.isValid());
    }

    @Test
    public void typedNumberIsTakenAndSavedCardSkipsCheckUntilEdited() {
        CreditCardEditText field = new CreditCardEditText(context, null);
        List<Boolean> results = new ArrayList<>();
        field.setOnValidationListener(results::add);
        field.setText("5555555555554444");
        // validateInput reports to the listener once, which is why results holds exactly one true;
        // the digits read back as a long.
        field.validateInput();
        assertEquals(5555555555554444L, field.getCreditCardNumber());
        assertEquals(List.of(true), results);

        // Setting a number directly formats it in groups of four and switches the field to
        // SAVED_CARD, which the following edit undoes.
        field.setCreditCardNumber(4111111111111111L);
        assertEquals("4111 1111 1111 1111", field.getText().toString());
        assertEquals(unnamed.CardMode.SAVED_CARD, field.getMode());
        field.setText("4111"); // the user edits the saved card's text
        assertEquals(unnamed.CardMode.CARD_ENTRY, field.getMode());
        // Back in CARD_ENTRY, four typed digits do not form a card, so the getter gives -1 rather
        // than the saved number.
        assertEquals(-1L, field.getCreditCardNumber());
    }

    @Test
    public void formattedFieldGroupsDigitsAndReportsBrand() {
        FormattedCreditCardEditText field = new FormattedCreditCardEditText(context, null);
        List<CreditCardType> types = new ArrayList<>();
        field.setOnCreditCardTypeDetectedListener(types::add);
        field.setText("378282246310005");
        // Grouping follows the brand: 4-6-5 for the 15-digit Amex, 4-4-4-4 for the 16-digit
        // Discover.
        assertEquals("3782 822463 10005", field.getText().toString().trim());
        // Only the latest brand report is read, so how often the listener fired while the text
        // changed doesn't matter.
        assertEquals(CreditCardType.Amex, types.get(types.size() - 1));
        assertTrue(field.isValid());
        field.setText("6011111111111117");
        assertEquals("6011 1111 1111 1117", field.getText().toString().trim());
        assertEquals(CreditCardType.Discover, types.get(types.size() - 1));
        field.setText("9999999999999995"); // passes Luhn, but no brand
        // Brand detection is part of validity: a number with a correct check digit but no
        // recognised brand is rejected.
        assertFalse(field.isValid());
    }

    @Test
    public void cardEntryViewLeavesOnlyTheDetectedBrandEnabled() {
        CreditCardEntryView view = new CreditCardEntryView(context, null);
        // A saved number selects its brand at once: only the matching icon stays enabled, and the
        // entry is valid without typing.
        view.setSavedCreditCard(5555555555554444L);
        assertTrue(view.findViewById(R.id.mastercard).isEnabled());
        assertFalse(view.findViewById(R.id.visa).isEnabled());
        assertTrue(view.isValid());
        view.clearEntry();
        // clearEntry re-enables every brand icon and drops the number, which then reads -1.
        assertTrue(view.findViewById(R.id.visa).isEnabled());
        assertEquals(-1L, view.getCreditCardNumber());
    }

    @Test
    public void expiryInThePastIsReportedInvalid() {
        CreditCardExpirationPicker picker = new CreditCardExpirationPicker(context, null);
        List<Boolean> results = new ArrayList<>();
        picker.setCreditCardExpirationListener(results::add);
        Spinner month = picker.findViewById(R.id.month);
        Spinner year = picker.findViewById(R.id.year);
        // Calendar.MONTH is zero-based, like the spinner positions, so thisMonth - 1 is last
        // month. In January that would be -1, hence the guard.
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        year.setSelection(0); // this year
        // last month of this year when there is one, else the first year with January
        if (thisMonth > 0) {
            month.setSelection(thisMonth - 1);
            ShadowLooper.idleMainLooper();
            // After idling, the listener is called by hand with the same position, so the picker
            // runs its expiry check and reports to results.
            month.getOnItemSelectedListener().onItemSelected(month, null, thisMonth - 1, 0);
            assertFalse(results.get(results.size() - 1));
        }
        year.setSelection(1); // next year
        ShadowLooper.idleMainLooper();
        year.getOnItemSelectedListener().onItemSelected(year, null, 1, 0);
        assertTrue(results.get(results.size() - 1));
        assertTrue(picker.isDirty());
    }

    @Test
    public void phoneEmailAndZipFormats() {
        PhoneNumberEditText phone = new PhoneNumberEditText(context, null);
        phone.setText("(312) 555-0188");
        // Ten digits pass with punctuation or a leading 1; seven digits, or a letter among ten,
        // fail.
        assertTrue(phone.isValid());
        phone.setText("1-312-555-0188");
        assertTrue(phone.isValid());
        phone.setText("555-0188");
        assertFalse(phone.isValid());
        phone.setText("312 555 01a8");
        assertFalse(phone.isValid());

        EmailEditText email = new EmailEditText(context, null);
        email.setText("fan@example.com");
        assertTrue(email.isValidInput());
        email.requestFocus();
        email.setText("fan@example");
        assertFalse(email.isValidInput());

        ZipCodeEditText zip = new ZipCodeEditText(context, null);
        zip.setZipCode("60601");
        assertTrue(zip.isValid());
        zip.setZipCode("60601-1234");
        assertTrue(zip.isValid());
        zip.setZipCode("6060");
        assertFalse(zip.isValid());
    }
}

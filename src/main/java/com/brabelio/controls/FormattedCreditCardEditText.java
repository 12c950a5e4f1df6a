/*
 * Extends a credit card text field so typed digits are regrouped with spaces, the card brand is
 * guessed from the leading digits, and a length cap follows that brand. A watcher built in the
 * constructor calls back through the static access methods, and formatText detaches that watcher
 * while it rewrites the text, then reattaches it. validateInput parses the digits into
 * validatedNumber. Only the last four of those digits go into the saved state, and on restore
 * setStoredCreditCardNumber turns them into the masked hint.
 */
package com.brabelio.controls;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.brabelio.R;
import unnamed.CardNumberTextWatcher;
import unnamed.CreditCardType;
import unnamed.CreditCardTypeListener;
import unnamed.CreditCardValidator;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.ValidationListener;

public class FormattedCreditCardEditText extends CreditCardEditText
{
    private final CardNumberTextWatcher textWatcher;
    /**
     * Set only by setLengthFilter and stays 0 until that runs; formatText's cursor rules read it.
     */
    private int maxLength;
    public boolean dirty2;
    private ValidationListener validationListener;
    private CreditCardTypeListener creditCardTypeListener;
    private String storedCreditCardNumber;
    private static final String LOG_TAG = "FormattedCreditCardEditText";
    /**
     * -1 means no number has passed validation; restore may put back a four-digit tail here
     * instead of a full number.
     */
    private long validatedNumber;

    // Accessors used by the text watcher living outside this class.
    public static CreditCardTypeListener accessCreditCardTypeListener(final FormattedCreditCardEditText text) {
        return text.creditCardTypeListener;
    }

    public static CreditCardType accessDetectType(final FormattedCreditCardEditText text, final String creditCardNumber) {
        return text.detectType(creditCardNumber);
    }

    public static void accessFormatText(final FormattedCreditCardEditText text, final Editable editable) {
        text.formatText(editable);
    }

    public static void accessSetLengthFilter(final FormattedCreditCardEditText text, final CreditCardType cardType) {
        text.setLengthFilter(cardType);
    }

    public static String accessExtractDigits(final String mixed) {
        return extractDigits(mixed);
    }

    public static boolean accessHasStoredCardNumber(final FormattedCreditCardEditText text) {
        return text.hasStoredCardNumber();
    }

    public static String accessStoredCreditCardNumber(final FormattedCreditCardEditText text) {
        return text.storedCreditCardNumber;
    }

    public FormattedCreditCardEditText(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        this.validatedNumber = -1L;
        this.textWatcher = new CardNumberTextWatcher(this);
        this.setHint("");
        this.addTextChangedListener(this.textWatcher);
    }

    /**
     * Checks run in the order Visa, MasterCard, Amex, Discover, and the first match wins. For
     * example "6011..." fails the first three checks and becomes Discover, while a lone "5" is
     * Blank because the MasterCard check needs two digits.
     */
    private CreditCardType detectType(final String creditCardNumber) {
        CreditCardType creditCardType = CreditCardType.Blank;
        if (this.isVisa(creditCardNumber)) {
            creditCardType = CreditCardType.Visa;
        }
        else if (this.isMasterCard(creditCardNumber)) {
            creditCardType = CreditCardType.MasterCard;
        }
        else if (this.isAmex(creditCardNumber)) {
            creditCardType = CreditCardType.Amex;
        }
        else if (this.isDiscover(creditCardNumber)) {
            creditCardType = CreditCardType.Discover;
        }
        return creditCardType;
    }

    /**
     * True only for a non-null value that StringUtils.isBlank rejects.
     */
    private boolean hasStoredCardNumber() {
        return this.storedCreditCardNumber != null && !StringUtils.isBlank(this.storedCreditCardNumber);
    }

    /**
     * Replaces every existing input filter with one length cap: 17 for Amex fits 15 digits and 2
     * spaces, and 19 fits 16 digits and 3 spaces.
     */
    private void setLengthFilter(final CreditCardType cardType) {
        switch (cardType) {
            default: {
                this.maxLength = 19;
                break;
            }
            case Amex: {
                this.maxLength = 17;
                break;
            }
        }
        this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.maxLength) });
    }

    private void formatText(final Editable s) {
        if (s != null && s.length() > 0) {
            final String creditCardNumber = s.toString();
            // Spaces left by earlier formatting are stripped before detection, so "4111 1" is
            // checked as "41111".
            final String unformattedNumber = extractDigits(creditCardNumber);
            final CreditCardType detectedCardType = this.detectType(unformattedNumber);
            String formattedNumber = null;
            if (detectedCardType.equals(CreditCardType.Amex)) {
                formattedNumber = this.groupAmexDigits((CharSequence)unformattedNumber);
            }
            else {
                formattedNumber = this.groupDigitsByFour((CharSequence)unformattedNumber);
            }
            final int currentCursorPosition = this.getSelectionEnd();
            // Detached so that setText below does not re-enter the watcher and format again; each
            // branch falls through to the re-add at the end.
            this.removeTextChangedListener(this.textWatcher);
            this.setText(formattedNumber);
            // Text well past the cap puts the cursor at position maxLength.
            if (formattedNumber.length() > this.maxLength + 1) {
                this.setSelection(formattedNumber.substring(0, this.maxLength).length());
            }
            else if (creditCardNumber.length() == currentCursorPosition && creditCardNumber.length() < formattedNumber.length() && this.maxLength != creditCardNumber.length()) {
                if (formattedNumber.length() > this.maxLength) {
                    this.setSelection(formattedNumber.length() - 1);
                }
                else {
                    this.setSelection(formattedNumber.length());
                }
            }
            else if (StringUtils.equals(String.valueOf(formattedNumber.charAt(this.getSelectionEnd())), " ")) {
                this.setSelection(currentCursorPosition + 1);
            }
            else {
                this.setSelection(currentCursorPosition);
            }
            this.addTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Appends a space after every fourth digit, including the last group, so "4111111111111111"
     * becomes "4111 1111 1111 1111 " with a trailing space, 20 characters. Null yields an empty
     * string.
     */
    private String groupDigitsByFour(final CharSequence unformattedNumber) {
        String returnVal = "";
        if (unformattedNumber != null) {
            int count = 0;
            for (int i = 0; i < unformattedNumber.length(); ++i) {
                final char c = unformattedNumber.charAt(i);
                returnVal += c;
                if (++count == 4) {
                    returnVal += " ";
                    count = 0;
                }
            }
        }
        return returnVal;
    }

    // Groups as 4, then 6, then the rest.
    private String groupAmexDigits(final CharSequence unformattedNumber) {
        String returnVal = "";
        if (unformattedNumber != null) {
            int count = 0;
            for (int i = 0; i < unformattedNumber.length(); ++i) {
                final char c = unformattedNumber.charAt(i);
                returnVal += c;
                ++count;
                // Up to index 5, a space follows the fourth digit; from index 6 on, a space
                // follows every sixth count. Tracing "378282246310005": a space after index 3, the
                // count restarts and reaches 6 at index 9, giving "3782 822463 10005", 17
                // characters, which matches the Amex cap.
                if (i > 5) {
                    if (count == 6) {
                        returnVal += " ";
                        count = 0;
                    }
                }
                else if (count == 4) {
                    returnVal += " ";
                    count = 0;
                }
            }
        }
        return returnVal;
    }

    /**
     * True when the first character is "4"; null or empty gives false.
     */
    private boolean isVisa(final String text) {
        return StringUtils.isNotEmpty(text) && text.length() > 0 && text.substring(0, 1).equalsIgnoreCase("4");
    }

    /**
     * Reads the first two characters as a number and is true for 51 through 55 inclusive; strings
     * shorter than two characters give false.
     */
    private boolean isMasterCard(final String text) {
        boolean result = false;
        if (StringUtils.isNotEmpty(text) && text.length() > 1) {
            final Integer mstPre = Integer.parseInt(text.substring(0, 2));
            result = (mstPre > 50 && mstPre < 56);
        }
        return result;
    }

    /**
     * Uses the same two-character read and is true only for 34 or 37.
     */
    private boolean isAmex(final String text) {
        boolean result = false;
        if (StringUtils.isNotEmpty(text) && text.length() > 1) {
            final Integer amexPre = Integer.parseInt(text.substring(0, 2));
            result = (amexPre.equals(34) || amexPre.equals(37));
        }
        return result;
    }

    /**
     * Needs at least four characters and is true only when they read as 6011.
     */
    private boolean isDiscover(final String text) {
        boolean result = false;
        if (StringUtils.isNotEmpty(text) && text.length() > 3) {
            final Integer discoverPref = Integer.parseInt(text.substring(0, 4));
            result = discoverPref.equals(6011);
        }
        return result;
    }

    /**
     * Keeps the characters that Character.isDigit accepts and drops the rest; null gives null, and
     * a string with no digits gives an empty string.
     */
    private static String extractDigits(final String mixed) {
        String digits = null;
        if (mixed != null) {
            final StringBuffer buf = new StringBuffer();
            for (int i = 0; i < mixed.length(); ++i) {
                final char c = mixed.charAt(i);
                if (Character.isDigit(c)) {
                    buf.append(c);
                }
            }
            digits = buf.toString();
        }
        return digits;
    }

    /**
     * Reports the isValid result to the listener. On success it also stores the digits as a long,
     * so that the save step can keep the last four.
     */
    @Override
    public void validateInput() {
        boolean isValid = this.isValid();
        if (!isValid) {
            Logger.debug("FormattedCreditCardEditText", "Setting to error state!");
        }
        else {
            isValid = true;
            final String creditCardNumber = this.getText().toString();
            final String unformattedCardNumber = extractDigits(creditCardNumber);
            this.validatedNumber = Long.parseLong(unformattedCardNumber);
        }
        Logger.debug("FormattedCreditCardEditText", "validateInput, is valid: " + isValid);
        if (this.validationListener != null) {
            this.validationListener.onValidationResult(isValid);
        }
    }

    /**
     * Null or empty clears the hint. Otherwise the last four characters are put into the
     * masked_credit_card_format string resource and shown as an HTML hint, so a non-empty value
     * must be at least four characters long.
     */
    public void setStoredCreditCardNumber(final String creditCardNumber) {
        this.storedCreditCardNumber = creditCardNumber;
        if (!StringUtils.isEmpty(this.storedCreditCardNumber)) {
            final int unformattedLength = this.storedCreditCardNumber.length();
            final String lastFour = this.storedCreditCardNumber.substring(unformattedLength - 4, unformattedLength);
            final String hintText = String.format(this.getResources().getString(R.string.masked_credit_card_format), lastFour);
            this.setHint(Html.fromHtml(hintText));
        }
        else {
            this.setHint("");
        }
    }

    @Override
    public boolean isValid() {
        // Only spaces are removed before detection and validation; empty text is invalid without
        // the validator being called.
        final String creditCardNumber = this.getText().toString().replace(" ", "");
        boolean isValid = false;
        if (!StringUtils.isEmpty(creditCardNumber)) {
            isValid = CreditCardValidator.validate(this.detectType(creditCardNumber), creditCardNumber);
        }
        return isValid;
    }

    @Override
    public void setOnValidationListener(final ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void setOnCreditCardTypeDetectedListener(final CreditCardTypeListener creditCardTypeListener) {
        this.creditCardTypeListener = creditCardTypeListener;
    }

    /**
     * Persists only validatedNumber % 10000, so a validated 4111111111111111 is saved as 1111,
     * while -1 stays -1.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final FormattedCreditCardEditText$SavedState ss = new FormattedCreditCardEditText$SavedState(superState);
        ss.storedNumber = this.validatedNumber == -1L ? -1L : this.validatedNumber % 10000L;
        Logger.debug("FormattedCreditCardEditText", "onSaveInstanceState");
        return ss;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // State of any other class goes straight to the parent.
        if (!(state instanceof FormattedCreditCardEditText$SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final FormattedCreditCardEditText$SavedState ss = (FormattedCreditCardEditText$SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        Logger.debug("FormattedCreditCardEditText", "onRestoreInstanceState");
        this.validatedNumber = ss.storedNumber;
        // The restored value is zero-padded back to four characters, so 42 becomes "0042" for the
        // hint; validatedNumber now holds only that tail.
        if (this.validatedNumber != -1L) {
            this.setStoredCreditCardNumber(String.format("%04d", this.validatedNumber));
            Logger.debug("FormattedCreditCardEditText", "onRestoreInstanceState setting error to null");
            this.setError(null);
        }
    }
}

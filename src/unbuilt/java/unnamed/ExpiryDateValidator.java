/*
 * Validates a month/year expiry typed as MM/YY. filter reshapes each edit, beforeTextChanged
 * clears the parsed state, and afterTextChanged parses the new text into a month and a four-digit
 * year. isNotExpired then compares that month and year with today and accepts dates up to fifteen
 * years ahead.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Date;

public class ExpiryDateValidator implements ExpiryInputValidator {
    public static final String TAG = "zi7";
    public int mMonth;
    public int mYear;
    public boolean mIsValid;

    @Override
    public String getValue() {
        return String.format("%02d/%02d", Integer.valueOf(mMonth), Integer.valueOf(mYear % 100));
    }

    public ExpiryDateValidator(int month, int year) {
        mMonth = month;
        mYear = year;
        // Both parts must be positive to count as valid, and two-digit years are lifted, so year
        // 27 is stored as 2027.
        mIsValid = month > 0 && year > 0;
        if (mYear < 2000) {
            mYear += 2000;
        }
    }

    public ExpiryDateValidator() {
    }

    @Override
    public boolean isValid() {
        return mIsValid;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text shorter than five characters is never valid. If parsing fails, month and year keep
        // the zeros set by beforeTextChanged, and the flag reflects length only.
        mIsValid = s.length() >= 5;
        String input = s.toString();
        if (input == null) {
            return;
        }
        Date date = DateParser.parse(input);
        if (date == null) {
            return;
        }
        mMonth = date.getMonth() + 1;
        // Date.getYear counts from 1900, giving 127 for 2027, which the next check turns into
        // 2027.
        mYear = date.getYear();
        if (mYear < 1900) {
            mYear = 1900 + mYear;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mMonth = 0;
        mYear = 0;
        mIsValid = false;
    }

    @Override
    public boolean isNotExpired() {
        if (mMonth < 1 || 12 < mMonth) {
            return false;
        }
        Date now = new Date();
        if (mYear > now.getYear() + 1900 + 15) {
            return false;
        }
        if (mYear > now.getYear() + 1900) {
            return true;
        }
        // Within the current year the month must not have passed, and the current month itself
        // still counts.
        return mYear == now.getYear() + 1900 && mMonth >= now.getMonth() + 1;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        int sourceLength = end;
        if (dstart == 0 && sb.length() > 0) {
            // A leading digit from 2 to 9 can only be a one-digit month, so it is zero-padded:
            // typing 5 yields 05.
            if ('1' < sb.charAt(0) && sb.charAt(0) <= '9') {
                sb.insert(0, "0");
                sourceLength = end + 1;
            }
        }
        int deletedLength = dend - dstart;
        int remainDstart = dstart - deletedLength;
        int remainDend = dstart + sourceLength - deletedLength;
        if (remainDstart <= 2 && remainDend >= 2) {
            int insertPosition = 2 - dstart;
            // When the edit covers position 2, a slash is inserted there unless one is already
            // present, so typing 12 gives 12/.
            if (insertPosition == sourceLength || (insertPosition >= 0 && insertPosition < sourceLength && sb.charAt(insertPosition) != '/')) {
                sb.insert(insertPosition, "/");
                sourceLength++;
            }
        }
        String result = new SpannableStringBuilder(dest).replace(dstart, dend, sb, start, sourceLength).toString();
        // The edit is refused by returning an empty replacement if the result starts with anything
        // but 0 or 1, is 00, has a second digit above 2 after a leading 1 (as in 13), or exceeds
        // five characters.
        if (result.length() >= 1 && ('0' > result.charAt(0) || '1' < result.charAt(0))) {
            return "";
        }
        if (result.length() >= 2) {
            if (result.charAt(0) != '0' && result.charAt(1) > '2') {
                return "";
            }
            if (result.charAt(0) == '0' && result.charAt(1) == '0') {
                return "";
            }
        }
        if (result.length() > 5) {
            return "";
        }
        return sb;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Tests the dialog-based expiry picker inside a real activity, so its buttons can open
 * AlertDialogs. pick() clicks a button, then chooses a row in whichever dialog was shown last.
 * After each choice the test reads isValid, the button labels and, after reset, isDirty.
 */
package com.brabelio.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import com.brabelio.R;
import com.brabelio.common.controls.NewCreditCardExpirationPicker;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The expiry picker that lists months and years in dialogs: a past month is invalid, a later year valid. */
@RunWith(RobolectricTestRunner.class)
public class DialogExpiryPickerTest {

    /**
     * The dialog must be showing once performClick returns, since getLatestDialog is read right
     * after; index is the zero-based row.
     */
    private static void pick(Button button, int index) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(index);
    }

    @Test
    public void pastMonthIsInvalidAndALaterYearValid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewCreditCardExpirationPicker picker = new NewCreditCardExpirationPicker(activity, null);
        activity.setContentView(picker);
        Button month = picker.findViewById(R.id.btn_month);
        Button year = picker.findViewById(R.id.btn_year);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        pick(year, 0); // this year
        assertEquals(String.valueOf(thisYear), year.getText().toString());
        // Month rows are zero-based like Calendar.MONTH, as the label check below confirms, so row
        // thisMonth is the current month.
        pick(month, thisMonth); // this month: still good through its last day
        assertTrue(picker.isValid());
        if (thisMonth > 0) {
            pick(month, thisMonth - 1);
            assertEquals(activity.getResources().getStringArray(R.array.month)[thisMonth - 1], month.getText().toString());
            assertFalse(picker.isValid());
        }
        pick(year, 1); // next year
        assertTrue(picker.isValid());

        // reset puts back the placeholder label and clears the dirty flag set by the picks above.
        picker.reset();
        assertEquals("Month", month.getText().toString());
        assertFalse(picker.isDirty());
    }
}

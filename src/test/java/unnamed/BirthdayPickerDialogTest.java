/*
 * Drives the birthday dialog in a Robolectric activity that records every date its listener
 * receives. show passes the stored birthday as millis under the birthday argument and shows the
 * dialog. It then idles the main looper so the dialog exists before its pickers are read. Each
 * test reads the month and day pickers, presses a button and idles again, so the listener call has
 * run before the recorded list is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabelio.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BirthdayPickerDialogTest {

    public static class Host extends AppCompatActivity implements BirthdayPickerDialog.Listener {
        final List<LocalDate> picked = new ArrayList<>();
        @Override protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat dialog needs an AppCompat theme, and it must be set before
            // super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
        @Override public void onBirthdaySelected(LocalDate birthday) { picked.add(birthday); }
    }

    private AlertDialog show(Host host, LocalDate birthday) {
        BirthdayPickerDialog dialog = new BirthdayPickerDialog();
        Bundle args = new Bundle();
        // The date goes in as millis under the birthday key; the second test passes null here.
        args.putLong("birthday", LocalDateMillis.toMillis(birthday));
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "BirthdayPickerDialog");
        // The dialog is created on the main looper, so without idling getDialog could still return
        // null.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void startsOnTheStoredBirthdayAndGivesTheChoiceToTheHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AlertDialog dialog = show(host, LocalDate.of(1990, 7, 14));
        NumberPicker month = dialog.findViewById(R.id.month_picker);
        NumberPicker day = dialog.findViewById(R.id.day_picker);
        // The month picker is 1-based: July shows as 7.
        assertEquals(7, month.getValue());
        assertEquals(14, day.getValue());

        day.setValue(20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only month and day are picked, and the listener gets the current year in the system
        // zone, so the expected date is built the same way.
        assertEquals(List.of(LocalDate.of(LocalDate.now(ZoneId.systemDefault()).getYear(), 7, 20)), host.picked);
    }

    @Test
    public void withoutABirthdayStartsOnJanuaryFirstAndCancelGivesNothing() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AlertDialog dialog = show(host, null);
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.month_picker)).getValue());
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.day_picker)).getValue());

        // Cancel must not call the listener at all.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(), host.picked);
    }
}

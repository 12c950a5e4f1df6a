/*
 * Shows PermissionDialogFragment in a bare AppCompat host activity, with its data passed as a
 * serialized argument. The test then reads the dialog's views and clicks its controls, recording
 * which listener callbacks fire and in what order. Both tests go through show, which needs one
 * main-looper idle before the dialog exists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogFragmentTest {

    public static class Host extends AppCompatActivity {
        @Override protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompat dialogs need an AppCompat
            // theme to be in place when the activity is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Builds a new host activity for each call and passes the data under the
     * permission_dialog_data key. It wires a listener that appends one label per callback to
     * calls, then idles the main looper so the dialog is created before it is returned.
     */
    private AlertDialog show(PermissionDialogFragment.PermissionDialogData data, List<String> calls) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        args.putSerializable("permission_dialog_data", data);
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.setArguments(args);
        fragment.setPermissionDialogListener(new PermissionDialogFragment.PermissionDialogListener() {
            @Override public void onPositiveClick(DialogInterface dialog) { calls.add("positive"); }
            @Override public void onNegativeClick(DialogInterface dialog) { calls.add("negative"); }
            @Override public void onNeverAskAgainChanged(boolean isChecked) { calls.add("never:" + isChecked); }
        });
        fragment.show(host.getSupportFragmentManager(), "SHOW_DIALOG");
        ShadowLooper.idleMainLooper();
        // getDialog stays null until the fragment's dialog has been created, which the idle above
        // ensures.
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void showsItsDataAndReportsTheButtonsAndTheCheckBox() {
        List<String> calls = new ArrayList<>();
        // The last argument, true here and false in the second test, decides whether the
        // never-ask-again check box is present.
        AlertDialog dialog = show(new PermissionDialogFragment.PermissionDialogData(
                "Location", "Find theaters near you", "Allow", "Not now", 0, true), calls);

        assertEquals("Find theaters near you", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((CheckBox) dialog.findViewById(R.id.never_ask_again)).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle again so click handling posted to the main looper runs before calls is read.
        ShadowLooper.idleMainLooper();

        // The check box callback fires on its own click, before the positive button's callback.
        assertEquals(List.of("never:true", "positive"), calls);
    }

    @Test
    public void leavesTheCheckBoxOutWhenTheDataSaysSo() {
        AlertDialog dialog = show(new PermissionDialogFragment.PermissionDialogData(
                "Camera", "Scan your card", "Allow", "No", 0, false), new ArrayList<>());

        // With the flag false the check box view is missing from the dialog altogether, not merely
        // hidden.
        assertNull(dialog.findViewById(R.id.never_ask_again));
    }
}

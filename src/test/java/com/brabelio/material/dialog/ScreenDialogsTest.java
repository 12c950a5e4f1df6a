/*
 * Robolectric tests of two dialog fragments shown through a host activity's fragment manager.
 * After each show or click the main looper is idled, so the pending transaction commits and the
 * dialog's view exists. The notifications dialog reports the user's choice to its host activity
 * through the listener interface and then removes itself. A host lacking that interface is
 * rejected with a ClassCastException. The fingerprint dialog instead reports cancellation to a
 * listener set on the dialog, cannot be cancelled by the user, and is found under the tag
 * "FingerprintDialog".
 */
package com.brabelio.material.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ViewStyler;

@RunWith(RobolectricTestRunner.class)
public class ScreenDialogsTest {

    /**
     * Static so Robolectric can build it without an enclosing instance; it records each callback
     * in call order.
     */
    public static class NotificationsHost extends FragmentActivity implements NotificationsInterceptDialog.NotificationListener {
        final List<String> calls = new ArrayList<>();
        @Override public void onSignUpClicked() { calls.add("signUp"); }
        @Override public void onLaterClicked() { calls.add("later"); }
    }

    @Test
    public void notificationsDialogReportsTheChoiceToItsHostAndCloses() {
        NotificationsHost host = Robolectric.buildActivity(NotificationsHost.class).setup().get();
        NotificationsInterceptDialog dialog = new NotificationsInterceptDialog();
        List<View> styled = new ArrayList<>();
        // The styler records each styled button, so the count shows that the dialog styled both of
        // its buttons.
        dialog.setStyler(new ViewStyler() {
            @Override public void styleText(TextView textView) { }
            @Override public void styleButton(View button) { styled.add(button); }
        });
        dialog.show(host.getSupportFragmentManager(), "intercept");
        // `show` only schedules the fragment transaction, and idling runs it so `getView` returns
        // the laid-out dialog.
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        assertEquals(2, styled.size());
        root.findViewById(R.id.later).performClick();
        ShadowLooper.idleMainLooper();

        // Exactly one entry proves that the later button made a single call and did not trigger
        // sign-up.
        assertEquals(List.of("later"), host.calls);
        // No fragment under the tag means the dialog dismissed itself after reporting.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("intercept"));
    }

    @Test
    public void notificationsDialogRefusesAHostWithoutTheListener() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            new NotificationsInterceptDialog().show(host.getSupportFragmentManager(), "intercept");
            // The host check may happen only when the pending transaction runs, so the idle stays
            // inside the try.
            ShadowLooper.idleMainLooper();
            fail("a host without the listener was taken");
        } catch (ClassCastException e) {
            // Only the end of the message is checked, leaving the host-specific prefix free.
            assertTrue(e.getMessage().endsWith(" must implement NotificationsInterceptListener"));
        }
    }

    @Test
    public void fingerprintDialogCancelCallsTheListenerOnceAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FingerprintDialog dialog = new FingerprintDialog();
        List<Boolean> cancels = new ArrayList<>();
        // Each value the listener receives is recorded, so the list shows both how many calls came
        // and what they carried.
        dialog.setListener(cancels::add);
        dialog.showDialog(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        // Not cancelable, so only the cancel button can close this dialog.
        assertFalse(dialog.isCancelable());
        dialog.getView().findViewById(R.id.dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(true), cancels);
        // "FingerprintDialog" is the tag `showDialog` registers, and its absence shows the dialog
        // was dismissed.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("FingerprintDialog"));
    }
}

/*
 * Drives the older account screens through Robolectric: the sign-in form's prompt, a right and a
 * wrong password, the join prompt, the typed e-mail kept across recreation, the password form's
 * refusal of a weak password and the notification toggle. Screens open through the base class's
 * open helper, and asynchronous backend answers are waited for with its await. All tests share the
 * one app-wide session from the RoboGuice injector, so each ends signed out.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import roboguice.RoboGuice;
import unnamed.BuildConfigSource;
import unnamed.NavigationController;
import unnamed.SessionProvider;
import unnamed.SignInPresenter;

/** The older account screens open by name and work through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest extends OlderScreenTests {
    /**
     * Runs after every test: a session left signed in would make the next sign-in screen close on
     * its own, since the presenter's onResume finishes the screen for a signed-in session.
     */
    @After
    public void signOut() {
        sessions().signOut();
    }

    /**
     * The same SessionProvider the presenter injects, looked up from the application's injector on
     * each call.
     */
    private static SessionProvider sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    /**
     * Only clicks and returns; the backend answer arrives asynchronously, so callers must await
     * before checking the session or the result.
     */
    private static SignInActivity signIn(String email, String password) {
        SignInActivity screen = open(SignInActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.custom_fragment_layout)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login_button).performClick();
        return screen;
    }

    @Test
    public void signInShowsItsPromptAndTheRightPasswordSignsIn() throws Exception {
        // No HEADER extra, so the presenter falls back to HEADER_SIGN_IN and shows the sign-in
        // prompt; the account answer then gives the session user A-3001.
        SignInActivity screen = signIn("pat@example.com", "harbor-2026");
        assertEquals("Sign in to buy tickets faster and keep your favorites.",
                ((TextView) screen.findViewById(R.id.TextView_Message)).getText().toString());
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("A-3001", sessions().getSession(screen).getUserId());
    }

    @Test
    public void signingInKeepsThePasswordOutOfTheRequestAddress() throws Exception {
        // every address the app opens passes the proxy choice; none goes through a proxy
        List<URI> opened = new CopyOnWriteArrayList<>();
        // Kept so the finally block can restore it; otherwise the recording selector would stay in
        // place for later tests.
        ProxySelector system = ProxySelector.getDefault();
        // Every address the app opens passes through select, which records the address and answers
        // NO_PROXY so connections still go direct.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                opened.add(uri);
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            SignInActivity screen = signIn("pat@example.com", "harbor-2026");
            await(screen::isFinishing);
            assertEquals("A-3001", sessions().getSession(screen).getUserId());
        } finally {
            ProxySelector.setDefault(system);
        }
        // The presenter sends the password in the form body (PostBuilder.form), so the operation
        // name must appear in the recorded addresses and the password must not.
        assertTrue(opened.toString(), opened.toString().contains("op=accountauthenticate") && !opened.toString().contains("harbor-2026"));
    }

    @Test
    public void theJoinPromptOfAMovieWithoutPhotosShowsItsMessage() {
        // HEADER_JOIN leads the presenter to showJoinPrompt with the movie; a bare Movie has no
        // photos, so only the message text is checked.
        SignInActivity screen = open(SignInActivity.class, new Intent().putExtra("HEADER", SignInPresenter.HEADER_JOIN)
                .putExtra(NavigationController.EXTRA_MOVIE, new Movie()));
        assertEquals("Sign in to get tickets for this movie.",
                ((TextView) screen.findViewById(R.id.TextView_Message)).getText().toString());
    }

    @Test
    public void theTypedEmailStaysWhenTheScreenIsRecreated() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SignInActivity.class.getName());
        // setup runs create, start and resume; recreate then goes through the saved instance
        // state, which is what keeps the field's text.
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, intent).setup();
        ((EditText) controller.get().findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        SignInActivity again = controller.recreate().get();
        assertEquals("pat@example.com", ((EditText) again.findViewById(R.id.custom_fragment_layout)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheMessage() throws Exception {
        SignInActivity screen = signIn("pat@example.com", "wrong");
        // The presenter maps a PasswordInvalid refusal, or an answer without an account element,
        // to WRONG_PASSWORD.
        await(() -> SignInActivity.isMessageShowingOf(screen));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The e-mail address or password you entered is incorrect.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // A refused sign-in creates no session, so the user id stays null and the screen stays
        // open.
        assertTrue(!screen.isFinishing() && sessions().getSession(screen).getUserId() == null);
    }

    @Test
    public void passwordFormShowsItsRulesAndRefusesAWeakPassword() {
        UpdatePasswordActivity form = open(UpdatePasswordActivity.class, new Intent());
        // Dismissed first so that the latest dialog read after the submit is the refusal.
        ShadowDialog.getLatestDialog().dismiss();  // signed out: the form says so first
        TextView status = form.findViewById(R.id.forgot_password_status);
        assertTrue(status.getText().toString().startsWith("Use 8 or more characters"));
        ((EditText) form.findViewById(R.id.forgot_password_email_input)).setText("aaaa1234");
        form.findViewById(R.id.forgot_password_submit_button).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().startsWith("Use 8 or more"));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void notificationSettingsShowAndKeepTheChoices() {
        NotificationSettingsActivity settings = open(NotificationSettingsActivity.class, new Intent());
        android.widget.CheckBox push = settings.findViewById(R.id.notifications_toggle);
        assertEquals("Push notifications", push.getText().toString());
        boolean before = push.isChecked();
        push.performClick();
        // A new screen instance reads the choice back, showing that the toggle was stored and not
        // just kept in the first screen's view.
        NotificationSettingsActivity again = open(NotificationSettingsActivity.class, new Intent());
        assertEquals(!before, ((android.widget.CheckBox) again.findViewById(R.id.notifications_toggle)).isChecked());
    }
}

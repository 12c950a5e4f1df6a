/*
 * Robolectric tests for the older social sign-in and text-message screens, which share sign-in
 * state through the SessionProvider from the application's RoboGuice injector. Text-message tests
 * sign a test account in by calling the backend's accountauthenticate operation over HTTP and
 * saving the returned token as a LegacySession. Social tests instead put a Facebook account on the
 * session, or a Google client in ApplicationSettings, before opening a screen. Started activities
 * are read from Robolectric's shadows rather than launched, and results are fed back with
 * receiveResult to check how each screen finishes.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;
import unnamed.AnalyticsManager;
import unnamed.ApplicationSettings;
import unnamed.SessionProvider;
import unnamed.FacebookAccount;
import unnamed.GoogleAccount;
import unnamed.GoogleClient;
import unnamed.LegacySession;
import unnamed.SocialNetwork;
import unnamed.TextMessageSettingsPresenter;

/** The older social and text-message screens open by name and work through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderSocialScreensTest extends OlderScreenTests {
    @After
    public void signOut() {
        // Subclass @After methods run before the base class's, so the session is cleared while the
        // backend is still up; the Google client is reset so the next test starts without one.
        sessions().signOut();
        ApplicationSettings.setGoogleClient(null);
    }

    private static SessionProvider sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    /** Signs pat in with the stand-in (accountauthenticate) and keeps the session; returns it. */
    private LegacySession signInPat() throws Exception {
        // A plain HTTP GET straight to the backend, so signing in depends on no screen.
        URL url = new URL("http://localhost:" + backend.port() + "/frdi?op=accountauthenticate&email=pat@example.com&password=harbor-2026");
        String answer;
        try (InputStream in = url.openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The answer is scanned as text for token="..."; when no token is present, find fails the
        // assertion below.
        Matcher token = Pattern.compile("token=\"([^\"]+)\"").matcher(answer);
        assertTrue(token.find());
        // The fixed account id is paired with the returned token; once saved, screens opened
        // afterwards see a signed-in user.
        LegacySession session = new LegacySession("A-3001", token.group(1));
        sessions().saveSession(session);
        return session;
    }

    private static boolean shown(Activity screen, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // --- TextMessageSettingsActivity

    @Test
    public void textMessagesShowTheStoredNumberAndConfirmANewOne() throws Exception {
        // Signed in first so the screen loads the account's stored number from the backend.
        signInPat();
        TextMessageSettingsActivity screen = open(TextMessageSettingsActivity.class, new Intent());
        EditText phone = screen.findViewById(R.id.text_message_phone);
        // The field is filled once the backend answers, so the test waits for the stored ten
        // digits.
        await(() -> "3125550142".equals(phone.getText().toString()));
        assertTrue(shown(screen, R.id.text_message_submit) && shown(screen, R.id.text_message_terms));

        phone.setText("(312) 555-0199");
        screen.findViewById(R.id.text_message_submit).performClick();
        await(() -> shown(screen, R.id.text_message_confirmed));
        assertEquals("Text messages will be sent to (312) 555-0199.",
                ((TextView) screen.findViewById(R.id.text_message_helper)).getText().toString());
        assertFalse(shown(screen, R.id.text_message_phone) || shown(screen, R.id.text_message_submit));
    }

    @Test
    public void aPhoneNumberIsTenDigitsAndTheDevicesNumberLosesItsLeadingOne() {
        // the rule: ten digits, with spaces, dashes, dots and brackets between them
        assertEquals("3125550142", TextMessageSettingsPresenter.normalize(" (312) 555.01-42 "));
        // Nine digits, eleven digits with a leading 1, or a letter left over all give null: only
        // exactly ten digits, after the separators are dropped, pass.
        assertNull(TextMessageSettingsPresenter.normalize("312555014"));
        assertNull(TextMessageSettingsPresenter.normalize("13125550142"));
        assertNull(TextMessageSettingsPresenter.normalize("312555014x"));

        // signed out, with no number stored: the device's own number, an eleven-digit one without its leading 1
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Set on the TelephonyManager shadow before the screen opens, since the screen reads it
        // during setup; eleven digits with a leading 1 lose that 1 and show as ten.
        Shadows.shadowOf(telephony).setLine1Number("15551234567");
        // Nothing is signed in, since signOut clears the session after every test, so the field
        // starts from the device's number.
        TextMessageSettingsActivity screen = open(TextMessageSettingsActivity.class, new Intent());
        EditText phone = screen.findViewById(R.id.text_message_phone);
        assertEquals("5551234567", phone.getText().toString());

        // a short number disables the button; a wrong one submitted shows the error line, typing takes it away
        phone.setText("555-12");
        // Six digits leave submit disabled, yet performClick below still calls its listener, which
        // shows the error line.
        assertFalse(screen.findViewById(R.id.text_message_submit).isEnabled());
        screen.findViewById(R.id.text_message_submit).performClick();
        assertTrue(shown(screen, R.id.text_message_error));
        // Editing the text hides the error again, and ten digits re-enable submit.
        phone.setText("555-123-4567");
        assertFalse(shown(screen, R.id.text_message_error));
        assertTrue(screen.findViewById(R.id.text_message_submit).isEnabled());

        // a good number from a signed-out form: the form says to sign in, nothing is sent
        screen.findViewById(R.id.text_message_submit).performClick();
        // This is the latest dialog shown; its message is read from the platform's
        // android.R.id.message view.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please sign in to get text messages.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shown(screen, R.id.text_message_confirmed));
    }

    // --- SocialAccountActivity

    private static SocialAccountActivity openAccount(String type, boolean emailExists) {
        // The extras the screen reads: the account type, whether the e-mail already has an
        // account, and a source id it passes on to the registration.
        return open(SocialAccountActivity.class, new Intent().putExtra("AccountType", type)
                .putExtra("EmailAlreadyExist", emailExists).putExtra("SOURCEID", "prompt"));
    }

    @Test
    public void socialAccountShowsTheFacebookAccountAndContinuesToTheRegistration() {
        // The Facebook account goes on the current session before opening, so the header is built
        // from it.
        sessions().getSession(RuntimeEnvironment.getApplication()).setProvider(SocialNetwork.Facebook,
                new FacebookAccount("Pat", "Rivers", "pat@example.com", null));
        SocialAccountActivity screen = openAccount("Facebook", false);
        String shown = text(screen.findViewById(R.id.social_account_header));
        // Exact match: text adds a newline after each TextView, so each of the three header lines
        // ends in '\n'.
        assertEquals("Pat Rivers\npat@example.com\nSigned in with Facebook\n", shown);

        screen.findViewById(R.id.social_account_continue).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        Intent registration = shadow.getNextStartedActivity();
        assertEquals(CompleteRegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("Facebook", registration.getStringExtra("AccountType"));
        assertEquals("prompt", registration.getStringExtra("SOURCEID"));
        // Returning RESULT_OK for the registration intent makes the screen finish with RESULT_OK
        // itself.
        shadow.receiveResult(registration, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void socialAccountBranches() {
        // Google: the profile and the e-mail of the Google client
        ApplicationSettings.setGoogleClient(new GoogleClient(new GoogleAccount("Lee", "Marsh", null), "lee@example.com"));
        // Google profiles come from the client in ApplicationSettings, not from the session.
        SocialAccountActivity google = openAccount("Google", false);
        assertEquals("Lee Marsh\nlee@example.com\nSigned in with Google\n", text(google.findViewById(R.id.social_account_header)));

        // a registration that did not end with OK leaves the screen open
        google.findViewById(R.id.social_account_continue).performClick();
        // A cancelled registration leaves the screen open.
        Shadows.shadowOf(google).receiveResult(Shadows.shadowOf(google).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(google.isFinishing());

        // an e-mail that has an account already: the sign-in prompt, whose Sign In opens the sign-in
        SocialAccountActivity known = openAccount("Unknown", true);
        // With the e-mail-exists flag the name stays empty and the sign-in prompt is shown
        // instead.
        assertEquals("", ((TextView) known.findViewById(R.id.social_account_name)).getText().toString());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("That email address already has a TicketApp account. Want to sign in?",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // Here the negative button is the one that opens sign-in; the looper is idled so the
        // click's handling runs before the started intent is read.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SignInActivity.class.getName(),
                Shadows.shadowOf(known).getNextStartedActivity().getComponent().getClassName());
    }

    // --- FacebookPromptActivity

    @Test
    public void facebookPromptSignsInWithTheSessionsFacebookAccount() {
        sessions().getSession(RuntimeEnvironment.getApplication()).setProvider(SocialNetwork.Facebook,
                new FacebookAccount("Pat", "Rivers", "pat@example.com", null));
        FacebookPromptActivity prompt = open(FacebookPromptActivity.class, new Intent());
        assertEquals("Connect with Facebook", ((TextView) prompt.findViewById(R.id.facebook_prompt_title)).getText().toString());

        // With a Facebook account on the session, the button goes straight to the account screen
        // with type Facebook.
        prompt.findViewById(R.id.facebook_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(prompt);
        Intent account = shadow.getNextStartedActivity();
        assertEquals(SocialAccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("Facebook", account.getStringExtra("AccountType"));
        // An OK result from the account screen is passed on as the prompt's own result before it
        // finishes.
        shadow.receiveResult(account, Activity.RESULT_OK, null);
        assertTrue(prompt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void facebookPromptWithoutAnAccountSaysSoAndSkipOrLaterClose() {
        // HEADER carries a string resource id that replaces the default title.
        FacebookPromptActivity prompt = open(FacebookPromptActivity.class, new Intent().putExtra("HEADER", R.string.text_message_title));
        assertEquals("Text Messages", ((TextView) prompt.findViewById(R.id.facebook_prompt_title)).getText().toString());
        prompt.findViewById(R.id.facebook_button).performClick();
        // With no Facebook account on the session, a toast shows, no activity starts and the
        // prompt stays open.
        assertEquals("Facebook sign-in is not available.", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(prompt).getNextStartedActivity());
        assertFalse(prompt.isFinishing());

        prompt.findViewById(R.id.facebook_later_button).performClick();
        assertTrue(prompt.isFinishing());
        FacebookPromptActivity skipped = open(FacebookPromptActivity.class, new Intent());
        skipped.findViewById(R.id.facebook_skip_button).performClick();
        assertTrue(skipped.isFinishing());
        // Events are recorded as screen|action strings; both the Later and the Skip taps must
        // appear.
        AnalyticsManager analytics = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(AnalyticsManager.class);
        assertTrue(analytics.getEvents().contains("Facebook Prompt|Later") && analytics.getEvents().contains("Facebook Prompt|Skip"));
    }
}

/*
 * Runs RegistrationPresenter against a local backend server and a Form that implements
 * CompleteRegistrationView by recording what the presenter shows it. Setup starts the server and
 * publishes its port. It then attaches the presenter with an intent carrying an e-mail extra and
 * starts it, after which the form holds that address. Each test sets the form's inputs and calls
 * submit. For outcomes that need the server, the test polls the main looper until the presenter
 * either hands over a session or reports an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

/**
 * The older screens' registration against the backend stand-in: the form's checks before any
 * call (an e-mail address, a password), a new account's session handed to the form which closes,
 * and the backend's refusal of an e-mail already in use shown as the form's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyRegistrationTest {
    private BackendServer backend;
    private Form form;
    private RegistrationPresenter presenter;

    @Before
    public void start() throws Exception {
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(backend.port()));
        form = new Form(Robolectric.buildActivity(Activity.class).setup().get());
        presenter = new RegistrationPresenter();
        // The form already holds the extra's address after start, as the first test checks, so
        // attach with the intent comes before start.
        presenter.attach(form, new Intent().putExtra(RegistrationPresenter.EMAIL_EXTRA, "new@example.com"));
        presenter.start();
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
    }

    @Test
    public void theFormIsCheckedBeforeAnyCall() {
        assertEquals("new@example.com", form.email);

        // A malformed address is reported through showErrorDialog, so its message lands in errors
        // rather than in passwordError.
        form.email = "not-an-address";
        form.password = "secret";
        presenter.submit();
        assertEquals(RegistrationPresenter.INVALID_EMAIL, form.errors.get(0));

        form.email = "new@example.com";
        // An empty password is reported through showPasswordErrorMessage. loading is still zero
        // after both submissions, so neither check showed the loading dialog.
        form.password = "";
        presenter.submit();
        assertEquals(RegistrationPresenter.EMPTY_PASSWORD, form.passwordError);
        assertEquals(0, form.loading);
    }

    @Test
    public void aNewAccountsSessionGoesToTheFormWhichCloses() throws Exception {
        form.password = "popcorn-7";
        presenter.submit();
        await();

        // Exactly one loading dialog: the valid form was sent once.
        assertEquals(1, form.loading);
        // The new account's id carries the A- prefix and no session token comes back. The
        // presenter then finishes the host activity with RESULT_OK.
        assertTrue(form.session.getUserId().startsWith("A-"));
        assertNull(form.session.getSessionToken());
        assertTrue(form.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form.activity).getResultCode());
    }

    @Test
    public void anEmailInUseIsTheFormsError() throws Exception {
        // The server already holds this address, so it refuses the registration and the presenter
        // turns the refusal into EMAIL_IN_USE with no session.
        form.email = "pat@example.com";
        form.password = "anything";
        presenter.submit();
        await();

        assertEquals(RegistrationPresenter.EMAIL_IN_USE, form.errors.get(0));
        assertNull(form.session);
    }

    private void await() throws InterruptedException {
        // Stops as soon as either outcome lands, or after about five seconds of 50 ms sleeps. Each
        // sleep is followed by running whatever the request posted to the main looper.
        for (int i = 0; i < 100 && form.session == null && form.errors.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The form as the presenter sees it. */
    private static final class Form implements CompleteRegistrationView {
        final Activity activity;
        String email = "";
        String password = "";
        String passwordError;
        final List<String> errors = new ArrayList<>();
        /**
         * loading counts showLoadingDialog calls. session stays null until onRegistrationResult
         * delivers one, and await watches it and errors.
         */
        int loading;
        LegacySession session;

        Form(Activity activity) {
            this.activity = activity;
        }

        @Override public void setEmailValid(boolean isEnabled) { }
        @Override public void showPasswordErrorMessage(String message) { passwordError = message; }
        @Override public void hideErrorDialog() { }
        @Override public void showLoadingDialog() { loading++; }
        @Override public void showErrorDialog(String message) { errors.add(message); }
        @Override public void hideProgressDialog() { }
        @Override public void navigateBack() { }
        @Override public void onRegistrationResult(LegacySession refundParams, boolean updateCreditCard) { session = refundParams; }
        @Override public TextView getFooterLabel() { return null; }
        /**
         * Follows the real activity, so the form stops showing once the presenter finishes it.
         */
        @Override public boolean isFormShowing() { return !activity.isFinishing(); }
        @Override public String getEmailInput() { return email; }
        @Override public String getAccountType() { return "Brabelio"; }
        @Override public String getPasswordInput() { return password; }
        @Override public Activity getHostActivity() { return activity; }
        @Override public void setPasswordErrorText(String errorMessage) { }
        @Override public void setEmailInput(String email) { this.email = email; }
    }
}

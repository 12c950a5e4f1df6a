/*
 * Forwards a click to the registration presenter, looked up anew at each click.
 */
package unnamed;

import android.view.View;

import roboguice.RoboGuice;

/** The registration form's submit button: the screen's presenter checks the form and registers. */
public final class SubmitClickListener implements View.OnClickListener {
    private final CompleteRegistrationView view;

    public SubmitClickListener(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        // The presenter comes from the host activity's RoboGuice injector at click time and is not
        // held, so each click uses whatever instance that injector provides.
        RoboGuice.getInjector(view.getHostActivity()).getInstance(RegistrationPresenter.class).submit();
    }
}

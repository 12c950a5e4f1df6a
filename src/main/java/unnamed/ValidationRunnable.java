/*
 * Calls the held field's validateInput on every run and keeps no other state, so one instance can
 * be posted and removed repeatedly.
 */
package unnamed;

import com.brabelio.controls.ValidatedEditText;

/** The delayed check that a validated field posts to itself. */
public final class ValidationRunnable implements Runnable {
    private final ValidatedEditText field;

    public ValidationRunnable(ValidatedEditText field) {
        this.field = field;
    }

    @Override
    public void run() {
        field.validateInput();
    }
}

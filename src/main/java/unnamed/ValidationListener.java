/*
 * Only onValidationResult must be implemented; both default methods forward to it unchanged, so
 * overriding either of them cuts that forwarding.
 */
package unnamed;

/**
 * Told the result of a field's input check. The field classes of the older versions call it
 * under three names (onValidationResult, onValidated, onValidation); all are the same call.
 */
public interface ValidationListener {
    void onValidationResult(boolean valid);

    default void onValidated(boolean valid) {
        onValidationResult(valid);
    }

    default void onValidation(boolean valid) {
        onValidationResult(valid);
    }
}

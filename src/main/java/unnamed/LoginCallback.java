/*
 * @NotNull marks errorMessage as never null for Kotlin callers and for lint.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The answer of a silent sign-in (a session restored at start, an account migrated): success, or
 * the error message that the sign-in service gave.
 */
public interface LoginCallback {
    void onSuccess();

    void onError(@NotNull String errorMessage);
}

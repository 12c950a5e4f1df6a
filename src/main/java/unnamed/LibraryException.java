/*
 * Unchecked exception restricted to library scope, built from a message, a cause or both, each
 * passed straight to RuntimeException's matching constructor.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LibraryException extends RuntimeException {
	public LibraryException(@NonNull String message) {
		super(message);
	}

	public LibraryException(@NonNull Throwable cause) {
		super(cause);
	}

	public LibraryException(@NonNull String message, @NonNull Throwable cause) {
		super(message, cause);
	}
}

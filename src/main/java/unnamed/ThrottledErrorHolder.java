/*
 * Holds at most one pending exception and a deadline on the elapsed-realtime clock. record stores
 * the first exception and throws it once the deadline passes. clear drops the pending exception
 * but leaves the deadline.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public final class ThrottledErrorHolder {
	public long deadline;
	@Nullable
	public Exception error;
	private final long throttleMillis;

	public ThrottledErrorHolder(long throttleMillis) {
		this.throttleMillis = throttleMillis;
	}

	// Keeps the first error and rethrows it once the throttle interval has passed since it was recorded.
	public final void record(Exception exception) throws Exception {
		long now = SystemClock.elapsedRealtime();
		// Only the first exception of a window sets the deadline, so later calls never push it
		// back.
		if (this.error == null) {
			this.error = exception;
			this.deadline = this.throttleMillis + now;
		}

		// With throttleMillis 5000, calls within five seconds of the first return quietly; with 0,
		// the first call throws at once.
		if (now >= this.deadline) {
			Exception logged = this.error;
			// A later, different exception is attached to the stored one through a reflective
			// addSuppressed, and any failure there is ignored.
			if (this.error != exception) {
				try {
					Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
					addSuppressed.invoke(logged, exception);
				} catch (Exception ignore) {
				}
			}

			// Reset before throwing so the next record starts a fresh window.
			this.error = null;
			throw logged;
		}
	}

	public final void clear() {
		this.error = null;
	}
}

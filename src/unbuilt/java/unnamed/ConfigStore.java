package unnamed;

import android.content.Context;

import com.google.inject.Singleton;

/**
 * The user's session for the older screens (their session provider): one per process, a
 * signed-out session until a sign-in stores another.
 */
@Singleton
public class ConfigStore {
    private RefundParams session;

    /** The current session (signed out when none was stored). */
    public synchronized RefundParams getSession(Context context) {
        if (session == null) {
            session = new RefundParams();
        }
        return session;
    }

    /** The stored session, as the app starts using it (the same one getSession gives). */
    public RefundParams loadSession(Context context) {
        return getSession(context);
    }
}

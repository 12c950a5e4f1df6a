/*
 * Holds a single LegacySession field that every read method shares, since each one funnels into
 * getSession. saveSession and signOut replace the field under the same lock. The Context arguments
 * are never read, so every caller on every screen gets the same object.
 */
package unnamed;

import android.content.Context;

import com.google.inject.Singleton;

/**
 * The user's session for the older screens (their session provider): one per process, a
 * signed-out session until a sign-in stores another.
 */
@Singleton
public class SessionProvider {
    private LegacySession session;

    /** The current session (signed out when none was stored). */
    public synchronized LegacySession getSession(Context context) {
        // Lazy creation runs inside the synchronized method, so two threads reading first at the
        // same moment still share one session.
        if (session == null) {
            session = new LegacySession();
        }
        return session;
    }

    /** The user's profile: the session of the account page. */
    public LegacySession getProfile(Context context) {
        return getSession(context);
    }

    /** Ends the session: a signed-out one takes its place. */
    public synchronized void signOut() {
        session = new LegacySession();
    }

    /** The session of the screens of that context (the one session of the process). */
    public LegacySession forContext(Context context) {
        return getSession(context);
    }

    /** The stored session, as the app starts using it (the same one getSession gives). */
    public LegacySession loadSession(Context context) {
        return getSession(context);
    }

    // a sign-in stores its session
    /** The signed-in session becomes the user's session. */
    public synchronized void saveSession(LegacySession session) {
        // Whatever is passed is stored, null included. A stored null is replaced by a fresh
        // signed-out session on the next getSession.
        this.session = session;
    }

    /** The session the purchase and refund pages fill in and read (the one session of the process). */
    public LegacySession getRefundParams(Context context) {
        return getSession(context);
    }
}

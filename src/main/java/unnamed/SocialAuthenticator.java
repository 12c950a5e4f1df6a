/*
 * The first initialize call stores its arguments, and later calls are ignored whatever they pass;
 * synchronized keeps two threads from both storing. Only the application context is kept, so no
 * activity is held.
 */
package unnamed;

import android.content.Context;

import com.google.inject.Singleton;

/**
 * Sets up the social sign-in (the networks' SDKs are not in this build): remembers the account
 * manager and the application context it was initialised with, once per process.
 */
@Singleton
public class SocialAuthenticator {
    private InboxManager accountManager;
    private Context context;

    public synchronized void initialize(InboxManager accountManager, Context context) {
        if (this.context == null) {
            this.accountManager = accountManager;
            this.context = context.getApplicationContext();
            Logger.debug("SocialAuthenticator", "initialised");
        }
    }
}

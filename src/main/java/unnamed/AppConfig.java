/*
 * Keeps the application context of whatever context it is given, so holding an AppConfig pins no
 * activity; isQa always answers false.
 */
package unnamed;

import android.content.Context;

/** The configuration of the running build, made by the application for its context. */
public class AppConfig {

    private final Context context;

    public AppConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Whether this is the QA build. */
    public boolean isQa() {
        return false;
    }
}

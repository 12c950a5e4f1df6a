// Stands in for the API-protection SDK's entry point (SDK not served): it has no server to check
// with, so starting it only marks it ready and tells the callback so.
package com.talradex;

import android.app.Application;

import java.security.cert.Certificate;
import java.util.List;

public final class APIGuard {
    private static APIGuard sharedInstance;

    private volatile AGState state = AGState.APIGuardStateNotReady;

    private APIGuard() {
    }

    public static synchronized APIGuard getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new APIGuard();
        }
        return sharedInstance;
    }

    public AGState getState() {
        return state;
    }

    public void initialize(Application application, InitializationCallback callback, int siteId, String key) {
        if (application == null || key == null || key.isEmpty()) {
            callback.onInitializationFailure("missing application or key");
            return;
        }
        callback.log("initializing site " + siteId);
        state = AGState.APIGuardStateReady;
        callback.onInitializationSuccess();
    }

    /** What the guard reports while it starts. */
    public interface InitializationCallback {
        void checkCertificates(List<Certificate> certificates, String ak);

        void log(String message);

        void onInitializationFailure(String error);

        void onInitializationSuccess();
    }
}

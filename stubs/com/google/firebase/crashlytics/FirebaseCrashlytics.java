// Stands in for the crash-reporting SDK (SDK not served): it keeps the reported exceptions in this
// process and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        synchronized (recorded) {
            // A null is kept too; the SDK ignores it with a logged warning.
            recorded.add(throwable);
        }
    }
}

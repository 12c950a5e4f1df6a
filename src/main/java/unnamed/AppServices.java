package unnamed;

import android.content.Context;

/**
 * The app-wide services, reached without injection. The application hands them its context in
 * onCreate, before anything else is set up.
 */
public final class AppServices {

    private static final AppServices INSTANCE = new AppServices();

    private Context context;

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public static AppServices instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The fan alerts the user has set (the app's preferences). */
    public FanAlertStore fanAlertStore() {
        return new FanAlertStore(new SharedPrefsManager(context));
    }
}

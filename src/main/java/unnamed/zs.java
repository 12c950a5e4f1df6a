package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The page views the older screens report by name (the tips page of the account, ...). No
 * analytics service is in this build: a view is logged and kept as the last one reported.
 */
public enum zs {
    trackMyAccountTips("my account|tips");

    private static final AtomicReference<zs> LAST = new AtomicReference<>();

    private final String pageName;

    zs(String pageName) {
        this.pageName = pageName;
    }

    /** Reports the page view. */
    public void a() {
        LAST.set(this);
        Logger.debug("PageView", pageName);
    }

    /** The page view reported last, or null before any. */
    public static zs last() {
        return LAST.get();
    }
}

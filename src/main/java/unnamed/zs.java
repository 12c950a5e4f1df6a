package unnamed;

/**
 * The page views the older screens report by name (the tips page of the account, ...). No
 * analytics service is in this build: a view is logged.
 */
public enum zs {
    trackMyAccountTips("my account|tips");

    private final String pageName;

    zs(String pageName) {
        this.pageName = pageName;
    }

    /** Reports the page view. */
    public void a() {
        Logger.debug("PageView", pageName);
    }
}

/*
 * Each constant holds a page name, and track() passes "PageView" and that name to Logger.debug.
 */
package unnamed;

/**
 * The page views the older screens report by name (the tips page of the account, ...). No
 * analytics service is in this build: a view is logged.
 */
public enum PageViewTracker {
    trackMyAccountTips("my account|tips");

    private final String pageName;

    PageViewTracker(String pageName) {
        this.pageName = pageName;
    }

    /** Reports the page view. */
    public void track() {
        Logger.debug("PageView", pageName);
    }
}

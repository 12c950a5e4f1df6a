/*
 * Holds the injection entry point for the ticket screen. The component implements
 * injectVprTicketActivity. Each static setter writes one activity field directly, so those fields
 * cannot be private and must be reachable from this package. The setters do not check their
 * arguments for null.
 */
package unnamed;

import com.brabelio.material.activity.VprTicketActivity;

/**
 * The entry point through which Hilt_VprTicketActivity has its members injected; the graph's component
 * implements it. Its static members set the screen's injected fields, as the graph's members
 * injector calls them.
 */
public interface VprTicketActivityInjector {
    void injectVprTicketActivity(VprTicketActivity instance);

    static void injectMarketingRepo(VprTicketActivity instance, MarketingRepo marketingRepo) {
        instance.marketingRepo = marketingRepo;
    }

    /**
     * The parameter is named urls after the activity field it fills, not after its type.
     */
    static void injectBrabelioUrlConfig(VprTicketActivity instance, BrabelioUrlConfig urls) {
        instance.urls = urls;
    }

    static void injectDatabaseManager(VprTicketActivity instance, DatabaseManager databaseManager) {
        instance.databaseManager = databaseManager;
    }
}

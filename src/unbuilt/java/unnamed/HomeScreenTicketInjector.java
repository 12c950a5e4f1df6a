/*
 * Its only method receives a HomeScreenTicket already built and fills it, returning nothing.
 */
package unnamed;

import com.brabelio.material.customview.HomeScreenTicket;

/**
 * The entry point through which Hilt_HomeScreenTicket has its members injected; the graph's component
 * implements it.
 */
public interface HomeScreenTicketInjector {
    void injectHomeScreenTicket(HomeScreenTicket instance);
}

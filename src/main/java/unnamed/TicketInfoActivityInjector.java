/*
 * Declares the single call that injects the members of a given TicketInfoActivity instance.
 */
package unnamed;

import com.brabelio.material.activity.TicketInfoActivity;

/**
 * The entry point through which Hilt_TicketInfoActivity has its members injected; the graph's component
 * implements it.
 */
public interface TicketInfoActivityInjector {
    void injectTicketInfoActivity(TicketInfoActivity instance);
}

/*
 * Declares only the single method the component implements to inject a VprTicketOverlay. It has no
 * setters of its own.
 */
package unnamed;

import com.brabelio.material.customview.vpr.VprTicketOverlay;

/**
 * The entry point through which Hilt_VprTicketOverlay has its members injected; the graph's component
 * implements it.
 */
public interface VprTicketOverlay_GeneratedInjector {
    void injectVprTicketOverlay(VprTicketOverlay instance);
}

/*
 * Its one method receives the activity whose injected members are to be filled.
 */
package unnamed;

import com.brabelio.material.activity.InboxDetailsActivity;

/**
 * The entry point through which Hilt_InboxDetailsActivity has its members injected; the graph's component
 * implements it.
 */
public interface InboxDetailsActivityInjector {
    void injectInboxDetailsActivity(InboxDetailsActivity instance);
}

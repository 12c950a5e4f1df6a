/*
 * A single method that fills in the members of the InboxListActivity passed to it.
 */
package unnamed;

import com.brabelio.material.activity.InboxListActivity;

/**
 * The entry point through which Hilt_InboxListActivity has its members injected; the graph's component
 * implements it.
 */
public interface InboxListActivityInjector {
    void injectInboxListActivity(InboxListActivity instance);
}

/*
 * Has one method, called with the activity instance whose members are to be injected.
 */
package unnamed;

import com.brabelio.material.activity.LongClickActivity;

/**
 * The entry point through which Hilt_LongClickActivity has its members injected; the graph's component
 * implements it.
 */
public interface LongClickActivityInjector {
    void injectLongClickActivity(LongClickActivity instance);
}

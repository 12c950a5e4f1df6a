/*
 * Takes the activity instance itself, so its fields are set in place rather than returned.
 */
package unnamed;

import com.brabelio.material.activity.PerformerDetailsActivity;

/**
 * The entry point through which Hilt_PerformerDetailsActivity has its members injected; the
 * graph's component implements it.
 */
public interface PerformerDetailsActivityInjector {
    void injectPerformerDetailsActivity(PerformerDetailsActivity instance);
}

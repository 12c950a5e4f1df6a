/*
 * A component fills the activity's injected members by implementing this one method, which
 * receives the activity instance.
 */
package unnamed;

import com.brabelio.material.activity.FeedBackWebViewActivity;

/**
 * The entry point through which Hilt_FeedBackWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface FeedBackWebViewActivityInjector {
    void injectFeedBackWebViewActivity(FeedBackWebViewActivity instance);
}

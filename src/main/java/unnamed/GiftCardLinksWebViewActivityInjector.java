/*
 * Declares the method the dependency graph's component implements to fill the members a
 * GiftCardLinksWebViewActivity has injected.
 */
package unnamed;

import com.brabelio.material.activity.GiftCardLinksWebViewActivity;

/**
 * The entry point through which Hilt_GiftCardLinksWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface GiftCardLinksWebViewActivityInjector {
    void injectGiftCardLinksWebViewActivity(GiftCardLinksWebViewActivity instance);
}

/*
 * One void method takes the GiftCardWebViewActivity object itself, so injection fills it in place
 * instead of building one.
 */
package unnamed;

import com.brabelio.material.activity.GiftCardWebViewActivity;

/**
 * The entry point through which Hilt_GiftCardWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface GiftCardWebViewActivity_GeneratedInjector {
    void injectGiftCardWebViewActivity(GiftCardWebViewActivity instance);
}

/*
 * A Hilt member-injection hook: calling injectStudioBanner fills the injected fields of a
 * StudioBanner.
 */
package unnamed;

import com.brabelio.material.customview.StudioBanner;

/**
 * The entry point through which Hilt_StudioBanner has its members injected; the graph's component
 * implements it.
 */
public interface StudioBannerInjector {
    void injectStudioBanner(StudioBanner instance);
}

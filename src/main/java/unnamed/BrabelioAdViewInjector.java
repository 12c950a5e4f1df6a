/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BrabelioAdView.
 */
package unnamed;

import com.brabelio.material.customview.BrabelioAdView;

/**
 * The entry point through which Hilt_BrabelioAdView has its members injected; the graph's component
 * implements it.
 */
public interface BrabelioAdViewInjector {
    void injectBrabelioAdView(BrabelioAdView instance);
}

/*
 * Takes an existing GoNowSection and returns nothing: its fields are filled in place.
 */
package unnamed;

import com.brabelio.material.customview.GoNowSection;

/**
 * The entry point through which Hilt_GoNowSection has its members injected; the graph's component
 * implements it.
 */
public interface GoNowSectionInjector {
    void injectGoNowSection(GoNowSection instance);
}

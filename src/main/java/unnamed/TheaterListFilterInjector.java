/*
 * One method the graph implements; it must run before the view's injected members are used.
 */
package unnamed;

import com.brabelio.material.customview.TheaterListFilter;

/**
 * The entry point through which Hilt_TheaterListFilter has its members injected; the graph's component
 * implements it.
 */
public interface TheaterListFilterInjector {
    void injectTheaterListFilter(TheaterListFilter instance);
}

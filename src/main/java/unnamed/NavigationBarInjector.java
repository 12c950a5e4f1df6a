/*
 * Its one method takes an already built NavigationBar and fills in the members it needs injected.
 */
package unnamed;

import com.brabelio.material.customview.NavigationBar;

/**
 * The entry point through which Hilt_NavigationBar has its members injected; the graph's component
 * implements it.
 */
public interface NavigationBarInjector {
    void injectNavigationBar(NavigationBar instance);
}

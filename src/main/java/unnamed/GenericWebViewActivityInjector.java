/*
 * Declares the one method the dependency graph's component implements to fill a
 * GenericWebViewActivity's injected members.
 */
package unnamed;

import com.brabelio.material.activity.GenericWebViewActivity;

/**
 * The entry point through which Hilt_GenericWebViewActivity has its members injected; the graph's component
 * implements it.
 */
public interface GenericWebViewActivityInjector {
    void injectGenericWebViewActivity(GenericWebViewActivity instance);
}

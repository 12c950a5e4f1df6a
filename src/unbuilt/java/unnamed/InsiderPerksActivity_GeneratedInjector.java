/*
 * One void method takes the InsiderPerksActivity object itself, so its dependencies are set in
 * place.
 */
package unnamed;

import com.brabelio.material.activity.InsiderPerksActivity;

/**
 * The entry point through which Hilt_InsiderPerksActivity has its members injected; the graph's component
 * implements it.
 */
public interface InsiderPerksActivity_GeneratedInjector {
    void injectInsiderPerksActivity(InsiderPerksActivity instance);
}

/*
 * Its one method receives the splash screen activity and fills that instance's injected members
 * from the component.
 */
package unnamed;

import com.brabelio.material.activity.SplashScreenActivity;

/**
 * The entry point through which Hilt_SplashScreenActivity has its members injected; the graph's component
 * implements it.
 */
public interface SplashScreenActivity_GeneratedInjector {
    void injectSplashScreenActivity(SplashScreenActivity instance);
}

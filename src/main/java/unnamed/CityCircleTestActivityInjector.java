/*
 * Declares the single injection method that Hilt's component implements for
 * CityCircleTestActivity.
 */
package unnamed;

import com.brabelio.material.activity.CityCircleTestActivity;

/**
 * The entry point through which Hilt_CityCircleTestActivity has its members injected; the graph's component
 * implements it.
 */
public interface CityCircleTestActivityInjector {
    void injectCityCircleTestActivity(CityCircleTestActivity instance);
}

/*
 * Gives the dependency graph one method that takes the activity instance and fills
 * BuildingVprActivity's injected fields.
 */
package unnamed;

import com.brabelio.material.activity.BuildingVprActivity;

/**
 * The entry point through which Hilt_BuildingVprActivity has its members injected; the graph's component
 * implements it.
 */
public interface BuildingVprActivityInjector {
    void injectBuildingVprActivity(BuildingVprActivity instance);
}

package unnamed;

import com.brabelio.material.activity.BaseMaterialActivity;

/**
 * The entry point through which Hilt_BaseMaterialActivity has its members injected; the graph's component
 * implements it.
 */
public interface BaseMaterialActivityInjector {
    void injectBaseMaterialActivity(BaseMaterialActivity instance);
}

/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * WebPurchaseActivity receives its injected members.
 */
package unnamed;

import com.brabelio.material.activity.WebPurchaseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WebPurchaseActivity.class)
public interface WebPurchaseActivityInjector {
    /**
     * Takes the activity instance to be injected; Hilt's generated component supplies the
     * implementation.
     */
    void injectWebPurchaseActivity(WebPurchaseActivity activity);
}

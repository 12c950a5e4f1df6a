package unnamed;

import com.brabelio.material.activity.WebPurchaseActivity;

/**
 * Hilt uses this entry point to inject WebPurchaseActivity's members within the activity
 * component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WebPurchaseActivity.class)
public interface WebPurchaseActivityInjector {
    void inject(WebPurchaseActivity activity);
}

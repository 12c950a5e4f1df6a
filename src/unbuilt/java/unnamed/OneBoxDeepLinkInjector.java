package unnamed;

import com.brabelio.material.activity.OneBoxDeepLinkActivity;

/**
 * Hilt uses inject to supply OneBoxDeepLinkActivity's fields from the activity component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OneBoxDeepLinkActivity.class)
public interface OneBoxDeepLinkInjector {
    void inject(OneBoxDeepLinkActivity oneBoxDeepLinkActivity);
}

package unnamed;

import com.brabelio.material.activity.StyleShowcaseActivity;

/**
 * Installed in ActivityComponent as the injection point for StyleShowcaseActivity's members.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StyleShowcaseActivity.class)
public interface StyleShowcaseActivityInjector {
   void injectStyleShowcaseActivity(StyleShowcaseActivity styleShowcaseActivity);
}

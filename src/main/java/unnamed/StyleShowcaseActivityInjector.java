/*
 * Hilt entry point, installed in the activity component, through which StyleShowcaseActivity
 * receives its member injection by way of the single inject method declared here.
 */
package unnamed;

import com.brabelio.material.activity.StyleShowcaseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StyleShowcaseActivity.class)
public interface StyleShowcaseActivityInjector {
   void injectStyleShowcaseActivity(StyleShowcaseActivity styleShowcaseActivity);
}

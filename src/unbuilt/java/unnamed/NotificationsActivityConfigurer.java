/*
 * Generated entry point installed in the activity component; its configure method takes a
 * NotificationsActivity instance.
 */
package unnamed;

import com.brabelio.material.activity.NotificationsActivity;

@GeneratedEntryPoint
@InstallIn(
   value = {ActivityComponent.class}
)
@OriginatingElement(
   topLevelClass = NotificationsActivity.class
)
public interface NotificationsActivityConfigurer {
   void configure(NotificationsActivity activity);
}

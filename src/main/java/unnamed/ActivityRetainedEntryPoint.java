/*
 * Holds no code; its annotation names Hilt's ActivityRetainedComponent class.
 */
package unnamed;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ActivityRetainedComponent")
public class ActivityRetainedEntryPoint {}

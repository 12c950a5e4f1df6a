package unnamed;

/**
 * Tied to the ActivityRetainedComponent named in the annotation; it declares no members of its
 * own.
 */
@mf5(component = "dagger.hilt.android.components.ActivityRetainedComponent")
public class ActivityRetainedEntryPoint {}

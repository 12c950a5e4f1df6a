package unnamed;

/**
 * Declares a configuration and a current state, both non-null.
 */
public interface StateHolder {
   @NonNull2
   HolderConfig getConfig();

   @NonNull2
   HolderState getState();
}

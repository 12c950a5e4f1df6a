package unnamed;

/**
 * The current state that a {@link StateHolder} declares; nothing in the tree reads into it beyond its type.
 */
public interface HolderState {
}

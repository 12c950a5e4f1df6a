package unnamed;

/**
 * The entry point through which Hilt_ChangeEmailFragment has its members injected; the graph's component
 * implements it.
 */
public interface ChangeEmailFragment_GeneratedInjector {
    void injectChangeEmailFragment(ChangeEmailFragment instance);
}

/*
 * SDK-internal contract through which callers clear, inspect or remove Task entries.
 */
package unnamed;

@SdkInternal
public interface TaskQueue2 {
    void clear();

    @NonNull
    Task peek();

    @NonNull
    Task take();
}

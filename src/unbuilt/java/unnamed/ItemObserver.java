package unnamed;

/**
 * Both callbacks receive a non-null item, once as it is added and once as it is removed.
 */
public interface ItemObserver {

    void onItemAdded(@NonNull2 ObservedItem<?> item);

    void onItemRemoved(@NonNull2 ObservedItem<?> item);
}

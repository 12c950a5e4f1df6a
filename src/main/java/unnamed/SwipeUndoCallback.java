package unnamed;

/** What a list does with the rows that {@link SwipeUndoHelper} swipes away. */
public interface SwipeUndoCallback {
    /** The row at this position was swiped away: it leaves the list, its deletion pending. */
    void onDismiss(int position);

    /** The pending row's deletion is made. */
    void onCommit();
}

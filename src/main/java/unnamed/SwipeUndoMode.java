/*
 * There is a single mode, so dismiss always commits the pending row first.
 */
package unnamed;

/** How many swiped rows {@link SwipeUndoHelper} keeps pending: one (the next swipe or dismissPending commits it). */
public enum SwipeUndoMode {
    SINGLE_UNDO
}

/*
 * Watches the list's touches through a GestureDetector; a fling that qualifies calls dismiss,
 * which commits the earlier pending row before reporting the new one. pending is the only state:
 * dismiss sets it and dismissPending clears it, so onCommit runs at most once per dismiss.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Swipe-to-dismiss for a list: a sideways fling over a row takes it out of the list (the callback's
 * onDismiss); its deletion waits (in SINGLE_UNDO, one at a time) and is made (onCommit) when the
 * next row is swiped or dismissPending is called.
 */
public class SwipeUndoHelper {
    private final ListView listView;
    private final SwipeUndoCallback callback;
    private final SwipeUndoMode mode;
    private boolean pending;

    public SwipeUndoHelper(final ListView listView, SwipeUndoCallback callback, SwipeUndoMode mode) {
        this.listView = listView;
        this.callback = callback;
        this.mode = mode;
        final GestureDetector detector = new GestureDetector(listView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                        // A fling counts only when it is mostly sideways and long enough: on a
                        // 900-pixel-wide list the finger must travel at least 300 pixels across. A
                        // null start event is ignored.
                        if (start == null || Math.abs(velocityX) <= Math.abs(velocityY)
                                || Math.abs(end.getX() - start.getX()) < listView.getWidth() / 3f) {
                            return false;
                        }
                        // The row taken is the one under the finger where the fling began, not
                        // where it ended.
                        int position = listView.pointToPosition((int) start.getX(), (int) start.getY());
                        if (position == AdapterView.INVALID_POSITION) {
                            return false;
                        }
                        dismiss(position);
                        return true;
                    }
                });
        // The detector's answer is returned. It is false for most events, so the list still
        // scrolls and clicks, and true only for the fling that dismissed a row, which the list
        // then does not see.
        listView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    }

    /** Takes the row at this position out; the deletion pending before it is made first. */
    public void dismiss(int position) {
        if (mode == SwipeUndoMode.SINGLE_UNDO) {
            // Committing first means the callback never has two rows pending, and the old deletion
            // is finished before the new position is used.
            dismissPending();
        }
        callback.onDismiss(position);
        // Set after onDismiss, so an exception there leaves nothing pending.
        pending = true;
    }

    /** Makes the pending deletion, if one waits. */
    public void dismissPending() {
        // A call with nothing pending, including a second call in a row, does not reach onCommit.
        if (pending) {
            pending = false;
            callback.onCommit();
        }
    }
}

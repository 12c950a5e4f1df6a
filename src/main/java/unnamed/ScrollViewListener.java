/*
 * The owner of an ObservableScrollView implements this to receive each new scroll offset together
 * with the previous one.
 */
package unnamed;

import com.brabelio.views.ObservableScrollView;

/** Told each scroll position change of an ObservableScrollView. */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY);
}

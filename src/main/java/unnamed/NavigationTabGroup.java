/*
 * Lets a tab made of separate constraint-layout views act as one button: the group keeps the ids
 * of its icon and label, and each listener set on it is handed on to those views, so tapping
 * either one fires it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.Group;

/**
 * A tab of the bottom navigation bar (layout navigation_bar): the group of the tab's icon and
 * label. A constraint group lays itself out at 0x0, so the click and long-click listeners that
 * NavigationBar sets on the group go to the views it groups, which the user taps.
 */
public class NavigationTabGroup extends Group {

    public NavigationTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The ids are looked up in the parent, the constraint layout that holds both the group and
        // the views it references.
        for (int id : getReferencedIds()) {
            ((View) getParent()).findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        for (int id : getReferencedIds()) {
            ((View) getParent()).findViewById(id).setOnLongClickListener(listener);
        }
    }
}

// Stands in for androidx.slice's SliceAction (androidx.slice is not served): a tap target of a
// slice, with its icon and title.
package androidx.slice.builders;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public class SliceAction {
    private final PendingIntent action;
    private final IconCompat icon;
    /**
     * Kept but never read in this stub; androidx.slice's SliceAction gives it back through
     * getImageMode.
     */
    private final int imageMode;
    private final CharSequence title;

    private SliceAction(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        this.action = action;
        this.icon = icon;
        this.imageMode = imageMode;
        this.title = title;
    }

    public static SliceAction create(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        return new SliceAction(action, icon, imageMode, title);
    }

    public PendingIntent getAction() {
        return action;
    }

    public IconCompat getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }
}

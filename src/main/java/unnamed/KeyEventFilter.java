/*
 * Treats a key event as printable only when it is a key press whose Unicode character is not an
 * ISO control character.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.annotation.NonNull;

public final class KeyEventFilter {
    public static final boolean isPrintable(@NonNull KeyEvent event) {
        // A key with no character mapping reports 0, which is an ISO control code, so it is
        // rejected as well.
        return event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar());
    }
}

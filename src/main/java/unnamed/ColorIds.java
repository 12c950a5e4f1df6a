/*
 * Holds two colour resource IDs as constants. The private constructor keeps the class from being
 * created.
 */
package unnamed;

import com.brabelio.R;

/** Colours of the older card controls. */
public final class ColorIds {
    public static final int blackText = R.color.blackText;
    public static final int hintText = R.color.hintText;

    private ColorIds() {
    }
}

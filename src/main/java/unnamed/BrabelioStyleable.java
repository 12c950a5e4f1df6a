/*
 * Republishes the generated BrabelioTextView attribute array so custom views can read their styled
 * attributes through this class.
 */
package unnamed;

import com.brabelio.R;

/** Styleable attribute sets of the older custom views. */
public final class BrabelioStyleable {
    /** Index 0: the font asset's file name. */
    public static final int[] BrabelioTextView = R.styleable.BrabelioTextView;

    private BrabelioStyleable() {
    }
}

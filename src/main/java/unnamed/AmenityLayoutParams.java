/*
 * Wrap-content LinearLayout parameters that also carry two spacing values fixed at construction;
 * the values are read back through static getters that take the params object.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Layout parameters of an amenity row's children: the gap kept to the right of a child and below
 * its line.
 */
public class AmenityLayoutParams extends LinearLayout.LayoutParams {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public AmenityLayoutParams(int horizontalSpacing, int verticalSpacing) {
        // Width and height both wrap the child's content; instances differ only in their spacing.
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public static int getHorizontalSpacing(AmenityLayoutParams params) {
        return params.horizontalSpacing;
    }

    public static int getVerticalSpacing(AmenityLayoutParams params) {
        return params.verticalSpacing;
    }
}

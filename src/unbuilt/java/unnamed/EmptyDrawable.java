/*
 * Drawable that draws nothing and ignores alpha and color filter calls, shared through a single
 * INSTANCE.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();
    /**
     * Returned for every getConstantState call, so drawables obtained through it are not copies of
     * this object.
     */
    public static final EmptyConstantState EMPTY_CONSTANT_STATE = new EmptyConstantState(null);

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return EMPTY_CONSTANT_STATE;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // A fixed opacity value, independent of the alpha or color filter calls above.
        return -2;
    }

}

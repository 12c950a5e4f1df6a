package unnamed;

import android.graphics.Bitmap;

/**
 * Subclasses return a non-null bitmap for every input.
 */
public abstract class BitmapTransform {
    @NonNull2
    public abstract Bitmap transform(@NonNull2 Bitmap bitmap);
}

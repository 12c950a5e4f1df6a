/*
 * Declares one abstract operation that turns a non-null bitmap into a non-null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

public abstract class BitmapTransform {
    @NonNull
    public abstract Bitmap transform(@NonNull Bitmap bitmap);
}

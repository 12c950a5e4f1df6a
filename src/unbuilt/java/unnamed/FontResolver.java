/*
 * Loads a font resource as a Typeface from the context's Resources, which needs API level O or
 * higher; callers share the single static instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
@DeprecatedApi(message ="Only used by deprecated APIs in this file, remove with them.")
final public class FontResolver {

    @NonNull
    static public final FontResolver instance = new FontResolver();

    @NonNull
    @ApiMethod
    @RequiresApi(Build.VERSION_CODES.O)
    public final Typeface loadFont(@NonNull final Context context, int resId) {
        return context.getResources().getFont(resId);
    }

}

/*
 * Finds a view in a dialog by id through the API 28 helper, which calls Dialog.requireViewById and
 * so throws instead of returning null when no view matches.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public class DialogCompat {
    @NonNull
    public static View requireViewById(@NonNull Dialog dialog, int id) {
        return (View) Api28Impl.requireViewById(dialog, id);
    }

    @RequiresApi(28)
    public static class Api28Impl {
        @DoNotInline
        public static <T> T requireViewById(Dialog dialog, int id) {
            return (T) dialog.requireViewById(id);
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Applies the app's look to the views of a dialog. A dialog takes one through its setStyler and
 * keeps its own look while none is given.
 */
public interface ViewStyler {

    /** Styles a text view (titles and text buttons). */
    void styleText(TextView textView);

    /** Styles a button. */
    void styleButton(View button);
}

/*
 * Runs after each edit of the field and tells the activity to show the side views while text
 * remains, and to hide them when the text is empty or null, so deleting the last character hides
 * them. The two earlier callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * Typing in the header's search field: the views beside the field (the clear and voice buttons)
 * show while it holds text.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final BaseBrabelioActivity activity;

    public SearchTextWatcher(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        BaseBrabelioActivity.accessSetViewsVisible(activity, text != null && text.length() > 0);
    }
}

/*
 * Adds emoji handling to an EditText by delegating to a HelperInternal bound to that view. Key
 * listeners, input connections and the enabled flag pass through to the delegate, and styled
 * attributes can set the initial enabled state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiEditTextHelper {
    @NonNull
    public final EditText editText;
    @NonNull
    public final HelperInternal emojiHelper;

    public EmojiEditTextHelper(@NonNull EditText editText) {
        this.editText = editText;
        this.emojiHelper = new HelperInternal(editText, false);
    }

    @Nullable
    public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
        // Wraps every listener except numeric ones, which are returned unchanged. A
        // DigitsKeyListener, for example, is a NumberKeyListener and stays unwrapped, while null
        // is passed on to the delegate.
        if (shouldWrapKeyListener(keyListener)) {
            return this.emojiHelper.wrapKeyListener(keyListener);
        }
        return keyListener;
    }

    public boolean shouldWrapKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    /**
     * Enabled defaults to true and changes only when EmojiEditText_emojiEnabled is present. The
     * TypedArray is recycled in finally even if reading throws, and setEnabled runs only
     * afterwards.
     */
    public void loadFromAttributes(@Nullable AttributeSet attributeSet, int i) {
        boolean z = true;
        TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, R.styleable.EmojiEditText, i, 0);
        try {
            int i2 = R.styleable.EmojiEditText_emojiEnabled;
            if (obtainStyledAttributes.hasValue(i2)) {
                z = obtainStyledAttributes.getBoolean(i2, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    @Nullable
    public InputConnection createInputConnection(@Nullable InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        return this.emojiHelper.createInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean z) {
        this.emojiHelper.setEnabled(z);
    }

    public boolean isEnabled() {
        return this.emojiHelper.isEnabled();
    }
}

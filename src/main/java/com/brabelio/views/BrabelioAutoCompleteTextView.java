/*
 * An AutoCompleteTextView whose replaceText is empty, so choosing a suggestion leaves the typed
 * text unchanged. Its three constructors only pass their arguments on to the superclass.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

class BrabelioAutoCompleteTextView extends AutoCompleteTextView {
    public BrabelioAutoCompleteTextView(Context context) {
        super(context);
    }

    public BrabelioAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrabelioAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void replaceText(CharSequence text) {
        // the typed text is intentionally not replaced by the chosen suggestion
    }
}

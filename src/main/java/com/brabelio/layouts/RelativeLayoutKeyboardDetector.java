/*
 * Relative layout that guesses soft keyboard visibility from height changes seen during
 * measurement and notifies registered listeners. Listeners are kept in order in a list, and each
 * is called on every measure pass whose offered height differs from the last laid-out height in
 * the detected direction.
 */
package com.brabelio.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.KeyboardVisibilityListener;

public class RelativeLayoutKeyboardDetector extends RelativeLayout
{
    private final ArrayList<KeyboardVisibilityListener> keyboardListeners;

    public RelativeLayoutKeyboardDetector(final Context context) {
        super(context);
        this.keyboardListeners = new ArrayList<KeyboardVisibilityListener>();
    }

    /**
     * Inflates the given layout resource with this view as the parent.
     */
    public RelativeLayoutKeyboardDetector(final Context context, final int inflatedId) {
        super(context);
        this.keyboardListeners = new ArrayList<KeyboardVisibilityListener>();
        final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(inflatedId, this);
    }

    public RelativeLayoutKeyboardDetector(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.keyboardListeners = new ArrayList<KeyboardVisibilityListener>();
    }

    public RelativeLayoutKeyboardDetector(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.keyboardListeners = new ArrayList<KeyboardVisibilityListener>();
    }

    /**
     * Listeners are never removed, and one added twice is called twice.
     */
    public void addKeyboardListener(final KeyboardVisibilityListener keyboardListener) {
        this.keyboardListeners.add(keyboardListener);
    }

    // Compares the current height with the measured one to guess whether the soft keyboard appeared or went away.
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int msgHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // getHeight is the size from the last layout and is 0 before the first layout, which is
        // why the hidden branch requires a non-zero value. For example, a view laid out at 1800 px
        // and offered 1000 px means space shrank, so it reports shown; offered 1800 again after a
        // layout at 1000, it reports hidden.
        final int layoutHeight = this.getHeight();
        if (layoutHeight > msgHeight) {
            this.notifyKeyboardShown();
        }
        else if (layoutHeight != 0 && layoutHeight < msgHeight) {
            this.notifyKeyboardHidden();
        }
        // Measures again after the listeners run, and the last call sets the measured size that
        // stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void notifyKeyboardShown() {
        for (final KeyboardVisibilityListener listener : this.keyboardListeners) {
            listener.onKeyboardShown();
        }
    }

    private void notifyKeyboardHidden() {
        for (final KeyboardVisibilityListener listener : this.keyboardListeners) {
            listener.onKeyboardHidden();
        }
    }
}

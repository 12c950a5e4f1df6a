/*
 * Robolectric tests of the progress button through its inner binding: the label, the progress
 * indicator and the clickable container. `showProgress` hides the label, shows the indicator and
 * disables the container. `hideProgress` reverses all three and leaves the original text in place.
 * Disabling the button disables its container too.
 */
package com.brabelio.material.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress button as the forms use it: the label gives way to the indicator while an action runs. */
@RunWith(RobolectricTestRunner.class)
public class ProgressButtonTest {

    @Test
    public void progressHidesTheLabelAndDisablesTapsUntilTheLabelIsBack() {
        ProgressButton button = new ProgressButton(RuntimeEnvironment.getApplication());
        button.setText("Save");
        // A one-element array lets the lambda change the count, because Java lambdas capture only
        // effectively final locals.
        int[] taps = {0};
        button.setClickListener(view -> {
            taps[0]++;
            // The listener is a Kotlin function returning Unit, so the Java lambda has to return
            // `Unit.INSTANCE`.
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(View.VISIBLE, button.binding.text.getVisibility());
        assertEquals(View.GONE, button.binding.progress.getVisibility());

        button.showProgress();
        // The label is INVISIBLE rather than GONE, so it keeps taking its layout space while the
        // indicator shows.
        assertEquals(View.INVISIBLE, button.binding.text.getVisibility());
        assertEquals(View.VISIBLE, button.binding.progress.getVisibility());
        assertFalse(button.binding.container.isEnabled());

        button.hideProgress();
        assertEquals(View.VISIBLE, button.binding.text.getVisibility());
        assertEquals(View.GONE, button.binding.progress.getVisibility());
        assertTrue(button.binding.container.isEnabled());
        button.binding.container.performClick();
        // Exactly one tap after `hideProgress` shows that the container passes clicks again.
        assertEquals(1, taps[0]);
        assertEquals("Save", button.getText().toString());
    }

    @Test
    public void disablingTheButtonDisablesItsContainer() {
        ProgressButton button = new ProgressButton(RuntimeEnvironment.getApplication());
        button.setEnabled(false);
        assertFalse(button.binding.container.isEnabled());
    }
}

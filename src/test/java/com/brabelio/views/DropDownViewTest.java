/*
 * Checks BrabelioNonOffsetDropDownView in a Robolectric application context by setting its items,
 * clicking the list row at position 2, then selecting from code. The callback records
 * "position:text" strings in a list, so the test can tell which changes reached the listener and
 * which did not.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drop-down's shown text follows the entry picked, and the picker is told position and text. */
@RunWith(RobolectricTestRunner.class)
public class DropDownViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickedEntryIsReportedAndShownInCapitals() {
        List<String> told = new ArrayList<>();
        BrabelioNonOffsetDropDownView view = new BrabelioNonOffsetDropDownView(context, 300,
                (position, text) -> told.add(position + ":" + text));
        view.setItems(new String[] {"All ratings", "G", "PG-13"});
        assertEquals("ALL RATINGS", view.getText().toString());
        assertEquals(0, view.getSelectedPosition());

        // performItemClick with position 2 and id 2 goes through the list's item-click path, as a
        // tap would; a null view is enough for that path.
        view.listView.performItemClick(null, 2, 2);
        assertEquals(List.of("2:PG-13"), told);
        assertEquals("PG-13", view.getText().toString());
        assertEquals(2, view.getSelectedPosition());

        view.setSelectedPosition(1); // set from code: shown, nobody told
        assertEquals("G", view.getText().toString());
        assertEquals(1, told.size());
    }
}

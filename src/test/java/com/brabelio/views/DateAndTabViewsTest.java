/*
 * Builds DateView and MovieListSwitch with the application context and checks what they show. For
 * DateView that is the date label, plus the day and weekday colours of selected and unselected
 * chips. For MovieListSwitch it is the tab callback, which the test expects to fire once per real
 * change of tab.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date chip's labels and colours, and the movie list tabs' selection callback. */
@RunWith(RobolectricTestRunner.class)
public class DateAndTabViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dateChipSaysTodayOrTheWeekdayAndShowsSelection() {
        DateView today = new DateView(context, Calendar.getInstance().getTime(), true);
        // Today's chip starts with "Today " instead of a weekday, whatever today's date is.
        assertTrue(today.getDisplayDate().startsWith("Today "));
        int selectedText = context.getResources().getColor(R.color.white);
        // Built with the selected flag, so the day text is expected in the selected colour, white.
        assertEquals(selectedText, ((TextView) today.findViewById(R.id.day)).getCurrentTextColor());

        Calendar day = Calendar.getInstance();
        day.set(2030, Calendar.JANUARY, 5);
        DateView other = new DateView(context, day.getTime(), false);
        // A fixed date, a Saturday, gives an exact label: short weekday, upper-case month, and an
        // unpadded day.
        assertEquals("Sat JAN 5", other.getDisplayDate());
        assertEquals(context.getResources().getColor(R.color.brabelio_green),
                ((ColorDrawable) other.findViewById(R.id.weekday).getBackground()).getColor());
        other.setSelected();
        assertEquals(context.getResources().getColor(R.color.denim),
                ((ColorDrawable) other.findViewById(R.id.weekday).getBackground()).getColor());
    }

    @Test
    public void tabSwitchCallsBackOnlyOnARealChange() {
        MovieListSwitch tabs = new MovieListSwitch(context);
        List<String> picked = new ArrayList<>();
        // "In Theaters" is the starting tab, so choosing it again is no change.
        tabs.setItems(context, Arrays.asList("In Theaters", "Coming Soon", "My Movies"), "In Theaters", picked::add);
        // Tab names are compared without case, so this matches the current tab and triggers no
        // callback.
        tabs.setTab("in theaters"); // same tab, other case
        assertEquals(List.of(), picked);

        RadioGroup group = tabs.findViewById(R.id.radioGroupTabs);
        // Each radio button is tagged with the original name, while its text is upper-cased.
        RadioButton coming = group.findViewWithTag("Coming Soon");
        assertEquals("COMING SOON", coming.getText().toString());
        coming.performClick();
        assertEquals(List.of("Coming Soon"), picked);
        assertEquals("Coming Soon", tabs.getTab());
        // A second click on the tab already chosen adds nothing.
        coming.performClick();
        assertEquals(1, picked.size());
        // three tabs, two dividers between them
        assertEquals(5, group.getChildCount());
    }
}

/*
 * Drives MultiItemDropDownFilterView by clicking toggle buttons inside its popup, then checks the
 * lists of values handed to the callback, the summary text and whether Show All is enabled. The
 * second test gives SlowViewPager an adapter that is both a PagerAdapter and a
 * SlowViewPager$CycledAdapter, whose count is its real count times 200. It checks that the pager
 * starts well inside those rounds and that later positions are shifted by the same amount.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.SlowViewPager;
import android.support.v4.view.SlowViewPager$CycledAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FilterItem;

/** The format filter drop-down's selection rules and the cycling pager's start offset. */
@RunWith(RobolectricTestRunner.class)
public class FilterAndPagerViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void filterReportsCheckedValuesAndShowAllClears() {
        List<List<String>> reported = new ArrayList<>();
        // Each FilterItem carries a text, an alternate used when the text is empty, the value
        // reported when it is checked, and a span; with the 2 passed to the view as the column
        // count, the two span-1 items fill one row.
        List<FilterItem> items = Arrays.asList(
                new FilterItem("Imax", null, "IMAX", 1),
                new FilterItem("", "3d", "THREE_D", 1),
                new FilterItem("Dolby Cinema", null, "DOLBY", 2));
        // reported::add keeps every list the view hands back, so the last entry is always the
        // current selection.
        MultiItemDropDownFilterView view = new MultiItemDropDownFilterView(context, items, 2,
                "Show All", "All Formats", true, reported::add, null);

        PopupWindow popup = MultiItemDropDownFilterView.getPopupWindow(view);
        LinearLayout content = (LinearLayout) popup.getContentView();
        TableLayout table = (TableLayout) content.getChildAt(0);
        // two of span 1 share the first row; the span-2 item needs a row of its own
        assertEquals(2, table.getChildCount());
        TableRow first = (TableRow) table.getChildAt(0);
        ToggleButton imax = (ToggleButton) first.getChildAt(0);
        ToggleButton threeD = (ToggleButton) first.getChildAt(1);
        assertEquals("3D", threeD.getTextOff().toString()); // no text: the alternate, upper-cased

        imax.performClick();
        threeD.performClick();
        // After both clicks the last report holds both values, in the items' order.
        assertEquals(Arrays.asList("IMAX", "THREE_D"), reported.get(reported.size() - 1));
        TextView summary = MultiItemDropDownFilterView.getSummaryView(view);
        assertEquals("IMAX, 3D", summary.getText().toString());
        View showAll = content.getChildAt(1);
        assertTrue(showAll.isEnabled());

        // Show All unchecks every toggle, reports an empty list, restores the placeholder summary
        // and disables itself, since nothing is left to clear.
        showAll.performClick();
        assertEquals(List.of(), reported.get(reported.size() - 1));
        assertFalse(imax.isChecked());
        assertEquals("All Formats", summary.getText().toString());
        assertFalse(showAll.isEnabled());
    }

    @Test
    public void cycledAdapterStartsHundredRoundsIn() {
        SlowViewPager pager = new SlowViewPager(context);
        pager.setAdapter(new Cycled(5));
        // With a real count of 5 the pager starts 100 rounds in, at 5 × 100 = 500;
        // setCurrentItem(2) is taken as a real position and lands on 500 + 2 = 502.
        assertEquals(500, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(502, pager.getCurrentItem());
    }

    /**
     * Each page is a bare View added to the container, and isViewFromObject matches by identity
     * because the page object is the view itself.
     */
    private static final class Cycled extends PagerAdapter implements SlowViewPager$CycledAdapter {
        private final int real;

        Cycled(int real) {
            this.real = real;
        }

        @Override
        public int getRealCount() {
            return real;
        }

        @Override
        public int getCount() {
            // 200 rounds of the real pages, so a start 100 rounds in sits at the middle: item 500
            // of 1000 for 5 real pages.
            return real * 200;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = new View(container.getContext());
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

/*
 * Drives BrabelioMultiFilterView by clicking rating toggles found in its popup's content view,
 * then reads the summary TextView, the Clear button's enabled state, the view's toString and the
 * sets handed to the filter-change listener. The second test opens the popup with a real touch on
 * the anchor, so Clear can be seen closing it.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MpaaRating;

/** The rating filter bar: the summary of the chosen ratings, the listener's sets and clearing. */
@RunWith(RobolectricTestRunner.class)
public class RatingFilterViewTest {
    /**
     * A started activity, so the view can be inflated and, in the second test, attached as
     * content.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The toggles live in the popup's content view, not in the bar's own hierarchy, so they are
     * looked up there.
     */
    private static ToggleButton button(BrabelioMultiFilterView bar, int id) {
        return (ToggleButton) BrabelioMultiFilterView.getPopupWindow(bar).getContentView().findViewById(id);
    }

    @Test
    public void chosenRatingsShowNewestFirstUnratedAsNrAndReachTheListener() {
        BrabelioMultiFilterView bar = new BrabelioMultiFilterView(activity, null);
        List<Set<MpaaRating>> seen = new ArrayList<>();
        // Each change adds the query's rating set, so seen.get(n) is the set after click n + 1.
        bar.setOnFilterChangeListener((criteria, options, query) -> seen.add(query.getRatings()));
        TextView summary = (TextView) bar.findViewById(R.id.multi_filter_summary_text);

        button(bar, R.id.btn_rating_g).performClick();
        button(bar, R.id.btn_rating_unrated).performClick();
        // G was checked before unrated, yet the later choice comes first and unrated shows as NR.
        assertEquals("Rated: NR, G", summary.getText().toString());
        // seen.get(1) is the set after the second click and holds both ratings.
        assertEquals(new HashSet<>(Arrays.asList(MpaaRating.G, MpaaRating.UNRATED)), seen.get(1));
        assertTrue(BrabelioMultiFilterView.getPopupWindow(bar).getContentView().findViewById(R.id.btn_filter_clear).isEnabled());

        // Unchecking one keeps the other; unchecking the last greys out Clear.
        button(bar, R.id.btn_rating_g).performClick();
        assertEquals("Rated: NR", summary.getText().toString());
        button(bar, R.id.btn_rating_unrated).performClick();
        assertEquals("All ratings", summary.getText().toString());
        // seen.get(3), after the fourth click, is empty because both ratings are unchecked.
        assertTrue(seen.get(3).isEmpty());
        assertFalse(BrabelioMultiFilterView.getPopupWindow(bar).getContentView().findViewById(R.id.btn_filter_clear).isEnabled());
        // toString lists the chosen ratings and gives an empty string when none are chosen.
        assertEquals("", bar.toString());
    }

    @Test
    public void clearUnchecksEveryRatingAndClosesThePopup() {
        BrabelioMultiFilterView bar = new BrabelioMultiFilterView(activity, null);
        activity.setContentView(bar);
        List<Set<MpaaRating>> seen = new ArrayList<>();
        bar.setOnFilterChangeListener((criteria, options, query) -> seen.add(criteria.getRatings()));
        android.view.View anchor = bar.findViewById(R.id.brabelio_multi_filter_anchor);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1, 1) on the anchor make a tap that shows the popup; the bar is the
        // activity's content so the popup has a window to attach to.
        anchor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        anchor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(BrabelioMultiFilterView.getPopupWindow(bar).isShowing());

        button(bar, R.id.btn_rating_pg13).performClick();
        button(bar, R.id.btn_rating_r).performClick();
        // toString joins the ratings with a bare comma, unlike the summary's ", ".
        assertEquals("PG-13,R", bar.toString());
        BrabelioMultiFilterView.getPopupWindow(bar).getContentView().findViewById(R.id.btn_filter_clear).performClick();

        assertFalse(button(bar, R.id.btn_rating_pg13).isChecked());
        assertFalse(button(bar, R.id.btn_rating_r).isChecked());
        // This listener reads criteria instead of query; after Clear its set is empty.
        assertTrue(seen.get(seen.size() - 1).isEmpty());
        assertFalse(BrabelioMultiFilterView.getPopupWindow(bar).isShowing());
        assertEquals("All ratings", ((TextView) bar.findViewById(R.id.multi_filter_summary_text)).getText().toString());
    }
}

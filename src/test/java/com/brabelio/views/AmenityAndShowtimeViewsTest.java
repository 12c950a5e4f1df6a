/*
 * Builds the older screens' custom views directly in a set-up Activity and checks their children,
 * tags and callbacks. MultipleAmenityView takes the amenities, an id-to-icon map, a CacheManager
 * for descriptions and a click callback. TheatreMovieBuyTimes and InsiderPerkView are checked
 * through the views their layouts inflate. BrabelioDropDownView is driven through its item-click
 * handler.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ActionListener;
import unnamed.Amenity;
import unnamed.AmenityViewType;
import unnamed.CacheKind;
import unnamed.CacheManager;
import unnamed.NavigationController;
import unnamed.InsiderPerk;
import unnamed.ShowtimeInfo;

/** The amenity row, the showtime button and the perk card of the older screens. */
@RunWith(RobolectricTestRunner.class)
public class AmenityAndShowtimeViewsTest {
    /**
     * A fresh activity for every test, because JUnit creates a new instance of the class for each
     * test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void amenityRowUsesIconsWhereItHasOneBulletsBetweenAndTellsTheTappedAmenity() {
        Amenity reserved = new Amenity(7, "Reserved seating");
        Amenity imax = new Amenity(9, "IMAX");
        HashMap<Integer, Integer> icons = new HashMap<>();
        // Only id 9 has an icon, so the first amenity is expected as text and the second as an
        // image.
        icons.put(9, android.R.drawable.star_on);
        List<Amenity> clicked = new ArrayList<>();
        MultipleAmenityView row = new MultipleAmenityView(activity, new CacheManager(),
                Arrays.asList(reserved, imax), false, 0xff000000, icons, clicked::add);

        // Two amenities give three children: text, a bullet between them, then the image. The tags
        // record each child's kind.
        assertEquals(3, row.getChildCount());
        assertEquals(AmenityViewType.TEXT, row.getChildAt(0).getTag());
        assertEquals("Reserved seating", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(AmenityViewType.BULLET, row.getChildAt(1).getTag());
        assertEquals(AmenityViewType.IMAGE, row.getChildAt(2).getTag());

        row.getChildAt(2).performClick();
        row.getChildAt(0).performClick();
        // The image is clicked first, then the text. The callback gets the Amenity objects in
        // click order, whatever kind of child was tapped.
        assertEquals(Arrays.asList(imax, reserved), clicked);
    }

    @Test
    public void aFirstAmenityTooWideForThePaddedRowWrapsInsteadOfFailing() {
        HashMap<Integer, Integer> icons = new HashMap<>();
        icons.put(9, android.R.drawable.star_on);
        MultipleAmenityView row = new MultipleAmenityView(activity, new CacheManager(),
                Arrays.asList(new Amenity(9, "IMAX")), false, 0xff000000, icons, null);
        // 50 px wide with 20 px of padding on each side leaves 10 px for content. Measure and
        // layout must still finish, with the amenity visible.
        row.setPadding(20, 0, 20, 0);
        row.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
    }

    @Test
    public void aDropDownMadeFromItsLayoutShowsThePickedItem() {
        BrabelioDropDownView dropDown = new BrabelioDropDownView(activity, null);
        dropDown.setItems(new String[] {"Today", "Tomorrow"}, null);
        // Position 1 picks the second item, and the shown text is that item in upper case.
        dropDown.onItemClick(dropDown.listView, null, 1, 1);
        assertEquals(1, dropDown.selectedIndex);
        assertEquals("TOMORROW", dropDown.getText().toString());
    }

    @Test
    public void amenityDescriptionComesFromTheCacheByIdElseTheFallback() {
        CacheManager cache = new CacheManager();
        cache.put("7", "Pick your seats", CacheKind.Amenity);
        new MultipleAmenityView(activity, cache, new ArrayList<Amenity>(), true, 0, new HashMap<Integer, Integer>(), null);
        // Descriptions are looked up by the amenity id as a string: "7" is cached and "8" is not,
        // so "8" gives null.
        assertEquals("Pick your seats", unnamed.TimeFormatter.lookup(cache, "7"));
        assertNull(unnamed.TimeFormatter.lookup(cache, "8"));
        // Amenity 8 has no cached description, so the dialog is expected to show the fallback
        // string resource.
        MultipleAmenityView.showAmenityDialog(activity, new Amenity(8, "Bar"));
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.amenity_no_description),
                Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void showtimeDropsTheLeadingZeroAndHandsItsPerformanceOnTap() {
        ShowtimeInfo info = new ShowtimeInfo("P42", "07:30");
        final Object[] picked = new Object[3];
        ActionListener listener = (a, movieId, theaterId, showtime) -> {
            picked[0] = movieId;
            picked[1] = theaterId;
            picked[2] = showtime;
        };
        TheatreMovieBuyTimes times = new TheatreMovieBuyTimes(activity, new Intent(), "07:30", info, "M1", "T1", listener);
        // The leading zero of "07:30" is dropped for display.
        assertEquals("7:30", ((TextView) times.findViewById(R.id.showtime)).getText().toString());
        times.findViewById(R.id.showtimeLayout).performClick();
        assertEquals("M1", picked[0]);
        assertEquals("T1", picked[1]);
        // The very ShowtimeInfo instance given to the view is handed back, not an equal copy.
        assertSame(info, picked[2]);

        // The label-only constructor shows text without a performance, with its indicator hidden.
        TheatreMovieBuyTimes label = new TheatreMovieBuyTimes(activity, "Sold out");
        assertEquals(View.GONE, label.findViewById(R.id.showtimeIndicator).getVisibility());
    }

    @Test
    public void onlyAClickablePerkTakesTaps() {
        InsiderPerk perk = new InsiderPerk("Free popcorn", "<b>VIP</b> only", "Ends soon", "https://example.com/perk");
        InsiderPerkView plain = new InsiderPerkView(activity, perk, new NavigationController(), false);
        assertEquals("Free popcorn", ((TextView) plain.findViewById(R.id.txtInsiderPerksTitle)).getText().toString());
        // The perk text's HTML is rendered, so the tags don't show.
        assertEquals("VIP only", ((TextView) plain.findViewById(R.id.txtInsiderPerksTop)).getText().toString());
        // Only a perk built with the clickable flag set gets a click listener.
        assertTrue(!plain.hasOnClickListeners());
        InsiderPerkView clickable = new InsiderPerkView(activity, perk, new NavigationController(), true);
        assertTrue(clickable.hasOnClickListeners());
        // A link nothing on the device opens is dropped rather than crashing the screen.
        clickable.performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}

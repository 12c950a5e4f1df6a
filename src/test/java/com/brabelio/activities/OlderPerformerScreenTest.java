/*
 * Opens PerformerActivity under Robolectric after putting a Performer on NavigationController,
 * from which the screen reads which performer to show. Each activity controller is kept in
 * screens, so that after every test it can be paused, stopped and destroyed, and the navigator's
 * performer and video cleared. Tests wait until the filmography list has loaded from the backend
 * before checking the toolbar name, the data loaded into the bio WebView and the attribution line.
 * They also check the videos tab and its trailer launch, and the paths for an unknown performer
 * and a failed lookup.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.BuildConfigSource;
import unnamed.NavigationController;
import unnamed.Performer;

/** The older performer screen opens by name on the navigator's performer and shows the stand-in's performer. */
@RunWith(RobolectricTestRunner.class)
public class OlderPerformerScreenTest extends OlderScreenTests {
    /**
     * Holds every controller opened by openPerformer in the current test, so closeScreens can run
     * each through its remaining lifecycle.
     */
    private final List<ActivityController<PerformerActivity>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<PerformerActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // A fresh NavigationController reaches the same current performer and video that the
        // screen used, as the video check in the videos test relies on, so both are cleared here
        // to keep them out of later tests.
        new NavigationController().setCurrentPerformer(null);
        new NavigationController().setCurrentVideo(null);
    }

    private PerformerActivity openPerformer(String id, String name) {
        // The performer is set before the activity is built, because the screen reads it while it
        // is being set up.
        new NavigationController().setCurrentPerformer(new Performer(id, name, null));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PerformerActivity.class.getName());
        // setup() moves the activity through create, start and resume, so its load begins before
        // this method returns.
        ActivityController<PerformerActivity> screen = Robolectric.buildActivity(PerformerActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void performerScreenShowsTheNameBioAndFilmography() throws Exception {
        PerformerActivity activity = openPerformer("7001", "Mara Quill");
        ListView filmography = activity.findViewById(R.id.flmlistview);
        await(() -> text(filmography).contains("The Long Harbor"));
        // The filmography rows show each film's year as well as its title.
        assertTrue(text(filmography).contains("2026"));
        assertEquals("Mara Quill", ((TextView) activity.findViewById(R.id.toolbartext)).getText().toString());
        WebView bio = activity.findViewById(R.id.biowebview);
        // The bio is loaded into the WebView as data, so the shadow's last loaded data holds the
        // bio text.
        assertTrue(shadowOf(bio).getLastLoadData().data.contains("Stage and screen actor."));
        TextView credit = activity.findViewById(R.id.thirdparty_attribution);
        assertEquals(View.VISIBLE, credit.getVisibility());
        assertEquals("Biography courtesy of the Harbor Players", credit.getText().toString());
    }

    @Test
    public void videosTabListsThePerformersVideosAndATappedOnePlaysFromItsAddress() throws Exception {
        PerformerActivity activity = openPerformer("7001", "Mara Quill");
        await(() -> text(activity.findViewById(R.id.flmlistview)).contains("The Long Harbor"));

        // Tapping the videos tab moves the pager to page 3 and marks the tab selected.
        activity.findViewById(R.id.vid).performClick();
        ListView videos = activity.findViewById(R.id.videolistview);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.vid).isSelected());
        assertTrue(text(videos), text(videos).contains("Trailer") && text(videos).contains("Watch at home"));

        // the row under the tabs' room: its address is asked for, then it plays in the trailer screen
        videos.performItemClick(videos.getAdapter().getView(1, null, videos), 1, 0);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieTrailerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isPerformer", false));
        // The address fetched for the tapped row is kept as the navigator's current video, which a
        // fresh controller reads here.
        assertEquals("https://videos.example/v1.mp4", new NavigationController().getCurrentVideo().getUrl());
    }

    @Test
    public void anUnknownPerformerClosesWithNoResultsAndAFailedLookupShowsNoConnection() throws Exception {
        // An id the backend does not know, with an empty name, makes the screen finish with the
        // no-results toast.
        PerformerActivity unknown = openPerformer("7999", "");
        await(unknown::isFinishing);
        assertEquals("No results found.", ShadowToast.getTextOfLatestToast());

        // Sets the backend port property before the second screen opens, so its lookup cannot
        // connect. The bio area then shows the no_connection string, which is read from resources
        // so the check follows the app's text.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, "1");
        PerformerActivity offline = openPerformer("7001", "Mara Quill");
        View bio = offline.findViewById(R.id.biolayout);
        String noConnection = offline.getString(R.string.no_connection);
        await(() -> text(bio).contains(noConnection));
    }
}

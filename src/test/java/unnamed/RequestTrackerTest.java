/*
 * Checks that RequestTracker passes start, stop and destroy on to the Glide targets it holds. Each
 * target built by target() writes its name and the event into calls, so one list shows which
 * targets received which events, and in what order. The second test has a target remove itself
 * from inside its own onStart, so the tracked set changes while the tracker is passing the event
 * on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image requests' lifecycle tracker: it passes the screen's start, stop and end to the requests it tracks. */
@RunWith(RobolectricTestRunner.class)
public class RequestTrackerTest {
    /**
     * Shared by every target in a test; JUnit makes a new test instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private CustomTarget<Object> target(String name) {
        // onResourceReady and onLoadCleared are abstract in CustomTarget, so they must be written
        // out; they stay empty because no image is ever loaded.
        return new CustomTarget<Object>() {
            @Override
            public void onResourceReady(Object resource, Transition<? super Object> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onStart() {
                calls.add(name + ".start");
            }

            @Override
            public void onStop() {
                calls.add(name + ".stop");
            }

            @Override
            public void onDestroy() {
                calls.add(name + ".destroy");
            }
        };
    }

    @Test
    public void lifecycleReachesOnlyTheTrackedRequests() {
        RequestTracker tracker = new RequestTracker();
        CustomTarget<Object> poster = target("poster");
        CustomTarget<Object> banner = target("banner");
        tracker.addRequest(poster);
        tracker.addRequest(banner);
        // The second target is removed before any event, so it must receive none.
        tracker.removeRequest(banner);

        tracker.onStart();
        tracker.onStop();
        tracker.onDestroy();

        // Only the first target's events appear, in the order they were passed on.
        assertEquals(List.of("poster.start", "poster.stop", "poster.destroy"), calls);
        // onDestroy does not drop the request: the first target is still tracked afterwards.
        assertEquals(1, tracker.getRequests().size());
    }

    @Test
    public void aRequestMayStopBeingTrackedWhileTheStartIsPassedOn() {
        RequestTracker tracker = new RequestTracker();
        CustomTarget<Object> poster = new CustomTarget<Object>() {
            @Override
            public void onResourceReady(Object resource, Transition<? super Object> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onStart() {
                // Removes itself while the tracker is passing onStart on; the test passes only if
                // this neither throws nor leaves the target tracked.
                tracker.removeRequest(this);
            }
        };
        tracker.addRequest(poster);

        tracker.onStart();

        assertTrue(tracker.getRequests().isEmpty());
        tracker.clear();
    }
}

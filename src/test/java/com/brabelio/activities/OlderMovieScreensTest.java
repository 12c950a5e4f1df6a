/*
 * Opens the older movie and performer screens by class name after placing their data as
 * NavigationController's current movie or performer. The tests then read the texts the screens
 * show, drive a fling and a list tap, and check what those lead to. The data is set through a
 * fresh NavigationController each time and the screens still find it, so the current items outlive
 * any one controller. The After method clears both so that no item carries into the next test.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;

import unnamed.NavigationController;
import unnamed.Person;
import unnamed.Video;
import unnamed.MovieImage;
import unnamed.Performer;

/** The older movie, video, performer and review screens open by name and show their data. */
@RunWith(RobolectricTestRunner.class)
public class OlderMovieScreensTest {

    @After
    public void clearCurrentItems() {
        new NavigationController().setCurrentPerformer(null);
        new NavigationController().setCurrentMovie(null);
    }

    /**
     * Reads the text of the TextView with the given id; the cast fails if the id names another
     * kind of view.
     */
    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void performerPhotosShowTheFirstPhotoAndAFlingShowsTheNext() {
        Performer performer = new Performer("7001", "Mara Quill", new ArrayList<>(Arrays.asList(
            new MovieImage("https://images.example/7001/premiere.jpg", "At the premiere", "Mara Quill on the red carpet"),
            new MovieImage("https://images.example/7001/set.jpg", "On set", "Between takes"))));
        new NavigationController().setCurrentPerformer(performer);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PerformerPhotosActivity.class.getName());
        PerformerPhotosActivity activity = Robolectric.buildActivity(PerformerPhotosActivity.class, intent).setup().get();
        // The counter reads position/total counting from 1, so the first of two photos gives 1/2.
        assertEquals("1/2", shown(activity, com.brabelio.R.id.counter));
        // Title and caption come from the image's second and third constructor arguments.
        assertEquals("At the premiere", shown(activity, com.brabelio.R.id.title));
        assertEquals("Mara Quill on the red carpet", shown(activity, com.brabelio.R.id.caption));

        // a fling to the left shows the next photo, and its view is tracked
        long now = SystemClock.uptimeMillis();
        // Down at x 600, a move to 400 and up at 100 within 20 ms make 500 pixels of fast leftward
        // travel, which is read as a fling to the next photo.
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 600, 400, 0));
        activity.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 400, 400, 0));
        activity.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals("2/2", shown(activity, com.brabelio.R.id.counter));
        assertEquals("Between takes", shown(activity, com.brabelio.R.id.caption));
        // The tracked event joins the performer id and the last path segment of the image address
        // with '|'.
        assertTrue(activity.getDeepLinkTracker().getEvents().contains("PerformerPhoto|7001|set.jpg"));
    }

    @Test
    public void performerPhotosOfAPerformerWithoutPhotosOpenEmpty() {
        new NavigationController().setCurrentPerformer(new Performer("7001", "Mara Quill", new ArrayList<>()));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PerformerPhotosActivity.class.getName());
        PerformerPhotosActivity activity = Robolectric.buildActivity(PerformerPhotosActivity.class, intent).setup().get();
        // With no photos the counter is empty rather than 0/0.
        assertEquals("", shown(activity, com.brabelio.R.id.counter));
    }

    @Test
    public void moviePhotosShowTheFirstPhotoOfTheCurrentMovie() {
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor");
        movie.setPhotos(new ArrayList<>(Arrays.asList(
            new Photo("http://localhost/photos/1001-1.jpg", "Harbor Films", "The pilot at the wheel"),
            new Photo("http://localhost/photos/1001-2.jpg", "Harbor Films", "The storm comes in"))));
        new NavigationController().setCurrentMovie(movie);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), MoviePhotosActivity.class.getName());
        MoviePhotosActivity activity = Robolectric.buildActivity(MoviePhotosActivity.class, intent).setup().get();
        // This screen uses the same position/total counter as the performer screen.
        assertEquals("1/2", shown(activity, com.brabelio.R.id.textViewPhotoNumber));
        // Here the title is the Photo's third argument and the description its second.
        assertEquals("The pilot at the wheel", shown(activity, com.brabelio.R.id.textViewPhotoTitle));
        assertEquals("Harbor Films", shown(activity, com.brabelio.R.id.textViewPhotoDescription));
    }

    @Test
    public void movieVideosListTheCurrentMoviesVideosAndAChosenOnePlays() {
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor");
        Video trailer = new Video();
        trailer.setId("v1");
        trailer.setTitle("Official Trailer");
        trailer.setPlayTime(134);
        movie.setVideos(new ArrayList<>(Arrays.asList(trailer)));
        new NavigationController().setCurrentMovie(movie);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), MovieVideosListActivity.class.getName());
        MovieVideosListActivity activity = Robolectric.buildActivity(MovieVideosListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(com.brabelio.R.id.videos_list);
        // Position 0 of the adapter is a header with the movie title and the Videos subtitle; the
        // videos start at position 1.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("The Long Harbor", ((TextView) header.findViewById(com.brabelio.R.id.textViewHeaderTitle)).getText().toString());
        assertEquals("Videos", ((TextView) header.findViewById(com.brabelio.R.id.textViewHeaderSubTitle)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Official Trailer", ((TextView) row.findViewById(com.brabelio.R.id.videoRowTitle)).getText().toString());

        // a tap on the video's row plays it in the video list
        list.performItemClick(row, 1, 1);
        // The tap at position 1 starts VideoListActivity with the first video as the extra under
        // videoToPlayKey.
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.brabelio.material.activity.VideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(trailer, started.getSerializableExtra(com.brabelio.material.activity.VideoKeys.videoToPlayKey));
    }

    /**
     * Builds a Person with only id, name and character name set; the director here gets an empty
     * character name.
     */
    private static Person person(String id, String name, String character) {
        Person person = new Person();
        person.setId(id);
        person.setName(name);
        person.setCharacterName(character);
        return person;
    }

    @Test
    public void movieCastAndInfoShowTheCurrentMoviesInformationAndCast() {
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor");
        movie.setSynopsisLong("A harbor pilot faces one last storm.");
        movie.setGenre("Drama");
        movie.setDirectors(new ArrayList<>(Arrays.asList(person("7101", "Ines Varga", ""))));
        movie.setCast(new ArrayList<>(Arrays.asList(person("7001", "Mara Quill", "Hanne"), person("7002", "Tom Ellery", "Pilot"))));
        new NavigationController().setCurrentMovie(movie);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), MovieCastAndInfoListActivity.class.getName());
        MovieCastAndInfoListActivity activity = Robolectric.buildActivity(MovieCastAndInfoListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(com.brabelio.R.id.listview);
        View header = list.getAdapter().getView(0, null, list);
        // The header puts the directors after "Directed by: ", joins the cast names with ", "
        // after "Starring: ", and counts the cast, so two members give Cast (2).
        assertEquals("A harbor pilot faces one last storm.", ((TextView) header.findViewById(com.brabelio.R.id.movieCastAndInfoList_descriptionText)).getText().toString());
        assertEquals("Directed by: Ines Varga", ((TextView) header.findViewById(com.brabelio.R.id.movieCastAndInfoList_directorText)).getText().toString());
        assertEquals("Starring: Mara Quill, Tom Ellery", ((TextView) header.findViewById(com.brabelio.R.id.movieCastAndInfoList_actorText)).getText().toString());
        assertEquals("Drama", ((TextView) header.findViewById(com.brabelio.R.id.movieCastAndInfoList_categoryText)).getText().toString());
        assertEquals("Cast (2)", ((TextView) header.findViewById(com.brabelio.R.id.movieCastAndInfoList_reviewCount)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        // Position 1 is the first cast row; the second cast member shows in that row's child at
        // index 1.
        assertEquals("Tom Ellery", ((TextView) ((android.view.ViewGroup) row).getChildAt(1).findViewById(com.brabelio.R.id.castCell_name)).getText().toString());
    }
}

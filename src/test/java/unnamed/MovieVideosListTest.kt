/*
 * Runs the movie videos screen against a local backend that serves a JSON data file. The test
 * waits for the screen's view model to build a VideoList, draws that list's rows in a bare Compose
 * host, and taps the rows through their semantics nodes. It then checks which activity was started
 * and what extras it carries. setUp starts the server with port 0, reads the bound port back and
 * publishes it through a system property before any screen is built. tearDown destroys every
 * recorded activity, drains the main looper, and only then stops the server and clears the
 * property.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.domain.viewmodels.MovieVideosViewModel
import com.brabelio.material.activity.VideoKeys
import com.brabelio.material.activity.VideoListActivity
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieVideosActivity
import dagger.hilt.android.EntryPointAccessors
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The movie's videos screen lists the stand-in's videos of the movie (VideoList) and plays a tapped one. */
@RunWith(RobolectricTestRunner::class)
class MovieVideosListTest {

    private lateinit var backend: BackendServer
    /**
     * Every activity controller a test builds goes here, so tearDown can pause, stop and destroy
     * each one.
     */
    private val built = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // pendingMovie is cleared both before and after each test, so a movie left by one test
        // cannot reach the next.
        EventBus.pendingMovie = null
    }

    @After
    fun tearDown() {
        // runCatching lets teardown move on past a controller whose lifecycle calls throw, such as
        // an activity that has already finished.
        built.forEach { runCatching { it.pause().stop().destroy() } }
        // Ten idles of 50 ms give main-thread work posted by the destroyed activities half a
        // second of simulated time before the server stops.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        EventBus.pendingMovie = null
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Polls up to 200 times. Each round advances the main looper by 50 ms, returns the first
     * non-null value, then sleeps 25 ms of real time so other threads can progress. After about
     * five seconds of real sleep it fails, naming what it waited for.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Searches depth-first for the first ViewRootForTest under the given view and collects its
     * whole unmerged semantics tree, parents before children, so texts come out in tree order.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        // The !! makes the test fail at once if no Compose content is attached under the view.
        walk(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Nodes without a Text property contribute an empty list, so flatMap over all nodes yields
     * only the shown strings.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /** Draws the list's rows as the screen's list draws them. */
    private fun showAlone(rows: List<ComponentContainer>): View {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).also { built.add(it) }.setup().get()
        host.setContent { rows.forEach { it.Content() } }
        // Runs the pending composition so the semantics tree exists before nodes reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return host.window.decorView
    }

    /**
     * Starts at the first node showing the text and climbs through its parents to the nearest one
     * with an OnClick action, since the clickable node need not be the text node itself.
     * firstNotNullOf throws if no ancestor is clickable.
     */
    private fun tap(drawn: List<SemanticsNode>, text: String) {
        generateSequence(drawn.first { text in texts(it) }) { it.parent }
            .firstNotNullOf { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } }.action!!.invoke()
    }

    /** The video list the screen started (its launch ad, started as it opens, is passed over). */
    private fun opened(screen: Activity) = await("the video list") {
        // Each nextStartedActivity call takes one started intent off the queue, so polling
        // discards other started activities until the video list's intent turns up.
        shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == VideoListActivity::class.java.name }
    }

    @Test
    fun videosScreenListsTheMoviesVideosAndATapOpensThemPlayingTheTappedOne() {
        // Opened as the movie page's videos link opens it
        val page = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        // start only records the intent on the page's shadow. The screen is then built from that
        // same intent, so it gets the extras start put in.
        MovieVideosActivity.start(page, Movie(id = "1001", title = "The Long Harbor"))
        val screen = Robolectric.buildActivity(MovieVideosActivity::class.java, shadowOf(page).nextStartedActivity)
            .also { built.add(it) }.setup().get()
        // The screen is the same owner, so the provider returns the view model instance the screen
        // created rather than a new one.
        val viewModel = ViewModelProvider(screen)[MovieVideosViewModel::class.java]
        // The list appears only after the screen's load finishes, so it is awaited instead of read
        // at once.
        val list = await("the video list") { viewModel.componentList.filterIsInstance<VideoList>().singleOrNull() }
        // Rows are awaited until exactly two exist, matching the two videos checked below as V-1
        // and V-2.
        val rows = await("the videos") { list.getChildren().takeIf { it.size == 2 } }
        val drawn = nodes(showAlone(rows))
        assertEquals(listOf("Trailer", "Watch at home"), drawn.flatMap(::texts))

        // A tap opens the movie's videos with the tapped one to play
        tap(drawn, "Watch at home")
        val opened = opened(screen)
        assertEquals("1001", opened.getStringExtra(VideoListActivity.KEY_MOVIE_ID))
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val videos = opened.getSerializableExtra(VideoListActivity.KEY_VIDEOS) as ArrayList<Video>
        // The player receives the movie's whole video list, not just the tapped one, while the
        // tapped second video is passed separately as the one to play.
        assertEquals(listOf("V-1", "V-2"), videos.map { it.id })
        @Suppress("DEPRECATION")
        assertEquals("https://videos.example/v2.mp4", (opened.getSerializableExtra(VideoKeys.videoToPlayKey) as Video).url)
    }

    @Test
    fun aVideoWithoutAnAddressIsLookedUpWhereItPlaysAndOneNotFoundOpensAsItIs() {
        // The rows' screen (a movie without videos: it shows its message)
        val screen = Robolectric.buildActivity(MovieVideosActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), MovieVideosActivity::class.java).putExtra("movie_id", "1003"))
            .also { built.add(it) }.setup().get()
        // The Hilt entry point gives the hand-built rows the dependencies the application graph
        // supplies.
        val dependencies = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), VideoDependencies::class.java)
        val config = ComponentConfig(type = MovieDetailsComponents.VIDEO_LIST, data = JSONObject(), padding = DefaultPadding())
        val movie = Movie(id = "1002", title = "Comet Runners", videos = mutableListOf(Video(id = "V-3", title = "Trailer"), Video(id = "V-9", title = "Gone")))
        // withMovie pairs each video with the movie. The two boolean flags are true only for the
        // first row and the second row respectively.
        val rows = CollectionUtils.withMovie(movie.videos, movie).mapIndexed { i, entry ->
            VideoList.MovieVideoListItem(config, movie, entry, NavProvider(screen), dependencies, i == 0, i == 1)
        }
        val drawn = nodes(showAlone(rows))
        @Suppress("DEPRECATION")
        fun played() = opened(screen).getSerializableExtra(VideoKeys.videoToPlayKey) as Video
        tap(drawn, "Trailer")
        // V-3 was built without an address, so the address on the played video comes from the
        // lookup made on tap.
        assertEquals("https://videos.example/v3.mp4", played().url)
        tap(drawn, "Gone")
        // V-9 is passed to the player unchanged, keeping its id and an empty url.
        assertEquals(listOf("V-9", ""), played().let { listOf(it.id, it.url) })
    }
}

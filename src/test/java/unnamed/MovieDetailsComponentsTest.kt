/*
 * Drives the movie details screen and the cast-and-info screen under Robolectric against a local
 * BackendServer that serves a JSON data file. The server's port reaches the app through a system
 * property, which is set before each test and cleared after it. A screen is opened with an intent
 * carrying the movie id, and its view model's component list is polled until it fills. Each
 * component is then composed alone in a plain ComponentActivity, and its Compose semantics tree is
 * walked for texts, descriptions and click actions. The movie provider is also built directly
 * through the component factory, and the movie holder flow it puts into a shared variables map is
 * polled for the loaded movie.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.brabelio.material.activity.GenericWebViewActivity
import com.brabelio.material.activity.PhotoGalleryActivity
import com.brabelio.material.activity.SignInActivity
import com.brabelio.ui.activities.MovieCastAndInfoActivity
import com.brabelio.ui.activities.MovieVideosActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.domain.viewmodels.CastInfoViewModel
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The movie details screen's components: built from the screen's config through the component
 * factory, and the movie provider's rules for which movie it loads from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsComponentsTest {

    /**
     * Created with port 0 and started in setUp; the port it actually listens on is read back
     * through port() for the system property.
     */
    private lateinit var backend: BackendServer
    /**
     * A SupervisorJob on the main dispatcher, so one failing child coroutine does not cancel its
     * siblings; it is handed to the component factory in loadMovie and cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        // the page's loading shimmer would otherwise keep the main looper busy for ever
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The data file path is relative to the working directory the tests run in.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        // Set before any activity is built in a test, so requests made while a screen starts go to
        // this server.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        // Cancelling the scope first stops coroutines started by loadMovie components before the
        // server they may still be calling goes away.
        scope.cancel()
        backend.stop()
        // Cleared so the port does not carry over into test classes that run later in the same
        // JVM.
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Polls up to 200 rounds, returning the first non-null value. Each round advances the main
     * looper's clock by 50 ms and runs what fell due, then sleeps 25 ms of real time for the
     * server's threads. The worst case is therefore about 10 s of looper time and 5 s of wall time
     * before the AssertionError.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            // The screen's clock moves on too, so Compose draws its next frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Returns the controller as well, so a test can call recreate() on it. setup() takes the
     * activity through create, start and resume. The view model comes from ViewModelProvider on
     * the same activity, so it is the instance the screen itself uses.
     */
    private fun openScreen(movieId: String, offerId: String? = null): Triple<ActivityController<MovieDetailsActivity>, MovieDetailsActivity, List<FooterComposable>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("movie_id", movieId)
        // The offer extra is added only when an id is given, so the default call opens the screen
        // without one.
        offerId?.let { intent.putExtra("offerId", it) }
        val controller = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup()
        val screen = controller.get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        // takeIf turns an empty list into null, so an empty component list counts as not built yet
        // and await keeps polling.
        return Triple(controller, screen, await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } })
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest, which is the Compose
     * host exposing the semantics owner. It returns null when the view tree holds no Compose
     * content.
     */
    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Flattens the unmerged semantics tree in pre-order. Unmerged nodes keep the texts of children
     * inside a clickable container as separate nodes. The !! throws if the view has no Compose
     * root.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        walk(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Every Text string in tree order; nodes without a Text property add nothing.
     */
    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Draws one component alone, as the screen's list draws it. A composition here draws the
     * state it starts with (in the full suite later changes are not recomposed), so a check of
     * what the component shows composes it again ([awaitDrawn]).
     */
    private fun showAlone(component: ComponentContainer): View {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { component.Content() }
        // Runs the first composition before the decor view is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return host.window.decorView
    }

    /**
     * Because showAlone composes a fresh host activity, every poll redraws the component from its
     * current state rather than its first one.
     */
    private fun <T> awaitDrawn(what: String, component: ComponentContainer, check: (View) -> T?): T =
        await(what) { check(showAlone(component)) }

    /**
     * Walks from the node up through its parents and runs the first OnClick it finds. A tap on a
     * text inside a clickable row therefore reaches the row's handler. first() throws if no
     * ancestor is clickable; the idle afterwards runs whatever the click posted.
     */
    private fun tap(node: SemanticsNode) {
        generateSequence(node) { it.parent }
            .mapNotNull { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } }
            .first().action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Matches a node whose Text list holds exactly this string, case included; the first such node
     * in tree order wins.
     */
    private fun tapText(view: View, text: String) =
        tap(nodes(view).first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } })

    /**
     * Returns a dismissed dialog as null, so a later check can tell that none is open.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun movieDetailsScreenShowsTheMoviesInfoRowWithItsInfoLineAndReviewState() {
        val (controller, _, components) = openScreen("1001")
        val info = components.filterIsInstance<MovieInfoWithReviews>().single()
        // The review line appears only once the movie has loaded, so it marks the row as loaded.
        awaitDrawn("the info row", info) { row -> texts(row).takeIf { "No reviews yet" in it } }
        // The screen drawn again (as after a turn) lists the loaded row
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Read from the recreated activity's own window; the idle before it lets that window
        // compose.
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), listOf("THE LONG HARBOR", "PG-13 | 1 hr 58 min | Drama", "No reviews yet").all { it in shown })
    }

    @Test
    fun infoRowLinksOpenTheMoviesInfoAndVideosAndASignedOutFavoriteTapAsksForSignIn() {
        val (_, screen, components) = openScreen("1001")
        val info = components.filterIsInstance<MovieInfoWithReviews>().single()
        // The Synopsis link is polled for because the row shows it only once the movie has loaded.
        val row = awaitDrawn("the loaded row", info) { row -> row.takeIf { "Synopsis" in texts(it) } }
        // The shadow queues started activities in order, and each nextStartedActivity call removes
        // one, so each assertion below checks the intent from the tap just before it.
        val started = shadowOf(screen)
        tapText(row, "Synopsis")
        assertEquals(MovieCastAndInfoActivity::class.java.name, started.nextStartedActivity.component?.className)
        tapText(row, "Videos")
        assertEquals(MovieVideosActivity::class.java.name, started.nextStartedActivity.component?.className)
        // The heart (the row's only clickable without text): signed out, it opens sign-in and
        // toggles nothing
        val heart = nodes(row).first { node ->
            node.config.getOrElseNullable(SemanticsActions.OnClick) { null } != null &&
                node.children.none { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.isNotEmpty() } &&
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.isEmpty()
        }
        // Signed out, this is expected to queue exactly the sign-in intent.
        tap(heart)
        assertEquals(SignInActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun photoRowShowsTheMoviesPhotosAndOpensTheGalleryAtTheTappedOne() {
        val (_, screen, components) = openScreen("1001")
        val photos = components.filterIsInstance<MoviePhotoList>().single()
        val row = awaitDrawn("the photo row", photos) { row -> row.takeIf { "Photos" in texts(it) } }
        assertTrue("See all" in texts(row))
        tapText(row, "See all")
        val gallery = shadowOf(screen).nextStartedActivity
        assertEquals(PhotoGalleryActivity::class.java.name, gallery.component?.className)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val sent = gallery.getSerializableExtra("photos") as? List<com.brabelio.model.core.Photo>
        // The gallery receives the photo list as a serializable extra; the two URLs come from the
        // data file's entry for this movie.
        assertEquals(listOf("http://localhost/photos/1001-1.jpg", "http://localhost/photos/1001-2.jpg"), sent?.map { it.url })
    }

    @Test
    fun anOfferLinkedToTheMovieScreenShowsInThePromotionModalWhoseButtonOpensTheOfferAndCloses() {
        val (_, _, components) = openScreen("1001", offerId = "900")
        val modal = components.filterIsInstance<GlobalPromosModal>().single()
        // The promotion modal shows as an Android dialog rather than inside the composed view, so
        // it is read through ShadowDialog.
        val dialog = awaitDrawn("the offer's modal", modal) { shownDialog() }
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), listOf("Free Popcorn Weekend", "A free small popcorn with every ticket this weekend.").all { it in shown })
        tapText(dialog.window!!.decorView, "SEE DETAILS")
        // The offer page is read from the application's shadow, not the screen's, because the web
        // view activity is started from a context other than the details activity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GenericWebViewActivity::class.java.name, opened.component?.className)
        // Dismissed, and the offer was taken from the holder: drawn again, no modal opens
        dialog.dismiss()
        showAlone(modal)
        assertEquals(null, shownDialog())
    }

    @Test
    fun bundleCardShowsTheMoviesBundleAndItsDialogOpensTheBundledMovie() {
        val (_, screen, components) = openScreen("1001")
        val bundle = components.filterIsInstance<MovieBundleCardSection>().single()
        // `in` checks the ContentDescription list for an exact entry, so only the card's image
        // with this full description matches.
        fun image(card: View) = nodes(card).firstOrNull { node ->
            "Double feature: The Long Harbor and Comet Runners" in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
        }
        val card = awaitDrawn("the bundle card", bundle) { card -> card.takeIf { image(it) != null } }
        // A bundle with a subtitle asks first
        tap(image(card)!!)
        val dialog = awaitDrawn("the bundle's dialog", bundle) { shownDialog() }
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), listOf("Make it a double feature", "See Comet Runners too, with one ticket order.").all { it in shown })
        tapText(dialog.window!!.decorView, "Get tickets")
        // Taking the bundle's offer records the other movie's id as the last viewed movie in
        // shared preferences.
        assertEquals("1002", SharedPrefsManager(screen).lastViewedMovie)
    }

    @Test
    fun castAndInfoScreenShowsTheMoviesExtendedInformationEachValueAfterItsLabel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieCastAndInfoActivity::class.java)
            .putExtra("movie_id", "1001")
        val screen = Robolectric.buildActivity(MovieCastAndInfoActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[CastInfoViewModel::class.java]
        val components = await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } }
        val info = components.filterIsInstance<MovieExtendedInformation>().single()
        // The genre line is the poll's signal that the movie's information has arrived.
        val shown = awaitDrawn("the movie's information", info) { view -> texts(view).takeIf { it.any { text -> text.startsWith("Genre:") } } }
        // The whole text list is compared, so any change in the order, the wording or the number
        // of lines fails this test.
        assertEquals(
            listOf("Release date: Nov 20, 2026", "Rating: PG-13", "Run time: 1 hr 58 min",
                // A short synopsis shows whole (with the collapsed text's ellipsis) and no link to more
                "Synopsis: A harbor pilot faces one last storm.…", "Genre: Drama"),
            shown
        )
    }

    @Test
    fun movieDetailsScreenBuildsTheComponentsItsConfigLists() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("movie_id", "1001")
        val screen = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        val components = await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } }
        // Indexes follow the order the screen's config lists the components; index 3 is checked
        // separately below as the cast list.
        assertTrue(components[0] is MovieProvider)
        assertTrue(components[1] is GlobalPromosModal)
        assertTrue(components[2] is MovieInfoWithReviews)
        assertTrue(components[4] is MoviePhotoList)
        assertTrue(components[5] is VideoList)
        assertTrue(components[6] is MovieBundleCardSection)
        // The cast list shows one entry for each performer of the stand-in's movie
        val cast = components[3] as PerformersList
        // The cast is filled in after the movie loads, so its child count is polled until it is
        // above zero.
        assertEquals(1, await("the cast") { cast.getChildren().size.takeIf { it > 0 } })
    }

    /**
     * The activity is built without setup(), so it never runs its lifecycle and serves only as a
     * context. setVariables has to come before initialize, because the component reads the movie
     * id from the map and puts its movie holder under "movie_holder". The !! fails the test if the
     * factory returns null for this config type.
     */
    private fun loadMovie(variables: MutableMap<String, Any?>, data: JSONObject = JSONObject()): Movie {
        val activity = Robolectric.buildActivity(MovieDetailsActivity::class.java).get()
        val config = ComponentConfig(type = MovieDetailsComponents.MOVIE_PROVIDER, data = data, padding = DefaultPadding())
        val component = ComponentFactory.create(config, activity, Notifier(), scope)!!
        component.setVariables(variables)
        component.initialize()
        @Suppress("UNCHECKED_CAST")
        val holder = variables["movie_holder"] as MutableStateFlow<Movie?>
        // await keeps polling while the holder still holds null.
        return await("the movie") { holder.value }
    }

    @Test
    fun movieProviderLoadsTheScreensMovieUnlessTheConfigOverridesItAndGivesAnEmptyMovieWithoutAnId() {
        val screens = mutableMapOf<String, Any?>("movie_id" to "1001")
        val movie = loadMovie(screens)
        assertEquals("The Long Harbor", movie.title)
        assertEquals(listOf("Mara Quill"), movie.cast.map { it.name })
        // The screen's other components read the same id
        assertEquals("1001", screens["movie_id"])

        val overridden = mutableMapOf<String, Any?>("movie_id" to "1001")
        assertEquals("Comet Runners", loadMovie(overridden, JSONObject().put("movie_id_override", "1002")).title)
        // The override id is written back into the shared map, so the screen's other components
        // would load the overriding movie.
        assertEquals("1002", overridden["movie_id"])

        // No id: an empty movie, so the components waiting for one stop waiting
        assertEquals("", loadMovie(mutableMapOf()).id)
    }
}

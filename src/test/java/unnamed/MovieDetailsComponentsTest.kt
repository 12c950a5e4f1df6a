package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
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

/**
 * The movie details screen's components: built from the screen's config through the component
 * factory, and the movie provider's rules for which movie it loads from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsComponentsTest {

    private lateinit var backend: BackendServer
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        scope.cancel()
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun movieDetailsScreenBuildsTheComponentsItsConfigLists() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("movie_id", "1001")
        val screen = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        val components = await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } }
        assertTrue(components[0] is MovieProvider)
        // The cast list shows one entry for each performer of the stand-in's movie
        val cast = components[1] as PerformersList
        assertEquals(1, await("the cast") { cast.getChildren().size.takeIf { it > 0 } })
    }

    private fun loadMovie(variables: MutableMap<String, Any?>, data: JSONObject = JSONObject()): Movie {
        val activity = Robolectric.buildActivity(MovieDetailsActivity::class.java).get()
        val config = ComponentConfig(type = MovieDetailsComponents.MOVIE_PROVIDER, data = data, padding = DefaultPadding())
        val component = ComponentFactory.create(config, activity, Notifier(), scope)!!
        component.setVariables(variables)
        component.initialize()
        @Suppress("UNCHECKED_CAST")
        val holder = variables["movie_holder"] as MutableStateFlow<Movie?>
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
        assertEquals("1002", overridden["movie_id"])

        // No id: an empty movie, so the components waiting for one stop waiting
        assertEquals("", loadMovie(mutableMapOf()).id)
    }
}

package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.R
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import java.time.Duration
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

/** The movie page's further components (the ad banner, the studio banner), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsMoreComponentsTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        // the page's loading shimmer would otherwise keep the main looper busy for ever
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun openMovie(movieId: String): Pair<MovieDetailsActivity, List<FooterComposable>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("movie_id", movieId)
        val screen = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        return screen to await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun showAlone(component: ComponentContainer): View {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { component.Content() }
        shadowOf(Looper.getMainLooper()).idle()
        return host.window.decorView
    }

    @Test
    fun moviePageBannerGetsItsAdViewAndTheNoAdAnswerLeavesItWithoutAnAd() {
        val (screen, components) = openMovie("1001")
        val banner = components.filterIsInstance<BannerAd>().single()
        // the screen's start made the banner's ad view; the banner draws it where the page's list
        // has reached it, else it is drawn alone here, as the page's list draws it
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.window.decorView
        val host = if (find(page) { it is BrabelioAdView } != null) page else showAlone(banner)
        val adView = await("the banner's ad view") { find(host) { it is BrabelioAdView } as BrabelioAdView? }
        assertTrue(banner.getChildren().single() === banner)
        // no ad placement is to be had (the marketing answer holds none): the view keeps its
        // container empty, no ad is added to it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, adView.findViewById<RelativeLayout>(R.id.ad_view_container)!!.childCount)
    }

    private fun descriptions(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            out.addAll(node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() })
            node.children.forEach(::walk)
        }
        (find(view) { it is ViewRootForTest } as ViewRootForTest?)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun moviePageShowsTheStudioBannerOfTheContentService() {
        val (_, components) = openMovie("1001")
        val banner = components.filterIsInstance<StudioBanner>().single()
        // the stand-in's banner is switched on with an image: the banner shows it, described
        val host = showAlone(banner)
        await("the studio banner") { descriptions(host).takeIf { "Comet Runners, now in theaters" in it } }
    }
}

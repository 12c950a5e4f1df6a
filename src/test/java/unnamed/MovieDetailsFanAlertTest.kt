/*
 * Opens the details screen for movie 1002 against a BackendServer, waits for the
 * MovieDetailsFanAlert component, and composes its children in a Column inside a separate host
 * activity. The form is driven through the merged semantics tree: fields are the nodes with a
 * SetText action, typing invokes that action, and tapping fires a labelled node's OnClick, each
 * step followed by an idle of the main looper. Every activity built is kept in a list and torn
 * down after the test, and animations are switched off first so idling can come to an end.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The movie page's fan alert sign-up, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsFanAlertTest {

    private lateinit var backend: BackendServer
    /**
     * Every controller built in a test, so tearDown can pause, stop and destroy each one.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        // the form's progress and the page's placeholders animate without end otherwise
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        // The port is known only after start; the property is cleared again in tearDown.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        // screens left open keep Compose's frame dispatch busy for later tests
        opened.forEach { it.pause().stop().destroy() }
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Polls up to 200 rounds of 50 ms looper time plus 25 ms of real sleep, returning the first
     * non-null check result or failing after about 10 s of looper time.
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
     * Pre-order and depth-first: the view itself is tested first, then each child's subtree in
     * turn.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Walks the merged tree from the first Compose root found, so a button's label sits on its
     * clickable node; a view with no Compose root gives an empty list.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        (find(view) { it is ViewRootForTest } as ViewRootForTest?)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * The nodes that accept SetText are the editable fields, in drawing order.
     */
    private fun fields(view: View) = nodes(view).filter { SemanticsActions.SetText in it.config }

    /**
     * Typing replaces the field's whole text; indexing the config throws when the node takes no
     * text.
     */
    private fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * In the merged tree the label and its OnClick share one node, so both must match there;
     * first() throws if no node does.
     */
    private fun tap(view: View, text: String) {
        nodes(view).first { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun moviePageOffersTheFanAlertSignUpThatRefusesAnEmptyEmailAndSendsAGoodOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("movie_id", "1002")
        // Added to the list before setup, so tearDown covers this screen too.
        val screen = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).also { opened.add(it) }.setup().get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        val fanAlert = await("the fan alert") { viewModel.componentList.filterIsInstance<MovieDetailsFanAlert>().firstOrNull() }
        // its entries drawn alone, as the page's list draws them
        val host = Robolectric.buildActivity(ComponentActivity::class.java).also { opened.add(it) }.setup().get()
        // The fan alert's children are stacked one after another, as the page lists them.
        host.setContent { Column { fanAlert.getChildren().forEach { it.Content() } } }
        val page = host.window.decorView
        // The form is ready once exactly two fields are drawn.
        await("the sign-up form") { fields(page).takeIf { it.size == 2 } }

        // no email: the controller refuses it, the form tells so and stays
        val (email, zip) = fields(page)
        type(email, "")
        type(zip, "62701")
        tap(page, "Add alert")
        await("the email error") { texts(page).takeIf { "Enter a valid email address." in it } }
        // Checked right after the error appears, so a refused submit has not marked the form as
        // done.
        assertFalse("You're signed up" in texts(page))

        // a good one goes to the stand-in, which takes it: the form shows it done
        type(fields(page)[0], "fan@example.com")
        tap(page, "Add alert")
        await("the sign-up") { texts(page).takeIf { "You're signed up" in it } }
    }
}

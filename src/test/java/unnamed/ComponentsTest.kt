/*
 * Renders Compose component lists in a Robolectric ComponentActivity and checks them through the
 * semantics tree. show clears a stale frame request, sets the content and settles the looper.
 * nodes finds the Compose root view under the decor view and walks its unmerged semantics tree
 * depth first. texts flattens the Text values of all nodes in that order. After every state change
 * a test settles again before reading.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    private class TextContainer(private val text: String) : ComponentContainer {
        @Composable
        override fun Content() {
            Text(text)
        }
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        // Without this, a frame request left over from an earlier test can keep the new screen
        // from recomposing.
        ComposeFrames.clearDroppedFrameRequest()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        settle()
        return activity
    }

    private fun settle() {
        // Twenty steps of 50 ms, one simulated second, so frames, recompositions and flow
        // collection get to run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * Depth-first search through the view tree for the first view that is a Compose root, or null
     * when there is none.
     */
    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each Text as its own node, so texts lists them one by one in
        // tree order.
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }

    @Test
    fun listShowsEveryContainerInOrderAndFollowsNewLists() {
        val flow = MutableStateFlow<List<ComponentContainer>>(listOf(TextContainer("Trailer"), TextContainer("Cast")))
        val activity = show { ComponentList(flow) }
        assertEquals(listOf("Trailer", "Cast"), texts(activity))

        // A new value in the flow must replace what is shown, not add to it.
        flow.value = listOf(TextContainer("Showtimes"))
        settle()
        assertEquals(listOf("Showtimes"), texts(activity))
    }

    @Test
    fun messageNoticeShowsAsSnackbarAndItsActionRunsOnTap() {
        // The extra buffer lets the test's tryEmit succeed without suspending.
        val notices = MutableSharedFlow<Notice>(extraBufferCapacity = 4)
        val list = MutableStateFlow<List<ComponentContainer>>(listOf(TextContainer("Info")))
        val activity = show { LayeredComponentList(list, notices) }
        var undone = 0
        notices.tryEmit(Notice.Message("Saved to My Movies", "Undo") { undone++ })
        settle()
        assertTrue(texts(activity).containsAll(listOf("Info", "Saved to My Movies", "Undo")))

        // The Undo text node need not carry the click itself, so the search climbs its parents to
        // the first node with an OnClick action.
        val undo = nodes(activity).first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Undo" }
        }
        val click = generateSequence(undo) { it.parent }
            .mapNotNull { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } }
            .first()
        click.action!!.invoke()
        settle()
        assertEquals(1, undone)
    }

    @Test
    fun paddingResolvesEachSideAndKeepsAnExplicitZero() {
        // Overrides set top to 4 and end explicitly to 0; the defaults fill start and bottom with
        // 16, and the 0 end is kept instead of being replaced.
        val overrides = DefaultPadding(top = 4.dp, end = 0.dp)
        assertEquals(
            Modifier.padding(16.dp, 4.dp, 0.dp, 16.dp),
            Modifier.withPadding(overrides, DefaultPadding(16.dp))
        )
        // Horizontal padding takes start 8 from the overrides and end 2 from the defaults, and the
        // top of 30 is ignored.
        assertEquals(Modifier.padding(start = 8.dp, end = 2.dp),
            Modifier.withHorizontalPadding(DefaultPadding(start = 8.dp, top = 30.dp), DefaultPadding(2.dp)))
        // A negative value counts as unset, like null, and yields the default.
        assertEquals(3.dp, (-1).dp.valueOrDefault(3.dp))
        assertEquals(3.dp, null.valueOrDefault(3.dp))
    }
}

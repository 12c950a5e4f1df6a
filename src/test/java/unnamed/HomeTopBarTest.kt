/*
 * Renders TopBar with its account, search and location items in a Compose activity under
 * Robolectric, and inspects the result through the semantics tree. The helpers find the Compose
 * root view, flatten its unmerged semantics nodes, read their texts, and invoke the click action
 * of the item that matches a content description. Every show call builds a new activity, so each
 * badge count is checked on its own screen.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's three-slot bar: the account badge's count and what a tap on each item reports. */
@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        // Runs the first composition and layout before the caller looks at the semantics tree.
        settle()
        return activity
    }

    private fun settle() {
        // Twenty steps of 50 ms give a second of main looper time, so frames and recompositions
        // queued by new content or a tap are run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun root(view: View): ViewRootForTest? {
        // Searches depth-first through the view tree, starting from the window's decor view. The
        // first view that implements ViewRootForTest is the Compose host, and null means no
        // Compose content is attached.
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
        // The unmerged tree keeps each child's text and description on its own node, instead of
        // folding them into the clickable parent as the merged tree would.
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }

    // Taps the nearest clickable node that holds (or is above) the node described as [description]
    private fun tap(activity: ComponentActivity, description: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(description)
        }
        // Walks from the matched node up through its parents and runs the first OnClick found. If
        // no ancestor is clickable, first() throws and the test fails.
        generateSequence(node) { it.parent }
            .mapNotNull { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } }
            .first().action!!.invoke()
        settle()
    }

    @Test
    fun accountBadgeShowsOnlyAPositiveCount() {
        fun badgeTexts(count: Int) = texts(show {
            TopBar(
                startTab = { AccountTopBarItem(it, TopBarStates.AccountState(count)) {} },
                centerTab = { SearchBarTopBarItem(it) {} },
                endTab = {},
            )
        })
        // A count of 0 must draw no badge text at all, while a count of 3 appears as text.
        assertFalse(badgeTexts(0).contains("0"))
        assertTrue(badgeTexts(3).contains("3"))
    }

    @Test
    fun eachItemReportsItsOwnAction() {
        val actions = ArrayList<TopBarAction>()
        val activity = show {
            TopBar(
                startTab = { AccountTopBarItem(it, TopBarStates.AccountState(1)) { a -> actions.add(a) } },
                centerTab = { SearchBarTopBarItem(it) { a -> actions.add(a) } },
                endTab = { LocationTopBarItem(it, TopBarStates.LocationState()) { a -> actions.add(a) } },
                centerTabWeight = 1.6f,
            )
        }
        tap(activity, "account")
        tap(activity, "search")
        tap(activity, "location")
        // Actions arrive in tap order, one per item, so each item's callback reports its own
        // action type.
        assertEquals(listOf(TopBarAction.AccountAction, TopBarAction.SearchAction, TopBarAction.LocationAction), actions)
    }
}

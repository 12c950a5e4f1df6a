package com.brabelio.material.activity

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.viewmodel.MyMoviesViewModel
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import java.time.Duration
import unnamed.ComposeFrames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BuildConfigSource
import unnamed.SharedPrefsManager

/**
 * My Movies as a user fills it from the movie pages' hearts: one tapped signed out is added once the
 * user has signed in, each movie is listed under its header, and a second tap removes it.
 */
@RunWith(RobolectricTestRunner::class)
class MyMoviesJobTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.79, -89.65)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    // Waits up to 15 s for a condition (the stand-in answers slower on a loaded machine), else 4 s
    private fun settle(until: (() -> Boolean)? = null) {
        for (i in 0 until if (until == null) 80 else 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until?.invoke() == true) return
            Thread.sleep(50)
        }
    }

    // The nodes of every Compose root on the screen (the page may hold more than one), each measured
    // and laid out first as Compose's own test rule does (a test window may not draw, and Compose
    // lays out its changed content when it draws)
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        roots(view).forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The movie page of [id], once it shows [title]; the heart is the clickable node before the title. */
    private fun heart(page: Activity, title: String): () -> Unit {
        fun titled(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true
        settle { nodes(page.window.decorView).any(::titled) }
        val all = nodes(page.window.decorView)
        val node = all.subList(0, all.indexOfFirst(::titled)).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return { node.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    private fun moviePage(id: String) = host().let { host ->
        MovieDetailsActivity.open(host, Movie(id = id))
        Robolectric.buildActivity(MovieDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun myMovies(): List<String> {
        val host = host()
        MyMoviesActivity.launch(host)
        val screen = Robolectric.buildActivity(MyMoviesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settle { "The Long Harbor" in texts(screen.window.decorView) || "Paper Lanterns" in texts(screen.window.decorView) }
        return texts(screen.window.decorView).filter { it in listOf("IN THEATERS", "COMING SOON", "The Long Harbor", "Paper Lanterns") }
    }

    @Test
    fun aHeartTappedSignedOutAddsAfterSignInEachUnderItsHeaderAndASecondTapRemoves() {
        val page = moviePage("1001")
        heart(page.get(), "THE LONG HARBOR")()
        val signInIntent = generateSequence { shadowOf(page.get()).nextStartedActivity }
            .first { it.component?.className == SignInActivity::class.java.name }

        page.pause()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, signInIntent).setup().get()
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        fun tap(view: View): Boolean =
            if (view.hasOnClickListeners()) view.performClick()
            else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }
        tap(signIn.findViewById(R.id.sign_in_button)!!)
        settle { signIn.isFinishing }
        page.resume()
        settle()

        val comingSoon = moviePage("1004")
        heart(comingSoon.get(), "PAPER LANTERNS")()
        settle()
        assertEquals(listOf("IN THEATERS", "The Long Harbor", "COMING SOON", "Paper Lanterns"), myMovies())

        heart(page.get(), "THE LONG HARBOR")()
        settle()
        assertEquals(listOf("COMING SOON", "Paper Lanterns"), myMovies())
    }

    @Test
    fun myMoviesBackInFrontKeepsOneObserverOfItsResultsAndStillShowsThem() {
        val host = host()
        MyMoviesActivity.launch(host)
        val screen = Robolectric.buildActivity(MyMoviesActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        settle()
        // Sent to the background and brought back three times
        repeat(3) { screen.pause().stop().restart().start().resume() }
        settle()
        val result = ViewModelProvider(screen.get()).get(MyMoviesViewModel::class.java).result
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(result)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))

        // A result that comes after a resume still reaches the screen: signed out, it asks to sign in
        val signIn = screen.get().findViewById<View>(R.id.sign_in_view)!!
        signIn.visibility = View.GONE
        screen.pause().resume()
        settle()
        assertEquals(View.VISIBLE, signIn.visibility)
    }
}

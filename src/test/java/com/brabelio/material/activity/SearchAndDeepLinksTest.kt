/*
 * Runs the search screen and deep-link routing under Robolectric against a local BackendServer
 * that serves a JSON data file. setUp starts the server, publishes its port under the property key
 * BuildConfigSource names, turns animations off and stores a location; tearDown stops the server
 * and clears the property. Helpers launch SearchActivity from a bare host activity and walk view
 * trees to collect bound list rows with their text. They also replay a started link through
 * DeepLinkActivity to read the screens it starts. Server answers arrive off the main thread, so
 * waiting alternates real sleeps with advancing the main looper.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.search.BrabelioSearchSuggestionProvider
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BuildConfigSource
import unnamed.IntentExtensionKt
import unnamed.SharedPrefsManager

/**
 * Search on the stand-in (typed suggestions of each kind open their page through the app's deep
 * links; a submitted search lists its movies and theaters, each once, and joins the recent
 * searches) and the deep links to a movie, a theater, the inbox, a message and a search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndDeepLinksTest {

    /**
     * A new server is built in each setUp, so no test sees another's server.
     */
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 is passed and the real port is read back through port() after start(), so the
        // property can only be set once the server is running.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // With the animator scale at 0, animations end at once and views settle within one looper
        // idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The location is stored before any screen is built, so every test starts from the same
        // place.
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        // Stopping the server and clearing the property keep one test's port from reaching the
        // next.
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Polls done up to 100 times; each miss sleeps 50 ms of real time so other threads can finish,
     * then advances the main looper by 100 ms. It returns quietly after the last try, so callers
     * assert afterwards; the worst case is about 5 s of wall clock.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * SearchActivity.start runs on a bare host so the test uses the intent that method builds; the
     * host's shadow hands it back and a second controller builds the screen from it.
     */
    private fun search(): SearchActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.start(host)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Each row a list's adapter binds (a list in a test lays out only what fits) with its text. */
    private fun rows(view: View): List<Pair<View, String>> = when (view) {
        is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                // Binding every position by hand reaches rows that layout would skip; a row's text
                // is its TextViews joined with " / ", so a title and a subtitle give "Title /
                // Subtitle".
                adapter.bindViewHolder(holder, i)
                holder.itemView to texts(holder.itemView).joinToString(" / ")
            }
        }.orEmpty()
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects non-empty TextView texts in depth-first child order; an EditText is a TextView, so
     * typed text counts too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text], taps the suggestion row that shows [row] and routes the link it starts. */
    private fun tapSuggestion(activity: SearchActivity, text: String, row: String): Intent {
        // The screen asks for suggestions at most every 200 ms (of the wall clock)
        Thread.sleep(300)
        activity.findViewById<EditText>(R.id.edit_text)!!.setText(text)
        val list = activity.findViewById<RecyclerView>(R.id.suggestions)!!
        // Matching on a substring lets a row that also holds a subtitle still match.
        idleUntil { rows(list).any { it.second.contains(row) } }
        val shown = rows(list)
        // The message lists every row shown, so a missing suggestion reports what appeared
        // instead.
        assertTrue("$row in $shown", shown.any { it.second.contains(row) })
        // With several matching rows, the one at the earliest position is clicked.
        shown.first { it.second.contains(row) }.first.performClick()
        val link = shadowOf(activity).nextStartedActivity
        // Resolving through the package manager checks that DeepLinkActivity's intent filter
        // accepts the link, not merely that the row started some intent.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // first() is the screen on top, in the order opened returns.
        return opened(link).first()
    }

    /** The screens a deep link opens (DeepLinkActivity as the system starts it on the link). */
    private fun opened(link: Intent): List<Intent> {
        // The copy keeps the link's action, data and extras, and setClass pins the component that
        // the system would choose.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(link).setClass(app, DeepLinkActivity::class.java)).setup().get()
        // The router must finish at once, leaving only the screens it started.
        assertTrue(deepLink.isFinishing)
        // The screen on top first (the last one started)
        return generateSequence { shadowOf(deepLink).nextStartedActivity }.toList()
    }

    @Test
    fun typedSuggestionsShowMoviesTheatersAndPeopleAndOpenTheirPage() {
        val activity = search()
        val movie = tapSuggestion(activity, "comet", "Comet Runners")
        assertEquals(MovieDetailsActivity::class.java.name, movie.component!!.className)
        // The movie travels inside the intent and is read back with the app's own extension.
        assertEquals("1002", IntentExtensionKt.getMovieFromIntent(movie)!!.id)

        val theater = tapSuggestion(activity, "capitol", "Springfield, IL")
        assertEquals(TheaterDetailsActivity::class.java.name, theater.component!!.className)
        // The theater travels as an id extra under TheaterDetailsActivity's key.
        assertEquals("502", theater.getStringExtra(TheaterDetailsActivity.KEY_THEATER_ID))

        val person = tapSuggestion(activity, "mara", "Mara Quill")
        assertEquals(PerformerDetailsActivity::class.java.name, person.component!!.className)
        // The performer id rides in the intent's data URI as the pid query parameter, not in the
        // extras.
        assertEquals("7001", person.data!!.getQueryParameter("pid"))
    }

    @Test
    fun submittedSearchListsItsMoviesAndTheatersAndComesBackAsARecentSearch() {
        // The theaters tab has met the theater the search finds: it is still listed once
        val tab = Robolectric.buildActivity(TheatersActivity::class.java).setup().get()
        // Waiting for a first row makes sure the tab's load has finished, not merely started,
        // before the search runs.
        idleUntil { tab.findViewById<ViewGroup>(R.id.theaterList)!!.childCount > 0 }
        val activity = search()
        val field = activity.findViewById<EditText>(R.id.edit_text)!!
        field.setText("harbor")
        // Sends the keyboard's search action, which submits the text as a search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The movies page, then the theaters page
        fun results() = activity.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap { rows(it) }
            .map { it.second.substringBefore(" / ") }
        // Waiting for at least three rows lets the exact assertion below also catch an extra,
        // repeated row.
        idleUntil { results().size >= 3 }
        // Each entry is the part of a row before the first " / ", its first text, here the name.
        assertEquals(listOf("The Long Harbor", "Night Shift at the Harbor", "Harborview Cinema 8"), results())

        // Queries the suggestion provider the way the system search UI does: its authority plus
        // the standard suggest-query path, with the prefix as the only selection argument.
        val recent = Uri.parse("content://${BrabelioSearchSuggestionProvider.AUTHORITY}/${SearchManager.SUGGEST_URI_PATH_QUERY}")
        fun recentFor(prefix: String): List<String> =
            app.contentResolver.query(recent, null, null, arrayOf(prefix), null)!!.use { c ->
                generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) else null }.toList()
            }
        // The provider saves on a thread of its own
        idleUntil { recentFor("har").isNotEmpty() }
        // The exact list also shows that the term is stored once.
        assertEquals(listOf("harbor"), recentFor("har"))
    }

    @Test
    fun theMicOnAnEmptyFieldStartsVoiceSearchWhoseWordsAreSearched() {
        val activity = search()
        // The material text field's end icon is the one tapped.
        activity.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // The recorded start keeps its request code, so receiveResult below reaches the same
        // result callback.
        val voice = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.action)
        shadowOf(activity).receiveResult(voice.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("harbor")))
        assertEquals("harbor", activity.findViewById<EditText>(R.id.edit_text)!!.text.toString())
    }

    @Test
    fun aFailedVoiceSearchShowsItsPromptOnTheSearchScreen() {
        val activity = search()
        activity.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        val voice = shadowOf(activity).nextStartedActivityForResult
        // A code other than OK or canceled is returned, with no data.
        shadowOf(activity).receiveResult(voice.intent, Activity.RESULT_FIRST_USER, null)
        // Idling runs any posted work before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt != null && prompt.isShowing)
        assertTrue(texts(prompt.window!!.decorView).contains(app.getString(R.string.play_services_error_prompt)))
        // The prompt's window belongs to the search screen's (a window with no token cannot show)
        assertNotNull(activity.window.attributes.token)
        assertEquals(activity.window.attributes.token, prompt.window!!.attributes.token)
    }

    @Test
    fun deepLinksOpenTheLinkedMovieTheaterInboxMessageAndSearch() {
        // Builds a VIEW intent on the movieapp scheme whose query string holds the operation and
        // its arguments.
        fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("movieapp://deeplink.movies.example?$query"))

        val movie = opened(link("op=moviedetail&mid=1002")).first()
        assertEquals(MovieDetailsActivity::class.java.name, movie.component!!.className)
        assertEquals("1002", IntentExtensionKt.getMovieFromIntent(movie)!!.id)

        val theater = opened(link("op=theaterdetail&tid=502")).first()
        val page = Robolectric.buildActivity(TheaterDetailsActivity::class.java, theater).setup().get()
        // The page is built from the routed intent to check that the id reaches the screen itself,
        // not only the extra.
        assertEquals("502", page.theaterId)

        assertEquals(InboxListActivity::class.java.name, opened(link("op=inbox")).first().component!!.className)
        assertEquals(SearchActivity::class.java.name, opened(link("op=search&q=harbor")).first().component!!.className)

        // A message's id in the link, or in the extras of the intent that carries the link
        val byLink = opened(link("com.sailthru.mobile.sdk.MESSAGE_ID=m-1")).first()
        // Here op is message and the id is only in the extras, so it must be carried across to the
        // started screen.
        val byExtra = opened(link("op=message").putExtra("com.sailthru.mobile.sdk.MESSAGE_ID", "m-2")).first()
        assertEquals(InboxDetailsActivity::class.java.name, byLink.component!!.className)
        assertEquals("m-1", byLink.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID"))
        // Both ids reach the message screen under the same extra key.
        assertEquals("m-2", byExtra.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID"))
    }
}

/*
 * Tests the debug tools of the QA application against a local BackendServer, with its port
 * published through a system property as the app's backend address. Activities opened with start
 * are recorded in built, and tearDown pauses, stops and destroys each of them, drains the main
 * looper, resets the debug environment and only then stops the server. settleUntil pumps the
 * looper until a condition holds, and tap finds the first view that actually holds a click
 * listener. One test opens and closes the debug panel, then signs in to check the app still
 * reaches its local backend. The other opens the admin tool from the legal page.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.activities.LegalInfoActivity
import unnamed.NavigationHelper
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BuildConfigSource
import unnamed.DebugSettings

/**
 * The QA build's debug tools in the build the README starts (the manifest's QA application): the
 * debug panel and the admin tool open, and closing the panel keeps the app on its own backend.
 */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    private lateinit var backend: BackendServer
    /**
     * Holds every controller start builds, so tearDown can close them even when a test fails part
     * way.
     */
    private val built = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        // runCatching lets teardown go on when an activity is already destroyed or fails to close;
        // the ten idles of 50 ms then run work that closing posted.
        built.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // Resetting to ENV_PROD keeps the panel's choice from carrying into later tests.
        DebugSettings.environment = DebugSettings.ENV_PROD
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * At most 200 rounds: each advances the looper by 50 ms, checks the condition, then sleeps 50
     * ms so server threads can answer, about 10 s of real time in all.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The default intent names the class explicitly, so a screen that needs no extras can be
     * opened with just its type.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    /**
     * Depth-first: a view with a listener is clicked; otherwise any stops at the first child
     * subtree whose click succeeds; a leaf without a listener gives false.
     */
    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    @Test
    fun theDebugPanelOpensAndClosingItKeepsTheAppsBackendForTheNextSignIn() {
        // The panel is built outside start and not added to built, because the test closes it
        // itself before signing in.
        val panel = Robolectric.buildActivity(LongClickActivity::class.java).setup()
        assertFalse(panel.get().isFinishing)
        val tabs = panel.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.long_click_tabs)!!
        // The panel must show exactly six tabs.
        assertEquals(6, tabs.tabCount)
        panel.pause().stop().destroy() // closing saves the panel's settings

        val host = start(Activity::class.java)
        // Sign-in is opened as the account page opens it, and its intent is taken from the host's
        // recorded start.
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        val screen = start(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        screen.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        screen.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        // tap is used because the button's listener may sit on a child view, not on the button
        // itself.
        tap(screen.findViewById(R.id.sign_in_button)!!)
        settleUntil { screen.isFinishing }
        val customers = ((RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl)
            .customerControllerProvider.get()
        // Being signed in after the panel closed shows the sign-in reached the local backend and
        // not another environment.
        assertTrue(customers.isSignedIn)
    }

    @Test
    fun theAdminToolOpensFromTheLegalPagesVersionLine() {
        val legal = start(LegalInfoActivity::class.java)
        // performLongClick returns true only when a long-click listener handled it, so this proves
        // the version line has one.
        assertTrue(legal.findViewById<TextView>(R.id.legal_versionCodeText)!!.performLongClick())
        val next = shadowOf(legal).nextStartedActivity
        // The started intent must name AdminToolActivity explicitly; a null component fails the
        // comparison.
        assertEquals(AdminToolActivity::class.java.name, next.component?.className)
        val tool = start(AdminToolActivity::class.java, next)
        assertFalse(tool.isFinishing)
    }
}

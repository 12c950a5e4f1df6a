/*
 * Checks the start path from the launcher screen to home and the launch ad. The splash test runs
 * the looper twelve seconds so every timer that posts a launch has fired, then requires exactly
 * one started home screen. HomeActivity.start is checked for turning a link string into the
 * intent's data, and home's first resume for opening the launch ad, which writes its time to
 * shared preferences.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start path: the launcher hands on to home once (the deep-link answer and the fallback timer
 * both post a launch), home opens with the deep link as its data, and the launch ad that home's
 * resume opens records its time, so its own resume opens no second one.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Test
    fun splashOpensHomeOnceAndFinishes() {
        // As the launcher starts it (an intent with no action would show the preroll ad first)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        // ACTION_MAIN with the launcher category, as the system starts it.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        // Past the first run's 5 s fallback and the ad's 10 s one: each posts another launch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        // Read once; the null check below proves no second launch was queued despite the several
        // timers.
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The deep-link stand-in answers with no link: home opens plain
        assertNull(home.data)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun homeStartsWithTheDeepLinkAsItsData() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        HomeActivity.start(host, "brabelio://spotlight?id=7")
        assertEquals(Uri.parse("brabelio://spotlight?id=7"), shadowOf(host).nextStartedActivity.data)

        // An empty string leaves the data null rather than an empty URI.
        HomeActivity.start(host, "")
        assertNull(shadowOf(host).nextStartedActivity.data)
    }

    @Test
    fun homeOpensTheLaunchAdOnceAndTheAdRecordsItsTime() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val ad = shadowOf(home).nextStartedActivity
        assertEquals(LaunchAdActivity::class.java.name, ad.component!!.className)

        val launchAd = Robolectric.buildActivity(LaunchAdActivity::class.java, ad).setup().get()
        // A positive time shows the ad wrote when it was shown, the record that keeps its own
        // resume from opening another.
        assertTrue(launchAd.sharedPrefsManager.interstitialTime > 0)
        // The ad starts no screen of its own.
        assertNull(shadowOf(launchAd).nextStartedActivity)
    }
}

/*
 * Checks VideoListActivity's two launch helpers and its video choice with no server; every video
 * is built in memory. start and launchForMovie are called on a plain host activity and the
 * recorded intent's extras are read back. One such intent is also turned into a real screen to see
 * its player load the chosen URL. chooseVideo is called directly to pin its order of preference.
 */
package com.brabelio.material.activity

import android.app.Activity
import com.brabelio.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brabelio.model.core.Movie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Video
import unnamed.VideoType

/**
 * The video list as its callers open it (movie details with a trailer and autoplay flag, the
 * ticket cards with the video tapped) and the video it starts with.
 */
@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {

    private val clip = Video(id = "c1", title = "Clip", url = "https://v.example/c1.m3u8", category = VideoType.Video)
    private val trailer = Video(id = "t1", title = "Trailer", url = "https://v.example/t1.m3u8", category = VideoType.Trailer)
    /**
     * Has no category and a sourceId that differs from its id, so a lookup by id and a lookup by
     * source id can be told apart.
     */
    private val featurette = Video(id = "f1", title = "Featurette", url = "https://v.example/f1.m3u8").apply { sourceId = "src-9" }

    /**
     * A fresh Movie on each call, so no test shares its mutable video list.
     */
    private fun movie() = Movie(id = "42", title = "A Movie", videos = mutableListOf(clip, trailer, featurette))

    @Test
    fun startPassesTheMovieVideosAndChoice() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The arguments are the movie, the video to play, autoplay off, and the id the caller
        // names.
        VideoListActivity.start(host, movie(), trailer, false, "src-9")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(VideoListActivity::class.java.name, opened.component!!.className)
        assertEquals("42", opened.getStringExtra(VideoListActivity.KEY_MOVIE_ID))
        assertEquals("A Movie", opened.getStringExtra(VideoListActivity.KEY_MOVIE_TITLE))
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        assertEquals(listOf(clip, trailer, featurette), opened.getSerializableExtra(VideoListActivity.KEY_VIDEOS) as ArrayList<Video>)
        @Suppress("DEPRECATION")
        assertEquals(trailer, opened.getSerializableExtra(VideoKeys.videoToPlayKey))
        assertFalse(opened.getBooleanExtra(VideoKeys.autoplayKey, true))
        assertEquals("src-9", opened.getStringExtra(VideoKeys.videoIdKey))

        // The ticket cards' launch plays the tapped video at once.
        VideoListActivity.launchForMovie(host, movie(), clip)
        val fromCard = shadowOf(host).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(clip, fromCard.getSerializableExtra(VideoKeys.videoToPlayKey))
        // launchForMovie turns autoplay on, unlike the false passed to start above.
        assertTrue(fromCard.getBooleanExtra(VideoKeys.autoplayKey, false))
    }

    @Test
    fun theChosenVideoPlaysInTheScreensPlayer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty id leaves the trailer argument to decide what plays.
        VideoListActivity.start(host, movie(), trailer, true, "")
        val screen = Robolectric.buildActivity(VideoListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // A real screen is built from the intent so that its StyledPlayerView holds a player.
        val player = screen.findViewById<StyledPlayerView>(R.id.videoPlayer)!!.player!!
        assertEquals(trailer.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun chosenVideoFollowsTrailerThenIdThenTrailerType() {
        val videos = listOf(clip, trailer, featurette)
        // A given trailer wins, as the movie's own copy when it has one.
        assertSame(trailer, VideoListActivity.chooseVideo(videos, trailer.copy(), "src-9"))
        val outside = Video(id = "x", url = "https://v.example/x.m3u8")
        // A given video that is not in the list is returned as passed.
        assertSame(outside, VideoListActivity.chooseVideo(videos, outside, ""))
        // Else the video the caller names, by its source id or its own id.
        assertSame(featurette, VideoListActivity.chooseVideo(videos, null, "src-9"))
        assertSame(clip, VideoListActivity.chooseVideo(videos, null, "c1"))
        // Else the first trailer, else the first video; none when the movie has none.
        assertSame(trailer, VideoListActivity.chooseVideo(videos, null, "unknown"))
        assertSame(clip, VideoListActivity.chooseVideo(listOf(clip, featurette), null, ""))
        assertNull(VideoListActivity.chooseVideo(emptyList(), null, ""))
    }
}

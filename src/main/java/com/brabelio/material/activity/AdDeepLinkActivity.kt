/*
 * Routes an ad's link to one screen or app and then closes, whatever the outcome. onCreate picks
 * the route by the first of moviedetails, appstore and webpage found anywhere in the link, and
 * falls back to the raw link. Every external open goes through view, which skips empty targets and
 * logs when no app can handle one.
 */
package com.brabelio.material.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger

/**
 * Where an ad's click lands: a movie's details ("moviedetails" links, the movie's id in "mid" and
 * its title in "ttl"), an app-store page ("appstore" links, the decoded "android" address), a web
 * page ("webpage" links: "urltype" 1 opens "url" in the app's web view, 2 in the browser), or any
 * other link handed to the app that opens it. The screen closes once it has handed the link on.
 */
@AndroidEntryPoint
class AdDeepLinkActivity : Hilt_AdDeepLinkActivity() {

    override fun getAnalyticsScreenName(): String = "AdDeepLinkActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent?.dataString
        val data = intent?.data
        if (!link.isNullOrEmpty() && data != null) {
            // Matching is by substring and in this order, so a link containing both "moviedetails"
            // and "webpage" opens the movie.
            when {
                link.contains("moviedetails") -> {
                    val movie = Movie()
                    // Missing parameters become empty strings, so the details screen can receive a
                    // movie with a blank id or title.
                    movie.id = data.getQueryParameter("mid").orEmpty()
                    movie.title = data.getQueryParameter("ttl").orEmpty()
                    MovieDetailsActivity.open(this, movie)
                }
                link.contains("appstore") -> view(data.getQueryParameter("android"))
                link.contains("webpage") -> {
                    val url = data.getQueryParameter("url")
                    // A missing or non-numeric urltype counts as 1, and any value other than 1 or
                    // 2 opens nothing. Example: urltype=2 hands url to view, while urltype=abc
                    // opens url in the web view.
                    when (data.getQueryParameter("urltype")?.toIntOrNull() ?: 1) {
                        1 -> if (!url.isNullOrEmpty()) GenericWebViewActivity.start(this, url)
                        2 -> view(url)
                    }
                }
                else -> view(link)
            }
        }
        // Runs on every path, including an empty link or a missing data URI, so the screen never
        // stays open.
        finish()
    }

    /** Hands [target] to the app that opens it (the browser, the store); nothing opens an empty one. */
    private fun view(target: String?) {
        if (target.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.getInstance().log("AdDeepLinkActivity", "nothing opens $target")
        }
    }
}

/*
 * Hosts MyMoviesFragment in the shared fragment-host layout. The toolbar serves as the action bar,
 * and its up arrow closes the screen.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brabelio.R
import com.brabelio.material.fragment.MyMoviesFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityFragmentHostBinding

/**
 * The signed-in user's saved movies ("My Movies"), the list page under the screen's toolbar. The
 * navigation sends a signed-out user through sign-in first.
 */
@AndroidEntryPoint
class MyMoviesActivity : Hilt_MyMoviesActivity() {

    override fun getAnalyticsScreenName(): String = "MyMoviesActivity"

    private lateinit var binding: ActivityFragmentHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.my_movies_title)
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing it would swap it for a fresh one and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, MyMoviesFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes rather than navigating to a parent, returning to the screen that launched
        // this one.
        finish()
        return true
    }

    companion object {
        @JvmStatic
        fun launch(currentPage: Activity) {
            // No extras are passed; the fragment works out what to list by itself.
            currentPage.startActivity(Intent(currentPage, MyMoviesActivity::class.java))
        }
    }
}

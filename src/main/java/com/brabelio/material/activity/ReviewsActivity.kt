/*
 * Hosts two pager tabs of reviews, critics first and audience second, with tab titles wired
 * through TabLayoutMediator. ReviewsViewModel is initialized from the intent and saved state and
 * supplies the movie. The movie's title becomes the toolbar title, and the movie is what the
 * rating screen receives. The companion's start and open store the tab as a ReviewType name and
 * open stores the write-review flag. On a fresh start, onCreate selects the tab from that name and
 * opens the rating screen when the view model reports writeReview. close, required by ReviewsView,
 * lets the view model finish the screen.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brabelio.R
import com.brabelio.material.fragment.AudienceReviewsFragment
import com.brabelio.material.fragment.CriticReviewsFragment
import com.brabelio.material.viewmodel.ReviewsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityReviewsBinding
import unnamed.ReviewType
import unnamed.ReviewsView

/**
 * A movie's reviews, the critics' and the audience's, one tab each. The movie comes with the intent
 * or from the screen that opened this one; without a movie the screen closes. Opened to write a
 * review, it goes on to the rating screen once the movie is known.
 */
@AndroidEntryPoint
class ReviewsActivity : Hilt_ReviewsActivity(), ReviewsView {

    override fun getAnalyticsScreenName(): String = "ReviewsActivity"

    private lateinit var binding: ActivityReviewsBinding
    private lateinit var viewModel: ReviewsViewModel

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ViewModelProvider returns the same view model across configuration changes, so
        // initialize runs again on each create, this time with the saved state.
        viewModel = ViewModelProvider(this)[ReviewsViewModel::class.java]
        viewModel.initialize(this, intent, savedInstanceState)
        // The title follows the movie as it loads, and it is set to null when the movie is null.
        viewModel.movie.observe(this) { movie ->
            supportActionBar?.title = movie?.title
        }

        // Each tab pairs its title resource with a factory rather than an instance, because
        // FragmentStateAdapter needs a new fragment each time it calls createFragment.
        val tabs = listOf(
            R.string.reviews_tab_critics to { CriticReviewsFragment() as Fragment },
            R.string.reviews_tab_audience to { AudienceReviewsFragment() as Fragment },
        )
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        // This runs only on a fresh start. After recreation the pager restores its own page, and
        // the rating screen is not opened again.
        if (savedInstanceState == null) {
            val type = intent.getStringExtra(KEY_REVIEW_TYPE)
            // Any value other than the audience name, including a missing extra, selects the
            // critics tab at index 0. These indexes must match the order of tabs above.
            binding.viewpager.setCurrentItem(if (type == ReviewType.AUDIENCE.name) 1 else 0, false)
            if (viewModel.writeReview) {
                // The rating screen is opened once, for the movie this screen was opened with.
                viewModel.writeReview = false
                navHelper.openRateReview(this, viewModel.movie.value)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The view model calls this through ReviewsView. It finishes the screen just as up navigation
     * does.
     */
    override fun close() {
        finish()
    }

    companion object {
        const val KEY_REVIEW_TYPE = "review_type"
        const val KEY_WRITE_REVIEW = "DESTINATION_WRITE_REVIEW"

        /** Opens the reviews of the movie that the opening screen set aside, on the critics' tab. */
        @JvmStatic
        fun start(activity: Activity) = start(activity, ReviewType.CRITICS)

        /** Opens the reviews on the tab of the given kind. */
        @JvmStatic
        fun start(activity: Activity, type: ReviewType) {
            val intent = Intent(activity, ReviewsActivity::class.java)
            intent.putExtra(KEY_REVIEW_TYPE, type.name)
            activity.startActivity(intent)
        }

        /** Opens the reviews; with writeReview the rating screen follows at once. */
        @JvmStatic
        fun open(activity: Activity, writeReview: Boolean) {
            val intent = Intent(activity, ReviewsActivity::class.java)
            intent.putExtra(KEY_WRITE_REVIEW, writeReview)
            // open always lands on the audience tab, whatever writeReview is.
            intent.putExtra(KEY_REVIEW_TYPE, ReviewType.AUDIENCE.name)
            activity.startActivity(intent)
        }
    }
}

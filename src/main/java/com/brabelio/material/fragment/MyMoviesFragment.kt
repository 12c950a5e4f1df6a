/*
 * Shows the user's favorite movies in a sectioned list with swipe-to-refresh, and switches to an
 * error, no-favorites or sign-in panel when loading fails. onCreateView builds the view, gets the
 * view model shared across the activity, registers this fragment as its view and observes its
 * result stream. Loads start from onResume, a swipe or the retry button. Movie data comes back
 * through showMovies and errors come through the observer. Each state method hides the other
 * panels, clears the list and stops the refresh spinner.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabelio.R
import com.brabelio.material.viewmodel.MyMoviesViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.util.Hashtable
import java.util.Locale
import unnamed.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectionUtils
import unnamed.DateRange
import unnamed.MyMoviesResult
import unnamed.ImageDownloader
import javax.inject.Inject
import unnamed.MovieHelper
import unnamed.MyMoviesAdapter
import unnamed.MyMoviesBinding
import unnamed.MyMoviesView
import unnamed.NavigationHelper
import unnamed.Offer
import unnamed.SectionDividerDecoration
import unnamed.SectionHeaderViewHolder
import unnamed.fadeIn
import unnamed.setGone

@AndroidEntryPoint
class MyMoviesFragment : Hilt_MyMoviesFragment(), MyMoviesView {
  private val screenName = "MyMoviesFragment"
  /**
   * Non-null only from onCreateView until onDestroyView, so later calls that arrive without a view
   * fall through the safe calls and do nothing.
   */
  private var binding: MyMoviesBinding? = null
  /**
   * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is shared
   * with anything else in the same activity.
   */
  private var viewModel: MyMoviesViewModel? = null
  private var adapter: MyMoviesAdapter? = null

  @Inject
  lateinit var movieHelper: MovieHelper

  @Inject
  lateinit var navHelper: NavigationHelper

  @Inject
  lateinit var imageDownloader: ImageDownloader

  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  override fun getStateKey(): String = screenName

  private fun setupClickListeners() {
    binding?.joinButton?.setOnClickListener { view -> onJoinClick(view) }
    binding?.retryLayout?.retryButton?.setOnClickListener { view ->
        onRetryClick(view)
      }
  }

  private fun observeViewModel() {
    // Called once per view from onCreateView: the observer lives as long as the view, so it keeps
    // receiving results across pause and resume and is removed when the view is destroyed.
    viewModel?.result?.observe(viewLifecycleOwner, MyMoviesObserverAdapter<MyMoviesResult> { event ->
        // Only error events carry a state key for this screen
        if (event is MyMoviesResult.Error) {
          // Messages are matched exactly. Any other error text is ignored, which leaves the
          // current panels and the spinner unchanged.
          when (event.message) {
            "general_network_error" -> showErrorState()
            "no_favorites" -> showNoFavoritesState()
            "user_not_signed_in" -> showSignInState()
          }
        }
    })
  }

  private fun showNoFavoritesState() {
    binding?.errorView.setGone()
    binding?.signInView.setGone()
    adapter?.resetItems()
    binding?.noFavoritesView.fadeIn()
    binding?.swipeRefresh?.isRefreshing = false
  }

  /**
   * Runs first in showMovies: it hides all three panels and empties the list so the new sections
   * replace any placeholders or stale rows.
   */
  private fun showContent() {
    binding?.errorView.setGone()
    binding?.noFavoritesView.setGone()
    binding?.signInView.setGone()
    adapter?.resetItems()
    binding?.swipeRefresh?.isRefreshing = false
  }

  private fun showErrorState() {
    binding?.noFavoritesView.setGone()
    binding?.signInView.setGone()
    binding?.errorView.fadeIn()
    adapter?.resetItems()
    binding?.swipeRefresh?.isRefreshing = false
  }

  private fun showSignInState() {
    binding?.noFavoritesView.setGone()
    binding?.errorView.setGone()
    binding?.signInView.fadeIn()
    adapter?.resetItems()
    binding?.swipeRefresh?.isRefreshing = false
  }

  override fun setResultCode(resultCode: Int) {
    activity?.setResult(resultCode)
  }

  /**
   * The spinner is turned on here and is turned off only by one of the show methods when a result
   * arrives.
   */
  fun loadMovies() {
    binding?.swipeRefresh?.isRefreshing = true
    viewModel?.refreshFavorites()
  }

  private fun onRefresh() {
    binding?.swipeRefresh?.isRefreshing = true
    loadMovies()
  }

  /**
   * Does nothing once the fragment is detached, because activity is then null.
   */
  private fun onJoinClick(view: View) {
    activity?.let { act ->
      navHelper.requireSignIn(act, NavigationHelper.SignInMode.JOIN_IF_NEW,
          1234, 5,
          null, true, NavigationHelper.SourcePage.FavoriteMovieList)
    }
  }

  private fun onRetryClick(view: View) {
    loadMovies()
  }

  fun updateOffers(offersByMovie: Hashtable<String, Offer>) {
    // Offers are applied only once: the map must be non-empty and the adapter must report none
    // yet. With a null adapter, null == false is false, so the block is skipped.
    if (CollectionUtils.isNotEmpty(offersByMovie) && (adapter?.hasOffers() == false)) offersByMovie.let { newOffers ->
            adapter?.setOffersByMovie(newOffers)
            adapter?.notifyDataSetChanged()
          }
  }

  /**
   * Sections are added in a fixed order: in theaters, coming soon, then released. An empty list
   * adds no section and no header. A single notifyDataSetChanged at the end redraws the whole
   * list.
   */
  override fun showMovies(
    inTheaters: List<Movie>,
    comingSoon: List<Movie>,
    pastReleases: List<Movie>,
    showDateRange: HashMap<String, DateRange>?
  ) {
    showContent()
    adapter?.clear()
    if (CollectionUtils.isNotEmpty(inTheaters)) {
      adapter?.let {
        // Locale.US keeps the uppercase headers the same on every device locale; a Turkish locale
        // would otherwise change how i is uppercased.
        val title = getString(R.string.in_theaters).uppercase(Locale.US)
        it.addInTheatersSection(inTheaters, title)
      }
    }
    if (!CollectionUtils.isEmpty(comingSoon)) {
      adapter?.let {
        val title = getString(R.string.coming_soon).uppercase(Locale.US)
        it.addComingSoonSection(comingSoon, title)
      }
    }
    if (CollectionUtils.isNotEmpty(pastReleases)) {
      adapter?.let {
        val title = getString(R.string.released).uppercase(Locale.US)
        it.addPastReleasedSection(pastReleases, title)
      }
    }
    if (showDateRange != null) {
      adapter?.setShowDateRanges(showDateRange)
    }
    adapter?.notifyDataSetChanged()
  }

  override fun close() {
    activity?.finish()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = MyMoviesBinding.inflate(inflater, container, false)
    setRecyclerView(binding!!.recyclerView)
    viewModel = ViewModelProvider(requireActivity()).get(MyMoviesViewModel::class.java)
    // Lets the view model call back into showMovies, setResultCode and close on this fragment.
    viewModel?.attachView(this)
    observeViewModel()
    setupClickListeners()
    binding!!.swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
        R.color.refresh_progress_3)
    binding!!.swipeRefresh.setOnRefreshListener { onRefresh() }
    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    binding!!.recyclerView.addItemDecoration(SectionDividerDecoration(requireContext(),
        R.drawable.bkg_divider_white, SectionHeaderViewHolder::class.java))
    // Tapping a row opens the details screen for that movie, but only while an activity is
    // attached.
    adapter = MyMoviesAdapter(movieHelper, imageDownloader, { movie: Movie ->
        activity?.let { act -> MovieDetailsActivity.open(act, movie) }
      })
    binding!!.recyclerView.adapter = adapter
    // Placeholders stay in the list until the first result resets or refills the adapter.
    adapter?.showLoadingPlaceholders(isLandscape)
    restoreRecyclerState(arguments)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference to the destroyed view tree. The adapter and view model are kept.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Refreshes on every resume, including the first, without turning on the spinner the way
    // loadMovies does.
    viewModel?.refreshFavorites()
  }

  override fun onFragmentResumed() {
    // Browsing is tracked once per activation: active is cleared right after tracking, so later
    // resumes skip it until the flag is set again.
    if (isActive && (context != null) && (activity != null)) {
      analyticsTracker.trackBrowseMyMovies()
      active = false
    }
  }
}

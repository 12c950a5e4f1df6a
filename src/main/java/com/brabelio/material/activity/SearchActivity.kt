package com.brabelio.material.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.SearchRecentSuggestions
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.R
import com.brabelio.material.viewmodel.SearchViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import com.brabelio.search.BrabelioSearchSuggestionProvider
import com.brabelio.ui.activities.MovieDetailsActivity
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CrossAppHelper
import unnamed.ItemClickListener
import unnamed.ListItem
import unnamed.MovieResultsFragment
import unnamed.MovieSearchBinding
import unnamed.MoviesPagerAdapter
import unnamed.PopularMoviesAdapter
import unnamed.SearchResultAdapter
import unnamed.SearchState
import unnamed.SpacingItemDecoration
import unnamed.TaskScheduler
import unnamed.TheaterResultsFragment
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.ZipCodeListener
import unnamed.ZipCodeUtils
import unnamed.attachTabLayoutMediator
import unnamed.hideKeyboard
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible
import unnamed.setupTabLayout as setupTabs
import unnamed.showKeyboard
import unnamed.urlDecode

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), ZipCodeListener, ItemClickListener,
    Animator.AnimatorListener {

    private lateinit var binding: MovieSearchBinding
    private var queryFromIntent = false
    private var lastQueryTime: Long = 0
    private var resetResultsPosition: Boolean = false
    private var searchInProgress: Boolean = false
    private var hasTypedTerms: Boolean = false
    private lateinit var popularMoviesAdapter: PopularMoviesAdapter
    private lateinit var searchSuggestionsAdapter: SearchResultAdapter
    private var movieFragment: MovieResultsFragment? = null
    private var theaterFragment: TheaterResultsFragment? = null

    @Inject
    lateinit var crossAppHelper: CrossAppHelper

    private val sectionTypes = arrayOf("movies", "theaters")
    private var lastSearchTerms: String = ""

    val viewModel: SearchViewModel by viewModels()

    // Update the search image based on the existing text
    private fun updateSearchIcon(showMic: Boolean) {
        if (showMic) {
            binding.searchInputLayout.setEndIconDrawable(R.drawable.ic_mic)
        } else {
            binding.searchInputLayout.setEndIconDrawable(R.drawable.ic_close)
        }
        binding.searchInputLayout.isEndIconVisible = true
    }

    // Set up the popular movies list with the correct grid and span count
    fun setupPopularMovies() {
        popularMoviesAdapter = PopularMoviesAdapter(this, imageDownloader)
        val gridLayoutManager = GridLayoutManager(applicationContext, getMoviesSpanCount())
        gridLayoutManager.setUsingSpansToEstimateScrollbarDimensions(true)
        binding.popularMoviesList.layoutManager = gridLayoutManager
        binding.popularMoviesList.addItemDecoration(SpacingItemDecoration(15))
        binding.popularMoviesList.adapter = popularMoviesAdapter

        // Load the list of popular movies
        viewModel.loadPopularMovies(getPopularSpanCount())
    }

    // Initialize the view pager with the movie and theater result pages
    fun setupViewPager(savedInstanceState: Bundle?) {
        val pagerAdapter = MoviesPagerAdapter(supportFragmentManager, lifecycle)
        if (movieFragment == null) {
            movieFragment = MovieResultsFragment()
        }
        pagerAdapter.addFragment(movieFragment!!, getString(R.string.movies))

        if (theaterFragment == null) {
            theaterFragment = TheaterResultsFragment()
        }
        pagerAdapter.addFragment(theaterFragment!!, getString(R.string.tabs_theaters))

        binding.searchResultsPager.adapter = pagerAdapter

        // Don't kill the fragments when swiping
        binding.searchResultsPager.offscreenPageLimit = 2

        // Hand the saved state to detached pages
        restoreFragmentArguments(binding.searchResultsPager, savedInstanceState)

        // Style the tabs
        binding.searchResultsTabs.setupTabs(this)
        tabLayout = binding.searchResultsTabs
        // Link the tabs with the pager
        binding.searchResultsTabs.attachTabLayoutMediator(binding.searchResultsPager, pagerAdapter)
    }

    // Setup the list of result suggestions with a custom adapter and layout
    fun setupSuggestions() {
        searchSuggestionsAdapter = SearchResultAdapter(this, imageDownloader)
        binding.suggestionsList.layoutManager = LinearLayoutManager(applicationContext)
        binding.suggestionsList.adapter = searchSuggestionsAdapter
    }

    // Set the saved state as arguments on detached pages
    fun restoreFragmentArguments(viewPager: ViewPager2, savedInstanceState: Bundle?) {
        // Every detached page receives the whole saved bundle as its arguments. The listener below
        // is registered either way.
        if (savedInstanceState != null && viewPager.adapter != null) {
            val pagerAdapter = viewPager.adapter as MoviesPagerAdapter
            for (i in 0 until pagerAdapter.itemCount()) {
                if (pagerAdapter.getFragment(i).isDetached) {
                    pagerAdapter.getFragment(i).arguments = savedInstanceState
                }
            }
        }

        viewPager.registerOnPageChangeCallback(PageChangeListener())
    }

    // trigger a search for the provided query and show the results fragment
    fun performSearch(
        searchTerms: String?,
        resetSearchResultsListsPosition: Boolean = false
    ) {
        // Null or empty terms return here, leaving the fragments, visibility and flags untouched.
        if (searchTerms.isEmpty())
            return

        resetResultsPosition = resetSearchResultsListsPosition

        // Old results are cleared before the new request, so they never show under the new terms.
        movieFragment?.clearResults()
        theaterFragment?.clearResults()

        binding.searchResults.setVisible()

        // Hide the suggestions
        binding.suggestionsList.setGone()

        viewModel.performSearch(searchTerms ?: "")
        // The submitted terms join the recent searches (the system's search suggestions)
        SearchRecentSuggestions(this, BrabelioSearchSuggestionProvider.AUTHORITY, BrabelioSearchSuggestionProvider.MODE)
            .saveRecentQuery(searchTerms, null)
        lastSearchTerms = searchTerms ?: ""
        // Blocks suggestions that arrive while the search runs; see showSuggestions.
        searchInProgress = true
    }

    fun trackMoviesSearch(resultsSize: Int, searchTerms: String) {
        analyticsTracker.trackSearchResultsMovies(searchTerms, resultsSize)
    }

    fun trackSearchSection(searchTerm: String, section: String) {
        analyticsTracker.trackAutocompleteSuggestionClick(searchTerm, section)
    }

    fun trackTheatersSearch(resultsSize: Int, searchTerms: String) {
        analyticsTracker.trackSearchResultsTheaters(searchTerms, resultsSize)
    }

    override fun getAnalyticsScreenName(): String {
        return "SearchActivity"
    }

    fun fadeInSuggestions() {
        // fade in suggestion list
        val suggestionsFadeIn =
            ObjectAnimator.ofFloat(binding.suggestionsList, "alpha", 0.5f, 1.0f).setDuration(200)

        binding.suggestionsList.setVisible()
        suggestionsFadeIn.start()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Show the keyboard after a short delay
        TaskScheduler.schedule(100) {
            // Focus is requested at once, and the keyboard opens 100 ms later.
            binding.searchEditText.showKeyboard()
        }
        binding.searchEditText.requestFocus()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

    /**
     * After recreation the FragmentManager re-attaches the restored pages during super.onCreate,
     * before setupViewPager. Capturing them here makes setupViewPager reuse them instead of
     * creating new ones.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is MovieResultsFragment)
            movieFragment = fragment

        if (fragment is TheaterResultsFragment)
            theaterFragment = fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MovieSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the search preference passed in the intent
        viewModel.restoreSearchType(intent, "srch_pref")
        // Observe the search events
        viewModel.uiEvents.observe(this) { handleUiEvent(it) }

        setupPopularMovies()
        setupSuggestions()
        setupViewPager(savedInstanceState)
        setupClickListeners()
        // Check for intents sent by OS or internal components
        handleIncomingIntent(intent)
    }

    override fun onRestoreInstanceState(saveInstanceState: Bundle) {
        // "LastSearchedTerms" is the last submitted search, and "SearchTerms" is the raw field
        // text. They can differ.
        lastSearchTerms = saveInstanceState.getString("LastSearchedTerms", "")
        // Restore the previous search context if it wasn't destroyed.
        if (binding.searchEditText != null) {
            // Restore the previous search terms
            val searchTerms = saveInstanceState.getString("SearchTerms", "")
            // Store whether user has typed search terms
            hasTypedTerms = searchTerms.length > 0
            binding.searchEditText.setText(searchTerms)
            // Restore the previous search results
            performSearch(lastSearchTerms)
        }

        // If the user was viewing search results before, show them
        if (saveInstanceState.getBoolean("SearchResults", false)) {
            binding.searchResults.setVisible()
            binding.suggestionsList.setGone()
        }

        // Called last, after the fields above are restored.
        super.onRestoreInstanceState(saveInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("LastSearchedTerms", lastSearchTerms)
        outState.putString("SearchTerms", binding.searchEditText.text.toString())

        // If the search results are visible, save that value before destroying this screen
        if (binding.searchResults.visibility == View.VISIBLE)
            // Written only when results are visible. The restore reads it with a default of false.
            outState.putBoolean("SearchResults", true)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Make sure the keyboard is closed when intents are handled
        if (queryFromIntent) {
            currentFocus.hideKeyboard()
            binding.suggestionsList.setGone()

            queryFromIntent = false
        }
    }

    override fun onZipCodeSubmitted(zipCode: String) {
        showLocationLoadingDialog()
        viewModel.searchByZipCode(zipCode)
    }

    // Process the list of spoken terms as search terms
    fun handleSpeechResult(resultCode: Int, data: Intent?) {
        // A successful result searches the first spoken alternative. RESULT_CANCELED is ignored
        // silently, and any other code shows the prompt.
        if (resultCode == Activity.RESULT_OK) {
            val spokenResults = data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            val spokenTerms = spokenResults?.get(0) ?: ""
            binding.searchEditText.setText(spokenTerms)
            performSearch(spokenTerms, true)

        } else if (resultCode != Activity.RESULT_CANCELED) {
            val prompt = AlertDialog.Builder(
                ThemedContext(this, R.style.DarkAlertDialog)
            )
                .setMessage(R.string.play_services_error_prompt)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    dialogInterface.cancel()
                    binding.searchEditText.requestFocus()
                }
                .setNegativeButton(R.string.open_play_store) { _, _ -> viewModel.showPrompt(this, getString(R.string.google_play_services_store_link)) }

            // show() throws BadTokenException if the window is gone. It is logged instead of
            // crashing.
            try {
                prompt.create().show()
            } catch (e: WindowManager.BadTokenException) {
                AnalyticsTracker.logException(e)
            }
        }
    }

    // Show the results within the viewpager
    fun showSearchResults(
        movies: List<Movie>,
        theaters: List<Theater>,
        primarySearchType: String,
        searchTerms: String
    ) {
        movieFragment?.updateResults(movies, resetResultsPosition)
        theaterFragment?.updateResults(theaters, resetResultsPosition)
        searchInProgress = false
        // The reset flag applies to one result delivery only. Later deliveries keep the list
        // positions.
        if (resetResultsPosition)
            resetResultsPosition = false

        // indexOf gives -1 for an unknown type. getTabAt(-1) then returns null, so no tab is
        // selected and neither tracking branch runs.
        val selectedPage = listOf(*sectionTypes).indexOf(primarySearchType)

        // Select the page in the tabs after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.searchResultsTabs.getTabAt(selectedPage)?.select()
        }, 100)

        // Track the results of the primary search type
        when (selectedPage) {
            0 -> trackMoviesSearch(movies.size, searchTerms)
            1 -> trackTheatersSearch(theaters.size, searchTerms)
        }

        if (binding.suggestionsList.visibility == View.VISIBLE)
            binding.suggestionsList.setGone()
    }

    fun setupClickListeners() {
        // Clicking the back button should consume the click and send the user back to the previous screen
        binding.backButton.setOnClickListener {
            binding.searchEditText.hideKeyboard()
            setResult(Activity.RESULT_CANCELED)
            onBackPressed()
        }

        // Make sure the voice/clear option responds to the proper state
        binding.searchInputLayout.setEndIconOnClickListener {
            // If the search field is not empty, clear it. If it is empty, launch the speech dialog
            if (binding.searchEditText.text.toString().length == 0) {
                viewModel.showPrompt(this, getString(R.string.google_play_services_store_link))
            } else {
                binding.searchEditText.setText("")
                updateSearchIcon(true)
            }
        }

        // Make sure keyboard search action is handled as a button
        binding.searchEditText.setOnEditorActionListener { view, actionId, event ->
            // Check if the enter key was actually pressed
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {

                // Close the keyboard and search
                view.hideKeyboard()
                val searchTerms =
                    binding.searchEditText.text.toString().trim()
                // Keyboard search actions should search for a zip code or normal search results depending on the text entered
                if (ZipCodeUtils.isZipCode(searchTerms)) {
                    onZipCodeSubmitted(searchTerms)
                } else {
                    performSearch(searchTerms, true)

                }

                // Ensure the suggestions are hidden
                resetSuggestions()
                return@setOnEditorActionListener true
            }

            false
        }

        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            // Set the input hint to all caps when the field is selected
            binding.searchInputLayout.hint = (if (hasFocus) {
                // Locale.US keeps the upper-casing the same whatever the device language.
                getString(R.string.search_hint).uppercase(Locale.US)
            } else {
                getString(R.string.search_hint)
            })
        }

        // Request suggestions while typing, skipping the change caused by restoring saved terms
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                /* Unused */
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // We should only search terms after 3 characters and 200 ms have passed between calls
                if (!(cs != null && cs.length > 2 && System.currentTimeMillis() - lastQueryTime > 200)) {
                    // Clear the user's suggestions when the minimum length not met
                    resetSuggestions()
                } else {
                    // Restoring saved text fires this watcher through setText. hasTypedTerms is
                    // set just before that, so the first qualifying change is skipped and the flag
                    // cleared, and no suggestion request goes out for text the user did not type.
                    if (!hasTypedTerms) {
                        val termsText =
                            binding.searchEditText.text.toString().trim()
                        lastQueryTime = System.currentTimeMillis()
                        viewModel.search(termsText)
                    } else {
                        hasTypedTerms = false
                        resetSuggestions()
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {
                // An empty field shows the mic icon, and any text shows the clear icon.
                updateSearchIcon(text.toString().isEmpty())
            }
        })
    }

    fun resetSuggestions() {
        searchSuggestionsAdapter.setItems(listOf())
        binding.suggestionsList.setInvisible()
    }

    fun showSuggestions(results: List<ListItem>) {
        // If the user has started a new search, don't show their suggestions
        if (searchInProgress)
            return

        // If there aren't any entities to search, do not show the suggestion view
        if (results.isEmpty())
            return
        // Limit the number of suggestions shown
        val limitedResults = results.take(values.searchSuggestionsMax)

        // Fade out the list first
        binding.suggestionsList.animate()
            .alpha(0.5f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Unused
                }

                override fun onAnimationEnd(p0: Animator) {
                    // Update the visible list and fade it in again
                    searchSuggestionsAdapter.setItems(limitedResults)
                    fadeInSuggestions()
                }

                override fun onAnimationCancel(p0: Animator) {
                    // Unused
                }

                override fun onAnimationRepeat(p0: Animator) {
                    // Unused
                }
            })
    }

    fun getMoviesSpanCount(): Int =
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 4
            else -> 3
        }

    fun getPopularSpanCount(): Int =
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 8
            else -> 6
        }

    // In order to produce the strings we want into the analytics
    fun toSectionLabel(sectionTitle: String?): String =
        sectionTitle.isEmpty().let {
            if (it) ""
            else when (sectionTitle) {
                "MOVIES" -> ""
                "PEOPLE" -> "cast + crew"
                "THEATERS" -> sectionTitle.lowercase(Locale.US)
                else -> sectionTitle ?: ""
            }
        }

    override fun onMovieSelected(movie: Movie?) {
        if (movie == null) return
        // Open the details screen of the selected movie
        MovieDetailsActivity.open(this, movie)
    }

    override fun onResultClicked(result: ListItem) {
        // Track when the suggestion is clicked
        trackSearchSection(
            binding.searchEditText.text.toString(),
            toSectionLabel(result.type.name)
        )

        // The intent is built from the result's action and URI and tagged with "originPage" set to
        // appName.
        val intent = Intent(result.action)
        intent.data = Uri.parse(result.uri)
        intent.putExtra("originPage", appName)
        crossAppHelper.startIfResolvable(this, intent)
    }

    fun refreshSearchResults() {
        movieFragment?.clearResults()
        theaterFragment?.clearResults()
        // Re-runs the last submitted terms without setting searchInProgress or the position reset.
        viewModel.performSearch(lastSearchTerms)
    }

    fun handleUiEvent(result: SearchState) {
        when (result) {
            is SearchState.MovieList -> {
                // Show popular movies list
                if (result.movies.isEmpty())
                    // With no popular movies the header is hidden, and the adapter keeps its
                    // current items.
                    binding.popularMoviesHeader.setGone()
                else
                    popularMoviesAdapter.setItems(result.movies)
            }
            is SearchState.ZipCodeSearch -> {
                val searchCallback = LocationSearchCallback(result.zipCode)
                searchCallback.onSearchResult(result.place)
            }
            is SearchState.MovieTheaterSearch -> {
                showSearchResults(
                    result.movies,
                    result.theaters,
                    result.primarySearchType,
                    result.searchTerms
                )
            }
            is SearchState.ResultsList -> {
                showSuggestions(result.results.map { it.toListItem() })
            }
            is SearchState.Idle -> {
                // Clears the in-progress flag so suggestions can show again.
                searchInProgress = false
                movieFragment?.resetView()
                theaterFragment?.resetView()
            }
        }
    }

    // Run a search for queries sent by the OS, deep links or internal components
    fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // Query sources are checked in order: a search action's QUERY extra, then a "q" URI
        // parameter, then the QUERY_KEY extra. Only the first one present is used.
        if (intent.action == Intent.ACTION_SEARCH || intent.action == "com.google.android.gms.actions.SEARCH_ACTION") {
            val voiceQuery = intent.getStringExtra(SearchManager.QUERY)
            binding.searchEditText.setText(voiceQuery)

            queryFromIntent = true
            performSearch(voiceQuery, true)

        } else {
            val uri = intent.data
            // Only a non-empty "q" counts. An empty one falls through to the QUERY_KEY extra.
            if (uri?.getQueryParameter("q").isNotEmpty()) {
                val queryTerms = uri?.getQueryParameter("q").urlDecode()
                binding.searchEditText.setText(queryTerms)
                queryFromIntent = true
                performSearch(queryTerms, true)
            } else if (intent.getStringExtra(QUERY_KEY).isNotEmpty()) {
                val queryTerms = intent.getStringExtra(QUERY_KEY) ?: ""
                binding.searchEditText.setText(queryTerms)
                queryFromIntent = true
                performSearch(queryTerms, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 9000 go to speech handling.
        if (requestCode == 9000) {
            handleSpeechResult(resultCode, data)
        }
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Collapse the app bar in landscape
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(false)
            }
        }
    }

    enum class SearchPreference {
        SearchProvided,
        Movies,
        Theaters
    }

    companion object {
        const val QUERY_KEY = "queryKey"

        fun start(
            currentPage: Activity,
            preference: SearchPreference = SearchPreference.SearchProvided,
            query: String? = ""
        ) {
            val intent = Intent(currentPage, SearchActivity::class.java)
            // The key must match the one onCreate passes to restoreSearchType.
            intent.putExtra("srch_pref", preference)

            // Only a non-empty query is added, so handleIncomingIntent never searches an empty
            // QUERY_KEY.
            if (query.isNotEmpty()) {
                intent.putExtra(QUERY_KEY, query)
            }

            currentPage.startActivity(intent)
        }
    }
}

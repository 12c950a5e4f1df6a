/*
 * Hosts a tabbed movie browser whose ViewPager2 pages come from a comma-separated tab list in
 * values.movieListsOrder, with one shared filter popup that sets the sort order and rating filters
 * for the selected tab. onCreate builds the tab fragments, restores saved per-tab rating sets and
 * the sort order, and wires the pager and tabs. It then jumps to a tab named by a link's "op"
 * parameter or a "destination" extra, and decides whether to load an interstitial ad. The popup is
 * a single MenuBuilder that showSortMenu and showRatingMenu clear and refill, and its callback
 * edits selectedRatings and hands the result to the fragment at the selected tab position. The
 * view model supplies location text, offers that fan out to the tab fragments, and ad load and
 * close callbacks that slide the ad overlay in and out horizontally.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.R
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.material.fragment.MovieAtHomeFragment
import com.brabelio.material.fragment.MoviesComingSoonFragment
import com.brabelio.material.fragment.MoviesInTheaterFragment
import com.brabelio.material.fragment.MoviesThisWeekendFragment
import com.brabelio.material.fragment.MyMoviesFragment
import com.brabelio.material.viewmodel.MoviesViewModel
import java.util.EnumSet
import java.util.Hashtable
import unnamed.ActivityMoviesBinding
import unnamed.AdConfig
import unnamed.Clock
import unnamed.DateTimeUtils
import unnamed.MenuInflaterHelper
import unnamed.MovieRatings
import unnamed.MovieScreen
import unnamed.MoviesPagerAdapter
import unnamed.Offer
import unnamed.ResourceHelper
import unnamed.attachTabLayoutMediator
import unnamed.computeScreenSize
import unnamed.equalsIgnoreCaseNonNull
import unnamed.htmlToSpanned
import unnamed.orElseCompute
import unnamed.setupViewPager2
import unnamed.setGone
import unnamed.setupTabLayout
import unnamed.setVisible

/**
 * MenuBuilder and MenuPopupHelper are restricted-scope appcompat classes, so using them needs this
 * suppression at class level as well as on onCreate.
 */
@SuppressLint("RestrictedApi")
class MoviesActivity : Hilt_MoviesActivity(), MovieScreen {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * while the views and fragments are rebuilt.
     */
    private val viewModel: MoviesViewModel by viewModels()

    private lateinit var binding: ActivityMoviesBinding
    private lateinit var adapter: MoviesPagerAdapter
    /**
     * Ratings currently checked in the popup, not tied to any one tab; applyRatingFilters replaces
     * it with a copy and the menu callback adds and removes entries in place.
     */
    private var selectedRatings: MutableSet<MovieRatings.Rating> = LinkedHashSet()
    /**
     * Read by updateFilterLabel and passed to the Coming Soon fragment; it is changed by
     * showSortMenu and by the sort items in the menu callback, and saved under the
     * "ComingSoonState" key.
     */
    private var sortOrder: MoviesActivity.SortOrder = SortOrder.BuzzRating
    /**
     * onAttachFragment can assign these fragment fields before onCreate reaches its null checks,
     * and a field set that way is kept rather than replaced with a new instance.
     */
    private var inTheatersFragment: MoviesInTheaterFragment? = null
    private var weekendFragment: MoviesThisWeekendFragment? = null
    private var comingSoonFragment: MoviesComingSoonFragment? = null
    /**
     * Rebuilt by every showSortMenu or showRatingMenu call and null until one of them runs, so
     * filter clicks before then do nothing.
     */
    private var filterPopup: MenuPopupHelper? = null
    private var myMoviesFragment: MyMoviesFragment? = null
    private var atHomeFragment: MovieAtHomeFragment? = null
    /**
     * Created once and then cleared and re-inflated by each show*Menu call, so item indexes always
     * match the menu resource last inflated.
     */
    private var filterMenu: MenuBuilder? = null
    /**
     * Both offsets come from computeScreenSize in onCreate; hiddenOffsetX is the horizontal start
     * point for the ad slide-in and the end point for the slide-out.
     */
    private var hiddenOffsetX: Int = 0
    private var hiddenOffsetY: Int = 0

    /**
     * Persist the current list of filtered Movie Rating types on the In Theaters tab.
     */
    private var inTheaterRatings: Set<MovieRatings.Rating> = EnumSet.noneOf(MovieRatings.Rating::class.java)

    /**
     * Persist the current list of filtered Movie Rating types on the This Weekend tab.
     */
    private var weekendRatings: Set<MovieRatings.Rating> = EnumSet.noneOf(MovieRatings.Rating::class.java)

    /**
     * Persist the current list of filtered Movie Rating types on the Coming Soon tab.
     */
    private var comingSoonRatings: Set<MovieRatings.Rating> = EnumSet.noneOf(MovieRatings.Rating::class.java)

    /**
     * The class TAG doubles as the analytics screen name.
     */
    override fun getAnalyticsScreenName(): String {
        return TAG
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The binding must exist before observeViewModel and the click listeners below, since all
        // of them read views from it.
        binding = ActivityMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        observeViewModel()
        binding.filterLabel.setOnClickListener { v -> onMenuButtonClick(this, v) }

        binding.searchButton.setOnClickListener { v -> onSearchClick(this, v) }

        binding.filterButton.setOnClickListener { v -> onFilterClick(this, v) }

        binding.locationLabel.setOnClickListener { v -> onLocationClick(this, v) }

        // Only the two numbers of the returned pair are kept, as the ad overlay's hidden offsets.
        val sizes = computeScreenSize(true, false)
        hiddenOffsetX = sizes.first
        hiddenOffsetY = sizes.second

        setupToolbar(binding.toolbar, false, false, "")

        // Reset on every creation; a sort order saved in the bundle overrides it just below.
        sortOrder = SortOrder.BuzzRating

        // Each key is present only when onSaveInstanceState found a non-empty set for that tab; a
        // missing key leaves the empty EnumSet default, meaning no rating filter.
        if (savedInstanceState != null) {
            (savedInstanceState.getSerializable("InTheaterRatingList") as? ArrayList<MovieRatings.Rating>)?.let {
                inTheaterRatings = it.toSet()
            }

            (savedInstanceState.getSerializable("WeekendRatingList") as? ArrayList<MovieRatings.Rating>)?.let {
                weekendRatings = it.toSet()
            }

            (savedInstanceState.getSerializable("ComingSoonRatingList") as? ArrayList<MovieRatings.Rating>)?.let {
                comingSoonRatings = it.toSet()
            }

            (savedInstanceState.getSerializable("ComingSoonState") as? MoviesActivity.SortOrder)?.let {
                sortOrder = it
            }
        }

        // Starts empty even when per-tab sets were restored; it is repopulated only through
        // applyRatingFilters.
        selectedRatings = EnumSet.noneOf(MovieRatings.Rating::class.java)

        if (inTheatersFragment == null) {
            inTheatersFragment = MoviesInTheaterFragment()
        }
        if (weekendFragment == null) {
            weekendFragment = MoviesThisWeekendFragment()
        }
        if (comingSoonFragment == null) {
            comingSoonFragment = MoviesComingSoonFragment()
        }
        if (myMoviesFragment == null) {
            myMoviesFragment = MyMoviesFragment()
        }
        // With the flag off atHomeFragment stays null, getTabFragment returns a pair with a null
        // fragment, and the loop below skips that tab.
        if (atHomeFragment == null && featureFlags.isAtHomeEnabled) {
            atHomeFragment = MovieAtHomeFragment()
        }

        adapter = MoviesPagerAdapter(supportFragmentManager, lifecycle)

        // Tab names are matched exactly with no trimming: "In Theaters,My Movies" yields two pages
        // in that order, while "In Theaters, My Movies" yields only In Theaters because " My
        // Movies" matches no case in getTabFragment. Unknown names are ignored.
        val allTabs = values.movieListsOrder.split(",")
        for (tab in allTabs) {
            val tabFragment = getTabFragment(tab)
            if (tabFragment != null) {
                val fragment = tabFragment.first
                if (fragment != null) {
                    adapter.addFragment(fragment, tabFragment.second)
                }
            }
        }

        // Called once after every fragment is added, so the pager sees the whole list before the
        // adapter is attached.
        adapter.notifyDataSetChanged()

        // Results arrive through the LiveData observers that observeViewModel has already
        // registered.
        viewModel.loadLocation(); viewModel.beginGetMovieOffersCall()

        // Keeps one neighbouring page on each side alive, so switching to an adjacent tab does not
        // rebuild its fragment.
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.adapter = adapter

        // The mediator is attached after the adapter is set so tabs are created from the adapter's
        // titles.
        binding.tabs.attachTabLayoutMediator(binding.viewpager, adapter)

        binding.viewpager.setupViewPager2(savedInstanceState)

        // viewPager and tabLayout are inherited properties; they get the same views the local
        // setup just configured.
        viewPager = binding.viewpager
        binding.tabs.setupTabLayout(this)
        tabLayout = binding.tabs
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires repeatedly during a swipe with the leftmost visible page as
                // position, so the stored per-tab ratings are re-sent to that tab's fragment on
                // every call. Tabs without filters hide both the filter button and its label.
                if (inTheatersFragment != null && position == adapter.getItemPosition(inTheatersFragment)) {
                    inTheatersFragment?.applyRatingFilters(getInTheaterRatings())
                    binding.filterButton.setVisible()

                } else if (weekendFragment != null && position == adapter.getItemPosition(weekendFragment)) {
                    weekendFragment?.setRatingFilters(getWeekendRatings())
                    binding.filterButton.setVisible()

                } else if (comingSoonFragment != null && position == adapter.getItemPosition(comingSoonFragment)) {
                    comingSoonFragment?.applyFilters(getSortOrder(), getComingSoonRatings())
                    binding.filterButton.setVisible()

                } else {
                    binding.filterButton.setGone()
                    binding.filterLabel.setGone()
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        if (intent != null) {
            // The link's "op" query parameter is tried first, with the "destination" extra as the
            // alternative and "" as the last one; a value matching no case below leaves the pager
            // on the page setupViewPager2 chose.
            var op = orElseCompute(intent.data?.getQueryParameter("op")) { intent.getStringExtra("destination") }
            op = orElseCompute(op) { "" }
            when (op) {
                "movielist-favorites" -> binding.viewpager.currentItem =
                    adapter.getItemPosition(myMoviesFragment)

                "movielist-athome" -> {
                    // When the flag is off atHomeFragment is null, so the jump is skipped rather
                    // than asking the adapter for a null fragment's position.
                    if (featureFlags.isAtHomeEnabled) {
                        binding.viewpager.currentItem =
                            adapter.getItemPosition(atHomeFragment)
                    }
                }

                "movielist-intheaters" -> binding.viewpager.currentItem =
                    adapter.getItemPosition(inTheatersFragment)

                "movielist-weekend" -> binding.viewpager.currentItem =
                    adapter.getItemPosition(weekendFragment)

                "movielist-comingsoon" -> binding.viewpager.currentItem =
                    adapter.getItemPosition(comingSoonFragment)

            }
            // A link with referrer "actions_on_google", in any letter case, gets the hide extra
            // added so the ad check below skips the ad.
            if (intent.data != null) {
                val sourceId = intent.data?.getQueryParameter("referrer")
                if (sourceId != null && equalsIgnoreCaseNonNull(sourceId, "actions_on_google")) {
                    intent.putExtra("hideInterstital", true)
                }
            }

            // The ad is skipped only for an intent with no action or ACTION_VIEW that also carries
            // hideInterstital=true. A different action, or a missing extra, always loads
            // it.
            if ((intent.action != null && !equalsIgnoreCaseNonNull(
                    intent.action,
                    Intent.ACTION_VIEW
                )) || !intent.getBooleanExtra("hideInterstital", false)
            ) {
                loadAdIfNeeded()
            }
        }
    }

    /**
     * Loads the ad when in portrait and enough time has passed since the last one.
     */
    fun loadAdIfNeeded() {
        // The time is recorded before the load is requested, so the minimum interval restarts
        // whether or not an ad is then shown.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
            isAdSpaceAvailable
        ) {
            // Mark that we showed an ad
            sharedPrefsManager.setInterstitialTime()

            // Load the ad
            viewModel.loadAd(binding.adView)
        }
    }

    /**
     * Returns true without inflating anything; together with onPrepareOptionsMenu returning false,
     * no options menu is displayed, and filtering goes through the popup instead.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    /**
     * Back is consumed only while the ad overlay is visible; it then logs the close and slides the
     * overlay out instead of leaving the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back hides the ad overlay while it is showing
            if (binding.adviewContainer.visibility == View.VISIBLE) {
                analyticsTracker.trackFullScreenAdClose()
                animateAdOut()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Implements MovieScreen by forwarding the code to the activity result.
     */
    override fun setResultCode(code: Int) {
        setResult(code)
    }

    /**
     * Rebuilds the popup from the sort_options menu, in which the two sort radio items sit at
     * indexes 0 and 1 and the rating items start at offset. For example, with offset 2, G maps to
     * item 2 and UNRATED to item 7.
     */
    fun showSortMenu(
        filterMove: MoviesActivity.SortOrder,
        ratingFiltersList: Set<MovieRatings.Rating>,
        offset: Int
    ) {
        // Instantiate the new Popup menu.
        if (filterMenu == null) {
            filterMenu = MenuBuilder(this)
        }
        filterMenu?.clearAll()
        MenuInflaterHelper(context).inflate(R.menu.sort_options, filterMenu)

        if (filterMenu != null) {
            // The caller's order replaces the activity's, so later label updates and Coming Soon
            // filtering use it.
            sortOrder = filterMove

            val sortBuzzRating = filterMenu?.getItem(0)
            val sortReleaseDate = filterMenu?.getItem(1)

            when (sortOrder) {
                MoviesActivity.SortOrder.BuzzRating -> {
                    sortBuzzRating?.isChecked = true
                    sortBuzzRating?.icon = ResourceHelper.getDrawable(context, R.drawable.radio_on)
                    sortReleaseDate?.isChecked = false
                    sortReleaseDate?.icon = ResourceHelper.getDrawable(context, R.drawable.radio_off)
                }

                MoviesActivity.SortOrder.ReleaseDate -> {
                    sortBuzzRating?.isChecked = false
                    sortBuzzRating?.icon = ResourceHelper.getDrawable(context, R.drawable.radio_off)
                    sortReleaseDate?.isChecked = true
                    sortReleaseDate?.icon = ResourceHelper.getDrawable(context, R.drawable.radio_on)
                }
            }

            // Now apply rating filters on top of the reset
            this.applyRatingFilters(ratingFiltersList, offset)

            filterMenu?.setCallback(menuCallback)

            val anchorButton = binding.filterButton

            // Now instantiate a popup dialog and attach it to the view - don't show it yet
            filterPopup = MenuPopupHelper(this, filterMenu!!, anchorButton)
            filterPopup!!.setForceShowIcon(true)
            filterPopup?.dismiss()

            // Refreshes the label because sortOrder and selectedRatings may both have changed
            // above.
            updateFilterLabel()
        }
    }

    /**
     * Same build as showSortMenu but from the sort_rating menu with offset 0, so G maps to item 0;
     * a null list clears selectedRatings and checks nothing.
     */
    fun showRatingMenu(ratingFiltersList: Set<MovieRatings.Rating>?) {
        // Instantiate the new Popup menu.
        if (filterMenu == null) {
            filterMenu = MenuBuilder(this)
        }
        filterMenu?.clearAll()
        MenuInflaterHelper(context).inflate(R.menu.sort_rating, filterMenu)

        applyRatingFilters(ratingFiltersList)

        filterMenu?.setCallback(menuCallback)

        val anchorButton = binding.filterButton

        // Now instantiate a popup dialog and attach it to the view - don't show it yet
        filterPopup = MenuPopupHelper(this, filterMenu!!, anchorButton)
        filterPopup!!.setForceShowIcon(true)
        filterPopup?.dismiss()

        updateFilterLabel()
    }

    /**
     * Shared by both popup menus: sort items behave as a radio pair, rating items as checkboxes,
     * and every selection then re-sends the current ratings to the selected tab.
     */
    private val menuCallback: MenuBuilder.Callback = object : MenuBuilder.Callback {
        override fun onMenuItemSelected(
            menu: MenuBuilder,
            item: MenuItem
        ): Boolean {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            item.setActionView(View(this@MoviesActivity))

            // A sort item only changes sortOrder and the radio icons; it leaves selectedRatings
            // alone, but the code after this branch still runs, so Coming Soon is refiltered with
            // the new order.
            if (item.itemId == R.id.menu_release_date || item.itemId == R.id.menu_popularity_rating) {

                item.isChecked = true
                item.icon = ResourceHelper.getDrawable(context, R.drawable.radio_on)

                val unselectedItem: MenuItem
                if (item.itemId == R.id.menu_release_date) {
                    sortOrder = MoviesActivity.SortOrder.ReleaseDate
                    unselectedItem = menu.findItem(R.id.menu_popularity_rating)
                } else {
                    sortOrder = MoviesActivity.SortOrder.BuzzRating
                    unselectedItem = menu.findItem(R.id.menu_release_date)
                }
                unselectedItem.isChecked = false
                unselectedItem.icon = ResourceHelper.getDrawable(context, R.drawable.radio_off)
            } else {
                // An item id that matches none of these leaves menuRating null, so nothing is
                // toggled.
                var menuRating: MovieRatings.Rating? = null
                when (item.itemId) {
                    R.id.menu_rating_g -> menuRating = MovieRatings.Rating.G

                    R.id.menu_rating_pg -> menuRating = MovieRatings.Rating.PG

                    R.id.menu_rating_pg13 -> menuRating = MovieRatings.Rating.PG13

                    R.id.menu_rating_r -> menuRating = MovieRatings.Rating.R

                    R.id.menu_rating_nc17 -> menuRating = MovieRatings.Rating.NC17

                    R.id.menu_rating_unrated -> menuRating = MovieRatings.Rating.UNRATED
                }

                if (menuRating != null) {
                    item.isChecked = !item.isChecked

                    if (!item.isChecked) {
                        item.icon = ResourceHelper.getDrawable(context, R.drawable.checkbox_unchecked)
                        selectedRatings.remove(menuRating)
                    } else {
                        item.icon = ResourceHelper.getDrawable(context, R.drawable.checkbox_checked)
                        selectedRatings.add(menuRating)
                    }
                }
            }

            // Checking every rating is treated as no filter: with all six ratings checked the
            // fragment gets an empty set, while selectedRatings keeps all six so the label still
            // lists them.
            var selected: Set<MovieRatings.Rating> = selectedRatings
            if (selectedRatings.size == MovieRatings.Rating.values().size) {
                // if user has selected all options, select none.
                selected =
                    EnumSet.noneOf(MovieRatings.Rating::class.java)
            }

            // Only the fragment at the selected tab position receives the filter, and its per-tab
            // set is stored so the page-change callback can re-apply it.
            val position = binding.tabs.selectedTabPosition

            if (inTheatersFragment != null &&
                position == adapter.getItemPosition(inTheatersFragment)
            ) {
                inTheatersFragment?.applyRatingFilters(selected)
                inTheaterRatings = selected
            }
            if (weekendFragment != null &&
                position == adapter.getItemPosition(weekendFragment)
            ) {
                weekendFragment?.setRatingFilters(selected)
                weekendRatings = selected
            }
            if (comingSoonFragment != null &&
                position == adapter.getItemPosition(comingSoonFragment)
            ) {
                comingSoonFragment?.applyFilters(getSortOrder(), selected)
                comingSoonRatings = selected
            }

            updateFilterLabel()

            return false
        }
        override fun onMenuModeChange(menu: MenuBuilder) {
        }
    }

    /**
     * Builds the label from the sort order (Coming Soon tab only) and from "Rated " followed by
     * the ratings in selectedRatings joined with ", ". For example, another tab with no ratings
     * gives " ", which trims to empty and hides the label, while Coming Soon with ReleaseDate and
     * no ratings gives "RELEASE DATE " trimmed to "RELEASE DATE".
     */
    fun updateFilterLabel() {
        val position = binding.tabs.selectedTabPosition

        var stateSort = ""

        if (position == adapter.getItemPosition(comingSoonFragment)) {
            stateSort = getSortOrder().getFilterState()
        }

        var stateRated = ""
        if (selectedRatings.isNotEmpty()) {
            for (rating in selectedRatings) {
                stateRated += (if ((stateRated.isEmpty())) "" else ", ") + rating
            }
            stateRated = (if ((stateRated.isEmpty())) "" else "Rated ") + stateRated
        }

        var state = "$stateSort ${if (stateSort.isNotEmpty() && stateRated.isNotEmpty()) ", " else ""}$stateRated"
        state = state.trim()

        if (state.isEmpty()) {
            binding.filterLabel.setGone()
        } else {
            binding.filterLabel.text = state
            binding.filterLabel.setVisible()
        }

        // Each label update also sets the In Theaters initial-load flag or the Coming Soon
        // firstLoad flag, whichever tab is selected.
        if (position == adapter.getItemPosition(inTheatersFragment)) {
            inTheatersFragment?.setInitialLoad(true)
        } else if (position == adapter.getItemPosition(comingSoonFragment)) {
            comingSoonFragment?.firstLoad = true
        }
    }

    private fun onSearchClick(currentPage: Activity, view: View) {
        SearchActivity.start(currentPage, SearchActivity.SearchPreference.Movies)
    }

    /**
     * Converts 170 dp and 24 dp to pixels (at density 2.0 that is 340 and 48) and opens the popup
     * shifted left and up by those amounts from the filter button.
     */
    private fun onFilterClick(currentPage: Activity, view: View) {
        val offsetX: Int
        val offsetY: Int
        offsetX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            170F, currentPage.resources.displayMetrics
        ).toInt()

        offsetY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24F, currentPage.resources.displayMetrics
        ).toInt()

        if (filterPopup != null) {
            filterPopup!!.show(-offsetX, -offsetY)
        }
    }

    private fun onLocationClick(currentPage: Activity, view: View) {
        LocationActivity.launch(currentPage)
    }

    /**
     * Opens the same popup at its default position next to the filter button, without the offsets
     * the filter button uses.
     */
    private fun onMenuButtonClick(currentPage: Activity, view: View) {
        if (filterPopup != null) {
            filterPopup!!.show()
        }
    }

    /**
     * Keeps the fragment fields pointing at the instances the FragmentManager actually attaches,
     * including ones restored after recreation, so the position lookups match the adapter's pages.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is MoviesInTheaterFragment) {
            this.inTheatersFragment = fragment
        } else if (fragment is MoviesThisWeekendFragment) {
            this.weekendFragment = fragment
        } else if (fragment is MoviesComingSoonFragment) {
            this.comingSoonFragment = fragment
        } else if (fragment is MyMoviesFragment) {
            this.myMoviesFragment = fragment
        } else if (fragment is MovieAtHomeFragment) {
            this.atHomeFragment = fragment
        }
    }

    /**
     * For each filtered tab the fragment's own current ratingFilters are saved when non-empty,
     * otherwise the activity's stored set; a key is written only for a non-empty set, matching the
     * restore in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var ratingList: Set<MovieRatings.Rating>?
        ratingList = if (inTheatersFragment?.ratingFilters.isNullOrEmpty()) {
            inTheaterRatings
        } else {
            inTheatersFragment?.ratingFilters
        }
        if (!ratingList.isNullOrEmpty()) {
            outState.putSerializable(
                "InTheaterRatingList",
                ArrayList(ratingList)
            )
        }
        ratingList = if (weekendFragment?.ratingFilters.isNullOrEmpty()) {
            weekendRatings
        } else {
            weekendFragment?.ratingFilters
        }
        if (!ratingList.isNullOrEmpty()) {
            outState.putSerializable(
                "WeekendRatingList",
                ArrayList(ratingList)
            )
        }
        ratingList = if (comingSoonFragment?.ratingFilters.isNullOrEmpty()) {
            comingSoonRatings
        } else {
            comingSoonFragment?.ratingFilters
        }
        if (!ratingList.isNullOrEmpty()) {
            outState.putSerializable(
                "ComingSoonRatingList",
                ArrayList(ratingList)
            )
        }

        // Saves the Coming Soon fragment's moviesFilter, or the activity's sortOrder when that
        // fragment or its value is null; onCreate reads it back under the same key.
        outState.putSerializable("ComingSoonState",
            comingSoonFragment?.moviesFilter ?: sortOrder)
    }

    /**
     * Compares whole seconds since the last interstitial with the configured minimum. For example,
     * now at 1,000,000 ms and the last ad at 400,000 ms gives 1000 - 400 = 600 s, which passes any
     * minimum up to 600.
     */
    val isAdSpaceAvailable: Boolean get() = DateTimeUtils.toEpochMillis(Clock.getInstance().now()) / 1000 - sharedPrefsManager.interstitialTime / 1000 >= AdConfig.getInstance().minInterval

    /**
     * Shows and centres the overlay, then slides it from hiddenOffsetX to its place over 350 ms;
     * the listener keeps the container visible at both the start and end of the slide.
     */
    fun animateAdIn() {
        binding.adView.setVisible()
        binding.adView.requestLayout()
        binding.adviewContainer.setVisible()
        binding.adviewContainer.requestLayout()

        BrabelioAdView.centerBigAd(binding.adviewContainer, binding.rootMovies, context)

        val animation = TranslateAnimation(hiddenOffsetX.toFloat(), 0f, 0f, 0f)
        animation.duration = 350
        animation.initialize(hiddenOffsetX, hiddenOffsetY, hiddenOffsetX, hiddenOffsetY)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.adviewContainer.setVisible()
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.adviewContainer.setVisible()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.adviewContainer.startAnimation(animation)
    }

    /**
     * Read by the page-change callback, the menu callback and updateFilterLabel.
     */
    fun getSortOrder(): MoviesActivity.SortOrder {
        return sortOrder
    }

    /**
     * Maps a tab name from the order list to its fragment and title; titles come from string
     * resources except At Home, whose title comes from config. The fragment can be null, for
     * example At Home with its flag off, and unknown names return null.
     */
    fun getTabFragment(tab: String): Pair<Fragment?, String>? {
        when (tab) {
            "My Movies" -> return Pair<Fragment?, String>(
                myMoviesFragment,
                getString(R.string.tab_my_movie)
            )

            "Coming Soon" -> return Pair<Fragment?, String>(
                comingSoonFragment,
                getString(R.string.tab_coming_soon)
            )

            "At Home" -> return Pair<Fragment?, String>(
                atHomeFragment,
                values.movieListSegmentTitleAtHome
            )

            "In Theaters" -> return Pair<Fragment?, String>(
                inTheatersFragment,
                getString(R.string.tab_in_theaters)
            )

            "This Weekend" -> return Pair<Fragment?, String>(
                weekendFragment,
                getString(R.string.tab_this_weekend)
            )

            else -> return null
        }
    }

    /**
     * filterState is the text updateFilterLabel shows for the Coming Soon tab.
     */
    enum class SortOrder(private val filterState: String) {
        ReleaseDate("RELEASE DATE"),
        BuzzRating("POPULARITY");

        fun getFilterState(): String {
            return filterState
        }
    }

    /**
     * Implements MovieScreen by finishing the activity.
     */
    override fun onCloseRequested() {
        finish()
    }

    override fun onUserNotSignedIn() {}

    /**
     * Acts only on RESULT_OK; request code 1234 reloads My Movies, and request code 3 reloads the
     * location and refreshes the In Theaters and This Weekend lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1234 -> this.myMoviesFragment?.loadMovies()

                3 -> {
                    viewModel.loadLocation()
                    inTheatersFragment?.refreshMovies()
                    weekendFragment?.reload()
                }
            }
        }
    }


    /**
     * Reloads the location each time the activity returns to the foreground, and the locationLive
     * observer updates the label.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadLocation()
    }

    /**
     * These getters supply the per-tab sets that the page-change callback re-applies while
     * scrolling.
     */
    fun getInTheaterRatings(): Set<MovieRatings.Rating> {
        return inTheaterRatings
    }

    fun getWeekendRatings(): Set<MovieRatings.Rating> {
        return weekendRatings
    }

    fun getComingSoonRatings(): Set<MovieRatings.Rating> {
        return comingSoonRatings
    }

    /**
     * A zero width or height means the container has no laid-out size, so it is hidden at once;
     * otherwise it slides to hiddenOffsetX over 350 ms and is hidden when the animation ends.
     */
    fun animateAdOut() {
        val currentWidth = binding.adviewContainer.width
        val currentHeight = binding.adviewContainer.height

        if (currentWidth != 0 && currentHeight != 0) {
            val animation = TranslateAnimation(0f, hiddenOffsetX.toFloat(), 0f, 0f)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.adviewContainer.setGone()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            animation.duration = 350
            animation.initialize(hiddenOffsetX, hiddenOffsetY, hiddenOffsetX, hiddenOffsetY)
            binding.adviewContainer.startAnimation(animation)
        } else {
            binding.adviewContainer.setGone()
        }
    }

    /**
     * Only checks items and never unchecks them, so items outside the list keep the state they
     * were inflated with, which is why both show*Menu methods clear and re-inflate first.
     * optionsMenuOffset is the index of the G item, for example 2 in the sort menu.
     */
    fun applyRatingFilters(ratingFiltersList: Set<MovieRatings.Rating>?, optionsMenuOffset: Int = 0) {
        if (ratingFiltersList == null) {
            selectedRatings = EnumSet.noneOf(MovieRatings.Rating::class.java)
        } else {
            // A mutable copy is taken, so the callback's add and remove calls never change the
            // caller's set, such as a stored per-tab set.
            selectedRatings = ratingFiltersList.toMutableSet()

            val menu = filterMenu
            if (menu != null) {
                for (rating in ratingFiltersList) {
                    val ratingMenuItem = when (rating) {
                        MovieRatings.Rating.G -> menu.getItem(optionsMenuOffset)
                        MovieRatings.Rating.PG -> menu.getItem(optionsMenuOffset + 1)
                        MovieRatings.Rating.PG13 -> menu.getItem(optionsMenuOffset + 2)
                        MovieRatings.Rating.R -> menu.getItem(optionsMenuOffset + 3)
                        MovieRatings.Rating.NC17 -> menu.getItem(optionsMenuOffset + 4)
                        MovieRatings.Rating.UNRATED -> menu.getItem(optionsMenuOffset + 5)
                    }
                    ratingMenuItem.isChecked = true
                    ratingMenuItem.icon =
                        ResourceHelper.getDrawable(context, R.drawable.checkbox_checked)
                }
            }
        }
    }

    /**
     * A null or empty table is ignored and fragments keep their previous offers; At Home is the
     * only tab fragment not updated.
     */
    private fun applyOffers(offers: Hashtable<String, Offer>?) {
        if (offers != null && !offers.isEmpty()) {
            myMoviesFragment?.updateOffers(offers)
            inTheatersFragment?.updateOffers(offers)
            weekendFragment?.showOffers(offers)
            comingSoonFragment?.setOffers(offers)
        }
    }

    /**
     * The LiveData observers follow this activity's lifecycle; the ad hooks are plain callbacks on
     * the view model that animate the overlay in on load and out on close if it is still visible.
     */
    fun observeViewModel() {

        viewModel.locationLive.observe(this) { location ->
            binding.locationLabel.text = "<b>$location</b>".htmlToSpanned()
        }

        viewModel.offersLive.observe(this) { offers ->
            applyOffers(offers)
        }

        viewModel.onAdLoaded = {
            animateAdIn()
        }

        viewModel.onAdClosed = {
            if (binding.adviewContainer.visibility == View.VISIBLE) {
                animateAdOut()
            }
        }
    }

    /**
     * Launch helpers; each starts a new MoviesActivity with a fade transition.
     */
    companion object {
        /** Opens the movies (the same as [launch]). */
        fun start(currentPage: Activity) = launch(currentPage)

        /** Opens the movies as the start tab, with no interstitial ad. */
        fun launchTab(currentPage: Activity) = launchHideInterstitial(currentPage)

        /** Opens the movies on the list that a "movielist-..." link names. */
        fun openMovieList(currentPage: Activity, operation: String) = launchWithDestination(currentPage, operation)

        const val TAG = "MoviesActivity"

        /**
         * Starts the activity with no extras, so onCreate applies the normal ad check and opens
         * the default page.
         */
        fun launch(currentPage: Activity) {
            val newActivity = Intent(currentPage, MoviesActivity::class.java)
            currentPage.startActivity(newActivity)
            currentPage.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        /**
         * The extra set here makes onCreate skip the interstitial when the intent has no action.
         */
        fun launchHideInterstitial(currentPage: Activity) {
            val newActivity = Intent(currentPage, MoviesActivity::class.java)
            newActivity.putExtra("hideInterstital", true)
            currentPage.startActivity(newActivity)
            currentPage.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        /**
         * With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top receives the intent through
         * onNewIntent instead of a new onCreate, so the destination jump in onCreate runs only
         * when a new instance is created.
         */
        fun launchWithDestination(currentPage: Activity, destination: String) {
            val newActivity = Intent(currentPage, MoviesActivity::class.java)
            newActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            newActivity.putExtra("destination", destination)
            currentPage.startActivity(newActivity)
            currentPage.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }
}

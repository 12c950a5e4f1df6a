/*
 * Renders a movie header row in a list: a favorite heart, the title and info line, two links to
 * other screens, and critic and audience review scores. Compose state holders for the movie,
 * favorite flag, review items and screen state are read by the composables, so writes from
 * coroutines recompose the row. onSetup starts three coroutines that sync the favorite flag, fetch
 * review data and collect the movie stream to move from Loading to Success or Error. A heart tap
 * flips the icon at once, calls the favorites controller, then rolls back or routes to login.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brabelio.R
import com.brabelio.material.activity.ReviewsActivity
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieCastAndInfoActivity
import com.brabelio.ui.activities.MovieVideosActivity
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * getChildren returns only this instance, so the container gets one list item whose
 * ComposeListItem draws the whole row.
 */
class MovieInfoWithReviews(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {


    /**
     * Both dividers are taken from config once at construction and passed to ComponentItem on
     * every composition.
     */
    override var topDivider: DividerConfig = config.topDividerInfo
    override var bottomDivider: DividerConfig = config.bottomDividerInfo


    /**
     * Every lateinit service below is assigned only inside init, when a NavComponent is found.
     * Later methods read them without checks, so setup and rendering depend on that component
     * being present.
     */
    private lateinit var authSwitch: AuthCodeSwitch
    private lateinit var featureFlags: FeatureFlags
    private lateinit var movieRepo: MovieRepository
    private lateinit var analyticsTracker: AnalyticsTracker
    private lateinit var movieHelper: MovieHelper
    private lateinit var favsController: FavoritesController
    private lateinit var activityProvider: NavigationHelper
    private lateinit var navigator: Navigator
    private lateinit var customerController: CustomerController
    private lateinit var sharedPrefs: SharedPrefsManager
    private lateinit var isLoginTimedOut: LoginTimeoutChecker
    private lateinit var movieSource: MovieSource

    // Login request started from a favorite click; checked again on refresh
    private var loginArgs: LoginRequest? = null
    /**
     * Null until movieSource emits a movie with a non-empty id. A heart tap does nothing while it
     * is null.
     */
    private val movieState = mutableStateOf<Movie?>(null)
    /**
     * Plain flag, not Compose state. It is set when a favorite request starts and cleared when the
     * add or remove call returns, so taps during a request are dropped.
     */
    private var isFavoriteBusy = false
    /**
     * Drives the filled or outline heart. It is flipped before the server call and set back by
     * showFavoriteResult if the call reports an error.
     */
    private val isFavoriteState = mutableStateOf(false)

    /**
     * An empty list hides the whole review section through VisibilityContainer.
     */
    private val reviewItemsState = mutableStateOf<List<UserReviewItem>>(emptyList())
    /**
     * Starts at Loading so the title, info line and links show placeholders until the movie stream
     * emits. Error hides the entire row.
     */
    private val screenState = mutableStateOf<VideoListUiState>(VideoListUiState.Loading)

    init {
        getComponent(NavComponent::class.java)?.let { component ->
            authSwitch = component.authSwitch()
            featureFlags = component.featureFlags()
            movieRepo = component.movieRepository()
            analyticsTracker = component.analyticsTracker()
            movieHelper = component.movieHelper()
            favsController = component.favoritesController()
            activityProvider = component.navigationHelper()
            navigator = component.navigator()
            customerController = component.customerController()
            sharedPrefs = component.sharedPrefs()
            // Built with the component scope and the data source. onSetup passes it the context
            // variables before collecting movieHolder.
            movieSource = MovieSource(scope, component.movieDataSource())
            isLoginTimedOut = component.loginTimeoutChecker()
        }
    }


    /**
     * Draws an icon and a formatted score in a clickable row, so the whole row is the tap target,
     * not only the icon. A null tint keeps the drawable's own colours. The score is put into the
     * review_score_tmplt string with String.format, so that template needs one placeholder that
     * accepts an Int; for example, 87 fills it as 87.
     */
    @Composable
    fun ReviewScore(
        iconRes: Int,
        score: Int,
        click: () -> Unit
    ) {
        Row(
            modifier = Modifier.clickable {
                click()
            }
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131165411)),
                tint = Color.Unspecified
            )
            Text(
                text = String.format(stringResource(R.string.review_score_tmplt), score),
                style = AppTheme.typography.body,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = AppDimens.itemSpacing)
            )

        }
    }


    /**
     * Emits one entry per review item, each preceded by a spacer. The list built by
     * updateReviewItems therefore decides both order and count: Critics first, then Audience, or
     * else the coming-soon or no-rating text.
     */
    @Composable
    fun ReviewsSection() {
        val reviewItems by reviewItemsState
        VisibilityContainer(reviewItems.isNotEmpty()) {
            // IntrinsicSize.Min lets the coming-soon Box fill the height of the tallest entry so
            // its text can be centred vertically.
            Row(Modifier.height(IntrinsicSize.Min)) {
                reviewItems.forEach {
                    Spacer(Modifier.width(AppDimens.itemSpacing))
                    when (it) {
                        is UserReviewItem.Critics -> {
                            // Critic and audience taps both go through openReviews, which logs
                            // analytics before starting the reviews screen with the matching type.
                            ReviewScore(it.iconRes, it.score) {
                                openReviews(ReviewType.CRITICS)
                            }
                        }

                        is UserReviewItem.Audience -> {
                            ReviewScore(it.iconRes, it.score) {
                                openReviews(ReviewType.AUDIENCE)
                            }
                        }

                        is UserReviewItem.Empty -> {
                            // Shown when audience data is missing and the release date is after
                            // today. Unlike the score entries, it opens ReviewsActivity through
                            // open with a true flag and logs no analytics.
                            Box(
                                modifier = Modifier
                                    .clickable {
                                        navProvider.activity?.run {
                                            ReviewsActivity.open(this, true)
                                        }
                                    }
                                    .fillMaxHeight()
                            ) {
                                Text(
                                    text = stringResource(R.string.content_coming_soon_txt),
                                    style = AppTheme.typography.body,
                                    color = AppTheme.colors.comingSoonText,
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }

                        is UserReviewItem.NoReviews -> {
                            // Plain text with no click handler.
                            Text(stringResource(R.string.no_review_rating), style = AppTheme.typography.body)
                        }

                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Builds the whole row. Error hides everything. Loading keeps the layout but swaps the texts
     * for placeholder blocks and disables the heart and links.
     */
    @Composable
    fun InfoReviewsUi() {
        val movie by movieState
        val isFav by isFavoriteState
        val state by screenState
        VisibilityContainer(state !is VideoListUiState.Error) {
            ComponentItem(config, topDivider, bottomDivider) {
                Column {
                    Row(Modifier.height(IntrinsicSize.Min)) {
                        // Remembered so the same interaction source survives recompositions. With
                        // indication null, the heart shows no ripple when tapped.
                        val interactionSource = remember { MutableInteractionSource() }
                        val isLoading = state is VideoListUiState.Loading
                        Box(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = !isLoading
                                ) {
                                    handleFavoriteClick()
                                }
                                .padding(end = AppDimens.itemSpacing)
                                .fillMaxHeight()
                        ) {
                            Icon(
                                painter = painterResource(if (isFav) R.drawable.ic_favorite_filled_24 else R.drawable.ic_favorite_24),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        // weight(1f) gives the text column the width left over after the heart and
                        // the review section.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // While loading, a run of spaces gives the placeholder shimmer a
                            // title-sized width. After loading, a missing movie or title falls
                            // back to an empty string.
                            Text(
                                text = if (isLoading) "                                                                   " else movie?.title?.uppercase() ?: "",
                                style = AppTheme.typography.title,
                                modifier = Modifier.placeholder(
                                    visible = isLoading,
                                    color = AppTheme.colors.headerPlaceholder,
                                    highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor())
                                )
                            )
                            // infoLine is called on every composition, including with a null movie
                            // during loading.
                            val subtitle = movieHelper.infoLine(movie)
                            // While loading, the subtitle always shows as a placeholder. Once
                            // loaded, it is skipped if the info line is blank or null, so the
                            // links move up.
                            if (isLoading || !subtitle.isBlankOrNull()) {
                                Text(
                                    text = if (isLoading) "                              " else subtitle ?: "",
                                    style = AppTheme.typography.body,
                                    modifier = Modifier
                                        .padding(top = AppDimens.itemSpacing)
                                        .placeholder(
                                            visible = isLoading,
                                            color = AppTheme.colors.headerPlaceholder,
                                            highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor())
                                        )
                                )
                            }
                            LinksSection(isLoading, movie)
                        }
                        // Sits to the right of the text column inside the same intrinsic-height
                        // row.
                        ReviewsSection()
                    }
                }
            }
        }
    }


    /**
     * Two tappable labels separated by a thin vertical divider. During loading, both become
     * fixed-width placeholders and taps are disabled. The first label starts
     * MovieCastAndInfoActivity and the second starts MovieVideosActivity, each with the current
     * movie.
     */
    @Composable
    fun LinksSection(isLoading:Boolean, movie: Movie?) {
        Row(Modifier.padding(top = AppDimens.sectionSpacing)) {
            Text(
                text = if (isLoading) "              " else stringResource(R.string.summary_tag_lbl),
                style = AppTheme.typography.link,
                modifier = Modifier
                    .clickable(enabled = !isLoading) { openMovieCast(movie) }
                    .padding(vertical = AppDimens.itemSpacing)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.linkPlaceholder,
                        highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor())
                    )

            )
            // A Divider that is 1 dp wide with a set height serves as a vertical separator between
            // the links.
            Divider(
                modifier = Modifier
                    .padding(horizontal = AppDimens.itemSpacing)
                    .height(AppDimens.dividerHeight)
                    .width(1.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = if (!isLoading) stringResource(R.string.cast_lbl) else "              ",
                style = AppTheme.typography.link,
                modifier = Modifier
                    .clickable(enabled = !isLoading) { openMovieVideos(movie) }
                    .padding(vertical = AppDimens.itemSpacing)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.linkPlaceholder,
                        highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor())
                    )

            )
        }
    }

    /**
     * Entry point the list uses to draw this component.
     */
    @Composable
    override fun ComposeListItem() {

        InfoReviewsUi()
    }


    /**
     * Builds the review list from sentinel values: any icon or score below zero means that side is
     * absent. For example, critic 85 with an icon and audience -1 with hasReviews false gives
     * [Critics]. Both -1 with hasReviews true gives [Empty], and both -1 with hasReviews false
     * gives [NoReviews].
     */
    private fun updateReviewItems(
        criticScore: Int,
        criticIcon: Int,
        audienceScore: Int,
        audienceIcon: Int,
        hasReviews: Boolean,
    ) {
        val items = mutableListOf<UserReviewItem>()
        var hasCriticsReviews = false
        if (criticIcon > -1 && criticScore > -1) {
            items += UserReviewItem.Critics(criticScore, criticIcon)
            hasCriticsReviews = true
        }
        // The Empty and NoReviews fallbacks apply only when audience data is missing. Empty takes
        // priority, and NoReviews is added only if critics are absent too.
        if (audienceIcon > -1 && audienceScore > -1) {
            items += UserReviewItem.Audience(audienceScore, audienceIcon)
        } else {
            if (hasReviews)
                items += UserReviewItem.Empty
            else if (!hasCriticsReviews) {
                items += UserReviewItem.NoReviews
            }
        }
        // A new list replaces the old one, so ReviewsSection recomposes with it.
        reviewItemsState.value = items
    }

    /**
     * Ignored while a request is in flight or before a movie has loaded.
     */
    private fun handleFavoriteClick() {
        if (isFavoriteBusy) return
        movieState.value?.let { movie ->
            if (customerController.isSignedIn()) {
                isFavoriteBusy = true
                // Optimistic update: the heart flips before the request, and the add or remove
                // call then decides whether to keep it.
                val isFav = isFavoriteState.value.not()
                isFavoriteState.value = isFav
                launchInScope {
                    if (isFav) this.addToFavoriteMovies(movie) else this.removeFromFavoriteMovies(
                        movie
                    )
                }
            } else {
                navigateToLogin()
            }
        }
    }

    /**
     * Restores the heart to isState, which callers pass as its value before the tap. Then it maps
     * known error codes: the network code shows a snackbar and the not-signed-in code starts
     * login. Any other non-empty code only rolls back the heart.
     */
    private fun showFavoriteResult(error: String, isState: Boolean) {
        isFavoriteState.value = isState
        if (error == "general_network_error") {
            showSnackbar(R.string.network_issues_message)
        } else if (error == "user_not_signed_in") {
            navigateToLogin()
        }
    }

    /**
     * An empty response string means success, and any other string is treated as an error code.
     * isFavoriteBusy is cleared on both paths once the call returns.
     */
    private suspend fun addToFavoriteMovies(movie: Movie) {
        val response = favsController.addToFavoriteMovies(
            movie,
            authSwitch.getCustomerToken()
        )
        if (response.isNotEmpty()) {
            showFavoriteResult(response, isState = false)
        } else {
            showSnackbar(R.string.added_to_favorite)
        }
        isFavoriteBusy = false
    }

    /**
     * Mirror of addToFavoriteMovies, except that an error sets the heart back to filled (true).
     */
    private suspend fun removeFromFavoriteMovies(movie: Movie) {
        val result = favsController.removeFromFavoriteMovies(
            movie,
            authSwitch.getCustomerToken()
        )
        if (result.isNotEmpty()) {
            showFavoriteResult(result, isState = true)
        } else {
            showSnackbar(R.string.removed_from_favorite)
        }
        isFavoriteBusy = false
    }

    /**
     * Syncs the user's favorites and searches the returned list by id. A movie id that is absent
     * from the list leaves the heart unfilled.
     */
    private suspend fun setFavoriteMovieState(movieId: String) {
        val movieList = favsController.syncFavoriteMoviesIfSignedIn(
            authSwitch.getCustomerToken()
        )
        val movie = movieList.firstOrNull { it.id == movieId }
        isFavoriteState.value = movie != null
    }

    /**
     * Launches two coroutines. The first finishes a favorite add begun before login, then re-syncs
     * the heart and clears loginArgs. The second re-syncs the heart from the movie_id variable on
     * every refresh.
     */
    override fun onRefresh() {
        launchInScope {
            // A null loginArgs and a failed login both stop here. In the failed case, loginArgs is
            // left in place.
            if (loginArgs?.isLoginSuccessful() != true) return@launchInScope
            val movie = movieState.value
            if (movie != null) {
                // Calls addToFavoriteMovies directly, bypassing isFavoriteBusy and the optimistic
                // flip. setFavoriteMovieState then reads the server list for the actual state.
                addToFavoriteMovies(movie)
                setFavoriteMovieState(movie.id)
            }
            loginArgs = null
        }
        val movieId = AnyExtensions.toStringOrEmpty(variables["movie_id"])
        launchInScope {
            setFavoriteMovieState(movieId)
        }
    }

    /**
     * getString resolves the resource id, and the text goes out through the notifier as a
     * Notice.Message from a Main-dispatched coroutine.
     */
    private fun showSnackbar(message: Int) {
        launchInScope {
            notifier.send(Notice.Message(getString(message)))
        }
    }

    override fun getChildren(): List<ComponentContainer> = listOf(this)


    private fun openMovieCast(movie: Movie?) {
        navProvider.activity?.run {
            MovieCastAndInfoActivity.start(this, movie!!)
        }
    }

    private fun openMovieVideos(movie: Movie?) {
        navProvider.activity?.run {
            MovieVideosActivity.start(this, movie!!)
        }
    }

    /**
     * Turns fetched details into sentinel arguments for updateReviewItems. A side keeps -1 for
     * both icon and score when its feature flag is off, and a null score also becomes -1, so that
     * side counts as absent. A null response shows NoReviews.
     */
    private fun updateMovieData(response: MovieInfo?) {
        if (response != null) {
            val summary = response.reviewSummary
            var critics = -1
            var criticsIcon = -1
            var audience = -1
            var audienceIcon = -1
            if (featureFlags.isCriticReviewsEnabled()) {
                criticsIcon = ReviewIcons.iconFor(summary.criticRating)
                critics = summary.criticScore ?: -1
            }
            if (featureFlags.isAudienceReviewsEnabled()) {
                audienceIcon = ReviewIcons.iconFor(summary.audienceRating)
                audience = summary.audienceScore ?: -1
            }
            // hasReviews is true only when the release date is not today or earlier. In that case
            // updateReviewItems adds Empty (coming soon) instead of NoReviews when audience data
            // is missing.
            updateReviewItems(
                criticScore = critics,
                criticIcon = criticsIcon,
                audienceScore = audience,
                audienceIcon = audienceIcon,
                hasReviews = !DateTimeUtils.isTodayOrBefore(response.releaseDate)
            )
        } else {
            reviewItemsState.value = listOf(UserReviewItem.NoReviews)
        }
    }

    /**
     * With no host activity, nothing happens, not even analytics. Otherwise the matching event is
     * logged with the current movie, which may still be null, and ReviewsActivity starts with the
     * type.
     */
    private fun openReviews(type: ReviewType) {
        val activity = navProvider.activity ?: return
        when (type) {
            ReviewType.CRITICS -> analyticsTracker.trackMovieCriticReviews(movieState.value)
            ReviewType.AUDIENCE -> analyticsTracker.trackMovieFanReviews(movieState.value)
        }
        ReviewsActivity.start(activity, type)
    }

    /**
     * Order matters: the context variables reach movieSource before movie_id is read or
     * movieHolder is collected.
     */
    override fun onSetup() {
        movieSource.applyContextVariables(variables)
        val movieId = AnyExtensions.toStringOrEmpty(variables["movie_id"])
        launchInScope {
            setFavoriteMovieState(movieId)
        }
        launchInScope {
            // Review data is fetched when at least one review kind is enabled. With both flags
            // off, the row shows NoReviews; updateMovieData handles each side on its own.
            if (featureFlags.isCriticReviewsEnabled() || featureFlags.isAudienceReviewsEnabled()) {
                // The details call, made with forceNetwork = false, is evaluated before the
                // reviews call, and both results are combined into one MovieInfo.
                val movieDetails = MovieInfo(
                    movieRepo.fetchMovieDetailsInfo(
                    movieId = movieId,
                    forceNetwork = false
                ), RepositoryCoroutines.awaitCoroutine(movieRepo::getReviews, movieId, false))
                updateMovieData(movieDetails)
            } else {
                reviewItemsState.value = listOf(UserReviewItem.NoReviews)
            }
        }
        // Collects for as long as the scope lives. A null emission means Loading, and a movie with
        // an empty id means Error, which hides the row. Anything else stores the movie and shows
        // Success, and movieState keeps its last movie through later null or empty emissions.
        launchInScope {
            movieSource.movieHolder
                .collect { movieData ->
                    if (movieData == null) {
                        screenState.value = VideoListUiState.Loading
                    } else if (movieData.id.isEmpty()) {
                        screenState.value = VideoListUiState.Error()
                    } else {
                        movieState.value = movieData
                        screenState.value = VideoListUiState.Success
                    }
                }
        }
    }

    /**
     * Stores a new LoginRequest before starting the flow so onRefresh can check it when the user
     * returns. With no host activity, neither step happens.
     */
    private fun navigateToLogin() {
        val activity = navProvider.activity ?: return
        loginArgs = LoginRequest(customerController)
        navigator.forCustomer(
            customerController,
            isLoginTimedOut
        )
            .start(activity)
    }

    /**
     * Every coroutine in this class runs on Dispatchers.Main in the component scope, so the state
     * holders and isFavoriteBusy are written on the main thread here.
     */
    private fun launchInScope(block: suspend () -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }
}

/*
 * Shows a movie's fan-alert sign-up as three child views: a quick sign-up card, a release-date
 * line and a full form with email, postal code and an opt-in checkbox. The parent owns every piece
 * of shared state and hands it to the children in getChildren. Children only emit UiEvent values,
 * and handleUiEvent turns them into state changes or a call to fanAlertController.signUp. When
 * movieSource emits a movie, configureStates fills the texts; the first movie also starts the
 * collectors. Until then, events sent to the shared flows have no subscriber and are dropped.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import com.brabelio.model.core.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Parent component: the state fields below are shared with the nested child classes, which read
 * them in Compose and write back only through uiEvents and stateEvents.
 */
class MovieDetailsFanAlert(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope) {
    /**
     * Holds the latest emission of movieSource.movieHolder, null included. submitFanAlert passes
     * it to signUp, and onSuccess only acts when it is non-null.
     */
    private var movie: Movie? = null
    /**
     * Set by configureStates. getChildren passes whatever value it holds at that moment, so
     * children built before loading receive null.
     */
    private var movieInfo: SponsoredFanAlertInfo? = null

    /**
     * With structuralEqualityPolicy, assigning a value equal to the current one counts as no
     * change, so readers of the state do not recompose.
     */
    private val boxState = mutableStateOf(FanAlertSignUpBoxState(), structuralEqualityPolicy())
    private val formState = mutableStateOf(FanAlertFormState(), structuralEqualityPolicy())
    private val infoDialogState = mutableStateOf(FanAlertInfoState(), structuralEqualityPolicy())
    /**
     * With replay 0 and extraBufferCapacity 5, tryEmit from click handlers never suspends. Up to
     * five events wait for the collector; when the buffer is full, tryEmit returns false and that
     * event is lost.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>(replay = 0, extraBufferCapacity = 5)
    /**
     * Starts Idle. handleUiEvent sets Loading only on the quick sign-up path, and both signUp
     * callbacks set it back to Idle. The form disables its inputs while it is Loading.
     */
    private val uiState = MutableStateFlow<VideoListUiState>(VideoListUiState.Idle)
    /**
     * Analytics-bound events, buffered the same way as uiEvents. collectFlows forwards each one to
     * analyticsTracker.trackEvent.
     */
    private val stateEvents = MutableSharedFlow<FanAlertStateEvent>(replay = 0, extraBufferCapacity = 5)

    /**
     * Fallback for the internal divider when the component config does not specify one.
     */
    private val defaultDividerInfo =
        DividerConfig(
            DividerType.Divider,
            1,
            0,
            DefaultPadding(end = resolveDimension(2131165997)),
        )
    /**
     * Read under the key internal_divider_type from config.data, with defaultDividerInfo passed in
     * as the fallback.
     */
    private val internalDividerInfo =
        ComponentConfigParser.parseDivider("internal_divider_type", config.data, defaultDividerInfo)

    /**
     * Replaced in configureStates. getChildren hands the current list to FanAlertForm, which keeps
     * that reference.
     */
    private var legalLinks: List<LegalLink> = emptyList()
    /**
     * These lateinit fields are assigned only when init finds FanAlertDependencies. Otherwise, the
     * first access throws UninitializedPropertyAccessException.
     */
    private lateinit var sponsoredFanAlertInfoUseCase: SponsoredFanAlertInfoUseCase
    private lateinit var legalLinksUseCase: LegalLinksUseCase
    private lateinit var fanAlertController: FanAlertController
    private lateinit var fanAlertLegalTextSeenUseCase: FanAlertLegalTextSeenUseCase
    private lateinit var addFanAlertCompleteUseCase: AddFanAlertCompleteUseCase
    private lateinit var analyticsTracker: AnalyticsTracker
    private lateinit var movieSource: MovieSource
    /**
     * Set in onSetup so that collectFlows runs at most once, even though movieHolder can emit many
     * movies.
     */
    private var flowsCollected = false

    /**
     * Resolves all dependencies in one lookup. movieSource is built here from the component's
     * scope and the dependency's repository, so onSetup depends on this block having run.
     */
    init {
        getComponent(FanAlertDependencies::class.java)?.let {
            sponsoredFanAlertInfoUseCase = it.sponsoredFanAlertInfoUseCase
            legalLinksUseCase = it.legalLinksUseCase
            fanAlertController = it.fanAlertController
            fanAlertLegalTextSeenUseCase = it.fanAlertLegalTextSeenUseCase
            addFanAlertCompleteUseCase = it.addFanAlertCompleteUseCase
            analyticsTracker = it.analyticsTracker
            movieSource = MovieSource(scope, it.movieRepository)
        }
    }

    /**
     * Both collectors run on scope, so they stop with it. analyticsTracker must already
     * be initialised, since every state event is forwarded to it.
     */
    private fun collectFlows() {
        // handleUiEvent writes Compose state, and collecting on Main keeps those writes on the UI
        // thread.
        scope.launch(Dispatchers.Main) {
            stateEvents.collect { analyticsTracker.trackEvent(it) }
        }
        scope.launch(Dispatchers.Main) {
            uiEvents.collect { handleUiEvent(it) }
        }
    }

    /**
     * Suspends while the sponsored info and legal links load. It must assign movieInfo before
     * building the states, because every text below falls back on its fields.
     */
    private suspend fun configureStates(movie: Movie) {
        movieInfo = sponsoredFanAlertInfoUseCase(movie.id)
        legalLinks = legalLinksUseCase()
        // Each text uses the sponsor's value unless that value is null or empty, and then the
        // string resource. For example, a successTitle of "" gives getString of the success-title
        // resource.
        val initialFormState = FanAlertFormState(
            headerStr = movieInfo?.headerText.let {
                if (it.isNullOrEmpty()) getString(2131951963) else it
            },
            subtitleStr = movieInfo?.subtitleText.let {
                if (it.isNullOrEmpty()) getString(2131951954) else it
            },
            email = fanAlertController.getFanAlertEmail(),
            zipCode = fanAlertController.getPostalCode(),
            sponsorLogoUrl = movieInfo?.logoUrl.orEmpty(),
            sendAlertStr = movieInfo?.buttonText.let {
                if (it.isNullOrEmpty()) getString(2131951677) else it
            },
            successTitleStr = movieInfo?.successTitle.let {
                if (it.isNullOrEmpty()) getString(2131951959) else it
            },
            successMessageStr = movieInfo?.successMessage.let {
                if (it.isNullOrEmpty()) getString(2131951958) else it
            },
            // The form gets its own, freshly loaded list of legal links.
            legalLinks = legalLinksUseCase(),
        )
        // The built state goes through addFanAlertCompleteUseCase together with the movie id, and
        // its return value, not initialFormState, becomes the form state.
        formState.value = addFanAlertCompleteUseCase(movie.id, initialFormState)

        // The box uses the raw sponsor header and box subtitle without fallbacks. Links inside
        // them open through navProvider.openUrl.
        val boxState = FanAlertSignUpBoxState(
            headerStr = linkifyText(movieInfo?.headerText) { url -> navProvider.openUrl(url) },
            subtitleStr = linkifyText(movieInfo?.boxSubtitleText) { url -> navProvider.openUrl(url) },
        )
        // The local val shadows the field, so the field is reached through this.
        this.boxState.value = addFanAlertCompleteUseCase(movie.id, boxState)
    }

    /**
     * Reducer for events from the children. The field events copy formState with exactly one
     * property changed, so the text fields and checkbox only show new input after this write.
     */
    private fun handleUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.EmailChanged -> {
                formState.value = formState.value.copy(email = uiEvent.email)
            }

            is UiEvent.ZipCodeChanged -> {
                formState.value = formState.value.copy(zipCode = uiEvent.zipCode)
            }

            is UiEvent.CheckedChanged -> {
                formState.value = formState.value.copy(isChecked = uiEvent.isChecked)
            }

            is UiEvent.InfoDialogVisibilityChanged -> {
                // Replaces the whole dialog state rather than copying it.
                infoDialogState.value = FanAlertInfoState(uiEvent.isVisible)
            }

            is UiEvent.ErrorDismissed -> {
                formState.value = formState.value.copy(error = false)
            }

            is UiEvent.SignUp -> {
                // The quick path comes from the header card and uses stored contact data. The
                // other path comes from the form and uses what the user typed.
                if (uiEvent.isQuickSignUp) {
                    // Emitted before the legal check, so a tap is tracked whether or not a sign-up
                    // follows.
                    stateEvents.tryEmit(FanAlertStateEvent.SignUpTapped(uiEvent.movie))
                    // Only a user who has seen the legal text is signed up directly, with the
                    // stored email and postal code and the checkbox set to false. Otherwise,
                    // LegalTextRequired is emitted, no sign-up happens and uiState stays as it
                    // was.
                    if (fanAlertLegalTextSeenUseCase()) {
                        uiState.value = VideoListUiState.Loading
                        val userEmail = fanAlertController.getFanAlertEmail("")
                        val userZip = fanAlertController.getPostalCode("")
                        submitFanAlert(
                            userEmail,
                            userZip,
                            false,
                            uiEvent.sponsoredInfo != null,
                        )
                    } else {
                        stateEvents.tryEmit(
                            FanAlertStateEvent.LegalTextRequired(uiEvent.source, uiEvent.sponsoredInfo),
                        )
                    }
                } else {
                    // Sends the current form email, zip code and checkbox value. hasSponsor is
                    // true exactly when the event carried sponsored info.
                    submitFanAlert(
                        formState.value.email,
                        formState.value.zipCode,
                        formState.value.isChecked,
                        uiEvent.sponsoredInfo != null,
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Hands the sign-up to the controller. The anonymous callback writes the outcome back into
     * uiState and the two Compose states.
     */
    private fun submitFanAlert(
        userEmail: String,
        userZip: String,
        isChecked: Boolean,
        hasSponsor: Boolean,
    ) {
        fanAlertController.signUp(
            movie,
            userEmail,
            userZip,
            isChecked,
            hasSponsor,
            object : FanAlertCallback {
                // Each flag is true only if the message contains its marker, so an unrelated
                // message clears both. For example, "invalid_zip" sets invalidZip to true and
                // invalidEmail to false.
                override fun onError(errorMessage: String) {
                    uiState.value = VideoListUiState.Idle
                    formState.value = formState.value.copy(
                        invalidEmail = errorMessage.contains("invalid_email"),
                        invalidZip = errorMessage.contains("invalid_zip"),
                    )
                }

                // When movie is null, this callback changes nothing.
                override fun onSuccess() {
                    movie?.let {
                        uiState.value = VideoListUiState.Idle
                        // Both states are passed through addFanAlertCompleteUseCase again with the
                        // movie id, and its result is stored. For the form, that result decides
                        // isComplete and so which branch FanAlertForm shows.
                        formState.value =
                            addFanAlertCompleteUseCase(it.id, formState.value.copy())
                        boxState.value =
                            addFanAlertCompleteUseCase(it.id, boxState.value.copy())
                        // Tells the analytics tracker that the sign-up finished for this movie.
                        stateEvents.tryEmit(FanAlertStateEvent.SignUpCompleted(false, it))
                    }
                }
            },
        )
    }

    /**
     * Children render in list order: header card, release date, form. All three watch the same
     * movieHolder. Plain values such as movieInfo and legalLinks are captured when this runs.
     */
    override fun getChildren(): List<ComponentContainer> {
        return listOf(
            FanAlertHeader(
                config,
                infoDialogState,
                uiState,
                uiEvents,
                boxState,
                movieSource.movieHolder,
                movieInfo,
            ),
            MovieReleaseDate(
                config,
                movieSource.movieHolder,
            ),
            FanAlertForm(
                config,
                stateEvents,
                uiState,
                uiEvents,
                formState,
                internalDividerInfo,
                false,
                legalLinks,
                movieSource.movieHolder,
                movieInfo,
            ),
        )
    }

    /**
     * Starts loading the movie, then reacts to every emission. Each non-null movie reconfigures
     * the states, and the first one also calls collectFlows. A null emission only clears the
     * stored movie.
     */
    override fun onSetup() {
        // Context variables reach movieSource before collection starts, so the first emission
        // already reflects them.
        movieSource.applyContextVariables(variables)
        // configureStates and collectFlows run on Main, in the order the emissions arrive.
        scope.launch(Dispatchers.Main) {
            movieSource.movieHolder.collect { collected ->
                movie = collected
                if (collected != null) {
                    configureStates(collected)
                    if (!flowsCollected) {
                        flowsCollected = true
                        collectFlows()
                    }
                }
            }
        }
    }

    /**
     * Quick sign-up card with its info dialog. It renders nothing until both box strings are
     * non-empty and a movie is present.
     */
    class FanAlertHeader(
        private val config: ComponentConfig,
        private val fanAlertInfoState: MutableState<FanAlertInfoState>,
        private val uiStateFlow: MutableStateFlow<VideoListUiState>,
        private val uiEvents: MutableSharedFlow<UiEvent>,
        private val fanAlertSignUpBoxState: MutableState<FanAlertSignUpBoxState>,
        private val movieState: MutableStateFlow<Movie?>,
        private val sponsoredFanAlertInfo: SponsoredFanAlertInfo?,
    ) : ComponentContainer {
        /**
         * Copied from config so that each child holds its own DividerConfig instance.
         */
        var dividerInfoStart: DividerConfig = config.topDividerInfo.copy()
        var dividerInfoEnd: DividerConfig = config.bottomDividerInfo.copy()

        @Composable
        override fun Content() {
            val boxState by fanAlertSignUpBoxState
            val infoDialogState by fanAlertInfoState
            val movie by movieState.collectAsState()
            // States read before this return are still observed, so the card appears once
            // configureStates fills the strings and a movie arrives.
            if (boxState.headerStr.isEmpty() || boxState.subtitleStr.isEmpty() || movie == null) {
                return
            }
            // Collected only after the guard, so a hidden card does not subscribe to uiState.
            val uiState by uiStateFlow.collectAsState()
            ComponentListItem(
                config,
                true,
                false,
                dividerInfoStart,
                dividerInfoEnd,
            ) {
                Box(modifier = Modifier.padding(bottom = AppDimens.smallSpacing)) {
                    val elevation = AppDimens.cardElevation
                    val shape = RoundedCornerShape(AppDimens.cardCornerRadius)
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(AppTheme.colors.cardBackground),
                        shape = shape,
                        elevation = elevation,
                    ) {
                        // The click sends a quick SignUp with the movie from this composition and
                        // the sponsored info given to the header.
                        FanAlertSignUpBox(
                            state = boxState,
                            uiState = uiState,
                            onSignUpClick = {
                                uiEvents.tryEmit(
                                    UiEvent.SignUp(
                                        isQuickSignUp = true,
                                        movie = movie,
                                        sponsoredInfo = sponsoredFanAlertInfo,
                                    ),
                                )
                            },
                        )
                    }
                }
                // Reads the visibility state and reports changes back through uiEvents as
                // InfoDialogVisibilityChanged.
                FanAlertInfoDialog(
                    infoDialogState,
                    uiEvents,
                )
            }
        }
    }

    /**
     * Shows the movie's release date as plain text once a movie is present.
     */
    class MovieReleaseDate(
        private val config: ComponentConfig,
        private val movieState: MutableStateFlow<Movie?>,
    ) : ComponentContainer {
        /**
         * Own copies of the config dividers, as in FanAlertHeader.
         */
        var dividerInfoStart: DividerConfig = config.topDividerInfo.copy()
        var dividerInfoEnd: DividerConfig = config.bottomDividerInfo.copy()

        @Composable
        override fun Content() {
            val movie by movieState.collectAsState()
            if (movie == null) {
                return
            }
            ComponentListItem(
                config,
                false,
                false,
                dividerInfoStart,
                dividerInfoEnd,
            ) {
                // The movie is read again through let, because a property delegated with by cannot
                // be smart-cast after the null check.
                movie?.let { Text(it.releaseDate.toString()) }
            }
        }
    }

    /**
     * Full sign-up form. isComplete decides whether it shows the success confirmation or the input
     * fields.
     */
    class FanAlertForm(
        private val config: ComponentConfig,
        private val stateEvents: MutableSharedFlow<FanAlertStateEvent>,
        private val uiStateFlow: MutableStateFlow<VideoListUiState>,
        private val uiEvents: MutableSharedFlow<UiEvent>,
        private val fanAlertFormState: MutableState<FanAlertFormState>,
        private val internalDividerInfo: DividerConfig,
        private val showDismissButton: Boolean,
        private val legalLinks: List<LegalLink>,
        private val movieState: MutableStateFlow<Movie?>,
        private val sponsoredFanAlertInfo: SponsoredFanAlertInfo?,
    ) : ComponentContainer {
        /**
         * Own copies of the config dividers, as in FanAlertHeader.
         */
        var dividerInfoStart: DividerConfig = config.topDividerInfo.copy()
        var dividerInfoEnd: DividerConfig = config.bottomDividerInfo.copy()

        @Composable
        override fun Content() {
            val movie by movieState.collectAsState()
            // Hidden until a movie arrives. After that, the form renders whatever formState holds
            // at that point.
            if (movie == null) {
                return
            }
            val state by fanAlertFormState
            val uiState by uiStateFlow.collectAsState()
            ComponentListItem(
                config,
                false,
                true,
                dividerInfoStart,
                dividerInfoEnd,
                DefaultPadding(0.dp),
            ) {
                // The internal divider and FanAlertFormHeader are shown in both branches. Only the
                // content below them switches.
                Column {
                    ComponentDivider(internalDividerInfo)
                    val topPadding = AppDimens.sectionSpacing
                    FanAlertFormHeader(
                        Modifier
                            .padding(
                                start = AppDimens.horizontalPadding,
                                top = topPadding,
                                end = AppDimens.horizontalPadding,
                            )
                            .fillMaxWidth(),
                        uiEvents = uiEvents,
                    )
                    Box {
                        // isComplete comes from the state that addFanAlertCompleteUseCase
                        // returned, both at setup and after a successful sign-up.
                        if (state.isComplete) {
                            // Confirmation shown once the sign-up went through
                            Column {
                                Row(modifier = Modifier.padding(AppDimens.horizontalPadding)) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(state.successTitleStr, style = AppTheme.typography.titleStyle)
                                        Spacer(Modifier.height(AppDimens.smallSpacing))
                                        Text(state.successMessageStr, style = AppTheme.typography.bodyStyle)
                                    }
                                    Spacer(Modifier.width(AppDimens.smallSpacing))
                                    // The confirmation icon has the same fixed size as the sponsor
                                    // logo slot in the input branch.
                                    val iconModifier = Modifier.size(dimensionResource(2131165386))
                                    Image(
                                        painterResource(2131231199),
                                        "",
                                        iconModifier,
                                        contentScale = ContentScale.Fit,
                                    )
                                }
                                if (showDismissButton) {
                                    Box(
                                        modifier = Modifier.padding(
                                            start = AppDimens.horizontalPadding,
                                            end = AppDimens.horizontalPadding,
                                            bottom = AppDimens.horizontalPadding,
                                        ),
                                    ) {
                                        Button(
                                            onClick = { uiEvents.tryEmit(UiEvent.ErrorDismissed) },
                                            modifier = Modifier.fillMaxWidth(),
                                        ) {
                                            Text(stringResource(android.R.string.ok))
                                        }
                                    }
                                }
                            }
                        } else {
                            Column {
                                Row(modifier = Modifier.padding(AppDimens.horizontalPadding)) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(state.headerStr, style = AppTheme.typography.titleStyle)
                                        Spacer(Modifier.height(AppDimens.smallSpacing))
                                        Text(state.subtitleStr, style = AppTheme.typography.bodyStyle)
                                    }
                                    Spacer(Modifier.width(AppDimens.smallSpacing))
                                    val iconModifier = Modifier.size(dimensionResource(2131165386))
                                    // A non-empty sponsorLogoUrl is loaded over the network at the
                                    // icon size converted from dp to pixels, with a local drawable
                                    // shown meanwhile. An empty URL shows that same drawable
                                    // directly.
                                    if (state.sponsorLogoUrl.isNotEmpty()) {
                                        NetworkImage(
                                            state.sponsorLogoUrl,
                                            with(LocalDensity.current) { dimensionResource(2131165386).roundToPx() },
                                            with(LocalDensity.current) { dimensionResource(2131165386).roundToPx() },
                                            iconModifier,
                                            placeholder = 2131231198,
                                            contentScale = ContentScale.Fit,
                                        )
                                    } else {
                                        Image(
                                            painterResource(2131231198),
                                            "",
                                            iconModifier,
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                }
                                // Captured during composition so the email field's Done action can
                                // clear focus from its callback.
                                val focusManager = LocalFocusManager.current
                                // Controlled field: typing emits EmailChanged, and the shown text
                                // follows formState. It is enabled unless uiState is Loading, and
                                // it shows its error text while invalidEmail is true.
                                FanAlertTextField(
                                    state.email,
                                    { uiEvents.tryEmit(UiEvent.EmailChanged(it)) },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = AppDimens.horizontalPadding)
                                        .focusRequester(FocusRequester()),
                                    uiState !is VideoListUiState.Loading,
                                    stringResource(2131952092),
                                    state.invalidEmail,
                                    stringResource(2131952088),
                                    true,
                                    KeyboardActions(onDone = { focusManager.clearFocus() }),
                                )
                                Spacer(Modifier.height(AppDimens.horizontalPadding))
                                // Same round trip as the email field, through ZipCodeChanged and
                                // invalidZip.
                                FanAlertTextField(
                                    state.zipCode,
                                    { uiEvents.tryEmit(UiEvent.ZipCodeChanged(it)) },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = AppDimens.horizontalPadding),
                                    uiState !is VideoListUiState.Loading,
                                    stringResource(2131952095),
                                    state.invalidZip,
                                    stringResource(2131951881),
                                    true,
                                )
                                Row(
                                    modifier = Modifier.padding(
                                        top = AppDimens.horizontalPadding,
                                        end = AppDimens.horizontalPadding,
                                    ),
                                ) {
                                    // The checked value lives in formState.isChecked. Toggling
                                    // emits CheckedChanged, and the box is disabled while loading.
                                    Checkbox(
                                        state.isChecked,
                                        { uiEvents.tryEmit(UiEvent.CheckedChanged(it)) },
                                        enabled = uiState !is VideoListUiState.Loading,
                                    )
                                    // A legal link click only emits LegalLinkClicked on
                                    // stateEvents, which collectFlows forwards to the analytics
                                    // tracker.
                                    LegalLinksText(
                                        stringResource(2131951964),
                                        legalLinks,
                                        Modifier.padding(top = AppDimens.horizontalPadding),
                                        AppTheme.typography.bodyStyle,
                                    ) { link -> stateEvents.tryEmit(FanAlertStateEvent.LegalLinkClicked(link)) }
                                }
                                // Second legal text, in caption style, backed by the same links
                                // and the same click handling.
                                LegalLinksText(
                                    stringResource(2131951961),
                                    legalLinks,
                                    Modifier.padding(AppDimens.horizontalPadding),
                                    AppTheme.typography.captionStyle,
                                ) { link -> stateEvents.tryEmit(FanAlertStateEvent.LegalLinkClicked(link)) }
                                // Receives the current uiState so the button can reflect loading.
                                // A click sends a full-form SignUp with the movie from this
                                // composition.
                                FanAlertSubmitButton(
                                    state.sendAlertStr,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = AppDimens.horizontalPadding),
                                    false,
                                    uiState,
                                ) {
                                    uiEvents.tryEmit(
                                        UiEvent.SignUp(
                                            isQuickSignUp = false,
                                            movie = movie,
                                            sponsoredInfo = sponsoredFanAlertInfo,
                                        ),
                                    )
                                }
                                Spacer(Modifier.height(AppDimens.horizontalPadding))
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows one movie as a card: an image picked from the movie's data with an optional scrim drawn
 * over it, an offer banner, and a play button that starts VideoListActivity. The init block builds
 * the dependencies and the MovieSource from the activity's application context. onSetup binds that
 * source, picks up a shared offer holder, and starts a coroutine that collects movies into
 * trailerState and offerState. The composable functions read those two fields to decide what to
 * show and what a click does. onSetup and TrailerIconicUi both use the lateinit fields, so init
 * must have found a context before either runs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import com.brabelio.R
import com.brabelio.material.activity.VideoListActivity
import com.brabelio.model.core.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns itself as its only child through components(), and passes its two AdConfig values to
 * ComponentItem each time TrailerIconicUi runs.
 */
class MovieTrailerIconic(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: Notifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {
    // Only set when the navigation provider supplies an application context
    private lateinit var dependencies: TrailerDependencies
    /**
     * Set only in the same branch as dependencies. onSetup and TrailerIconicUi both call
     * movieFlow() on it, so when init found no activity or application context, those calls throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var movieSource: MovieSource

    /**
     * Both AdConfig values are read from config once, at construction. Because they are vars, a
     * new value reaches ComponentItem the next time TrailerIconicUi runs.
     */
    override var bannerModifier: AdConfig = config.bannerModifier()
    override var trailerModifier: AdConfig = config.trailerModifier()

    /**
     * Only the onSetup collector writes this field, and only with a non-null trailer, so once a
     * trailer is set it stays until a newer one replaces it. TrailerPlayButton reads it for the
     * click-enabled flag, for the click action and for the icon's visibility.
     */
    private val trailerState: k4f<Video?> = kml.l(null, null, 2, null)
    /**
     * The collector assigns this only while it is null. If loadOffer returns null, the next
     * non-null movie tries again; once an offer is stored, no later movie reloads it.
     */
    private val offerState: k4f<Offer?> = kml.l(null, null, 2, null)

    /**
     * Filled in onSetup by a safe cast, so it stays null when the key is absent or holds another
     * type. In that case a banner click does nothing. The cast checks only the outer type, not
     * Offer.
     */
    private var globalOfferHolder: l4f<Offer?>? = null

    /**
     * Either both lateinit fields are assigned or neither is: a null activity or a null
     * application context leaves both unset.
     */
    init {
        val context = navProvider.activity()
        if (context != null) {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                dependencies = g57.d(applicationContext, TrailerDependencies::class.java)
                // Must run after the line above, because the movie provider comes from
                // dependencies.
                movieSource = MovieSource(scope, dependencies.movieProvider())
            }
        }
    }

    /**
     * Called through ComponentContainer and hands all drawing to TrailerIconicUi. The composer
     * parameter is force-unwrapped, so a null argument throws NullPointerException here.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    override fun ComposeListItem(fy: fy3?, i: Int) {
        // 1. Start the restart group
        val composer = fy!!.p(1796718106)
        // The r0 call here and the q0 call below sit behind the same my3.b0() check, so they
        // either both run or both are skipped.
        if (my3.b0()) {
            my3.r0(
                1796718106,
                i,
                -1,
                "com.brabelio.ui.components.MovieTrailerIconic.ComposeListItem (MovieTrailerIconic.kt:109)"
            )
        }

        // 2. Render the trailer content
        TrailerIconicUi(composer, 8)

        if (my3.b0()) {
            my3.q0()
        }

        // 3. Access the scope update block and provide the recomposition lambda
        composer.t()?.a { updatedComposer, _ ->
            // Re-invoked when this scope recomposes
            ComposeListItem(updatedComposer, opi.b(i or 1))
        }
    }

    /**
     * Collects the movie flow into movieState and wraps a rounded surface in ComponentItem. Inside
     * a top-start box it stacks three layers in order: the image with its scrim, the offer banner
     * at k30.a.C(), and the play button at k30.a.i(). Later layers are drawn over earlier ones.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    fun TrailerIconicUi(fy: fy3, i: Int) {
        val composer = fy.p(-1767347485)
        if (my3.b0()) {
            my3.r0(
                -1767347485,
                i,
                -1,
                "com.brabelio.ui.components.MovieTrailerIconic.TrailerIconicUi (MovieTrailerIconic.kt:112)"
            )
        }

        // movieState.value may be null. getIconicImageOptions and TrailerPlayButton both take that
        // null and handle it.
        val movieState: e8m<Movie?> = kml.b(movieSource.movieFlow(), null, composer, 8, 1)

        ComponentItem(
            componentKey(),
            bannerModifier,
            trailerModifier,
            null,
            mv3.b(composer, -1631233831, true, { _: r32, itemComposer: fy3, changed: Int ->
                if ((changed and 81) == 16 && itemComposer.q()) {
                    // Reached only when changed masked with 81 equals 16 and q() is true. For
                    // example, changed = 16 gives 16 and 81 = 16, so this branch runs; changed =
                    // 17 gives 17, so the body below runs instead.
                    itemComposer.e0()
                } else {
                    if (my3.b0()) {
                        my3.r0(
                            -1631233831,
                            changed,
                            -1,
                            "com.brabelio.ui.components.MovieTrailerIconic.TrailerIconicUi.<anonymous> (MovieTrailerIconic.kt:120)"
                        )
                    }

                    // Rounded surface holding the image, banner and play button
                    uv2.b(
                        null,
                        amj.h(AppDimens.small(itemComposer, 6)),
                        0L,
                        0L,
                        null,
                        0.0f,
                        mv3.b(itemComposer, -938132074, true, { cardComposer: fy3, cardChanged: Int ->
                            if ((cardChanged and 11) == 2 && cardComposer.q()) {
                                // Same test with mask 11 and value 2. cardChanged = 2 gives 2 and
                                // 11 = 2, so e0() runs; cardChanged = 3 gives 3, so the card is
                                // built.
                                cardComposer.e0()
                            } else {
                                if (my3.b0()) {
                                    my3.r0(
                                        -938132074,
                                        cardChanged,
                                        -1,
                                        "com.brabelio.ui.components.MovieTrailerIconic.TrailerIconicUi.<anonymous>.<anonymous> (MovieTrailerIconic.kt:121)"
                                    )
                                }

                                // Box layout aligned to the top start
                                cardComposer.P(733328855)
                                // This sequence opens the box node: three P calls and one W. At
                                // the end of the lambda they are closed by three p0 calls and one
                                // H. Adding a step on one side without the other puts the two out
                                // of step.
                                val measurePolicy = p32.i(k30.a.C(), false, cardComposer, 0)
                                cardComposer.P(-1323940314)
                                val compositeKeyHash = qx3.j(cardComposer, 0)
                                val localMap = cardComposer.B()
                                val node = cy3.i0
                                val factory = node.a()
                                val skippableUpdate = ucc.g(Modifier)
                                // When s() is not a bp0 instance, qx3.n() is called before the
                                // node is opened.
                                if (cardComposer.s() !is bp0) {
                                    qx3.n()
                                }
                                cardComposer.W()
                                // m() chooses between a0 with the factory from node.a() and C().
                                // Either way, the updater then writes the measure policy and the
                                // local map.
                                if (cardComposer.m()) {
                                    cardComposer.a0(factory)
                                } else {
                                    cardComposer.C()
                                }
                                val updater = lvo.b(cardComposer)
                                lvo.j(updater, measurePolicy, node.f())
                                lvo.j(updater, localMap, node.h())
                                val setCompositeKeyHash = node.b()
                                // The key hash is written when m() is true or when the stored Q()
                                // differs. If the hash is unchanged on a later pass, both E and x
                                // are skipped.
                                if (updater.m() || updater.Q() != compositeKeyHash) {
                                    updater.E(compositeKeyHash)
                                    updater.x(compositeKeyHash, setCompositeKeyHash)
                                }
                                skippableUpdate.invoke(igl.a(igl.b(cardComposer)), cardComposer, 0)
                                cardComposer.P(2058660585)
                                val boxScope: r32 = androidx.compose.foundation.layout.e.a

                                // The literal 72 is passed as the change flags. imageUrl is the
                                // fallback value when no source has text, and M() unwraps the
                                // color before it is compared and drawn.
                                val (imageUrl, scrimColor) = getIconicImageOptions(
                                    movieState.value,
                                    cardComposer,
                                    72
                                )
                                val scrim = scrimColor.M()

                                // R.dimen.scratch_end is used twice: as a pixel offset passed to
                                // NetworkImage, and through tyh.b for the image modifier. Changing
                                // that resource affects both.
                                val screenWidthDp = cardComposer.w(androidx.compose.ui.platform.c.f()).screenWidthDp
                                val dimensionPixelOffset = cardComposer.w(androidx.compose.ui.platform.c.g()).resources
                                    .getDimensionPixelOffset(R.dimen.scratch_end)
                                val imageModifier = androidx.compose.foundation.layout.r.i(
                                    androidx.compose.foundation.layout.r.h(Modifier, 0.0f, 1, null),
                                    tyh.b(R.dimen.scratch_end, cardComposer, 6)
                                )

                                // Draw cache remembered per scrim color
                                cardComposer.P(616931692)
                                // When g reports a new scrim, or Q() returns fy3.a.a() because
                                // nothing is stored yet, a new draw lambda is built and stored
                                // with E. Otherwise the stored lambda is reused, so the lambda is
                                // rebuilt only when the scrim color changes.
                                val scrimChanged = cardComposer.g(scrim)
                                var drawCache = cardComposer.Q()
                                if (scrimChanged || drawCache == fy3.a.a()) {
                                    drawCache = { cacheScope: cj2 ->
                                        if (!an3.y(scrim, an3.b.u())) {
                                            cacheScope.q { contentScope: v94 ->
                                                contentScope.M6()
                                                mh6.c2(contentScope, scrim, 0L, 0L, 0.0f, null, null, nt1.b.r(), 62, null)
                                            }
                                        } else {
                                            cacheScope.q { contentScope: v94 ->
                                                contentScope.M6()
                                            }
                                        }
                                    }
                                    cardComposer.E(drawCache)
                                }
                                // Closes the group opened by P(616931692) just before the draw
                                // cache was looked up.
                                cardComposer.p0()

                                // Image, with the scrim drawn over it when one is set
                                NetworkImage(
                                    imageUrl,
                                    screenWidthDp,
                                    dimensionPixelOffset,
                                    imageModifier.drawWithCache(drawCache as (cj2) -> lh6),
                                    null,
                                    R.drawable.default_portrait,
                                    !an3.y(scrim, an3.b.u()),
                                    cardComposer,
                                    196608,
                                    16
                                )

                                // Banner Layout
                                OfferBanner(boxScope.d(Modifier, k30.a.C()), cardComposer, 64)

                                // Play Button Layout
                                TrailerPlayButton(
                                    movieState.value,
                                    boxScope.d(Modifier, k30.a.i()),
                                    cardComposer,
                                    520
                                )

                                // Closes the box opened above, in the order its opening steps
                                // require.
                                cardComposer.p0()
                                cardComposer.H()
                                cardComposer.p0()
                                cardComposer.p0()

                                if (my3.b0()) {
                                    my3.q0()
                                }
                            }
                        }),
                        itemComposer,
                        1572864,
                        61
                    )

                    if (my3.b0()) {
                        my3.q0()
                    }
                }
            }),
            composer,
            25160,
            8
        )

        if (my3.b0()) {
            my3.q0()
        }

        // Provide the recomposition lambda
        composer.t()?.a { updatedComposer, _ ->
            TrailerIconicUi(updatedComposer, opi.b(i or 1))
        }
    }

    /**
     * Shows the banner only while offerState holds a value. It is a padded box around a clickable,
     * rounded row that holds a tag icon and a single line of text. The caller's modifier goes onto
     * the inner row, not the outer padded box.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    fun OfferBanner(modifier: Modifier, fy: fy3, i: Int) {
        // 1. Start the restart group
        val composer = fy.p(-1360801652)
        if (my3.b0()) {
            my3.r0(
                -1360801652,
                i,
                -1,
                "com.brabelio.ui.components.MovieTrailerIconic.OfferBanner (MovieTrailerIconic.kt:178)"
            )
        }

        // 2. Shown only while an offer is loaded
        VisibleIf(
            offerState.value != null,
            mv3.b(composer, -1904925517, true, { bannerComposer: fy3, bannerChanged: Int ->
                if ((bannerChanged and 11) == 2 && bannerComposer.q()) {
                    bannerComposer.e0()
                } else {
                    if (my3.b0()) {
                        my3.r0(
                            -1904925517,
                            bannerChanged,
                            -1,
                            "com.brabelio.ui.components.MovieTrailerIconic.OfferBanner.<anonymous> (MovieTrailerIconic.kt:182)"
                        )
                    }

                    // Padded outer box
                    val outerModifier = androidx.compose.foundation.layout.m.k(
                        Modifier,
                        AppDimens.medium(bannerComposer, 6)
                    )
                    // Opens the outer box with the same sequence used in TrailerIconicUi, but with
                    // the padded outerModifier in place of the plain Modifier.
                    bannerComposer.P(733328855)
                    val boxMeasurePolicy = p32.i(k30.a.C(), false, bannerComposer, 0)
                    bannerComposer.P(-1323940314)
                    val boxKeyHash = qx3.j(bannerComposer, 0)
                    val boxLocalMap = bannerComposer.B()
                    val node = cy3.i0
                    val boxFactory = node.a()
                    val boxUpdate = ucc.g(outerModifier)
                    if (bannerComposer.s() !is bp0) {
                        qx3.n()
                    }
                    bannerComposer.W()
                    if (bannerComposer.m()) {
                        bannerComposer.a0(boxFactory)
                    } else {
                        bannerComposer.C()
                    }
                    val boxUpdater = lvo.b(bannerComposer)
                    lvo.j(boxUpdater, boxMeasurePolicy, node.f())
                    lvo.j(boxUpdater, boxLocalMap, node.h())
                    val boxSetKeyHash = node.b()
                    if (boxUpdater.m() || boxUpdater.Q() != boxKeyHash) {
                        boxUpdater.E(boxKeyHash)
                        boxUpdater.x(boxKeyHash, boxSetKeyHash)
                    }
                    boxUpdate.invoke(igl.a(igl.b(bannerComposer)), bannerComposer, 0)
                    bannerComposer.P(2058660585)

                    // Clickable row with rounded background; a click hands the offer to the global holder
                    val rowBackground = androidx.compose.foundation.c.c(
                        Modifier,
                        AppTheme.colors(bannerComposer, 6).offerBackground(),
                        amj.h(AppDimens.small(bannerComposer, 6))
                    )
                    val horizontalPadding = AppDimens.small(bannerComposer, 6)
                    // The caller's modifier is chained first, followed by the background with
                    // horizontal padding and then the click handler. Changing this order changes
                    // where the alignment and the clickable area apply.
                    val rowModifier = modifier.then(
                        androidx.compose.foundation.e.f(
                            androidx.compose.foundation.layout.m.m(rowBackground, horizontalPadding, 0.0f, 2, null),
                            false,
                            null,
                            null,
                            {
                                // offerState is read when the click happens, not during
                                // composition, so the holder receives whatever offer is current at
                                // that moment.
                                globalOfferHolder?.setValue(offerState.value)
                            },
                            7,
                            null
                        )
                    )
                    val verticalAlignment = k30.a.q()
                    // Opens the row node. Its three P calls and one W are closed by the first four
                    // closing calls at the end of this lambda.
                    bannerComposer.P(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.p.d(
                        androidx.compose.foundation.layout.c.a.p(),
                        verticalAlignment,
                        bannerComposer,
                        48
                    )
                    bannerComposer.P(-1323940314)
                    val rowKeyHash = qx3.j(bannerComposer, 0)
                    val rowLocalMap = bannerComposer.B()
                    val rowFactory = node.a()
                    val rowUpdate = ucc.g(rowModifier)
                    if (bannerComposer.s() !is bp0) {
                        qx3.n()
                    }
                    bannerComposer.W()
                    if (bannerComposer.m()) {
                        bannerComposer.a0(rowFactory)
                    } else {
                        bannerComposer.C()
                    }
                    val rowUpdater = lvo.b(bannerComposer)
                    lvo.j(rowUpdater, rowMeasurePolicy, node.f())
                    lvo.j(rowUpdater, rowLocalMap, node.h())
                    val rowSetKeyHash = node.b()
                    if (rowUpdater.m() || rowUpdater.Q() != rowKeyHash) {
                        rowUpdater.E(rowKeyHash)
                        rowUpdater.x(rowKeyHash, rowSetKeyHash)
                    }
                    rowUpdate.invoke(igl.a(igl.b(bannerComposer)), bannerComposer, 0)
                    bannerComposer.P(2058660585)

                    // Tag Icon
                    ypa.c(
                        qgg.d(R.drawable.tag, bannerComposer, 6),
                        null,
                        null,
                        an3.b.u(),
                        bannerComposer,
                        3128,
                        4
                    )

                    // Offer text
                    val offerText = String.format(
                        "%s %s",
                        offerState.value?.title()?.trim(),
                        offerState.value?.subtitle()
                    )
                    // offerText formats title and subtitle with "%s %s", trimming only the title.
                    // For example, title " Deal " and subtitle "today" give "Deal today". A null
                    // title or subtitle is printed as null in its place.
                    ycn.c(
                        offerText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        sdn.b.c(),
                        false,
                        1,
                        0,
                        null,
                        AppTheme.typography(bannerComposer, 6).bannerText(),
                        bannerComposer,
                        0,
                        3120,
                        55294
                    )

                    // The first four calls close the row and the next four close the outer box, in
                    // reverse order of opening.
                    bannerComposer.p0()
                    bannerComposer.H()
                    bannerComposer.p0()
                    bannerComposer.p0()
                    bannerComposer.p0()
                    bannerComposer.H()
                    bannerComposer.p0()
                    bannerComposer.p0()

                    if (my3.b0()) {
                        my3.q0()
                    }
                }
            }),
            composer,
            48,
            0
        )

        if (my3.b0()) {
            my3.q0()
        }

        // 3. Recomposition updater
        composer.t()?.a { offerComposer, _ ->
            OfferBanner(modifier, offerComposer, opi.b(i or 1))
        }
    }

    /**
     * Both the clickability and the play icon depend on whether trailerState's URL has text. A
     * click records a tracking label and then starts VideoListActivity with the movie and the
     * current trailer.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    fun TrailerPlayButton(movie: Movie?, modifier: Modifier, fy: fy3, i: Int) {
        // 1. Start the restart group
        val composer = fy.p(-253258473)
        if (my3.b0()) {
            my3.r0(
                -253258473,
                i,
                -1,
                "com.brabelio.ui.components.MovieTrailerIconic.TrailerPlayButton (MovieTrailerIconic.kt:153)"
            )
        }

        // Captured only for the enabled flag. The click lambda and VisibleIf read
        // trailerState.value again, so they use its value at the moment they run.
        val currentTrailer = trailerState.value

        // 2. Clickable only when the trailer has a URL
        val buttonModifier = modifier.then(
            androidx.compose.foundation.e.f(
                Modifier,
                hasText(currentTrailer?.url()),
                null,
                null,
                {
                    // Uses dependencies, so it needs init to have set it. Tracking happens before
                    // the activity check, so the label is recorded even when no activity is
                    // available to start the player.
                    val trailerLabel = dependencies.trackingLabels().trailerLabel(trailerState.value, movie)
                    dependencies.tracker().track(trailerLabel)

                    // Launch the Video Player Activity
                    val activity = activityHolder().activity()
                    // When activityHolder returns no activity, the click ends after tracking and
                    // nothing is started.
                    if (activity != null) {
                        VideoListActivity.start(activity, movie, trailerState.value)
                    }
                },
                6,
                null
            )
        )

        // 3. Box layout aligned to the top start
        composer.P(733328855)
        // Opens the button's box with the same sequence as above, using buttonModifier, so the
        // click area covers the whole box.
        val measurePolicy = p32.i(k30.a.C(), false, composer, 0)
        composer.P(-1323940314)
        val compositeKeyHash = qx3.j(composer, 0)
        val localMap = composer.B()
        val node = cy3.i0
        val factory = node.a()
        val skippableUpdate = ucc.g(buttonModifier)
        if (composer.s() !is bp0) {
            qx3.n()
        }
        composer.W()
        if (composer.m()) {
            composer.a0(factory)
        } else {
            composer.C()
        }
        val updater = lvo.b(composer)
        lvo.j(updater, measurePolicy, node.f())
        lvo.j(updater, localMap, node.h())
        val setCompositeKeyHash = node.b()
        if (updater.m() || updater.Q() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.x(compositeKeyHash, setCompositeKeyHash)
        }
        skippableUpdate.invoke(igl.a(igl.b(composer)), composer, 0)
        composer.P(2058660585)

        // Play icon, shown only when the trailer has a URL
        VisibleIf(
            hasText(trailerState.value?.url()),
            MovieTrailerIconicSingletons.playButtonContent,
            composer,
            48,
            0
        )

        // Closes the button box: three p0 calls and one H, matching the three P calls and the W
        // above.
        composer.p0()
        composer.H()
        composer.p0()
        composer.p0()

        if (my3.b0()) {
            my3.q0()
        }

        // 4. Recomposition updater
        composer.t()?.a { btnComposer, _ ->
            TrailerPlayButton(movie, modifier, btnComposer, opi.b(i or 1))
        }
    }

    /**
     * Chooses the image URL and scrim color in a fixed order of precedence: the iconic trailer
     * image, then the first photo, then the poster, and otherwise a fallback. Only the poster case
     * uses the theme's posterScrim color; every other case uses an3.b.u(), which TrailerIconicUi
     * treats as no scrim. For example, a movie with no iconic image and no photos but with a
     * poster gets posterUrl paired with posterScrim.
     */
    @gv3
    fun getIconicImageOptions(movie: Movie?, fy: fy3, i: Int): Pair<String, an3> {
        fy.P(1740845433)
        if (my3.b0()) {
            my3.r0(
                1740845433,
                i,
                -1,
                "com.brabelio.ui.components.MovieTrailerIconic.getIconicImageOptions (MovieTrailerIconic.kt:217)"
            )
        }

        // The early return also runs q0 and p0, matching the P call made on entry, just as the
        // normal exit does.
        if (movie == null) {
            val defaultPair = "" to an3.n(an3.b.u())
            if (my3.b0()) {
                my3.q0()
            }
            fy.p0()
            return defaultPair
        }

        val result = if (hasText(movie.iconicTrailer()?.iconicImageUrl())) {
            // Trailer's iconic image
            val iconicUrl = movie.iconicTrailer()?.iconicImageUrl() ?: ""
            iconicUrl to an3.n(an3.b.u())
        } else if (hasText(movie.photos().firstOrNull()?.url())) {
            // First movie photo
            val photoUrl = movie.photos().firstOrNull()?.url() ?: ""
            photoUrl to an3.n(an3.b.u())
        } else if (hasText(movie.posterUrl())) {
            // Movie image with the theme's scrim color
            val posterUrl = movie.posterUrl()
            // The theme colors are read only in this branch, so only a poster gets a non-default
            // scrim.
            posterUrl to an3.n(AppTheme.colors(fy, 6).posterScrim())
        } else {
            // No image
            val emptyPair = "" to an3.n(an3.b.u())
            emptyPair
        }

        if (my3.b0()) {
            my3.q0()
        }
        // Closes the group opened by P on entry. It runs on every path except the early return,
        // which closes the group itself.
        fy.p0()

        return result
    }

    /**
     * Needs init to have set movieSource and dependencies. Binding happens first, so the source
     * holds componentData() before the collector starts.
     */
    override fun onSetup() {
        movieSource.bind(componentData())

        // Get global offer holder
        globalOfferHolder = componentData()["global_offer_holder"] as? l4f<Offer?>

        // Observe movie data
        scope.launch(r46.c()) {
            // Runs for each emission until scope ends. A null movie is skipped, which keeps the
            // last trailer and offer in place.
            movieSource.movieFlow().collect { movie ->
                if (movie != null) {
                    // Fetch trailer
                    val isTablet = if (activityHolder().activity() == null) {
                        // Without an activity, the device is treated as not a tablet when the
                        // trailer is requested.
                        false
                    } else {
                        DeviceHelper.isTablet(activityHolder().activity()!!)
                    }

                    // The movie's iconic trailer comes from the collected value, but the second
                    // argument reads movieFlow().value again at the moment of the call.
                    val result = dependencies.trailerLoader().loadTrailer(
                        movie.iconicTrailer(),
                        movieSource.movieFlow().value,
                        isTablet
                    )

                    // A null result, or a result with no trailer, leaves trailerState unchanged,
                    // so the play button keeps the trailer it already had.
                    result?.trailer()?.let { trailer ->
                        trailerState.value = trailer
                    }

                    // Offer is loaded only once
                    if (offerState.value == null) {
                        // loadOffer receives the movie's id and the component scope. The null
                        // check above limits this to one stored offer per component.
                        offerState.value = dependencies.offerLoader().loadOffer(movie.id(), scope)
                    }
                }
            }
        }
    }

    /**
     * Returns a single-element list that holds this instance.
     */
    override fun components(): List<ComponentContainer> {
        return listOf(this)
    }
}

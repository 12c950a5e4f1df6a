package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.brabelio.material.activity.PerformerDetailsActivity
import com.brabelio.model.core.Movie
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Lists the cast of the movie loaded for sourceKey, one list item per performer, and tracks
 * whether that cast is non-empty.
 */
class PerformersList(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: Notifier,
    scope: TaskScope
) : BaseComponent(config, navProvider, notifier, scope) {

    private var performers: List<Person> = emptyList()
    private val hasMovie = mutableStateOf(false)

    /**
     * Set in init only when the navigation provider has an activity; with no activity these stay
     * unset and observeMovie would throw on first access.
     */
    private lateinit var dependencies: ClaimProvider
    private lateinit var movieSource: MovieSource

    init {
        navProvider.activity()?.applicationContext?.let {
            dependencies = DependencyResolver.resolve(it, ClaimProvider::class.java)
            movieSource = MovieSource(scope, dependencies.getModel())
        }
    }

    /**
     * Rebuilt from the latest cast; the first and last entries are flagged so the list item can
     * render its edges differently.
     */
    override fun buildListItems(): List<ComponentContainer> {
        return performers.mapIndexed { i, performer ->
            PerformerListItem(
                config,
                performer,
                navProvider,
                i == 0,
                i == performers.size - 1
            )
        }
    }

    override fun refreshState() {
        hasMovie.value = hasPerformers()
    }

    /**
     * Loading is requested before collecting, and the collector keeps running inside the
     * component's scope until that scope ends.
     */
    override fun observeMovie() {
        movieSource.load(sourceKey)
        scope.launch(r46.c()) {
            movieSource.movieFlow().collect { movie ->
                movie?.let {
                    performers = it.cast
                    // The performers are replaced before notifying so buildListItems sees the new
                    // cast.
                    notifyUpdated()
                    hasMovie.value = hasPerformers()
                }
            }
        }
    }

    /**
     * Reads the flow's current value rather than the performers field, so it reflects the latest
     * emission even if it was null.
     */
    private fun hasPerformers(): Boolean {
        // A missing movie hands null to the check
        return CollectionUtils.hasElements((movieSource.movieFlow().value as Movie?)?.cast)
    }

    class PerformerListItem(
        private val config: ComponentConfig,
        private val performer: Person,
        private val navProvider: NavProvider,
        private val isFirst: Boolean,
        private val isLast: Boolean
    ) : ComponentContainer {

        /**
         * Copies keep per-item style changes from leaking back into the shared config.
         */
        override var titleStyle: AdConfig2 = config.titleStyle().copy()
        override var subtitleStyle: AdConfig2 = config.subtitleStyle().copy()

        @Composable
        override fun ComposeContent() {
            ComponentListItem(
                config = config,
                isFirst = isFirst,
                isLast = isLast,
                titleStyle = titleStyle,
                subtitleStyle = subtitleStyle,
                title = {
                    val title = config.attributes().optString("title", stringResource(R.string.performers))
                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            style = AppTheme.typography.sectionTitle,
                            modifier = Modifier.padding(
                                start = AppDimens.itemSpacing,
                                end = AppDimens.itemSpacing,
                                bottom = AppDimens.itemSpacing
                            )
                        )
                    }
                },
                details = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                enabled = isNotEmpty(performer.personId),
                                onClick = {
                                    navProvider.activity()?.let { activity ->
                                        PerformerDetailsActivity.start(activity, performer)
                                    }
                                }
                            )
                    ) {
                        ComposeSurface.RemoteImage(
                            imageUrl = performer.imageUrl,
                            width = LocalContext.current.resources.getDimensionPixelOffset(R.dimen.performer_card_width),
                            height = LocalContext.current.resources.getDimensionPixelOffset(R.dimen.performer_card_height),
                            modifier = Modifier
                                .width(dimensionResource(R.dimen.performer_card_width))
                                .height(dimensionResource(R.dimen.performer_card_height))
                                .clip(RoundedCornerShape(AppDimens.cornerRadius)),
                            placeholderId = R.drawable.placeholder_person
                        )
                        Spacer(Modifier.width(AppDimens.itemSpacing))
                        Column {
                            if (isNotEmpty(performer.name)) {
                                Text(
                                    text = performer.name.uppercase(Locale.US),
                                    style = AppTheme.typography.itemTitle
                                )
                            }
                            if (isNotEmpty(performer.characterRole)) {
                                Text(
                                    text = performer.characterRole,
                                    style = AppTheme.typography.itemSubtitle
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

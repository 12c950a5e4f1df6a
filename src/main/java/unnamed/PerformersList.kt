/*
 * Shows a movie's cast as a list of child components. When an activity exists, the constructor
 * looks up a Hilt entry point and builds a MovieSource from its model. onSetup then passes the
 * context variables to that source and collects its movie holder on the main dispatcher. Each
 * non-null movie replaces the performer list, calls notifyUpdated and updates the hasMovie flag.
 * getChildren then maps each performer to a PerformerListItem that shows an optional title, an
 * image, a name and a character name.
 */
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
import com.brabelio.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class PerformersList(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope) {

    /**
     * Replaced in full by each non-null movie. getChildren makes one item per entry, so an empty
     * cast gives no children.
     */
    private var performers: List<Person> = emptyList()
    /**
     * Compose state holding the latest hasPerformers result, set both in onRefresh and after each
     * collected movie.
     */
    private val hasMovie = mutableStateOf(false)

    /**
     * Set in init only when the navigation provider has an activity; with no activity these stay
     * unset and onSetup would throw on first access.
     */
    private lateinit var dependencies: MovieDetailsInfoEntryPoint
    private lateinit var movieSource: MovieSource

    init {
        // Runs only when both the activity and its application context are non-null. The source
        // gets this component's scope and the entry point's model.
        navProvider.activity?.applicationContext?.let {
            dependencies = EntryPointAccessors.fromApplication(it, MovieDetailsInfoEntryPoint::class.java)
            movieSource = MovieSource(scope, dependencies.getModel())
        }
    }

    override fun getChildren(): List<ComponentContainer> {
        // Items are rebuilt on every call, with the first and last flags taken from the index.
        // With three performers, index 0 is first and index 2 is last. A single performer is both.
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

    override fun onRefresh() {
        // Reads the source's current movie value, not the performers field.
        hasMovie.value = hasPerformers()
    }

    override fun onSetup() {
        movieSource.applyContextVariables(variables)
        // Each onSetup call launches a new collector in the component's scope.
        scope.launch(Dispatchers.Main) {
            movieSource.movieHolder.collect { movie ->
                movie?.let {
                    performers = it.cast
                    // The performers are replaced before notifying so getChildren sees the new
                    // cast.
                    notifyUpdated()
                    hasMovie.value = hasPerformers()
                }
            }
        }
    }

    private fun hasPerformers(): Boolean {
        // A missing movie hands null to the check
        return CollectionUtils.hasElements(movieSource.movieHolder.value?.cast)
    }

    class PerformerListItem(
        private val config: ComponentConfig,
        private val performer: Person,
        private val navProvider: NavProvider,
        private val isFirst: Boolean,
        private val isLast: Boolean
    ) : ComponentContainer {

        /**
         * Each item starts from the config's divider values and passes its own pair to
         * ComponentListItem.
         */
        var topDivider: DividerConfig = config.topDividerInfo.copy()
        var bottomDivider: DividerConfig = config.bottomDividerInfo.copy()

        @Composable
        override fun Content() {
            // The row is clickable only when CollectionUtils.isNotEmpty accepts the performer id.
            // A click opens the details screen only while an activity is present.
            ComponentListItem(
                config = config,
                isFirst = isFirst,
                isLast = isLast,
                topDividerInfo = topDivider,
                bottomDividerInfo = bottomDivider,
                header = {
                    val title = config.data.optString("title", stringResource(R.string.performers))
                    if (title.isNotEmpty()) {
                        // An empty configured title hides the header. When no title is configured,
                        // the localized performers string is shown.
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
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                enabled = CollectionUtils.isNotEmpty(performer.id),
                                onClick = {
                                    navProvider.activity?.let { activity ->
                                        PerformerDetailsActivity.start(activity, performer)
                                    }
                                }
                            )
                    ) {
                        // getDimensionPixelOffset gives whole pixels for the image request, while
                        // the modifier sizes the layout from the same resources in dp.
                        NetworkImage(
                            url = performer.profileImageUrl,
                            width = LocalContext.current.resources.getDimensionPixelOffset(R.dimen.performer_card_width),
                            height = LocalContext.current.resources.getDimensionPixelOffset(R.dimen.performer_card_height),
                            modifier = Modifier
                                .width(dimensionResource(R.dimen.performer_card_width))
                                .height(dimensionResource(R.dimen.performer_card_height))
                                .clip(RoundedCornerShape(AppDimens.cornerRadius)),
                            placeholder = R.drawable.placeholder_person
                        )
                        Spacer(Modifier.width(AppDimens.itemSpacing))
                        Column {
                            // Each text line is skipped when its value is empty, so a performer
                            // with neither shows only the image.
                            if (CollectionUtils.isNotEmpty(performer.name)) {
                                // Uppercased with Locale.US so the result does not change with the
                                // device locale, for example the Turkish dotted i.
                                Text(
                                    text = performer.name.uppercase(Locale.US),
                                    style = AppTheme.typography.itemTitle
                                )
                            }
                            if (CollectionUtils.isNotEmpty(performer.characterName)) {
                                Text(
                                    text = performer.characterName,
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

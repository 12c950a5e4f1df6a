/*
 * Shows a movie's extended details (directors, release date, rating, run time, synopsis and genre)
 * as one list item. In onSetup, context variables go to a MovieSource whose movieHolder is
 * collected on the main dispatcher. Each non-null movie refreshes the cached directors and
 * synopsis flag through applyMovieData, then sets isDataAvailable from whether the movie has an
 * id. MovieInfoUi reads the same holder as Compose state and shows content only while
 * isDataAvailable is true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import com.brabelio.R
import com.brabelio.material.activity.PerformerDetailsActivity
import com.brabelio.model.core.Movie
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MovieExtendedInformation(
  config: ComponentConfig,
  navProvider: NavProvider,
  notifier: EventNotifier,
  scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {
  override var topDivider: DividerConfig = config.topDividerInfo
  override var bottomDivider: DividerConfig = config.bottomDividerInfo

  /**
   * Cached result of filterDirectors, replaced on each movie emission and read during composition.
   */
  private var directors: List<Person> = listOf()
  /**
   * True when synopsisLong exceeds 225 characters, the same limit used to cut the collapsed
   * synopsis.
   */
  var isSynopsisLong: Boolean = false

  private lateinit var movieSource: MovieSource

  val isDataAvailable = mutableStateOf(false)

  init {
    // movieSource is assigned only when a navigation context exists; otherwise the lateinit
    // property stays unset and any later access throws.
    navProvider.context?.applicationContext?.let {
      movieSource = MovieSource(scope, EntryPointAccessors.fromApplication(it, MovieDetailsInfoEntryPoint::class.java).getModel())
    }
  }

  /**
   * A movie without a non-empty id keeps the component hidden.
   */
  private fun hasTitle() = movieSource.movieHolder.value?.id.isNotNullOrEmpty()

  @Composable
  internal fun BoldedMovieInfo(
    value: String?,
    label: String?,
    modifier: Modifier = Modifier,
  ) {
    // Null or empty values render nothing, so missing fields leave no blank row.
    if (value.isNotNullOrEmpty()) {
      val valText = value.styleWithPrefix(label)
      Text(
        modifier = modifier,
        text = valText,
        style = AppTheme.typography.bodyMedium
      )
    }
  }

  @Composable
  internal fun MovieInfoUi() {
    // Nothing is composed until the holder emits a movie.
    val movie = movieSource.movieHolder.collectAsState().value ?: return
    VisibilityContainer(visible = isDataAvailable.value) {
      ComponentItem(
        config = config,
        topDividerInfo = topDivider,
        bottomDividerInfo = bottomDivider,
        content = {
          Column(Modifier.fillMaxWidth()) {
            // Starts collapsed, and rememberSaveable keeps the choice across recomposition and
            // configuration changes.
            val collapsedSynopsis = rememberSaveable { mutableStateOf(true) }
            if (directors.isNotEmpty()) {
              val resources = LocalContext.current.resources
              Row(Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.medium)) {
                Text(resources.getQuantityString(R.plurals.directed_by, directors.size), style = AppTheme.typography.titleSmall)
                // Each link is tagged with its director's list index as a string; the click
                // handler parses it back, falling back to 0, to pick the Person to open.
                LinkableText(directors.map { it.name }.joinWithDelimiter(", "), directors.mapIndexed { num, it ->
                  LegalLink(it.name, "$num")
                }, Modifier.padding(start = Spacing.large), AppTheme.typography.titleSmall, onClick = { index ->
                  navProvider.context?.let { PerformerDetailsActivity.open(it, directors[(index.toIntOrNull() ?: 0)]) }
                })
              }
            }

            BoldedMovieInfo(DateFormatter.formatDate("MMM d, yyyy", movie.releaseDate), stringResource(R.string.movie_details_release_date), Modifier.padding(bottom = Spacing.medium))
            BoldedMovieInfo(movie.mpaaRating, stringResource(R.string.movie_details_rating), Modifier.padding(bottom = Spacing.medium))
            BoldedMovieInfo(DurationFormatter.format(movie.runtime), stringResource(R.string.movie_details_run_time), Modifier.padding(bottom = Spacing.medium))
            // For a 300-character synopsis, the collapsed form shows the first 225 characters plus
            // an ellipsis, and the expanded form shows all 300.
            BoldedMovieInfo(
              if (collapsedSynopsis.value) movie.synopsisLong.take(225) + (if (movie.synopsisLong.trim().isNotEmpty()) "…" else "") else movie.synopsisLong,
              stringResource(R.string.movie_details_synopsis_title),
              Modifier.padding(bottom = Spacing.medium)
            )
            // Tapping sets collapsedSynopsis to false, which hides this link and shows the full
            // synopsis.
            if (isSynopsisLong && collapsedSynopsis.value){
              Text(
                text = stringResource(R.string.movie_screen_show_full_description),
                style = AppTheme.typography.bodySmall,
                modifier = Modifier.padding(bottom = Spacing.small).clickable { collapsedSynopsis.value = !collapsedSynopsis.value })
            }
            BoldedMovieInfo(movie.genre, stringResource(R.string.movie_details_genre))
          }
        },
      )
    }
  }

  private fun filterDirectors(movie: Movie): List<Person> {
    val movieDirectors = movie.directors
    val result = ArrayList<Person>()

    if (CollectionUtils.hasItems(movieDirectors)) {
      movieDirectors.forEach { person ->
        if (person.roles.isNotEmpty()) {
          for (role in person.roles) {
            // A person is kept if any role matches "Director" ignoring case; the break stops a
            // second matching role from adding the same person twice.
            if (role.equalsIgnoreCaseNonNull("Director")) {
              result.add(person)
              break
            }
          }
        }
      }
    }
    return result
  }

  /**
   * onSetup calls this before updating isDataAvailable, so the UI never shows with stale directors
   * or synopsis flag.
   */
  fun applyMovieData(movie: Movie) {
    directors = filterDirectors(movie)
    isSynopsisLong = movie.synopsisLong.length > 225
  }

  @Composable
  override fun ComposeListItem() {
    MovieInfoUi()
  }

  /**
   * The component acts as its own single child.
   */
  override fun getChildren(): List<ComponentContainer> = listOf(this)

  override fun onRefresh() {
    // Recomputes visibility from the holder's current value without reloading the movie.
    isDataAvailable.value = hasTitle()
  }

  override fun onSetup() {
    movieSource.applyContextVariables(variables)
    // Collection lasts as long as scope, so every later emission re-applies the movie data.
    scope.launch(Dispatchers.Main) {
      movieSource.movieHolder.collect { movie ->
        if (movie != null) {
          applyMovieData(movie)
          isDataAvailable.value = hasTitle()
        }
      }
    }
  }
}

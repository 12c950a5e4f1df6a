/*
 * Shows a movie's photos as a titled horizontal strip inside a list component, and opens a photo
 * gallery when the header link or a single photo is tapped. The init block obtains a
 * MovieDetailsInfoEntryPoint from the application context and builds a MovieSource from its model.
 * onSetup then gives that source the context variables and collects its movieHolder flow. Each
 * non-null movie, and each refresh call, recomputes testState, which decides whether the composed
 * section is visible. ComposeListItem delegates to PhotoList, which reads the current movie
 * straight from movieHolder.value.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brabelio.material.activity.PhotoGalleryActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviePhotoList(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope),
    ComponentContainer {

    /**
     * Assigned only in init, and only when both an activity and its application context exist;
     * reading it when they did not throws UninitializedPropertyAccessException.
     */
    lateinit var dependencies: MovieDetailsInfoEntryPoint
    /**
     * onSetup, checkHasPhotos and PhotoList all read this source, so they depend on the same
     * lateinit condition as dependencies.
     */
    lateinit var movieSource: MovieSource

    init {
        // Dependencies can only be resolved once an activity is attached
        val ctx = navProvider.activity
        if (ctx != null) {
            val applicationContext = ctx.applicationContext
            if (applicationContext != null) {
                dependencies = EntryPointAccessors.fromApplication(applicationContext, MovieDetailsInfoEntryPoint::class.java)
                movieSource = MovieSource(scope, dependencies.getModel())
            }
        }
    }

    override var topDivider: DividerConfig = config.topDividerInfo
    override var bottomDivider: DividerConfig = config.bottomDividerInfo

    /**
     * Holds whether the latest movie has photos; because it is Compose state, writes from refresh
     * or from the collector recompose the visibility wrapper in PhotoList.
     */
    private val testState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The component reports itself as its only child.
     */
    override fun getChildren(): List<ComponentContainer> {
        return listOf(this)
    }

    override fun refresh() {
        // Reads the value movieHolder holds right now instead of waiting for the next emission.
        testState.value = checkHasPhotos()
    }

    override fun onSetup() {
        movieSource.applyContextVariables(variables)
        // Collection runs on the main dispatcher, where the state write happens, and lasts while
        // scope is active; null emissions leave the previous flag unchanged.
        scope.launch(Dispatchers.Main) {
            movieSource.movieHolder.collect { movie ->
                if (movie != null) {
                    testState.value = checkHasPhotos()
                }
            }
        }
    }

    private fun checkHasPhotos(): Boolean {
        // Passes the latest movie's photos to CollectionUtils.hasItems, or null when no movie is
        // held yet.
        return CollectionUtils.hasItems(movieSource.movieHolder.value?.photos)
    }

    private fun readFlag(flag: MutableState<Boolean>): Boolean {
        return flag.value
    }

    @Composable
    fun PhotoList() {
        // Nothing is drawn until movieHolder holds a movie; the captured movie is then used by
        // both click handlers below.
        val movie = movieSource.movieHolder.value ?: return

        // The section is shown only while testState is true, so a movie whose photos fail the
        // hasItems check stays hidden.
        VisibilityContainer(readFlag(testState)) {
            ComponentItem(config, topDivider, bottomDivider) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            stringResource(2131952136),
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(vertical = AppDimens.titlePadding),
                            style = AppTheme.typography.sectionTitle
                        )
                        // The header link opens the gallery with the whole photo list and no start
                        // index; a tap is ignored when no activity is attached.
                        Text(
                            stringResource(2131952527),
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    val activity = navProvider.activity
                                    if (activity != null) {
                                        PhotoGalleryActivity.start(activity, movie.photos)
                                    }
                                },
                            textAlign = TextAlign.End,
                            style = AppTheme.typography.link
                        )
                    }
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
                    ) {
                        // One item per photo; with three photos the indices are 0, 1 and 2, and
                        // tapping index 1 opens the gallery at that photo.
                        items(movie.photos.size) { index ->
                            val imageSize = LocalContext.current.resources.getDimensionPixelOffset(2131165986)
                            // The requested pixel size comes from the same dimension resource as
                            // the width and height modifiers, so the loaded image matches its
                            // on-screen box.
                            NetworkImage(
                                movie.photos[index].url,
                                imageSize,
                                imageSize,
                                Modifier
                                    .width(dimensionResource(2131165986))
                                    .height(dimensionResource(2131165986))
                                    .clip(RoundedCornerShape(AppDimens.cornerRadius))
                                    .clickable {
                                        val activity = navProvider.activity
                                        if (activity != null) {
                                            PhotoGalleryActivity.start(activity, movie.photos, index)
                                        }
                                    },
                                placeholder = 2131231270
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeListItem() {
        PhotoList()
    }
}

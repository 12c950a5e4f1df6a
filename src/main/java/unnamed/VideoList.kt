/*
 * Shows a movie's videos as a list of clickable rows, each with a thumbnail, a play icon, a title
 * and an optional duration. The init block gets dependencies through a Hilt entry point on the
 * application context and builds a MovieSource from them. onSetup collects that source's movie
 * flow and rebuilds the list for each non-null movie. getChildren then turns each entry into a
 * MovieVideoListItem. A tap records the video through the push notification controller, then opens
 * it, looking it up through the repository first when it has no stream URL.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.brabelio.R
import com.brabelio.material.activity.VideoListActivity
import com.brabelio.model.core.Movie
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoList(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope) {
    /**
     * Holds only the current movie's videos: it is cleared and refilled on each emitted movie, and
     * getChildren builds new row items from it on every call.
     */
    private var videos: MutableList<VideoCollectionItem> = mutableListOf()
    /**
     * Both lateinit fields are set only when navProvider has an activity at construction, so
     * onSetup and getChildren need that activity to have been present.
     */
    private lateinit var dependencies: VideoDependencies
    private lateinit var movieSource: MovieSource
    /**
     * Compose-observable copy of hasVideos, so the UI recomposes when the list goes from empty to
     * filled or back.
     */
    private val hasVideosState = mutableStateOf(false)

    init {
        val context = navProvider.activity
        context?.applicationContext?.let { ctx ->
            dependencies = EntryPointAccessors.fromApplication(ctx, VideoDependencies::class.java)
            movieSource = MovieSource(scope, dependencies.movieDataSource())
        }
    }

    /**
     * Worked out again on each read from the current list, so it is never stale, unlike
     * hasVideosState.
     */
    private val hasVideos
        get() = CollectionUtils.hasItems(videos)

    /**
     * With three videos, index 0 gets isFirst and index 2 gets isLast; a single video gets both.
     * An empty list never runs the lambda, so the !! on movieHolder is reached only after a movie
     * has filled the list.
     */
    override fun getChildren(): List<ComponentContainer> = videos.mapIndexed { index, entry ->
        MovieVideoListItem(config, movieSource.movieHolder.value!!, entry, navProvider, dependencies, isFirst = index == 0, isLast =  index == videos.size - 1)
    }

    override fun onRefresh() {
        hasVideosState.value = hasVideos
    }

    /**
     * Context variables go to the source before collection starts; collection runs on the main
     * dispatcher, so videos is only changed on the main thread.
     */
    override fun onSetup() {
        movieSource.applyContextVariables(variables)
        scope.launch(Dispatchers.Main) { movieSource.movieHolder.collect { movie ->
            if (movie != null) {
                // Clearing first keeps a repeated emission of the same movie from doubling the
                // rows.
                videos.clear()
                videos.addAll(CollectionUtils.withMovie(movie.videos, movie))

                // Listeners are notified before the state flag changes, so children are rebuilt
                // from the already replaced list.
                notifyUpdated()
                hasVideosState.value = hasVideos
            }
        } }
    }

    class MovieVideoListItem(
        private val config: ComponentConfig,
        private val movie: Movie,
        private val video: VideoCollectionItem,
        private val navProvider: NavProvider,
        private val dependencies: VideoDependencies,
        private val isFirst: Boolean,
        private val isLast: Boolean
    ) : ComponentContainer {
        /**
         * Each item gets its own mutable copy of the divider settings from config.
         */
        var topDivider: DividerConfig = config.topDividerInfo.copy()
        var bottomDivider: DividerConfig = config.bottomDividerInfo.copy()

        @Composable
        override fun Content() {
            ComponentListItem(config, isFirst, isLast, topDivider, bottomDivider) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        if (navProvider.activity != null) {
                            addToFavorites(video.video)
                            handleVideoClick(video.video)
                        }
                    }),
                    verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        val context = LocalContext.current
                        // The same pixel size is passed as both requested width and height, while
                        // the shown size comes from the modifier below.
                        val thumbnailWidth = context.resources.getDimensionPixelOffset(R.dimen.video_thumbnail_width)
                        NetworkImage(
                            video.thumbnailUrl,
                            thumbnailWidth,
                            thumbnailWidth,
                            Modifier
                                .width(dimensionResource(R.dimen.movie_item_padding_vertical))
                                .height(dimensionResource(R.dimen.movie_item_padding_horizontal))
                                .clip(RoundedCornerShape(AppDimens.cornerRadius)),
                            placeholder = R.drawable.placeholder
                        )

                        // The play icon is drawn over the centre of the thumbnail in white.
                        Icon(
                            painter = painterResource(R.drawable.ic_play),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center),
                            tint = Color.White
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.contentPadding)
                    ) {
                        Text(
                            text = video.title,
                            style = AppTheme.typography.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The duration line appears only for a positive playTime; zero hides it.
                        if (video.video.playTime > 0) {
                            Text(
                                text = DurationFormatter.formatSeconds(video.video.playTime),
                                modifier = Modifier.padding(top = AppDimens.itemSpacing),
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }

        /**
         * Does nothing when no activity is available.
         */
        fun openVideo(video: Video) {
            navProvider.activity?.let { activity -> VideoListActivity.launchForMovie(activity, movie, video) }
        }

        private fun addToFavorites(video: Video) {
            dependencies.pushNotificationController().setWatchedVideo(movie, video)
        }

        private fun handleVideoClick(video: Video) {
            // Without a stream URL the video is resolved first, falling back to the original one.
            if (video.url.isBlank()) {
                // The lookup needs an activity to read the Wi-Fi state it passes on; without one
                // the click opens nothing.
                navProvider.activity?.let { activity ->
                    dependencies.movieRepository().videoLookup(video, movie, DeviceHelper.isWifiConnected(activity), RepositoryResultsListener {
                        val chosen = it?.video ?: video
                        openVideo(chosen)
                    })
                }
            } else {
                openVideo(video)
            }
        }
    }
}

package unnamed

import com.brabelio.compose.home.HomeItem
import com.brabelio.compose.home.HomeSection
import com.brabelio.model.core.Movie
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the featured home movie carousel content.
 * @param stateHolder holds the state of the currently loaded featured movies.
 * @param movieDetailsInfoUseCase is the use case that converts from a list of movie ids to a list of [Movie]s.
 * @param featuredMovieIdsUseCase is the use case that provides the list of featured movie ids.
 * @param launchAdController is the controller providing the launch ad configuration.
 */
class FeaturedMoviesUseCases
@Inject
constructor(
  private val stateHolder: EmailSettingsStateHolder,
  private val offersController: SpecialOffersController,
  private val analyticsTracker: AnalyticsTracker,
  private val launchAdController: MovieAdController,
  private val movieDetailsInfoUseCase: MovieDetailsInfoUseCase,
  private val featuredMovieIdsUseCase: FeaturedMovieIdsUseCase,
) {
  /**
   * The state of all the featured movies.
   */
  val moviesState get() = stateHolder.state

  /**
   * The loading state of the featured carousel.
   */
  val offersState: MutableStateFlow<VideoListUiState> get() = stateHolder.effects

  /**
   * Loads the content for the featured carousel.
   */
  suspend fun loadFeaturedMovies(
    coroutineScope: CoroutineScope,
    carouselSection: HomeSection.CarouselSection,
    cardActionHandler: (HomeItem) -> Unit,
  ) {
    // Set before any fetch so observers see Loading for the whole load, including the early Empty
    // return below.
    offersState.value = VideoListUiState.Loading

    val offersMap = offersController.fetchOffers(coroutineScope)
    val movieIdsWithOffers = offersMap.keys.toList()
    val movieIdsMutableList: MutableList<String> =
      featuredMovieIdsUseCase.fetchFeaturedMovieIds()
        .orEmpty()
        .minus(carouselSection.excludedMovieIds())
        .toMutableList()

    // Checked before the launch ad and pinned carousel items are added, so with no featured ids
    // left after exclusions the section is Empty even if those exist.
    if (movieIdsMutableList.isEmpty()) {
      offersState.value = VideoListUiState.Empty()
      return
    }

    val adId = launchAdController.adConfig.launchMovieId()
    if (adId.isNotEmpty()) {
      movieIdsMutableList.add(0, adId)
    }

    // Apply the top positioned carousel items and then bottom positioned ones after that.
    val comparator = PositionComparator()
    // Items are inserted in ascending position so each index counts earlier insertions. For
    // example, [a, b] with items x at 0 and y at 1 gives [x, a, b], then [x, y, a, b].
    for (carouselItem in carouselSection.items().sortedWith(comparator)) {
      if (carouselItem.position() < 0 || carouselItem.movieId().isEmpty()) continue

      // A position past the current end appends instead of throwing IndexOutOfBoundsException.
      if (carouselItem.position() < movieIdsMutableList.size) {
        movieIdsMutableList.add(carouselItem.position(), carouselItem.movieId())
      } else {
        movieIdsMutableList.add(carouselItem.movieId())
      }
    }

    // distinct() keeps the first occurrence, so a repeated id stays at its earliest slot.
    val movies = movieDetailsInfoUseCase.fetchMovies(movieIdsMutableList.distinct())

    if (CollectionUtils.isNotNullOrEmpty(movies)) {
      moviesState.value =
        FeaturedCarouselState(
          movies!!.map {
            MovieCarouselItemModel(
              movie = it,
              isPlayable = movieIdsWithOffers.contains(it.id),
              adToken = if (it.id == adId) launchAdController.adConfig.adToken() else "",
            )
          },
          cardActionHandler,
          TrackingIndexCallback(),
        )
      offersState.value = VideoListUiState.Loaded
    } else {
      offersState.value = VideoListUiState.Empty()
    }
  }

  private inner class TrackingIndexCallback : (Int) -> Unit {
    override fun invoke(index: Int) {
      analyticsTracker.trackCarouselIndex(index)
    }
  }

  private class PositionComparator : Comparator<HomeSection.MovieGridSection> {
    override fun compare(o1: HomeSection.MovieGridSection?, o2: HomeSection.MovieGridSection?): Int {
      // Orders by ascending position. A null element throws.
      return compareValues(o1!!.position(), o2!!.position())
    }
  }
}

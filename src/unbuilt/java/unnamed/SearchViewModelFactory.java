/*
 * Supplies SearchViewModel instances from five z4i providers held in final fields. get calls each
 * provider's get and passes the five results to newInstance, which invokes the SearchViewModel
 * constructor. create is a static wrapper around the constructor, and newInstance can also be
 * called directly with dependencies already in hand.
 */
package unnamed;

import com.brabelio.material.viewmodel.SearchViewModel;

@cz4
@dbi
@q1k
public final class SearchViewModelFactory implements dp7<SearchViewModel> {
  public final z4i<MovieRepository> movieRepoProvider;

  public final z4i<FrdiSearchRunner> searchRepoProvider;

  public final z4i<ValueConfigs> valuesProvider;

  public final z4i<LocationRepository> locationRepositoryProvider;

  public final z4i<TheaterManager> theaterManagerProvider;

  public SearchViewModelFactory(
      z4i<MovieRepository> movieRepoProvider,
      z4i<FrdiSearchRunner> searchRepoProvider,
      z4i<ValueConfigs> valuesProvider,
      z4i<LocationRepository> locationRepositoryProvider,
      z4i<TheaterManager> theaterManagerProvider) {
    this.movieRepoProvider = movieRepoProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.valuesProvider = valuesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.theaterManagerProvider = theaterManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in the order movieRepo,
    // searchRepo, values, locationRepository, theaterManager. Every get call constructs a new
    // SearchViewModel.
    return newInstance(movieRepoProvider.get(), searchRepoProvider.get(), valuesProvider.get(), locationRepositoryProvider.get(), theaterManagerProvider.get());
  }

  public static SearchViewModelFactory create(
      z4i<MovieRepository> movieRepoProvider,
      z4i<FrdiSearchRunner> searchRepoProvider,
      z4i<ValueConfigs> valuesProvider,
      z4i<LocationRepository> locationRepositoryProvider,
      z4i<TheaterManager> theaterManagerProvider) {
    return new SearchViewModelFactory(movieRepoProvider, searchRepoProvider, valuesProvider, locationRepositoryProvider, theaterManagerProvider);
  }

  public static SearchViewModel newInstance(MovieRepository movieRepo,
      FrdiSearchRunner searchRepo, ValueConfigs values, LocationRepository locationRepository,
      TheaterManager theaterManager) {
    return new SearchViewModel(movieRepo, searchRepo, values, locationRepository, theaterManager);
  }
}

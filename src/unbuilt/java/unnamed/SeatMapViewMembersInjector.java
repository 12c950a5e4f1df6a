/*
 * Sets the showtimeRepo field of a SeatMapView from a Provider of ShowtimeRepository. create wraps
 * the provider in a new injector, and injectMembers pulls a value from it and passes it to the
 * static setter.
 */
package unnamed;

import com.brabelio.material.customview.seatmap.SeatMapView;

@ScopeMetadata
@QualifierMetadata
public final class SeatMapViewMembersInjector implements MembersInjector<SeatMapView> {
  public final Provider<ShowtimeRepository> showtimeRepoProvider;

  public SeatMapViewMembersInjector(Provider<ShowtimeRepository> showtimeRepoProvider) {
    this.showtimeRepoProvider = showtimeRepoProvider;
  }

  public static MembersInjector<SeatMapView> create(
      Provider<ShowtimeRepository> showtimeRepoProvider) {
    return new SeatMapViewMembersInjector(showtimeRepoProvider);
  }

  /**
   * Static so the field can be set without an injector instance; the annotation records the
   * qualified name of the field it writes.
   */
  @InjectedField("com.brabelio.material.customview.seatmap.SeatMapView.showtimeRepo")
  public static void injectShowtimeRepo(SeatMapView instance, ShowtimeRepository showtimeRepo) {
    instance.showtimeRepo = showtimeRepo;
  }

  @Override
  public void injectMembers(SeatMapView instance) {
    // The provider is queried on every call, so each injected view gets whatever it yields at that
    // moment.
    injectShowtimeRepo(instance, showtimeRepoProvider.get());
  }
}

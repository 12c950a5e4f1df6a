/*
 * Dagger factory that produces a MovieDetailsViewModel2 from eight providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. Each get pulls one
 * value from every provider, in the order of the view model's constructor parameters, and hands
 * them to newInstance. Each call therefore builds a new view model. newInstance is also the direct
 * construction path for callers that already hold concrete dependencies.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsViewModelFactory implements Factory<MovieDetailsViewModel2> {
    /**
     * The field order matches the constructor, create, newInstance and the view model constructor.
     * Adding or removing a dependency means changing all of these lists in step.
     */
    public final Provider<ValueConfigs> valuesProvider;
    public final Provider<PurchasesHelper> purchasesHelperProvider;
    public final Provider<WhatsNextService> whatsNextProvider;
    public final Provider<GetWhatsNextSponsorshipsUseCase> getWhatsNextSponsorshipsProvider;
    public final Provider<GetMovieDetailsInfoUseCase> getMovieDetailsInfoProvider;
    public final Provider<GetSponsoredFanAlertInfoUseCase> getSponsoredFanAlertInfoProvider;
    public final Provider<GetFeaturedMovieIdsUseCase> getFeaturedMovieIdsProvider;
    public final Provider<Tracker> trackingProvider;

    public MovieDetailsViewModelFactory(Provider<ValueConfigs> valuesProvider, Provider<PurchasesHelper> purchasesHelperProvider, Provider<WhatsNextService> whatsNextProvider, Provider<GetWhatsNextSponsorshipsUseCase> getWhatsNextSponsorshipsProvider, Provider<GetMovieDetailsInfoUseCase> getMovieDetailsInfoProvider, Provider<GetSponsoredFanAlertInfoUseCase> getSponsoredFanAlertInfoProvider, Provider<GetFeaturedMovieIdsUseCase> getFeaturedMovieIdsProvider, Provider<Tracker> trackingProvider) {
        this.valuesProvider = valuesProvider;
        this.purchasesHelperProvider = purchasesHelperProvider;
        this.whatsNextProvider = whatsNextProvider;
        this.getWhatsNextSponsorshipsProvider = getWhatsNextSponsorshipsProvider;
        this.getMovieDetailsInfoProvider = getMovieDetailsInfoProvider;
        this.getSponsoredFanAlertInfoProvider = getSponsoredFanAlertInfoProvider;
        this.getFeaturedMovieIdsProvider = getFeaturedMovieIdsProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor with the same eight providers.
     */
    public static MovieDetailsViewModelFactory create(Provider<ValueConfigs> valuesProvider, Provider<PurchasesHelper> purchasesHelperProvider, Provider<WhatsNextService> whatsNextProvider, Provider<GetWhatsNextSponsorshipsUseCase> getWhatsNextSponsorshipsProvider, Provider<GetMovieDetailsInfoUseCase> getMovieDetailsInfoProvider, Provider<GetSponsoredFanAlertInfoUseCase> getSponsoredFanAlertInfoProvider, Provider<GetFeaturedMovieIdsUseCase> getFeaturedMovieIdsProvider, Provider<Tracker> trackingProvider) {
        return new MovieDetailsViewModelFactory(valuesProvider, purchasesHelperProvider, whatsNextProvider, getWhatsNextSponsorshipsProvider, getMovieDetailsInfoProvider, getSponsoredFanAlertInfoProvider, getFeaturedMovieIdsProvider, trackingProvider);
    }

    /**
     * Passes its arguments unchanged and in order. No null checks happen here, so a null
     * dependency reaches the view model constructor as it is.
     */
    public static MovieDetailsViewModel2 newInstance(ValueConfigs values, PurchasesHelper purchasesHelper, WhatsNextService whatsNext, GetWhatsNextSponsorshipsUseCase getWhatsNextSponsorships, GetMovieDetailsInfoUseCase getMovieDetailsInfo, GetSponsoredFanAlertInfoUseCase getSponsoredFanAlertInfo, GetFeaturedMovieIdsUseCase getFeaturedMovieIds, Tracker tracking) {
        return new MovieDetailsViewModel2(values, purchasesHelper, whatsNext, getWhatsNextSponsorships, getMovieDetailsInfo, getSponsoredFanAlertInfo, getFeaturedMovieIds, tracking);
    }

    @Override
    public MovieDetailsViewModel2 get() {
        // Calls each provider's get exactly once per invocation, evaluated left to right. An
        // exception from one provider stops creation before the later providers are asked.
        return newInstance(this.valuesProvider.get(), this.purchasesHelperProvider.get(), this.whatsNextProvider.get(), this.getWhatsNextSponsorshipsProvider.get(), this.getMovieDetailsInfoProvider.get(), this.getSponsoredFanAlertInfoProvider.get(), this.getFeaturedMovieIdsProvider.get(), this.trackingProvider.get());
    }
}

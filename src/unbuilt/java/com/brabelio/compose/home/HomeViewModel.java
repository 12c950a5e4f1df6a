/*
 * Loads the coming-soon movie list and publishes it through two observable holders: a compose
 * state with ComingSoonContent and a state stream with UiState. loadComingSoon sets the stream to
 * Loading and asks MarketingRepo for movies; ComingSoonCallback then writes either Error, or new
 * content followed by Success. The content bundles the movies, the caller's item-click callback
 * and a PageChangeListener that reports page changes to the AnalyticsTracker.
 */
package com.brabelio.compose.home;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsTracker;
import unnamed.Callback2;
import unnamed.ComingSoonContent;
import unnamed.ComposeStability;
import unnamed.ComposeState;
import unnamed.InjectConstructor;
import unnamed.LambdaBase;
import unnamed.MarketingRepo;
import unnamed.MoviesResult;
import unnamed.MutableComposeState;
import unnamed.MutableStateStream;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.StateCollector;
import unnamed.StateStream;
import unnamed.StateStreams;
import unnamed.SuspendContinuation;
import unnamed.UiState;

@ComposeStability(parameters = 0)
public final class HomeViewModel {
    public static final int $stable = 8;
    @NonNull
    public final AnalyticsTracker analyticsTracker;
    @NonNull
    public final MarketingRepo marketingRepo;
    @NonNull
    public final MutableComposeState<ComingSoonContent> mutableState;
    @NonNull
    public final MutableStateStream<UiState> mutableUiState;
    @NonNull
    public final ComposeState<ComingSoonContent> state;
    @NonNull
    public final StateStream<UiState> uiState;

    /**
     * Receives the repository result and keeps the click callback given to loadComingSoon, so each
     * load builds content with its own callback.
     */
    final class ComingSoonCallback extends LambdaBase implements Function1<MoviesResult, Unit> {
        final Function1<HomeItem, Unit> $onClick;

        ComingSoonCallback(Function1<? super HomeItem, Unit> function1) {
            super(1);
            this.$onClick = (Function1<HomeItem, Unit>) function1;
        }

        public final void onResult(@Nullable MoviesResult moviesResult) {
            // A null result and an empty movie list are treated alike: only the UI state becomes
            // Error, and the content stored earlier is left unchanged.
            if (moviesResult == null || ((Collection<?>) moviesResult.getMovies()).isEmpty()) {
                HomeViewModel.getMutableUiState(HomeViewModel.this).setValue(new UiState.Error(null, false, 3, null));
                return;
            }
            // Content is stored before Success is published, so anything reacting to Success reads
            // the new movies rather than the old content.
            HomeViewModel.getMutableState(HomeViewModel.this).setValue(new ComingSoonContent(moviesResult, this.$onClick, new PageChangeListener(HomeViewModel.this)));
            HomeViewModel.getMutableUiState(HomeViewModel.this).setValue(UiState.Success.INSTANCE);
        }

        @Override
        public Unit invoke(MoviesResult moviesResult) {
            onResult(moviesResult);
            return Unit.INSTANCE;
        }
    }

    @InjectConstructor
    public HomeViewModel(@NonNull MarketingRepo marketingRepo, @NonNull AnalyticsTracker analyticsTracker) {
        NullChecks.checkNotNullParameter(marketingRepo, "marketingRepo");
        NullChecks.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.marketingRepo = marketingRepo;
        this.analyticsTracker = analyticsTracker;
        // Starts from an empty ComingSoonContent, so readers get a non-null placeholder before any
        // load completes.
        this.mutableState = StateCollector.createMutableState(new ComingSoonContent(null, null, null, 7, null), StateCollector.structuralEqualityPolicy());
        MutableStateStream<UiState> uiStateStream = StateStreams.create(UiState.Loading.INSTANCE);
        this.mutableUiState = uiStateStream;
        // state and uiState are the same objects as the mutable holders, exposed under read-only
        // types.
        this.state = this.mutableState;
        this.uiState = uiStateStream;
    }

    public static final AnalyticsTracker getAnalyticsTracker(HomeViewModel operations) {
        return operations.analyticsTracker;
    }

    public static final MutableComposeState getMutableState(HomeViewModel operations) {
        return operations.mutableState;
    }

    public static final MutableStateStream getMutableUiState(HomeViewModel operations) {
        return operations.mutableUiState;
    }

    @NonNull
    public final ComposeState<ComingSoonContent> getState() {
        return this.state;
    }

    @NonNull
    public final StateStream<UiState> getUiState() {
        return this.uiState;
    }

    @Nullable
    public final Object loadComingSoon(@NonNull Function1<? super HomeItem, Unit> function1, @NonNull SuspendContinuation<? super Unit> continuation) {
        // Loading is set before the request, so a callback that runs synchronously overwrites it
        // instead of being overwritten; the method returns Unit right after issuing the request,
        // and the outcome is written by ComingSoonCallback.
        this.mutableUiState.setValue(UiState.Loading.INSTANCE);
        this.marketingRepo.getComingSoonMovies(new Callback2<>(new ComingSoonCallback(function1)));
        return Unit.INSTANCE;
    }
}

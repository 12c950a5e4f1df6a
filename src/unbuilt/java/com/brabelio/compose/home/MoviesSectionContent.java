/*
 * Renders a coming-soon section through CarouselSection.loadingContent, passing the captured
 * section data, dimension pair and modifier together with the UI state read on each run. Unlike
 * the carousel content it needs no view state, so it holds only the UI state holder.
 */
package com.brabelio.compose.home;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction;
import unnamed.ComposeApplier;
import unnamed.ComposeRuntimeTrace;
import unnamed.ComposeState;
import unnamed.ComposerHandle;
import unnamed.LambdaBase;
import androidx.annotation.Nullable;
import unnamed.UiState;

public final class MoviesSectionContent extends LambdaBase implements Function2<ComposerHandle, Integer, Unit> {
    final HomeSection.GridSection $data;
    final Pair<Integer, Integer> $dimenResourcePair;
    final androidx.compose.ui.e $modifier;
    final ComposeState<UiState> $uiState$delegate;

    public MoviesSectionContent(HomeSection.GridSection gridSection, Pair<Integer, Integer> pair, androidx.compose.ui.e modifier, ComposeState<? extends UiState> composeState) {
        super(2);
        this.$data = gridSection;
        this.$dimenResourcePair = pair;
        this.$modifier = modifier;
        this.$uiState$delegate = (ComposeState<UiState>) composeState;
    }

    @ComposableFunction
    @ComposeApplier(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable ComposerHandle composer, int i) {
        // Skipping happens only when the bits masked by 11 equal 2 and the composer is skipping;
        // e.g. i = 2 or i = 6 both mask to 2 and may skip, while i = 1 masks to 1 and always
        // redraws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-847621459, i, -1, "com.brabelio.compose.home.MoviesComingSoonSection.<anonymous>.<anonymous> (MoviesComingSoonComposables.kt:24)");
        }
        // The UI state is read from its holder here rather than captured as a value, so every
        // redraw passes the current state; the trailing 8 and 0 are flag arguments passed as they
        // stand.
        CarouselSection.loadingContent(this.$data, this.$dimenResourcePair, this.$modifier, MoviesComingSoonComposablesKt.readUiStateProxy(this.$uiState$delegate), composer, 8, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(ComposerHandle composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Builds the carousel for a coming-soon section: from the current view state it takes the item
 * count, pager state and page-change callback, adds item spacing and horizontal padding from
 * Spacing plus the section title, and passes everything to HomeSectionComposables.carousel. A
 * CarouselClickHandler serves clicks and a composable lambda wrapping CarouselItemContent draws
 * each page, both sharing the captured section, view state and UI state.
 */
package com.brabelio.compose.home;

import androidx.compose.foundation.layout.m;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeApplier;
import unnamed.ComposeRuntimeTrace;
import unnamed.ComposeState;
import unnamed.ComposerHandle;
import unnamed.ContentPadding;
import unnamed.LambdaBase;
import unnamed.MutableComposeState;
import androidx.annotation.Nullable;
import unnamed.Spacing;
import unnamed.TriFunction;
import unnamed.UiState;
import unnamed.ViewState;

public final class MoviesCarouselContent extends LambdaBase implements Function2<ComposerHandle, Integer, Unit> {
    final HomeSection.GridSection $data;
    final Pair<Integer, Integer> $dimenResourcePair;
    final androidx.compose.ui.e $modifier;
    final MutableComposeState<ViewState> $state$delegate;
    final ComposeState<UiState> $uiState$delegate;

    public MoviesCarouselContent(HomeSection.GridSection gridSection, androidx.compose.ui.e modifier, MutableComposeState<ViewState> mutableState, Pair<Integer, Integer> pair, ComposeState<? extends UiState> composeState) {
        super(2);
        this.$data = gridSection;
        this.$modifier = modifier;
        this.$state$delegate = mutableState;
        this.$dimenResourcePair = pair;
        this.$uiState$delegate = (ComposeState<UiState>) composeState;
    }

    @ComposableFunction
    @ComposeApplier(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable ComposerHandle composer, int i) {
        // Skips only when the bits masked by 11 equal 2 and the composer is skipping; e.g. i = 2
        // may skip, while i = 3 or i = 10 always redraws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-1487749904, i, -1, "com.brabelio.compose.home.MoviesComingSoonSection.<anonymous>.<anonymous> (MoviesComingSoonComposables.kt:27)");
        }
        // This count bounds the page indices later passed to CarouselItemContent, which indexes
        // the same list, so both must see the same state for every page to find its item.
        int size = MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getItems().size();
        Spacing spacing = Spacing.INSTANCE;
        float itemSpacing = spacing.itemSpacing(composer, 6);
        ContentPadding contentPadding = m.c(spacing.horizontalPadding(composer, 6), 0.0f, 2, null);
        String title = this.$data.getTitle();
        Function1<Integer, Unit> onPageChanged = MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getOnPageChanged();
        // A new click handler and item lambda are built on each run; the lambda comes from
        // ComposableLambdaFactory with key -625408916, the same number CarouselItemContent uses
        // for its trace event.
        HomeSectionComposables.carousel(MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getPagerState(), size, this.$modifier, title, itemSpacing, contentPadding,
                new CarouselClickHandler(this.$data, this.$state$delegate), onPageChanged, null, false,
                (TriFunction) ComposableLambdaFactory.composableLambda(composer, -625408916, true,
                new CarouselItemContent(this.$data, this.$dimenResourcePair, this.$state$delegate, this.$uiState$delegate)), composer, 0, 6, 768);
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

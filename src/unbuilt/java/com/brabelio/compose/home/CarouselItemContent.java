/*
 * Renders one carousel page: for a page index it takes that item from the current view state's
 * list and passes it to CarouselSection.carouselItem along with the section data, dimension pair,
 * click callback and current UI state.
 */
package com.brabelio.compose.home;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.CarouselItem;
import unnamed.ComposableFunction;
import unnamed.ComposeApplier;
import unnamed.ComposeRuntimeTrace;
import unnamed.ComposeState;
import unnamed.ComposerHandle;
import unnamed.LambdaBase;
import unnamed.MutableComposeState;
import androidx.annotation.Nullable;
import unnamed.TriFunction;
import unnamed.UiState;
import unnamed.ViewState;

public final class CarouselItemContent extends LambdaBase implements TriFunction {
    final HomeSection.GridSection $data;
    final Pair<Integer, Integer> $dimenResourcePair;
    final MutableComposeState<ViewState> $state$delegate;
    final ComposeState<UiState> $uiState$delegate;

    public CarouselItemContent(HomeSection.GridSection gridSection, Pair<Integer, Integer> pair, MutableComposeState<ViewState> mutableState, ComposeState<? extends UiState> composeState) {
        super(3);
        this.$data = gridSection;
        this.$dimenResourcePair = pair;
        this.$state$delegate = mutableState;
        this.$uiState$delegate = (ComposeState<UiState>) composeState;
    }

    @ComposableFunction
    @ComposeApplier(applier = "androidx.compose.ui.UiComposable")
    public final void content(int i, @Nullable ComposerHandle composer, int i2) {
        // If the bits masked by 14 are unset, fill them from composer.changedInt: 4 when the index
        // changed, 2 when it did not.
        if ((i2 & 14) == 0) {
            i2 |= composer.changedInt(i) ? 4 : 2;
        }
        // Drawing is skipped only when the bits masked by 91 equal 18 and the composer is
        // skipping; e.g. i2 = 16 with an unchanged index becomes 18 and may skip, while a changed
        // index makes 20, which masks to 16 and redraws.
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-625408916, i2, -1, "com.brabelio.compose.home.MoviesComingSoonSection.<anonymous>.<anonymous>.<anonymous> (MoviesComingSoonComposables.kt:37)");
        }
        // i must lie within the current item list; the flags argument shifts i2 left by six into
        // mask 896 and adds 72, e.g. i2 = 4 gives 256 | 72 = 328.
        CarouselSection.carouselItem(this.$data, (CarouselItem) MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getItems().get(i), i, this.$dimenResourcePair,
                MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getOnItemClick(),
                MoviesComingSoonComposablesKt.readUiStateProxy(this.$uiState$delegate), composer, ((i2 << 6) & 896) | 72, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content(((Number) o).intValue(), (ComposerHandle) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Routes a carousel click: invoke reads the current view state and passes a HomeItem.NavRow, built
 * from the captured section and the state's navigation extra, to that state's onItemClick
 * callback.
 */
package com.brabelio.compose.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;
import unnamed.MutableComposeState;
import unnamed.ViewState;

public final class CarouselClickHandler extends LambdaBase implements Function0<Unit> {
    final HomeSection.GridSection $data;
    final MutableComposeState<ViewState> $state$delegate;

    public CarouselClickHandler(HomeSection.GridSection gridSection, MutableComposeState<ViewState> mutableState) {
        super(0);
        this.$data = gridSection;
        this.$state$delegate = mutableState;
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // The state is read when the click happens, so the callback and extra used are the latest
        // ones.
        MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getOnItemClick().invoke(new HomeItem.NavRow(this.$data, MoviesComingSoonComposablesKt.readStateProxy(this.$state$delegate).getNavigationExtra()));
    }
}

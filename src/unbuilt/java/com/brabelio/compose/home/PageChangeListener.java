/*
 * Forwards each carousel page change to the owning HomeViewModel's AnalyticsTracker as a
 * coming-soon page-change event carrying the page index; invoke unboxes the Integer before
 * forwarding.
 */
package com.brabelio.compose.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LambdaBase;

public final class PageChangeListener extends LambdaBase implements Function1<Integer, Unit> {
    final HomeViewModel this$0;

    public PageChangeListener(HomeViewModel homeViewModel) {
        super(1);
        this.this$0 = homeViewModel;
    }

    public final void onPageChanged(int i) {
        HomeViewModel.getAnalyticsTracker(this.this$0).trackComingSoonPageChange(i);
    }

    @Override
    public Unit invoke(Integer num) {
        onPageChanged(num.intValue());
        return Unit.INSTANCE;
    }
}

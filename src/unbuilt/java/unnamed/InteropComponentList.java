/*
 * Draws a list component with Compose. ComposeListItem and Composable each start with their own
 * key and hand off to ComponentListUi. ComponentListUi passes the item data, the leading and
 * trailing slots, a padding and a content lambda to ComponentsKt.b. Inside that lambda, a layout
 * node is set up and Content is called on each SELECTED FooterComposable returned by
 * getComponents. The two slots start as the config's top and bottom dividers, can be replaced
 * through the setters, and are read through the getters each time ComponentListUi runs. After
 * drawing, each composable method registers a callback that calls the same method again with the
 * incoming flags ORed with 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@q3m(parameters = 0)
public final class InteropComponentList extends BaseComponent implements ComponentContainer {
    public static final int   $stable = 8;

    /**
     * Starts as config.getTopDivider() and reaches the list only through getLeadingSlot() inside
     * ComponentListUi.
     */
    @bsf
    public AdConfig2 leadingSlot;

    /**
     * Starts as config.getBottomDivider() and is read through getTrailingSlot() in the same way.
     */
    @bsf
    public AdConfig2 trailingSlot;

    /**
     * The fields keep whatever objects the two divider getters return here; afterwards only the
     * setters change them.
     */
    public InteropComponentList(@bsf final ComponentConfig config, @bsf final NavProvider navProvider, @bsf final EventNotifier notifier, @bsf final dg4 scope) {
        super(config, navProvider, notifier, scope);
        tdb.p(config, "config");
        tdb.p(navProvider, "navProvider");
        tdb.p(notifier, "notifier");
        tdb.p(scope, "scope");
        this.leadingSlot = config.getTopDivider();
        this.trailingSlot = config.getBottomDivider();
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    @Override
    public void ComposeListItem(@mxf fy3 composer, int i) {
        // Each of the three composable methods passes its own constant key here and again to r0,
        // and the rest of the method uses the returned composer, not the incoming one.
        fy3 restartComposer = composer.p(-2716582);
        // The r0/q0 pair runs only when my3.b0() is true; the drawing call between them runs
        // either way.
        if (my3.b0()) {
            my3.r0(-2716582, i, -1, "com.example.ui.components.InteropComponentList.ComposeListItem (InteropComponentList.kt:24)");
        }
        // Passes the fixed flags 8 rather than forwarding i, so ComposeListItem and Composable
        // draw the same thing.
        ComponentListUi(restartComposer, 8);
        if (my3.b0()) {
            my3.q0();
        }
        // If t() returns null, no callback is registered. Otherwise the callback re-runs this
        // method with i | 1: for example, i = 0 becomes opi.b(1) and i = 6 becomes opi.b(7).
        r1k scopeUpdate = restartComposer.t();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    InteropComponentList.this.ComposeListItem((fy3) obj, opi.b(i | 1));
                    return Unit.a;
                }
            });
        }
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void ComponentListUi(fy3 composer, int i) {
        fy3 restartComposer = composer.p(1134927150);
        if (my3.b0()) {
            my3.r0(1134927150, i, -1, "com.example.ui.components.InteropComponentList.ComponentListUi (InteropComponentList.kt:36)");
        }
        // In order, ComponentsKt.b receives the item data, the leading slot, the trailing slot,
        // DefaultPadding(0.0f, 1, null), the content lambda wrapped by mv3.b under key -150036444,
        // the composer, and the constants 25160 and 0.
        ComponentsKt.b(getItemData(), getLeadingSlot(), getTrailingSlot(), new DefaultPadding(0.0f, 1, null), (l99) mv3.b(restartComposer, -150036444, true, new l99<r32, fy3, Integer, Unit>() {
            @gv3
            @ox3(applier = "androidx.compose.ui.UiComposable")
            @Override
            public Unit invoke(@bsf r32 itemScope, @mxf fy3 composer3, Integer i2) {
                tdb.p(itemScope, "$this$ComponentItem");
                // The mask 81 keeps bits 0, 4 and 6 of i2. Only when bit 4 alone survives and
                // composer3.q() is true does the body end after e0(): i2 = 18 gives 16 and can
                // skip, while i2 = 17 gives 17 and draws.
                if ((i2 & 81) == 16 && composer3.q()) {
                    composer3.e0();
                    return Unit.a;
                }
                if (my3.b0()) {
                    my3.r0(-150036444, i2, -1, "com.example.ui.components.InteropComponentList.ComponentListUi.<anonymous> (InteropComponentList.kt:43)");
                }
                composer3.P(-483455358);
                androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.K0;
                izd measurePolicy = androidx.compose.foundation.layout.f.b(androidx.compose.foundation.layout.c.a.r(), k30.a.u(), composer3, 0);
                composer3.P(-1323940314);
                int compositeKeyHash = qx3.j(composer3, 0);
                gz3 localMap = composer3.B();
                cy3.a_2 nodeCompanion = cy3.i0;
                Function0 nodeFactory = nodeCompanion.a();
                l99 materializer = ucc.g(modifier);
                // When composer3.s() is not a bp0, qx3.n() is called, and the steps below still
                // run.
                if (!(composer3.s() instanceof bp0)) {
                    qx3.n();
                }
                composer3.W();
                // m() chooses between a0 with the factory from cy3.i0 and C(); the writes of the
                // measure policy and local map below follow in both cases.
                if (composer3.m()) {
                    composer3.a0(nodeFactory);
                } else {
                    composer3.C();
                }
                fy3 updaterComposer = lvo.b(composer3);
                lvo.j(updaterComposer, measurePolicy, nodeCompanion.f());
                lvo.j(updaterComposer, localMap, nodeCompanion.h());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // The hash is written only when m() is true or the value from Q() differs from the
                // current hash, so an unchanged hash skips both E and x.
                if (updaterComposer.m() || !tdb.g(updaterComposer.Q(), Integer.valueOf(compositeKeyHash))) {
                    updaterComposer.E(Integer.valueOf(compositeKeyHash));
                    updaterComposer.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                materializer.invoke(igl.a(igl.b(composer3)), composer3, 0);
                composer3.P(2058660585);
                cp3 columnScope = cp3.a;
                composer3.P(-653923328);
                // Only components matching SELECTED are drawn, in iterator order, each with the
                // flags 8. An empty result draws nothing but still runs the closing calls, and any
                // element that is not a FooterComposable throws ClassCastException.
                Iterator<?> it = InteropComponentList.this.getComponents(FooterComposable.Filter.SELECTED).iterator();
                while (it.hasNext()) {
                    ((FooterComposable) it.next()).Content(composer3, 8);
                }
                // These four p0() calls and one H() match in number the four P(...) calls and the
                // W() above; keep the counts equal when editing.
                composer3.p0();
                composer3.p0();
                composer3.H();
                composer3.p0();
                composer3.p0();
                // Both exits return Unit.a; q0() runs only under the same b0() condition as the r0
                // at the top of this lambda.
                if (!my3.b0()) {
                    return Unit.a;
                }
                my3.q0();
                return Unit.a;
            }
        }), restartComposer, 25160, 0);
        if (my3.b0()) {
            my3.q0();
        }
        // This callback re-runs ComponentListUi with i | 1, just as the callbacks in the other two
        // methods do.
        r1k scopeUpdate = restartComposer.t();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    InteropComponentList.this.ComponentListUi((fy3) obj, opi.b(i | 1));
                    return Unit.a;
                }
            });
        }
    }

    @Override
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public void Composable(@mxf fy3 composer, int i) {
        fy3 restartComposer = composer.p(768836596);
        if (my3.b0()) {
            my3.r0(768836596, i, -1, "com.example.ui.components.InteropComponentList.Composable (InteropComponentList.kt:29)");
        }
        // Uses the same flags 8 as ComposeListItem; the two entry points differ only in key and
        // label.
        ComponentListUi(restartComposer, 8);
        if (my3.b0()) {
            my3.q0();
        }
        r1k scopeUpdate = restartComposer.t();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    InteropComponentList.this.Composable((fy3) obj, opi.b(i | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Only the field changes; nothing here starts a redraw, so the new slot shows the next time
     * ComponentListUi runs.
     */
    @Override
    public void setTrailingSlot(@bsf AdConfig2 adConfig2) {
        tdb.p(adConfig2, "<set-?>");
        this.trailingSlot = adConfig2;
    }

    @Override
    public void setLeadingSlot(@bsf AdConfig2 adConfig2) {
        tdb.p(adConfig2, "<set-?>");
        this.leadingSlot = adConfig2;
    }

    @Override
    @bsf
    public AdConfig2 getLeadingSlot() {
        return this.leadingSlot;
    }

    @Override
    @bsf
    public AdConfig2 getTrailingSlot() {
        return this.trailingSlot;
    }

    /**
     * Hands only this instance to nm3.k.
     */
    @Override
    @bsf
    public List<ComponentContainer> children() {
        return nm3.k(this);
    }
}

/*
 * Composable body run inside the footer's ComposeContent.Container: it builds one layout node
 * scoped as a column, with a modifier derived from Dimens spacingSmall, and composes the adapter's
 * footer Content inside it. It keeps the adapter, not the footer, and reads the footer through
 * AccountItemAdapter.getFooter each time it composes. The Object overload unboxes its arguments
 * and hands them to the int overload, which does the work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nAccountItemAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountItemAdapter.kt\ncom/brabelio/material/adapter/AccountItemAdapter$handleFooter$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,150:1\n74#2,6:151\n80#2:185\n84#2:190\n79#3,11:157\n92#3:189\n456#4,8:168\n464#4,3:182\n467#4,3:186\n3737#5,6:176\n*S KotlinDebug\n*F\n+ 1 AccountItemAdapter.kt\ncom/brabelio/material/adapter/AccountItemAdapter$handleFooter$1$1\n*L\n144#1:151,6\n144#1:185\n144#1:190\n144#1:157,11\n144#1:189\n144#1:168,8\n144#1:182,3\n144#1:186,3\n144#1:176,6\n*E\n"})
public final class FooterContentBody extends Lambda implements Function2 {
    // The adapter whose footer is drawn; handleFooter passes itself in.
    final AccountItemAdapter adapter;

    public FooterContentBody(AccountItemAdapter accountItemAdapter) {
        super(2);
        this.adapter = accountItemAdapter;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        invoke((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(@Nullable Composer composer, int i) {
        // Same guard as in handleFooter's lambda: when i masked with 11 equals 2 and composer.q()
        // is true, nothing below is composed.
        if ((i & 11) == 2 && composer.q()) {
            composer.e0();
            return;
        }
        if (ComposerKt.b0()) {
            ComposerKt.traceEventStart(19924265, i, -1, "com.brabelio.material.adapter.AccountItemAdapter.handleFooter.<anonymous>.<anonymous> (AccountItemAdapter.kt:143)");
        }
        androidx.compose.ui.e.a modifier = androidx.compose.ui.e.K0;
        androidx.compose.ui.e modifier2 = androidx.compose.foundation.layout.m.m(modifier, Dimens.INSTANCE.getSpacingSmall(composer, 6), 0.0f, 2, null);
        AccountItemAdapter accountItemAdapter = adapter;
        composer.P(-483455358);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.b(androidx.compose.foundation.layout.c.a.r(), Alignment.Companion.u(), composer, 0);
        composer.P(-1323940314);
        int n = ComposablesKt.j(composer, 0);
        CompositionLocalMap localMap = composer.B();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = companion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.g(modifier2);
        if (!(composer.s() instanceof Applier)) {
            ComposablesKt.n();
        }

        composer.W();
        if (composer.m()) {
            composer.createNode(nodeFactory);
        }
        else {
            composer.C();
        }

        Composer composer2 = Updater.b(composer);
        Updater.j(composer2, measurePolicy, companion.f());
        Updater.j(composer2, localMap, companion.h());
        Function2 setCompositeKeyHash = companion.b();
        // The composite key hash n is written to the node only when composer2.m() is true or the
        // remembered value differs from n, so an unchanged key skips both calls.
        if (composer2.m() || !Intrinsics.areEqual(composer2.Q(), n)) {
            composer2.updateRememberedValue(n);
            composer2.apply(n, setCompositeKeyHash);
        }

        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.P(2058660585);
        ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
        // footer is final and handleFooter installs this body only after checking it is non-null,
        // so on that path getFooter does not return null here.
        AccountItemAdapter.getFooter(accountItemAdapter).Content(composer, 8);
        composer.p0();
        composer.H();
        composer.p0();
        composer.p0();
        if (ComposerKt.b0()) {
            ComposerKt.q0();
        }
    }
}

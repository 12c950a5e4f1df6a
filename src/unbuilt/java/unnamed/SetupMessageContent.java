/*
 * Renders a concessions label whose padding and text depend on flags captured at construction. The
 * composer calls invoke, which unpacks its arguments and hands them to Content. Content either
 * skips when the composer reports nothing changed, or computes four padding values and draws the
 * label. When onlySmallTopPadding is set, the sides and bottom are zero and the top is medium;
 * otherwise all four sides are small. isSeatDelivery picks between two title strings and two modal
 * texts from values.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ConcessionsComposablesKt$setupConcessionsMessage$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,250:1\n154#2:251\n154#2:252\n154#2:253\n*S KotlinDebug\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ConcessionsComposablesKt$setupConcessionsMessage$1$1\n*L\n96#1:251\n97#1:252\n99#1:253\n*E\n")
public final class SetupMessageContent extends Lambda implements Function2 {
    /**
     * These four captured values are fixed for the life of the object and are read on every run of
     * Content.
     */
    final boolean $onlySmallTopPadding;
    final boolean $showAsLink;
    final boolean $isSeatDelivery;
    final ValueConfigs $values;

    public SetupMessageContent(boolean onlySmallTopPadding, boolean showAsLink, boolean isSeatDelivery, ValueConfigs values) {
        // Arity 2 matches invoke's (composer, changed) pair.
        super(2);
        this.$onlySmallTopPadding = onlySmallTopPadding;
        this.$showAsLink = showAsLink;
        this.$isSeatDelivery = isSeatDelivery;
        this.$values = values;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        float startPadding;
        float endPadding;
        float topPadding;
        float bottomPadding;
        // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
        // allows skipping; for example changed = 2 gives 2 & 11 = 2, so it may skip, while changed
        // = 0 gives 0 and always runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(-1407543106, changed, -1, "com.brabelio.ui.compose.setupConcessionsMessage.<anonymous>.<anonymous> (ConcessionsComposables.kt:92)");
            }
            Modifier modifierFillMaxWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Each padding choice sits in its own replaceable group because the Spacing getters
            // take the composer, so the branch taken stays tracked across recompositions.
            composer.startReplaceableGroup(1163804836);
            if (this.$onlySmallTopPadding) {
                startPadding = Dp.g(0);
            } else {
                startPadding = Spacing.INSTANCE.getSmall(composer, 6);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1163804918);
            if (this.$onlySmallTopPadding) {
                endPadding = Dp.g(0);
            } else {
                endPadding = Spacing.INSTANCE.getSmall(composer, 6);
            }
            composer.endReplaceableGroup();
            // Unlike the other three paddings, top padding opens a different group key in each
            // branch, and it is the only value that is non-zero in both branches: medium when the
            // flag is set, small otherwise.
            if (this.$onlySmallTopPadding) {
                composer.startReplaceableGroup(1163805032);
                topPadding = Spacing.INSTANCE.getMedium(composer, 6);
            } else {
                composer.startReplaceableGroup(1163805056);
                topPadding = Spacing.INSTANCE.getSmall(composer, 6);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1163805099);
            if (this.$onlySmallTopPadding) {
                bottomPadding = Dp.g(0);
            } else {
                bottomPadding = Spacing.INSTANCE.getSmall(composer, 6);
            }
            composer.endReplaceableGroup();
            // With isSeatDelivery true, the seat-delivery title and seat-delivery modal text are
            // shown; with it false, both switch to the express-pickup versions.
            ConcessionsComposablesKt.ConcessionsLabel(modifierFillMaxWidth, PaddingKt.d(startPadding, topPadding, endPadding, bottomPadding), this.$showAsLink, false, StringResourcesKt.stringResource(this.$isSeatDelivery ? R.string.concessions_swap_for_seat_delivery : R.string.concessions_swap_for_express_pickup, composer, 0), this.$isSeatDelivery ? this.$values.getConcessionsSeatDeliveryModalText() : this.$values.getConcessionsExpressPickupModalText(), composer, 6, 8);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted content is reused.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The composer and change bits arrive untyped and are cast; a wrong type fails here.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

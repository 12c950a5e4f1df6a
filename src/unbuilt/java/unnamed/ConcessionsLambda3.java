/*
 * Emits one Box layout node whose modifier carries the theme's background colour, and places a
 * ConcessionsLabel inside it with only its third argument set, to true. Content holds the logic
 * and invoke adapts a generic two-argument call to it, so the singleton INSTANCE serves as the
 * function itself. After the skip check, Content opens groups and a reusable node, applies the
 * measure policy, locals, key hash and modifier, emits the label, and then ends the groups and
 * node in reverse order.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-3$1\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,250:1\n68#2,6:251\n74#2:285\n78#2:290\n79#3,11:257\n92#3:289\n456#4,8:268\n464#4,3:282\n467#4,3:286\n3737#5,6:276\n*S KotlinDebug\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-3$1\n*L\n215#1:251,6\n215#1:285\n215#1:290\n215#1:257,11\n215#1:289\n215#1:268,8\n215#1:282,3\n215#1:286,3\n215#1:276,6\n*E\n")
public final class ConcessionsLambda3 extends Lambda implements Function2 {
    public static final ConcessionsLambda3 INSTANCE = new ConcessionsLambda3();

    public ConcessionsLambda3() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i) {
        // Skips only when the changed flags under mask 11 equal 2 and the composer is skipping.
        // For example, i = 2 may skip, while i = 3 forces the body to run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-363655774, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-3.<anonymous> (ConcessionsComposables.kt:214)");
        }
        androidx.compose.ui.e modifierCompanion = androidx.compose.ui.e.K0;
        androidx.compose.ui.e baseModifier = modifierCompanion;
        AppTheme theme = AppTheme.INSTANCE;
        // Adds the theme's background colour, read through the composer, to the base modifier.
        androidx.compose.ui.e modifier = androidx.compose.foundation.c.d(baseModifier, theme.colors(composer, 6).background(), null, 2, null);
        composer.startReplaceableGroup(733328855);
        // The child is placed at the top start, and false means minimum constraints are not
        // propagated.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        // Only a UI applier is allowed; any other applier is reported before the node starts.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created on first insertion and reused on later recompositions.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.create(composer);
        Updater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
        Updater.set(updater, localMap, nodeFactory.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // Store the key hash when the node is new or the hash has changed
        if (updater.getInserting() || !EqualityUtils.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the materialized modifier to the node after its policy, locals and key hash are
        // set.
        content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
        // Default mask 59 is 63 with bit 2 cleared, so only the third argument, true, is explicit
        // and the rest are defaults.
        ConcessionsComposablesKt.ConcessionsLabel(null, null, true, false, null, null, composer, 384, 59);
        // Ends the content group, then the node, then the two outer groups, mirroring the start
        // order. Changing this order unbalances the composer's groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    /**
     * Casts the composer and unboxes the Integer flags before calling Content, then always returns
     * Unit.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}

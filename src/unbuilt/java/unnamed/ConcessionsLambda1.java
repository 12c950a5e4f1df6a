/*
 * Emits one Box layout node whose modifier carries the theme's background colour, and places a
 * single ConcessionsLabel inside it. Only the label's fourth argument is set, to true. invoke
 * adapts the generic two-argument Function2 call to Content, which does the work. Content opens
 * two groups and a reusable node. It then sets the measure policy, composition locals and key hash
 * on the node, applies the modifier, emits the label inside one more group, and closes everything
 * in reverse order.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-1$1\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,250:1\n68#2,6:251\n74#2:285\n78#2:290\n79#3,11:257\n92#3:289\n456#4,8:268\n464#4,3:282\n467#4,3:286\n3737#5,6:276\n*S KotlinDebug\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-1$1\n*L\n195#1:251,6\n195#1:285\n195#1:290\n195#1:257,11\n195#1:289\n195#1:268,8\n195#1:282,3\n195#1:286,3\n195#1:276,6\n*E\n")
public final class ConcessionsLambda1 extends Lambda implements Function2 {
    public static final ConcessionsLambda1 INSTANCE = new ConcessionsLambda1();

    public ConcessionsLambda1() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i) {
        // Skips only when the changed flags show no forced or changed input and the composer
        // allows skipping. For example, i = 2 gives 2 & 11 = 2 and may skip, while i = 3 gives 3
        // and always recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1550398849, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-1.<anonymous> (ConcessionsComposables.kt:194)");
        }
        androidx.compose.ui.e modifierCompanion = androidx.compose.ui.e.K0;
        androidx.compose.ui.e baseModifier = modifierCompanion;
        AppTheme theme = AppTheme.INSTANCE;
        // The modifier starts from the base modifier and adds the background colour, which is read
        // from the theme through the composer.
        androidx.compose.ui.e modifier = androidx.compose.foundation.c.d(baseModifier, theme.colors(composer, 6).background(), null, 2, null);
        composer.startReplaceableGroup(733328855);
        // Top-start alignment, with false so minimum constraints are not passed on to the child.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        // Only a UI applier is accepted here; any other applier is reported before a node is
        // started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only during insertion; on recomposition the existing node is
        // reused.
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
        // Applies the materialized modifier to the node once the policy, locals and key hash are
        // in place.
        content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
        // Default mask 55 is 63 with bit 3 cleared, so only the fourth argument, true, is explicit
        // and the other five take their defaults.
        ConcessionsComposablesKt.ConcessionsLabel(null, null, false, true, null, null, composer, 3072, 55);
        // Ends run in reverse of the starts: the content group, the node, then the two outer
        // groups. A missing or reordered end leaves the composer's groups unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    /**
     * Unboxes the Integer flags and always returns Unit. An argument that is not a Composer or not
     * a Number throws ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}

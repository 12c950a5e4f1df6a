/*
 * Emits one Box layout node whose modifier carries the theme's background colour, and places a
 * ConcessionsLabel inside it with every argument left at its default. invoke lets the runtime call
 * the INSTANCE singleton as a two-argument function and forwards to Content. Content first checks
 * whether it may skip. It then opens nested groups and a reusable node, sets the measure policy,
 * composition locals and key hash, applies the modifier, emits the label, and closes the groups
 * and node in the opposite order.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-2$1\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,250:1\n68#2,6:251\n74#2:285\n78#2:290\n79#3,11:257\n92#3:289\n456#4,8:268\n464#4,3:282\n467#4,3:286\n3737#5,6:276\n*S KotlinDebug\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-2$1\n*L\n205#1:251,6\n205#1:285\n205#1:290\n205#1:257,11\n205#1:289\n205#1:268,8\n205#1:282,3\n205#1:286,3\n205#1:276,6\n*E\n")
public final class ConcessionsLambda2 extends Lambda implements Function2 {
    public static final ConcessionsLambda2 INSTANCE = new ConcessionsLambda2();

    public ConcessionsLambda2() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i) {
        // The body is skipped only when the masked flags equal 2 and the composer is skipping. For
        // example, a flag value of 2 qualifies, while 3 sets the force bit and runs the body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1249652872, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-2.<anonymous> (ConcessionsComposables.kt:204)");
        }
        androidx.compose.ui.e modifierCompanion = androidx.compose.ui.e.K0;
        androidx.compose.ui.e baseModifier = modifierCompanion;
        AppTheme theme = AppTheme.INSTANCE;
        // The background colour comes from the app theme, read through the composer, and is added
        // to the base modifier.
        androidx.compose.ui.e modifier = androidx.compose.foundation.c.d(baseModifier, theme.colors(composer, 6).background(), null, 2, null);
        composer.startReplaceableGroup(733328855);
        // The child is aligned to the top start, and false keeps minimum constraints from being
        // passed down to it.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        // Stops with an error unless the composer's applier is a UI applier, before any node work
        // begins.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a fresh node is built from the factory constructor; otherwise the node
        // already in place is reused.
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
        // The modifier is materialized onto the node only after the node's policy, locals and key
        // hash are set.
        content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
        // Default mask 63 has all six low bits set, so every argument takes its default; changed
        // flags 0 report nothing about them.
        ConcessionsComposablesKt.ConcessionsLabel(null, null, false, false, null, null, composer, 0, 63);
        // These ends match the earlier starts in reverse order. Any mismatch would unbalance the
        // composer's group stack.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    /**
     * Casts the arguments to Composer and Number, runs Content, and always returns Unit.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}

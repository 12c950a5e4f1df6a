/*
 * Builds the Compose UI for concession entries: a row that shows one concession's time, status,
 * message and refund action, and a label whose tap opens an info dialog. setupConcessionsMessage
 * gives a ComposeView a lambda that builds SetupMessageContent; that lambda works out padding and
 * modal text from its flags and then calls ConcessionsLabel. ConcessionsLabel keeps one remembered
 * boolean state per call site. Its open lambda sets the state true through updateShowing, its
 * dismiss lambda sets it false, and isShowing reads it to decide whether the dialog is composed.
 * Each top-level composable opens a restart group and, when endRestartGroup returns a scope,
 * registers a lambda that holds its arguments so it can rerun alone. Every start call for a group
 * or node must stay paired with its end call, in the order the groups were opened.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and helpers and declares no fields. The only state is the
 * MutableState that each ConcessionsLabel call remembers in its own composition.
 */
@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ConcessionsComposablesKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,250:1\n1116#2,6:251\n1116#2,6:257\n1116#2,6:303\n87#3,6:263\n93#3:297\n97#3:302\n87#3,6:344\n93#3:378\n88#3,5:414\n93#3:447\n97#3:452\n87#3,6:453\n93#3:487\n97#3:493\n97#3:503\n79#4,11:269\n92#4:301\n79#4,11:315\n79#4,11:350\n79#4,11:385\n79#4,11:419\n92#4:451\n79#4,11:459\n92#4:492\n92#4:497\n92#4:502\n92#4:507\n456#5,8:280\n464#5,3:294\n467#5,3:298\n456#5,8:326\n464#5,3:340\n456#5,8:361\n464#5,3:375\n456#5,8:396\n464#5,3:410\n456#5,8:430\n464#5,3:444\n467#5,3:448\n456#5,8:470\n464#5,3:484\n467#5,3:489\n467#5,3:494\n467#5,3:499\n467#5,3:504\n3737#6,6:288\n3737#6,6:334\n3737#6,6:369\n3737#6,6:404\n3737#6,6:438\n3737#6,6:478\n74#7,6:309\n80#7:343\n74#7,6:379\n80#7:413\n84#7:498\n84#7:508\n154#8:488\n81#9:509\n107#9,2:510\n*S KotlinDebug\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ConcessionsComposablesKt\n*L\n54#1:251,6\n59#1:257,6\n84#1:303,6\n56#1:263,6\n56#1:297\n56#1:302\n125#1:344,6\n125#1:378\n133#1:414,5\n133#1:447\n133#1:452\n159#1:453,6\n159#1:487\n159#1:493\n125#1:503\n56#1:269,11\n56#1:301\n118#1:315,11\n125#1:350,11\n132#1:385,11\n133#1:419,11\n133#1:451\n159#1:459,11\n159#1:492\n132#1:497\n125#1:502\n118#1:507\n56#1:280,8\n56#1:294,3\n56#1:298,3\n118#1:326,8\n118#1:340,3\n125#1:361,8\n125#1:375,3\n132#1:396,8\n132#1:410,3\n133#1:430,8\n133#1:444,3\n133#1:448,3\n159#1:470,8\n159#1:484,3\n159#1:489,3\n132#1:494,3\n125#1:499,3\n118#1:504,3\n56#1:288,6\n118#1:334,6\n125#1:369,6\n132#1:404,6\n133#1:438,6\n159#1:478,6\n118#1:309,6\n118#1:343\n132#1:379,6\n132#1:413\n132#1:498\n118#1:508\n167#1:488\n54#1:509\n54#1:510,2\n*E\n")
public final class ConcessionsComposablesKt {

    // Preview entry point whose drawing comes entirely from the exchanged-item content stored in
    // ComposableSingletonsConcessions. This method only wraps that content in a restart group and
    // optional tracing, so changing what the preview shows means changing that shared content, not
    // this method.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionExchangedItemPreview(@Nullable Composer composer, int changed) {
        // The group key must stay stable across recompositions; the runtime matches this group by
        // it.
        Composer composerStartRestartGroup = composer.startRestartGroup(935817904);
        // A nonzero changed mask forces a run even when the composer would skip, because it means
        // the caller has forced recomposition.
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            // Trace events are emitted only while a trace is running. The event key is the same
            // int as the group key, and the string names this function for the trace viewer.
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(935817904, changed, -1, "com.brabelio.ui.compose.ConcessionExchangedItemPreview (ConcessionsComposables.kt:230)");
            }
            // The body lives in a shared singleton lambda, so this preview has no parameters of
            // its own to compare and can only be skipped or rerun whole.
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionExchangedItemPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            // Skipping leaves the slot table and the UI emitted earlier untouched up to this
            // group's end, so nothing inside is rerun.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it; then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A non-null scope means this preview read something that can invalidate it, so a lambda
        // must be registered to rerun it alone.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart lambda for this preview. It carries only the original changed mask because
            // the preview takes no other inputs.
            final class ConcessionExchangedItemPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                /**
                 * Arity 2 matches the composer and changed pair that the runtime passes when it
                 * restarts the scope.
                 */
                public ConcessionExchangedItemPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                public final void Content(@Nullable Composer composer, int changed) {
                    // OR-ing in bit 1 marks the restart as forced, so the rerun never skips
                    // itself.
                    ConcessionsComposablesKt.ConcessionExchangedItemPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                /**
                 * The runtime calls the erased Function2 form. It unboxes the Integer mask,
                 * forwards to Content and returns Unit, as the Kotlin function type expects.
                 */
                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers how to rerun this preview alone when state it read changes.
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionExchangedItemPreviewContent(changed));
        }
    }

    // Preview entry point for the exchanged item with refund buttons. It is built like the
    // exchanged-item preview and differs only in its group key, its trace label and the shared
    // content it shows.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionExchangedItemRefundButtonsPreview(@Nullable Composer composer, int changed) {
        // Same restartable preview pattern as above, with its own fixed group key.
        Composer composerStartRestartGroup = composer.startRestartGroup(1518302389);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(1518302389, changed, -1, "com.brabelio.ui.compose.ConcessionExchangedItemRefundButtonsPreview (ConcessionsComposables.kt:241)");
            }
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionExchangedItemRefundButtonsPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // As in the other previews, a null scope means there is nothing to restart, and no lambda
        // object is allocated.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ConcessionExchangedItemRefundButtonsPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                public ConcessionExchangedItemRefundButtonsPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                /**
                 * Each restart re-enters the preview with bit 1 of changed set, so the body runs
                 * instead of skipping.
                 */
                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionExchangedItemRefundButtonsPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionExchangedItemRefundButtonsPreviewContent(changed));
        }
    }

    // Preview entry point for the concession icon content, built on the same restart-group wrapper
    // as the other previews.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionIconPreview(@Nullable Composer composer, int changed) {
        // Same restartable preview pattern, with a negative group key that is as valid as any
        // other int.
        Composer composerStartRestartGroup = composer.startRestartGroup(-428893511);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(-428893511, changed, -1, "com.brabelio.ui.compose.ConcessionIconPreview (ConcessionsComposables.kt:192)");
            }
            // This call is the only real difference between the previews: it selects which
            // singleton content is shown.
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionIconPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart lambda with the same shape as the other previews' lambdas; it differs only
            // in the function it reenters.
            final class ConcessionIconPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                public ConcessionIconPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionIconPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionIconPreviewContent(changed));
        }
    }

    // Draws one concession row: an optional top divider, an icon, the time with a status label, an
    // optional message, and an optional refund button beside a chevron. The defaults mask picks
    // which trailing parameters use defaults: bit 2 showMessage, 4 showDivider, 8
    // showRefundButtons, 16 onClick and 32 onRefundClick. For example, defaults of 48 keeps the
    // three flags as passed and swaps in both no-op handlers.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionItem(@NonNull Concession concession, boolean showMessage, boolean showDivider, boolean showRefundButtons, @Nullable Function1<? super Concession, Unit> onClick, @Nullable Function1<? super Concession, Unit> onRefundClick, @Nullable Composer composer, int changed, int defaults) {
        // concession is the only parameter that must be non-null; a null one throws here, before
        // any group is opened.
        Intrinsics.checkNotNullParameter(concession, "concession");
        // No skip check follows. changed feeds only tracing and the restart lambda, so each call
        // composes the full row even when its inputs have not changed.
        Composer composerStartRestartGroup = composer.startRestartGroup(192417251);
        // The boxed zero is passed to every materializer call below, so one box is reused for all
        // five layout nodes.
        Integer zero = 0;
        // Bit 1 of defaults is never tested, because concession has no default. Example: defaults
        // of 10 (2 plus 8) forces showMessage and showRefundButtons to false, keeps showDivider as
        // passed, and uses onClick and onRefundClick as given.
        if ((defaults & 2) != 0) {
            showMessage = false;
        }
        if ((defaults & 4) != 0) {
            showDivider = false;
        }
        if ((defaults & 8) != 0) {
            showRefundButtons = false;
        }
        // When bit 16 is clear, the onClick the caller passed is used as is, even if it is null,
        // and a click would then fail inside ConcessionItemClick.
        Function1 clickHandler;
        if ((defaults & 16) != 0) {
            clickHandler = NoOpConcessionClick.INSTANCE;
        } else {
            clickHandler = onClick;
        }
        Function1 refundClickHandler;
        if ((defaults & 32) != 0) {
            refundClickHandler = NoOpRefundClick.INSTANCE;
        } else {
            refundClickHandler = onRefundClick;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            // The trace reports changed as it was passed, since this function builds no dirty mask
            // of its own.
            ComposeRuntimeTrace.traceEventStart(192417251, changed, -1, "com.brabelio.ui.compose.ConcessionItem (ConcessionsComposables.kt:116)");
        }
        // Each modifier chain below starts from this empty companion, so no chain inherits another
        // chain's settings.
        Modifier.Companion companion = Modifier.Companion;
        // Captures the handler and the concession so the whole row reports this concession on
        // click.
        final class ConcessionItemClick extends Lambda implements Function0 {
            /**
             * These fields hold the handler and concession captured when the row was composed. A
             * new instance is built on every composition, so a rerun with a different concession
             * also gets a new lambda.
             */
            final Function1<Concession, Unit> $onClick;
            final Concession $concession;

            public ConcessionItemClick(Function1<? super Concession, Unit> onClick, Concession concession) {
                super(0);
                this.$onClick = (Function1<Concession, Unit>) onClick;
                this.$concession = concession;
            }

            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                invokeClick();
                return Unit.INSTANCE;
            }

            /**
             * Calls the handler with the concession captured at construction, not with any later
             * one. This is how the row tells the handler which concession was tapped.
             */
            public final void invokeClick() {
                this.$onClick.invoke(this.$concession);
            }
        }
        // The mask 7 leaves enabled, the label and the role at their defaults, so the row is
        // always clickable.
        Modifier modifierClickable = ClickableKt.f(companion, false, null, null, new ConcessionItemClick(clickHandler, concession), 7, null);
        // Spacing values are read through the composer, so they come from the current composition
        // rather than from fixed constants. This one object supplies every gap in the row.
        Spacing spacing = Spacing.INSTANCE;
        Modifier modifierPadding = PaddingKt.o(modifierClickable, 0.0f, spacing.getSmall(composerStartRestartGroup, 6), 0.0f, 0.0f, 13, null);
        // Every startReplaceableGroup below is matched by an endReplaceableGroup in the closing
        // run. Adding or removing one without its partner desynchronizes the slot table.
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // The arrangement and alignment companions are reused for the three rows and two columns
        // below.
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.r();
        Alignment.Companion alignment = Alignment.Companion;
        // Outer column, which stacks the optional divider above the row that holds the icon and
        // the details.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.u(), composerStartRestartGroup, 0);
        // This group wraps one layout node emission. Every layout in this file repeats the same
        // steps in the same order: key hash, locals, constructor, materializer, applier check,
        // startNode, create or reuse, node updates, materializer call, and then a content group.
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash of this position in the composition. It is stored on the node below and
        // rewritten only when it changes.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        // The materializer is built here but invoked only after the node exists, because it
        // applies the modifier to the node that is being created or reused.
        Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierPadding);
        // A layout node can only be emitted into a UI applier; any other applier is reported here
        // before startNode.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // startNode must come before createNode or useNode. Each startNode here is later matched
        // by exactly one endNode in the closing run.
        composerStartRestartGroup.startNode();
        // A node is created on first composition and reused on recomposition, so its identity
        // survives updates.
        if (composerStartRestartGroup.getInserting()) {
            // On first composition the node is built from the companion constructor. Later
            // compositions keep the existing node and write only the properties that changed.
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater = Updater.b(composerStartRestartGroup);
        Updater.j(composerUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.j(composerUpdater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The hash is written only when it changes, which avoids a node update on every
        // recomposition.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the modifier to the node. This call must follow the node updates above and come
        // before the content group opens.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, zero);
        // Content group for this layout's children. It is the first of the four ends that close
        // this node.
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A conditional emit sits in its own group, so toggling showDivider does not shift the
        // positions of the siblings that follow it.
        composerStartRestartGroup.startReplaceableGroup(-1286580025);
        // The divider is the only optional child above the main row. When showDivider is false the
        // group is still opened and closed, but it stays empty.
        if (showDivider) {
            DividerKt.a(PaddingKt.o(companion, 0.0f, 0.0f, 0.0f, spacing.getSmall(composerStartRestartGroup, 6), 7, null), 0L, 0.0f, 0.0f, composerStartRestartGroup, 0, 14);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Main row, which places the icon first and the details column after it.
        Modifier modifierFillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.p(), alignment.w(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierFillMaxWidth);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater2 = Updater.b(composerStartRestartGroup);
        Updater.j(composerUpdater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.j(composerUpdater2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            composerUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, zero);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The first row holds the icon and then a padded column with the details.
        Painter painter = PainterResourcesKt.painterResource(R.drawable.ic_file_download_generic, composerStartRestartGroup, 6);
        Color.Companion colorCompanion = Color.Companion;
        IconKt.c(painter, null, null, colorCompanion.u(), composerStartRestartGroup, 3128, 4);
        // Details column, which holds the time row, then the optional message, then the action
        // row.
        Modifier modifierPadding2 = PaddingKt.o(companion, spacing.getMedium(composerStartRestartGroup, 6), 0.0f, 0.0f, 0.0f, 14, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.r(), alignment.u(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
        Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifierPadding2);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor3);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater3 = Updater.b(composerStartRestartGroup);
        Updater.j(composerUpdater3, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
        Updater.j(composerUpdater3, compositionLocalMap3, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
        if (composerUpdater3.getInserting() || !Intrinsics.areEqual(composerUpdater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
            composerUpdater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
            composerUpdater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }
        materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, zero);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // Time row, which holds the formatted time text followed by the optional status label.
        Modifier modifierFillMaxWidth2 = SizeKt.h(companion, 0.0f, 1, null);
        Arrangement.f horizontalArrangement = arrangement.l();
        composerStartRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.w(), composerStartRestartGroup, 6);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor4 = companion2.getConstructor();
        Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(modifierFillMaxWidth2);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor4);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater4 = Updater.b(composerStartRestartGroup);
        Updater.j(composerUpdater4, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
        Updater.j(composerUpdater4, compositionLocalMap4, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
        if (composerUpdater4.getInserting() || !Intrinsics.areEqual(composerUpdater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
            composerUpdater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
            composerUpdater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
        }
        materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, zero);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // Seat delivery picks the for-your-seat wording; every other type uses the plain at-time
        // wording. The time is formatted as 12-hour, so 14:05 shows as 2:05 PM.
        ConcessionType type = concession.getType();
        ConcessionType concessionType = ConcessionType.SeatDelivery;
        String timeText = StringResourcesKt.stringResource(type == concessionType ? R.string.concession_for_your_seat_at_time : R.string.concession_at_time, new Object[]{DateFormatter.INSTANCE.format("h:mm a", concession.getTime().toLocalTime())}, composerStartRestartGroup, 64);
        // The time text uses the same alignment value that the chevron uses later in the action
        // row.
        Modifier modifierAlign = rowScope.align(companion, alignment.q());
        AppTheme appTheme = AppTheme.INSTANCE;
        // The time text uses the theme's large body style, while the message below uses the medium
        // body style.
        TextKt.c(timeText, modifierAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composerStartRestartGroup, 6).getBodyLarge(), composerStartRestartGroup, 0, 0, 65532);
        // The status label is hidden only for the exact string purchased. Any other status,
        // including an empty one, shows a label.
        composerStartRestartGroup.startReplaceableGroup(-1181000987);
        if (!Intrinsics.areEqual(concession.getStatus(), "purchased")) {
            // StatusLabel receives the status string exactly as it is stored on the concession.
            StatusLabelKt.StatusLabel(concession.getStatus(), null, composerStartRestartGroup, 0, 2);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // The first end closes the inner timeline row content and the second closes its node
        // group; endNode then finishes that row.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // The message group key differs from the status group key, so the two conditionals stay
        // distinct slots.
        composerStartRestartGroup.startReplaceableGroup(-1181000860);
        // The message uses the same seat-delivery test as the time text, and its single format
        // argument is the concession's price text. Any other concession type gets the
        // included-at-purchase string.
        if (showMessage) {
            TextKt.c(StringResourcesKt.stringResource(concession.getType() == concessionType ? R.string.concession_included_for_your_seat : R.string.concession_included_at_purchase, new Object[]{concession.getPriceText()}, composerStartRestartGroup, 64), PaddingKt.o(companion, 0.0f, spacing.getMedium(composerStartRestartGroup, 6), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composerStartRestartGroup, 6).getBodyMedium(), composerStartRestartGroup, 0, 0, 65532);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Action row, which holds the optional refund button, a weighted spacer and the chevron.
        Modifier modifierPadding3 = PaddingKt.o(companion, 0.0f, spacing.getSmall(composerStartRestartGroup, 6), 0.0f, 0.0f, 13, null);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.p(), alignment.w(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor5 = companion2.getConstructor();
        Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.materializerOf(modifierPadding3);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor5);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater5 = Updater.b(composerStartRestartGroup);
        Updater.j(composerUpdater5, rowMeasurePolicy3, companion2.getSetMeasurePolicy());
        Updater.j(composerUpdater5, compositionLocalMap5, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = companion2.getSetCompositeKeyHash();
        if (composerUpdater5.getInserting() || !Intrinsics.areEqual(composerUpdater5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
            composerUpdater5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
            composerUpdater5.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
        }
        materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, zero);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // Group for the conditional refund button, so that showing or hiding it does not shift the
        // slots of the spacer and the chevron.
        composerStartRestartGroup.startReplaceableGroup(-1239482740);
        // The refund button needs both the flag and a purchased status. With the flag on but
        // another status, no button is drawn.
        if (showRefundButtons && Intrinsics.areEqual(concession.getStatus(), "purchased")) {
            // Refund click lambda. Like the row click, it is rebuilt on each composition and
            // captures the current concession.
            final class ConcessionItemRefundClick extends Lambda implements Function0 {
                final Function1<Concession, Unit> $onRefundClick;
                final Concession $concession;

                public ConcessionItemRefundClick(Function1<? super Concession, Unit> onRefundClick, Concession concession) {
                    super(0);
                    this.$onRefundClick = (Function1<Concession, Unit>) onRefundClick;
                    this.$concession = concession;
                }

                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    invokeRefund();
                    return Unit.INSTANCE;
                }

                /**
                 * The status must be exactly purchased for the button to exist, so the refund
                 * handler only ever receives purchased concessions. A purchased row shows no
                 * status label, so the button and the label never appear together.
                 */
                public final void invokeRefund() {
                    this.$onRefundClick.invoke(this.$concession);
                }
            }
            // The button is text framed by a 1 dp outline with medium rounded corners and medium
            // padding, and each click passes this concession to the refund handler.
            TextKt.c(StringResourcesKt.stringResource(R.string.request_concession_refund, composerStartRestartGroup, 6), ClickableKt.f(PaddingKt.k(BorderKt.g(companion, Dp.g(1), appTheme.getColors(composerStartRestartGroup, 6).getOutline(), RoundedCornerShapeKt.h(spacing.getMedium(composerStartRestartGroup, 6))), spacing.getMedium(composerStartRestartGroup, 6)), false, null, null, new ConcessionItemRefundClick(refundClickHandler, concession), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composerStartRestartGroup, 6).getBodyLarge(), composerStartRestartGroup, 0, 0, 65532);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // The filled weight pushes the chevron to the far end, whether or not the refund button is
        // present.
        SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), composerStartRestartGroup, 0);
        // The chevron is drawn on every row, whatever the three flags are set to.
        IconKt.c(PainterResourcesKt.painterResource(R.drawable.chevron_right_medium, composerStartRestartGroup, 6), null, rowScope.align(companion, alignment.q()), colorCompanion.u(), composerStartRestartGroup, 3128, 0);
        // These ends unwind in reverse order the nested rows, the column, the row and the outer
        // column opened above. Each node closes with endReplaceableGroup, endNode and then its two
        // outer groups.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // Tracing ends before endRestartGroup, which pairs it with the start made after the
        // defaults were applied.
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        // The restart lambda is given the resolved handlers, so a rerun keeps the same no-op
        // instances rather than taking the defaults again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Only when the scope exists is a lambda built that holds the eight values needed to call
        // this function again.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Holds every argument so the item can be recomposed on its own with the same inputs.
            final class ConcessionItemContent extends Lambda implements Function2 {
                /**
                 * These fields hold the resolved flags and handlers. $$default keeps the original
                 * mask, so a rerun applies the same defaults again and reaches the same values.
                 */
                final Concession $concession;
                final boolean $showMessage;
                final boolean $showDivider;
                final boolean $showRefundButtons;
                final Function1<Concession, Unit> $onClick;
                final Function1<Concession, Unit> $onRefundClick;
                final int $$changed;
                final int $$default;

                public ConcessionItemContent(Concession concession, boolean showMessage, boolean showDivider, boolean showRefundButtons, Function1<? super Concession, Unit> onClick, Function1<? super Concession, Unit> onRefundClick, int changed, int defaults) {
                    super(2);
                    this.$concession = concession;
                    this.$showMessage = showMessage;
                    this.$showDivider = showDivider;
                    this.$showRefundButtons = showRefundButtons;
                    this.$onClick = (Function1<Concession, Unit>) onClick;
                    this.$onRefundClick = (Function1<Concession, Unit>) onRefundClick;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                /**
                 * A rerun sets bit 1 of changed. This function never skips, so the bit only
                 * reaches tracing and the next restart lambda.
                 */
                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionItem(this.$concession, this.$showMessage, this.$showDivider, this.$showRefundButtons, this.$onClick, this.$onRefundClick, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    // Unboxes the changed mask and forwards to Content, which reruns the row with
                    // its stored arguments.
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionItemContent(concession, showMessage, showDivider, showRefundButtons, clickHandler, refundClickHandler, changed, defaults));
        }
    }

    // Preview entry point for a single concession item, using the shared singleton content and the
    // same restart wrapper as the other previews.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionItemPreview(@Nullable Composer composer, int changed) {
        // Same restartable preview pattern as above.
        Composer composerStartRestartGroup = composer.startRestartGroup(-2054500525);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(-2054500525, changed, -1, "com.brabelio.ui.compose.ConcessionItemPreview (ConcessionsComposables.kt:222)");
            }
            // Selects the item preview content from the singletons object; the rest of this method
            // matches the other previews.
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionItemPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ConcessionItemPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                public ConcessionItemPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionItemPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionItemPreviewContent(changed));
        }
    }

    // Preview entry point for the label shown as a link, with the same wrapper and its own group
    // key.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionLabelLinkPreview(@Nullable Composer composer, int changed) {
        // Same restartable preview pattern as above.
        Composer composerStartRestartGroup = composer.startRestartGroup(1829972842);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(1829972842, changed, -1, "com.brabelio.ui.compose.ConcessionLabelLinkPreview (ConcessionsComposables.kt:212)");
            }
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionLabelLinkPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Registers a rerun only when the runtime returns a scope for this preview.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ConcessionLabelLinkPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                public ConcessionLabelLinkPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionLabelLinkPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionLabelLinkPreviewContent(changed));
        }
    }

    // Preview entry point for the plain label, the last of the six previews, with the same restart
    // wrapper.
    @Composable
    @ComposePreview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionLabelPreview(@Nullable Composer composer, int changed) {
        // Same restartable preview pattern as above.
        Composer composerStartRestartGroup = composer.startRestartGroup(21131856);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(21131856, changed, -1, "com.brabelio.ui.compose.ConcessionLabelPreview (ConcessionsComposables.kt:202)");
            }
            // Selects the plain label preview content from the singletons object.
            ComposeContent.content(ComposableSingletonsConcessions.INSTANCE.getConcessionLabelPreviewContent(), composerStartRestartGroup, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ConcessionLabelPreviewContent extends Lambda implements Function2 {
                final int $$changed;

                public ConcessionLabelPreviewContent(int changed) {
                    super(2);
                    this.$$changed = changed;
                }

                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionLabelPreview(composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionLabelPreviewContent(changed));
        }
    }

    // Draws an icon with optional "need another way" text. When the text is shown, clicking the
    // row opens an info dialog with the given title and description. The defaults mask uses bit 1
    // for modifier, 2 paddingValues, 4 showAsLink, 8 iconOnly, 16 modalTitle and 32
    // modalDescription.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConcessionsLabel(@Nullable Modifier modifier, @Nullable PaddingValues paddingValues, boolean showAsLink, boolean iconOnly, @Nullable String modalTitle, @Nullable String modalDescription, @Nullable Composer composer, int changed, int defaults) {
        // Group key for this label. The body first builds a dirty mask from changed and defaults,
        // and only then decides whether to skip.
        Composer composerStartRestartGroup = composer.startRestartGroup(1304267801);
        // Each parameter takes a slot of bits in dirty: 14 for modifier, 112 for padding, 896,
        // 7168, 57344 and 458752 for the others. Within a slot, the low value means unchanged and
        // the next bit up means changed.
        int defaultModifier = defaults & 1;
        // dirty starts from the caller's changed mask and gains one slot for each parameter as
        // that parameter is resolved below.
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked static with 6, so it never counts as a change.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        PaddingValues paddingValues2;
        // The padding is compared even when it is defaulted, and marked as unchanged at 16. Its
        // bits are cleared after the default is applied because the computed value depends on the
        // theme.
        if ((changed & 112) == 0) {
            int paddingFlag;
            // Example: a padding that was not defaulted and equals the last value yields 16, while
            // a different padding yields 32.
            if ((defaults & 2) == 0) {
                paddingValues2 = paddingValues;
                if (composerStartRestartGroup.changed(paddingValues)) {
                    paddingFlag = 32;
                } else {
                    paddingFlag = 16;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingFlag = 16;
            }
            dirty |= paddingFlag;
        } else {
            paddingValues2 = paddingValues;
        }
        int defaultShowAsLink = defaults & 4;
        // A defaulted showAsLink gets 384, both bits of its slot, which marks it static. Otherwise
        // a comparison gives 256 for changed or 128 for the same value.
        if (defaultShowAsLink != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(showAsLink) ? 256 : 128;
        }
        int defaultIconOnly = defaults & 8;
        // iconOnly follows the same scheme: 3072 for static, 2048 for changed and 1024 for the
        // same value. SetupMessageContent always passes defaults of 8, so from there this slot is
        // always static.
        if (defaultIconOnly != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(iconOnly) ? 2048 : 1024;
        }
        int defaultModalTitle = defaults & 16;
        String modalTitle2;
        // Title slot: 24576 for static, 16384 for changed and 8192 for the same value. These bits
        // are later shifted down for InfoDialog.
        if (defaultModalTitle != 0) {
            dirty |= 24576;
            modalTitle2 = modalTitle;
        } else if ((57344 & changed) == 0) {
            modalTitle2 = modalTitle;
            dirty |= composerStartRestartGroup.changed(modalTitle) ? 16384 : 8192;
        } else {
            modalTitle2 = modalTitle;
        }
        int defaultModalDescription = defaults & 32;
        String modalDescription2;
        // Description slot: 196608 for static, 131072 for changed and 65536 for the same value.
        // After the shift it becomes InfoDialog's second slot.
        if (defaultModalDescription != 0) {
            dirty |= 196608;
            modalDescription2 = modalDescription;
        } else if ((458752 & changed) == 0) {
            modalDescription2 = modalDescription;
            dirty |= composerStartRestartGroup.changed(modalDescription) ? 131072 : 65536;
        } else {
            modalDescription2 = modalDescription;
        }
        // The 374491 mask picks the changed bits of all six slots, and 74898 means every slot is
        // unchanged. Only then, and only when skipping is allowed, is the body skipped.
        if ((374491 & dirty) == 74898 && composerStartRestartGroup.getSkipping()) {
            // Worked example: SetupMessageContent passes changed 6 and defaults 8. If no
            // comparison finds a change, dirty is 6+16+128+3072+8192+65536 = 76950, and 76950 &
            // 374491 = 74898, so the label is skipped. The mask also includes bit 1, so a forced
            // rerun, which sets that bit, never matches.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Default values are computed only between startDefaults and endDefaults, so the
            // runtime can record that block and skip it later.
            composerStartRestartGroup.startDefaults();
            // Bit 1 of changed means the defaults were already computed by an earlier run. The
            // passed values are then kept, and only the padding bits are cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                modalDescription2 = modalDescription;
                // Here the defaults block is skipped. The padding bits are still cleared when
                // padding was defaulted, because the value held came from the theme and cannot be
                // counted as unchanged.
                dirty = (defaults & 2) != 0 ? dirty & ~112 : dirty;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default padding comes from the theme's small spacing, read through the
                    // composer. Clearing its slot drops any claim that it is unchanged.
                    paddingValues2 = PaddingKt.a(Spacing.INSTANCE.getSmall(composerStartRestartGroup, 6));
                    dirty &= ~112;
                }
                if (defaultShowAsLink != 0) {
                    // Defaulted booleans become false, which gives the full label in its small
                    // style unless the caller asks otherwise.
                    showAsLink = false;
                }
                if (defaultIconOnly != 0) {
                    iconOnly = false;
                }
                if (defaultModalTitle != 0) {
                    // The title and description default to empty strings, so the dialog can open
                    // with blank text.
                    modalTitle2 = "";
                }
                if (defaultModalDescription != 0) {
                    modalDescription2 = "";
                } else {
                    modalDescription2 = modalDescription;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                // The trace reports dirty, the resolved mask, rather than the raw changed mask.
                ComposeRuntimeTrace.traceEventStart(1304267801, dirty, -1, "com.brabelio.ui.compose.ConcessionsLabel (ConcessionsComposables.kt:52)");
            }
            // Group for the remembered visibility state. It comes before the click lambda's group,
            // so both keep fixed positions.
            composerStartRestartGroup.startReplaceableGroup(-245993459);
            // The visibility flag is remembered across recompositions and starts false, so the
            // dialog is closed at first.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot that has never been written, which is the case on first
            // composition. After that the stored state object is returned and reused.
            if (objRememberedValue == companion.getEmpty()) {
                // The mask 2 leaves the second argument of mutableStateOf, its equality policy, at
                // its default.
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierPadding = PaddingKt.padding(modifier2, paddingValues2);
            // With iconOnly set the row is not clickable, so the dialog cannot be opened from an
            // icon-only label.
            boolean enabled = !iconOnly;
            composerStartRestartGroup.startReplaceableGroup(-245993306);
            // The open callback is remembered once, so the clickable modifier keeps the same
            // lambda across recompositions.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                // Opens the dialog by writing true into the captured state. Both toggles capture
                // the same state object, since that state is created only once, in the group
                // above.
                final class ShowToggleOn extends Lambda implements Function0 {
                    final MutableState<Boolean> $show$delegate;

                    public ShowToggleOn(MutableState<Boolean> showState) {
                        super(0);
                        this.$show$delegate = showState;
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public Object invoke() {
                        invokeShow();
                        return Unit.INSTANCE;
                    }

                    public final void invokeShow() {
                        ConcessionsComposablesKt.updateShowing(this.$show$delegate, true);
                    }
                }
                // Stored in the slot so that later compositions reuse this exact instance.
                objRememberedValue2 = new ShowToggleOn(mutableState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierClickable = ClickableKt.f(modifierPadding, enabled, null, null, function0, 6, null);
            // Row holding the icon and, unless iconOnly is set, a spacer and the question text.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement.e horizontalArrangement = Arrangement.INSTANCE.p();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.w(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Materializer<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierClickable);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.b(composerStartRestartGroup);
            Updater.j(composerUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.j(composerUpdater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Here the literal 0 is boxed at the call rather than taken from a shared local box as
            // in ConcessionItem; the value passed is the same.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon is drawn in both forms, so an icon-only label still shows it.
            IconKt.c(PainterResourcesKt.painterResource(R.drawable.ic_additional_services_pan, composerStartRestartGroup, 6), null, null, Color.Companion.u(), composerStartRestartGroup, 3128, 4);
            // Group for the optional spacer and text, so that toggling iconOnly does not shift the
            // later slots.
            composerStartRestartGroup.startReplaceableGroup(-245993097);
            // The spacer and text appear only in the full form. showAsLink chooses the larger
            // title style, and otherwise the small label style is used.
            if (!iconOnly) {
                Modifier.Companion companion3 = Modifier.Companion;
                // Medium spacing separates the icon from the text.
                SpacerKt.Spacer(SizeKt.B(companion3, Spacing.INSTANCE.getMedium(composerStartRestartGroup, 6)), composerStartRestartGroup, 0);
                Modifier modifierAlign = rowScope.align(companion3, alignment.q());
                // The row always shows this fixed question string. The modal title and description
                // appear only in the dialog.
                String labelText = StringResourcesKt.stringResource(R.string.concession_need_another_way_q, composerStartRestartGroup, 6);
                TextStyle textStyle;
                if (showAsLink) {
                    // The two style branches use different group keys so that switching between
                    // them replaces the group.
                    composerStartRestartGroup.startReplaceableGroup(1382954169);
                    textStyle = AppTheme.INSTANCE.getTypography(composerStartRestartGroup, 6).getTitleLarge();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(1382954202);
                    textStyle = AppTheme.INSTANCE.getTypography(composerStartRestartGroup, 6).getLabelSmall();
                }
                // A single end closes whichever of the two style groups was opened.
                composerStartRestartGroup.endReplaceableGroup();
                TextKt.c(labelText, modifierAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup, 0, 0, 65532);
            }
            // The first end closes the optional-text group, and the next four close the row's
            // content group, its node and its two node groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The dialog is composed only while the flag is true. Dismissing it sets the flag
            // false, which removes the dialog on the next composition.
            if (isShowing(mutableState)) {
                // The confirm text is looked up only while the dialog is visible.
                String confirmText = StringResourcesKt.stringResource(R.string.ok, composerStartRestartGroup, 6);
                // Group for the remembered dismiss lambda. Like the open lambda, it is created
                // once and then reused.
                composerStartRestartGroup.startReplaceableGroup(-245992455);
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue3 == companion.getEmpty()) {
                    final class ShowToggleOff extends Lambda implements Function0 {
                        final MutableState<Boolean> $show$delegate;

                        public ShowToggleOff(MutableState<Boolean> showState) {
                            super(0);
                            this.$show$delegate = showState;
                        }

                        @Override // kotlin.jvm.functions.Function0
                        public Object invoke() {
                            invokeHide();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Writes false into the same state object that the open lambda sets true.
                         */
                        public final void invokeHide() {
                            ConcessionsComposablesKt.updateShowing(this.$show$delegate, false);
                        }
                    }
                    objRememberedValue3 = new ShowToggleOff(mutableState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                Function0 onDismiss = (Function0) objRememberedValue3;
                composerStartRestartGroup.endReplaceableGroup();
                // Shifting by 12 moves the title and description slots down to positions 0 and 1
                // for InfoDialog, and 3072 marks the remembered dismiss lambda as static.
                int textFlags = dirty >> 12;
                // Example: with the title slot at 16384 (changed) and the description slot at
                // 65536 (same), textFlags holds 4 in the first slot and 16 in the second, and 3072
                // marks the fourth slot as static. confirmText's slot is left at zero, so
                // InfoDialog compares it itself.
                InfoDialogKt.InfoDialog(modalTitle2, modalDescription2, confirmText, onDismiss, composerStartRestartGroup, textFlags & 112 | (textFlags & 14 | 3072));
            }
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        }
        // isShowing reads the state inside this group, so a later write to that state invalidates
        // this scope, and the rerun registered here redraws only the label.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Holds the resolved argument values together with the original changed and defaults
            // masks.
            final class ConcessionsLabelContent extends Lambda implements Function2 {
                final Modifier $modifier;
                final PaddingValues $paddingValues;
                final boolean $showAsLink;
                final boolean $iconOnly;
                final String $modalTitle;
                final String $modalDescription;
                final int $$changed;
                final int $$default;

                public ConcessionsLabelContent(Modifier modifier, PaddingValues paddingValues, boolean showAsLink, boolean iconOnly, String modalTitle, String modalDescription, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$paddingValues = paddingValues;
                    this.$showAsLink = showAsLink;
                    this.$iconOnly = iconOnly;
                    this.$modalTitle = modalTitle;
                    this.$modalDescription = modalDescription;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                /**
                 * Reruns with bit 1 set, so the dirty check cannot match, and the defaults block
                 * keeps the resolved values.
                 */
                public final void Content(@Nullable Composer composer, int changed) {
                    ConcessionsComposablesKt.ConcessionsLabel(this.$modifier, this.$paddingValues, this.$showAsLink, this.$iconOnly, this.$modalTitle, this.$modalDescription, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The values passed here are the resolved ones, while defaults is passed as it was.
            // The rerun then finds bit 1 set and keeps these values.
            scopeUpdateScopeEndRestartGroup.updateScope(new ConcessionsLabelContent(modifier2, paddingValues2, showAsLink, iconOnly, modalTitle2, modalDescription2, changed, defaults));
        }
    }

    // Reads the value inside the snapshot state, so the caller's scope recomposes when it changes.
    public static final boolean isShowing(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    // Writing the state invalidates every scope that read it through isShowing, so the label
    // recomposes and adds or drops the dialog.
    public static final void setShowing(MutableState<Boolean> mutableState, boolean show) {
        mutableState.setValue(Boolean.valueOf(show));
    }

    // Installs the concessions label into a ComposeView. A null view makes this a no-op, while
    // null values throws.
    public static final void setupConcessionsMessage(@Nullable ComposeView composeView, @NonNull ValueConfigs values, boolean isSeatDelivery, boolean showAsLink, boolean onlySmallTopPadding) {
        // values is checked before the view, so a null values throws even when composeView is
        // null.
        Intrinsics.checkNotNullParameter(values, "values");
        if (composeView == null) {
            return;
        }
        // Captures the three flags and values at setup time. Later changes to them reach the view
        // only through another call to this method.
        final class SetupMessageContentLambda extends Lambda implements Function2 {
            final boolean $onlySmallTopPadding;
            final boolean $showAsLink;
            final boolean $isSeatDelivery;
            final ValueConfigs $values;

            public SetupMessageContentLambda(boolean onlySmallTopPadding, boolean showAsLink, boolean isSeatDelivery, ValueConfigs values) {
                super(2);
                this.$onlySmallTopPadding = onlySmallTopPadding;
                this.$showAsLink = showAsLink;
                this.$isSeatDelivery = isSeatDelivery;
                this.$values = values;
            }

            /**
             * Outer content for the view. It only hosts the keyed inner lambda, and that lambda
             * builds the label.
             */
            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void Content(@Nullable Composer composer, int changed) {
                // With the mask 11, the value 2 means nothing changed, so the content may be
                // skipped.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposeRuntimeTrace.isTraceInProgress()) {
                        // The trace key matches the key given to composableLambdaInstance, so the
                        // trace events and the lambda share one id.
                        ComposeRuntimeTrace.traceEventStart(-1101509642, changed, -1, "com.brabelio.ui.compose.setupConcessionsMessage.<anonymous> (ConcessionsComposables.kt:91)");
                    }
                    // The inner lambda is remembered by key, so recompositions reuse it rather
                    // than making a new one each time.
                    ComposeContent.content((Function2) ComposableLambdaKt.composableLambda(composer, -1407543106, true, new SetupMessageContent(this.$onlySmallTopPadding, this.$showAsLink, this.$isSeatDelivery, this.$values)), composer, 6);
                    if (ComposeRuntimeTrace.isTraceInProgress()) {
                        ComposeRuntimeTrace.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                // Unboxes the changed mask and forwards to Content.
                Content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // setContent replaces whatever content the view held before.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1101509642, true, new SetupMessageContentLambda(onlySmallTopPadding, showAsLink, isSeatDelivery, values)));
    }

    // Indirection used by the remembered toggles to write the visibility state.
    public static final void updateShowing(MutableState mutableState, boolean show) {
        // Both remembered toggles call this rather than setShowing directly, and it forwards the
        // value unchanged.
        setShowing(mutableState, show);
    }

    // The mask bits 2, 4 and 8 reset isSeatDelivery, showAsLink and onlySmallTopPadding to false.
    // Bit 1 is not checked, so composeView is always passed through as given.
    public static void setupConcessionsMessage$default(ComposeView composeView, ValueConfigs valueConfigs, boolean isSeatDelivery, boolean showAsLink, boolean onlySmallTopPadding, int mask, Object marker) {
        // Example: a mask of 6 resets isSeatDelivery and showAsLink to false and leaves
        // onlySmallTopPadding as passed.
        if ((mask & 2) != 0) {
            isSeatDelivery = false;
        }
        if ((mask & 4) != 0) {
            showAsLink = false;
        }
        if ((mask & 8) != 0) {
            onlySmallTopPadding = false;
        }
        setupConcessionsMessage(composeView, valueConfigs, isSeatDelivery, showAsLink, onlySmallTopPadding);
    }
}

/*
 * Composes a two-field sign-up form with a consent checkbox, the dialog that hosts it, a header
 * row with logo, info and close icons, a separate info dialog, and a submit button that can switch
 * to a completed look. FanAlertFormDialog places FanAlertIconRow and FanAlertForm in a scrolling
 * card inside a Dialog, FanAlertForm ends with FanAlertButton, and FanAlertInfoDialog stands
 * alone. Apart from the dialog's scroll position and keyboard focus, nothing here keeps UI state:
 * values are read from the state objects passed in, and each tap, edit or dismissal is sent as an
 * event on one of the EventSink parameters, so the caller must update state for the screen to
 * change. Each function opens a restart group, emits nested groups and layout nodes, closes them
 * in reverse order, and registers a restart block that replays the call. Only FanAlertButton
 * compares its arguments and can skip its body.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions and no fields, so nothing here outlives a call except what the
 * composer keeps in its slot table. The functions call one another through the class name, and so
 * do the restart blocks, which re-enter the same entry points with the arguments they captured.
 */
@SourceMap("SMAP\nFanAlertComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,449:1\n68#2,6:450\n74#2:484\n68#2,6:601\n74#2:635\n78#2:640\n78#2:812\n68#2,6:813\n74#2:847\n78#2:892\n68#2,6:893\n74#2:927\n78#2:972\n79#3,11:456\n79#3,11:492\n79#3,11:527\n79#3,11:562\n92#3:594\n92#3:599\n79#3,11:607\n92#3:639\n92#3:644\n79#3,11:653\n79#3,11:688\n79#3,11:723\n92#3:755\n92#3:760\n79#3,11:769\n92#3:801\n92#3:806\n92#3:811\n79#3,11:819\n79#3,11:854\n92#3:886\n92#3:891\n79#3,11:899\n79#3,11:934\n92#3:966\n92#3:971\n456#4,8:467\n464#4,3:481\n456#4,8:503\n464#4,3:517\n456#4,8:538\n464#4,3:552\n456#4,8:573\n464#4,3:587\n467#4,3:591\n467#4,3:596\n456#4,8:618\n464#4,3:632\n467#4,3:636\n467#4,3:641\n456#4,8:664\n464#4,3:678\n456#4,8:699\n464#4,3:713\n456#4,8:734\n464#4,3:748\n467#4,3:752\n467#4,3:757\n456#4,8:780\n464#4,3:794\n467#4,3:798\n467#4,3:803\n467#4,3:808\n456#4,8:830\n464#4,3:844\n456#4,8:865\n464#4,3:879\n467#4,3:883\n467#4,3:888\n456#4,8:910\n464#4,3:924\n456#4,8:945\n464#4,3:959\n467#4,3:963\n467#4,3:968\n3737#5,6:475\n3737#5,6:511\n3737#5,6:546\n3737#5,6:581\n3737#5,6:626\n3737#5,6:672\n3737#5,6:707\n3737#5,6:742\n3737#5,6:788\n3737#5,6:838\n3737#5,6:873\n3737#5,6:918\n3737#5,6:953\n73#6,7:485\n80#6:520\n74#6,6:556\n80#6:590\n84#6:595\n84#6:645\n73#6,7:646\n80#6:681\n74#6,6:717\n80#6:751\n84#6:756\n84#6:807\n87#7,6:521\n93#7:555\n97#7:600\n87#7,6:682\n93#7:716\n97#7:761\n87#7,6:763\n93#7:797\n97#7:802\n87#7,6:848\n93#7:882\n97#7:887\n87#7,6:928\n93#7:962\n97#7:967\n74#8:762\n*S KotlinDebug\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt\n*L\n72#1:450,6\n72#1:484\n101#1:601,6\n101#1:635\n101#1:640\n72#1:812\n249#1:813,6\n249#1:847\n249#1:892\n298#1:893,6\n298#1:927\n298#1:972\n72#1:456,11\n74#1:492,11\n75#1:527,11\n76#1:562,11\n76#1:594\n75#1:599\n101#1:607,11\n101#1:639\n74#1:644\n123#1:653,11\n124#1:688,11\n125#1:723,11\n125#1:755\n124#1:760\n192#1:769,11\n192#1:801\n123#1:806\n72#1:811\n249#1:819,11\n250#1:854,11\n250#1:886\n249#1:891\n298#1:899,11\n299#1:934,11\n299#1:966\n298#1:971\n72#1:467,8\n72#1:481,3\n74#1:503,8\n74#1:517,3\n75#1:538,8\n75#1:552,3\n76#1:573,8\n76#1:587,3\n76#1:591,3\n75#1:596,3\n101#1:618,8\n101#1:632,3\n101#1:636,3\n74#1:641,3\n123#1:664,8\n123#1:678,3\n124#1:699,8\n124#1:713,3\n125#1:734,8\n125#1:748,3\n125#1:752,3\n124#1:757,3\n192#1:780,8\n192#1:794,3\n192#1:798,3\n123#1:803,3\n72#1:808,3\n249#1:830,8\n249#1:844,3\n250#1:865,8\n250#1:879,3\n250#1:883,3\n249#1:888,3\n298#1:910,8\n298#1:924,3\n299#1:945,8\n299#1:959,3\n299#1:963,3\n298#1:968,3\n72#1:475,6\n74#1:511,6\n75#1:546,6\n76#1:581,6\n101#1:626,6\n123#1:672,6\n124#1:707,6\n125#1:742,6\n192#1:788,6\n249#1:838,6\n250#1:873,6\n298#1:918,6\n299#1:953,6\n74#1:485,7\n74#1:520\n76#1:556,6\n76#1:590\n76#1:595\n74#1:645\n123#1:646,7\n123#1:681\n125#1:717,6\n125#1:751\n125#1:756\n123#1:807\n75#1:521,6\n75#1:555\n75#1:600\n124#1:682,6\n124#1:716\n124#1:761\n192#1:763,6\n192#1:797\n192#1:802\n250#1:848,6\n250#1:882\n250#1:887\n299#1:928,6\n299#1:962\n299#1:967\n159#1:762\n*E\n")
public final class FanAlertComposablesKt {
    // Emits one of two subtrees, chosen by fanAlertCompleted: a box holding a row with a fixed
    // icon and a fixed string, or ProgressButton fed with uiState, the modifier and onClick.
    // changed carries the caller's per-parameter change bits, and defaultMask marks the defaulted
    // parameters (1 buttonText, 2 modifier, 4 fanAlertCompleted, 8 uiState, 16 onClick). In the
    // completed branch buttonText, uiState and onClick are never read, and the modifier goes to
    // the outer box rather than to a button.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FanAlertButton(@NonNull String buttonText, @Nullable Modifier modifier,
            boolean fanAlertCompleted, @NonNull UiState uiState, @NonNull Function0<Unit> onClick,
            @Nullable Composer composer, int changed, int defaultMask) {
        // The three non-null checks run before startRestartGroup, so a null argument throws while
        // no group is open and the composer is left balanced. The modifier is nullable and is not
        // checked.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the skip path and the drawing path. The key is this function's identity in the slot
        // table; if it changes, the runtime treats the output of earlier passes as a different
        // group.
        Composer current = composer.startRestartGroup(87516681);
        // dirty gathers one change state per parameter. It feeds the skip test and the flags
        // handed to the completed box and to ProgressButton, so its slot layout must stay in step
        // with the parameter order.
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: buttonText uses 0xe, modifier 0x70,
        // fanAlertCompleted 0x380, uiState 0x1c00 and onClick 0xe000. A defaulted parameter is
        // marked "static" in its slot. If the caller has not already reported a slot, the composer
        // compares the value and writes 4 (changed) or 2 (same).
        if ((defaultMask & 1) != 0) {
            // 6 is binary 110 in slot 0xe, the static state. Example: defaultMask 1 with changed 0
            // gives dirty 6, so buttonText counts as settled without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer stores the value in the slot table and compares it, by equals, with the
            // value from the previous pass. Example: changed 0 and a different string give 4, the
            // same string gives 2, and either is ORed onto changed.
            dirty = (current.changed(buttonText) ? 4 : 2) | changed;
        } else {
            // Bits the caller already set in slot 0xe are trusted as they are; in this case the
            // composer neither stores nor compares buttonText.
            dirty = changed;
        }
        // The default bit is kept in its own variable because the modifier default is applied only
        // after the skip test, inside the drawing branch.
        int modifierDefaulted = defaultMask & 2;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            // The modifier is only swapped for Modifier.Companion once the skip check has passed.
            // The restart block therefore captures the resolved value, and the default is not
            // recomputed when the body is skipped.
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            // The same scheme one slot up: 32 is binary 100 shifted into slot 0x70 (changed) and
            // 16 is binary 010 (same). Modifiers are compared with equals, so a caller that
            // rebuilds an equal chain each pass still counts as unchanged.
            dirty |= current.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaultMask & 4) != 0) {
            // 0x180 is the static state for fanAlertCompleted in slot 0x380, used when the caller
            // leaves the flag at its default.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The primitive overload of changed is used for the boolean, so no boxing happens; 256
            // means changed and 128 means same in slot 0x380.
            dirty |= current.changed(fanAlertCompleted) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            // 0xc00 marks uiState static in slot 0x1c00 when it is defaulted; the caller's own
            // bits in that slot are otherwise kept.
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // uiState is compared with equals, so a new but equal state object counts as unchanged
            // and, with the other slots unchanged too, lets the body skip.
            dirty |= current.changed(uiState) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            // 0x6000 marks onClick static in slot 0xe000 when it is defaulted.
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // Lambdas are compared by instance, so a caller that builds a new onClick on each
            // composition defeats skipping here.
            dirty |= current.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skip only when every one of the five parameter slots reads "same" (binary 010 in each
        // 3-bit slot, which is 9362) and the composer allows skipping. The mask 0xb6db looks only
        // at the two state bits of each slot, so a change to any parameter forces the body to run.
        if ((0xb6db & dirty) == 9362 && current.getSkipping()) {
            // Skipping leaves the previous output in place. On this path the modifier default is
            // never applied, so resolvedModifier still holds the raw argument; the defaulted bit
            // kept in defaultMask makes a replay resolve it again.
            current.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Tracing is optional and paired: this traceEventStart is matched by the traceEventEnd
            // after both branches. The string is only a label for trace tools, and dirty is
            // recorded with it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(87516681, dirty, -1,
                        "com.brabelio.compose.common.moviedetails.FanAlertButton (FanAlertComposables.kt:295)");
            }
            // The two branches open replaceable groups with different keys. Flipping
            // fanAlertCompleted therefore discards one subtree and inserts the other rather than
            // diffing them.
            if (fanAlertCompleted) {
                // Completed: success icon and label instead of the progress button
                current.startReplaceableGroup(1066546144);
                // In this branch the box receives only the modifier's change bits (dirty slot 0x70
                // shifted down to 0xe). The content lambda never reads buttonText, uiState or
                // onClick.
                int boxChanged = dirty >> 3 & 0xe;
                current.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                Alignment topStart = alignment.getTopStart();
                // boxChanged holds at most bits 1 to 3, so shifting it right by three leaves at
                // most bit 0, which both masks then clear. The flags given to
                // rememberBoxMeasurePolicy therefore work out to 0 for any dirty value.
                int policyChanged = boxChanged >> 3;
                // The box places its children at the top start, and false is the
                // propagateMinConstraints argument. rememberBoxMeasurePolicy can hand back the
                // same policy on later passes, so the node's policy is not replaced on every
                // recomposition.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, current,
                        policyChanged & 0x70 | policyChanged & 0xe);
                current.startReplaceableGroup(-1323940314);
                // The composite key hash identifies this position in the composition. It is stored
                // on the node below, so the node carries an identity that stays the same from pass
                // to pass.
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                // The composition locals in effect at this point are captured once per pass and
                // handed to the node together with the measure policy.
                CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                // The factory is called only while the composer is inserting; on later passes the
                // existing node is reused and the factory is not called.
                Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
                // The materializer is only built here. It is invoked after the node exists,
                // because it writes resolvedModifier onto that node.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(resolvedModifier);
                // boxChanged << 3 & 0x70 sits in bits 4 to 6, and shifting it by nine more moves
                // it to bits 13 to 15, which & 0x1c00 clears. boxNodeChanged is therefore 6, and 6
                // >> 3 & 0x70, the value passed to boxContent below, is 0.
                int boxNodeChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
                // Layout nodes can only be emitted into a UI applier. Any other applier fails here
                // before a node is created.
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Every startReusableNode/createNode or useNode pair must be closed by a matching
                // endNode later. The run of end calls at the bottom of each branch mirrors these
                // starts in reverse order.
                current.startReusableNode();
                // On the first pass, or when this branch replaces the other one, the composer is
                // inserting and a new node is created; otherwise useNode attaches to the node
                // already recorded at this slot.
                if (current.getInserting()) {
                    current.createNode(boxFactory);
                } else {
                    current.useNode();
                }
                Composer boxUpdater = Updater.b(current);
                Updater.j(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.j(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on first insert or when it
                // differs from the remembered value. This avoids a node update on every
                // recomposition.
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                // Invoking the materializer applies the modifier to the node that was just created
                // or reused. The content group opened next holds the box's children, and it must
                // be closed before the box node ends.
                boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, boxNodeChanged >> 3 & 0x70);
                current.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion companion = Modifier.Companion;
                // The row is positioned inside the box through BoxScope.align with an alignment
                // from Alignment.Companion. This is the row's only modifier, so the caller's
                // modifier shapes the box but never the row.
                Modifier rowModifier = boxScope.align(companion, alignment.i());
                current.startReplaceableGroup(693286680);
                // The row arranges its children from the start and aligns them to the top. Its
                // flags are 0 because both arguments are fixed singletons.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(),
                        current, 0);
                current.startReplaceableGroup(-1323940314);
                // The row repeats the box's node protocol: capture the key hash and locals, create
                // or reuse a node, push the hash only when it differs, then materialize the
                // modifier and open a content group.
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = Updater.b(current);
                Updater.j(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.j(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                }
                // The row's modifier is built inside this function rather than passed in, so its
                // materializer receives no change bits.
                rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
                current.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                IconKt.c(PainterResources_androidKt.painterResource(2131231197, current, 6), "", null, Color.Companion.u(),
                        current, 3128, 4);
                SpacerKt.Spacer(SizeKt.B(companion, Dimens.INSTANCE.getItemSpacing(current, 6)), current, 0);
                // The label is a fixed string resource, so in this branch the caller's buttonText
                // never appears on screen.
                String completedLabel = StringResources_androidKt.stringResource(2131951952, current, 6);
                // The completed label uses the status label style, while the progress content uses
                // the button label style, so the two states differ in typography as well as in
                // content.
                TextStyle labelStyle = AppTheme.INSTANCE.getTypography(current, 6).getStatusLabel();
                int overflow = TextOverflow.Companion.c();
                TextKt.c(completedLabel, rowScope.align(companion, alignment.q()), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, overflow, false, 1, 0, null, labelStyle, current, 0, 3120, 55292);
                // These ends close, innermost first: the row content group, the row node, the
                // row's two layout groups, the box content group, the box node, the box's two
                // layout groups, and the branch group. Removing or reordering any of them
                // unbalances the composer's slot table.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            } else {
                // This branch emits no layout node of its own: everything inside comes from
                // ProgressButton, and the group is closed right after that call returns.
                current.startReplaceableGroup(1066546907);
                // This is the composable content passed to ProgressButton. It captures buttonText,
                // so a new buttonText needs a new lambda instance; composableLambda keeps the same
                // tracked instance under key -911210482.
                final class ProgressButtonContent extends Lambda implements Function3 {
                    /**
                     * The only captured value. content reads it every time it runs, so the text
                     * shown is whatever this instance was built with.
                     */
                    final String buttonText;

                    public ProgressButtonContent(String buttonText) {
                        super(3);
                        this.buttonText = buttonText;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void content(@NonNull RowScope scope, @Nullable Composer composer, int changed) {
                        // The name in the message is the receiver's label; the check throws before
                        // anything is emitted.
                        Intrinsics.checkNotNullParameter(scope, "$this$ProgressButton");
                        if ((changed & 0xe) == 0) {
                            changed |= composer.changed(scope) ? 4 : 2;
                        }
                        // Skips only when the row scope slot reads "same" and the composer allows
                        // skipping. Otherwise it draws the icon, spacer and single-line label.
                        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // The trace key equals the key that FanAlertButton gives
                            // composableLambda for this content, so traces of this content line up
                            // with the remembered lambda.
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-911210482, changed, -1,
                                        "com.brabelio.compose.common.moviedetails.FanAlertButton.<anonymous> (FanAlertComposables.kt:318)");
                            }
                            IconKt.c(PainterResources_androidKt.painterResource(2131231195, composer, 6), "", null, 0L,
                                    composer, 56, 12);
                            Modifier.Companion companion = Modifier.Companion;
                            SpacerKt.Spacer(SizeKt.B(companion, Dimens.INSTANCE.getItemSpacing(composer, 6)), composer, 0);
                            TextStyle labelStyle = AppTheme.INSTANCE.getTypography(composer, 6).getButtonLabel();
                            int overflow = TextOverflow.Companion.c();
                            Modifier textModifier = scope.align(companion, Alignment.Companion.q());
                            // buttonText is read from the field, not passed through changed, so
                            // the skip test above cannot see a new label. A new label reaches the
                            // screen when composableLambda receives a new instance under its key
                            // and the content runs again.
                            TextKt.c(this.buttonText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow,
                                    false, 1, 0, null, labelStyle, composer, 0, 3120, 55292);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object composer, Object changed) {
                        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The flags are remapped to ProgressButton's own parameter order. dirty >> 9 & 0xe
                // moves uiState from slot 0x1c00 to the first slot, dirty & 0x70 keeps the
                // modifier in the second, dirty >> 6 & 0x380 moves onClick from slot 0xe000 to the
                // third, and 0xc00 marks the content lambda in the fourth as static. Example: if
                // only uiState changed, dirty holds 2048, and 2048 >> 9 & 0xe is 4, the changed
                // state in the first slot.
                QrCodeKt.ProgressButton(uiState, resolvedModifier, onClick,
                        (Function3) ComposableLambdaKt.composableLambda(current, -911210482, true,
                                new ProgressButtonContent(buttonText)),
                        current, dirty >> 9 & 0xe | 0xc00 | dirty & 0x70 | dirty >> 6 & 0x380, 0);
                // Closes the ProgressButton branch group; ProgressButton has already balanced its
                // own groups and nodes.
                current.endReplaceableGroup();
            }
            // Closes the trace opened before the branch. It sits after both branches, so each
            // drawing path ends the trace exactly once, and the skip path never started one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read state inside this scope. In that case no
        // restart block is registered and the function is only re-run through its caller.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes FanAlertButton with the original arguments so the
            // composer can recompose this scope alone.
            final class ButtonRestartBlock extends Lambda implements Function2 {
                /**
                 * Each field holds one argument of the call being replayed. They are final, so a
                 * replay always sees the values of the pass that registered this block.
                 */
                final String buttonText;
                final Modifier modifier;
                final boolean fanAlertCompleted;
                final UiState uiState;
                final Function0<Unit> onClick;
                /**
                 * The caller's changed bits as received, not dirty, so a replay recomputes dirty
                 * from the caller's view instead of trusting stale comparisons.
                 */
                final int changed;
                /**
                 * defaultMask is kept as well, so defaulted parameters are treated as defaulted
                 * again on replay.
                 */
                final int defaultMask;

                public ButtonRestartBlock(String buttonText, Modifier modifier, boolean fanAlertCompleted,
                        UiState uiState, Function0<Unit> onClick, int changed, int defaultMask) {
                    super(2);
                    this.buttonText = buttonText;
                    this.modifier = modifier;
                    this.fanAlertCompleted = fanAlertCompleted;
                    this.uiState = uiState;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                /**
                 * The flags argument from the runtime is not used; only the stored changed bits,
                 * with bit 0 forced, go into the replayed call.
                 */
                public final void content(@Nullable Composer composer, int flags) {
                    // OR-ing bit 0 into changed forces the call to recompose instead of skipping.
                    // updateChangedFlags turns the stored "same/different" bits into what a
                    // re-entry may trust.
                    FanAlertComposablesKt.FanAlertButton(this.buttonText, this.modifier, this.fanAlertCompleted,
                            this.uiState, this.onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    content((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The resolved modifier is captured, not the raw one. The replayed call therefore
            // passes the value already chosen, even though defaultMask still carries the defaulted
            // bit and would resolve it again.
            scopeUpdate.updateScope(new ButtonRestartBlock(buttonText, resolvedModifier, fanAlertCompleted, uiState,
                    onClick, changed, defaultMask));
        }
    }

    // Renders either the success view (state.isSuccess()) or the sign-up form inside a full-width
    // box. Events from the form go to uiEvents; link taps go to stateEvents.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FanAlertForm(boolean showConfirmationButton, @Nullable FocusRequester focusRequester,
            @NonNull FanAlertFormState state, @NonNull UiState uiState,
            @NonNull EventSink<FanAlertStateEvent> stateEvents, @NonNull EventSink<UiEvent> uiEvents,
            @Nullable Composer composer, int changed, int defaultMask) {
        // The four non-null arguments are checked before the restart group opens; focusRequester
        // may be null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(stateEvents, "stateEvents");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // Unlike FanAlertButton, this function never compares its arguments and never skips: every
        // call rebuilds the whole subtree, and only the children decide whether they can skip.
        Composer current = composer.startRestartGroup(-830420203);
        // A single boxed zero is reused for every modifierMaterializerOf invoke in this function,
        // instead of boxing a new Integer each time.
        Integer zero = 0;
        if ((defaultMask & 1) != 0) {
            // A defaulted showConfirmationButton becomes false before anything is emitted, so the
            // confirmation button appears only when the caller passes true explicitly.
            showConfirmationButton = false;
        }
        FocusRequester requester;
        int dirty;
        if ((defaultMask & 2) != 0) {
            requester = new FocusRequester();
            // When focusRequester is defaulted, a new FocusRequester is built on each call and its
            // change bits (0x70) are cleared. The composer therefore does not treat the fresh
            // instance as a known value.
            dirty = changed & ~0x70;
        } else {
            requester = focusRequester;
            // dirty is used only for the trace event and for the uiState bits handed to
            // FanAlertButton near the end.
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-830420203, dirty, -1,
                    "com.brabelio.compose.common.moviedetails.FanAlertForm (FanAlertComposables.kt:70)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rootModifier = SizeKt.h(companion, 0.0F, 1, null);
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // The root box places children at the top start without propagating min constraints. Its
        // flags are 0 because both arguments are constants.
        MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rootFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // Every layout in this function follows the same node protocol: capture the key hash and
        // locals, create or reuse the node, set its measure policy and locals, push the key hash
        // only when it changes, then materialize the modifier and open a content group.
        if (current.getInserting()) {
            current.createNode(rootFactory);
        } else {
            current.useNode();
        }
        Composer rootUpdater = Updater.b(current);
        Updater.j(rootUpdater, rootPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.j(rootUpdater, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rootSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
            rootUpdater.updateRememberedValue(rootKeyHash);
            rootUpdater.apply(rootKeyHash, rootSetKeyHash);
        }
        // The root box's modifier is built from constants, so its materializer gets the shared
        // zero instead of caller bits.
        rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
        current.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The success view and the form open groups with different keys (-1236242284 and
        // -1236240274). Switching state.isSuccess() replaces the whole subtree, including input
        // and focus state held by the form fields.
        if (state.isSuccess()) {
            // Success view: header with texts and icon, optional confirmation button
            current.startReplaceableGroup(-1236242284);
            // The success view is a column holding a padded header row with the texts and the
            // icon, followed by the confirmation group.
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            // The column is materialized with the bare Modifier.Companion, so it adds no size or
            // padding of its own; the spacing comes from the header row's modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = Updater.b(current);
            Updater.j(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Dimens dimens = Dimens.INSTANCE;
            // The header row's modifier is built from the theme's screen padding, read through the
            // composer on every pass.
            Modifier headerModifier = PaddingKt.k(companion, dimens.getScreenPadding(current, 6));
            current.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(headerFactory);
            } else {
                current.useNode();
            }
            Composer headerUpdater = Updater.b(current);
            Updater.j(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            // weight$default with mask 2 lets the fill argument take its default, so the false
            // passed is ignored. With weight 1 and no other weighted sibling, the text column
            // takes the row width left over after the spacer and the icon.
            Modifier textsModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            current.startReplaceableGroup(-483455358);
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    current, 0);
            current.startReplaceableGroup(-1323940314);
            int textsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap textsLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textsFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textsContent = LayoutKt.modifierMaterializerOf(textsModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(textsFactory);
            } else {
                current.useNode();
            }
            Composer textsUpdater = Updater.b(current);
            Updater.j(textsUpdater, textsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(textsUpdater, textsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 textsSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (textsUpdater.getInserting() || !Intrinsics.areEqual(textsUpdater.rememberedValue(), textsKeyHash)) {
                textsUpdater.updateRememberedValue(textsKeyHash);
                textsUpdater.apply(textsKeyHash, textsSetKeyHash);
            }
            textsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            // In this branch the title and message come from the state's success getters; only the
            // icon is fixed.
            String successTitle = state.getSuccessTitle();
            AppTheme theme = AppTheme.INSTANCE;
            TextKt.c(successTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(current, 6).getTitle(), current, 0, 0, 65534);
            // A spacer built from the theme's text spacing separates title and message inside the
            // text column.
            SpacerKt.Spacer(SizeKt.i(companion, dimens.getTextSpacing(current, 6)), current, 0);
            TextKt.c(state.getSuccessMessage(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, theme.getTypography(current, 6).getBody(), current, 0, 0, 65534);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // This spacer, built from the same text spacing, sits in the row between the text
            // column and the icon.
            SpacerKt.Spacer(SizeKt.B(companion, dimens.getTextSpacing(current, 6)), current, 0);
            // The icon size comes from a dimension resource rather than from Dimens, and both
            // branches build the same icon modifier.
            Modifier iconModifier = SizeKt.w(companion,
                    PrimitiveResources_androidKt.dimensionResource(2131165386, current, 6));
            // The success branch always draws a bundled drawable and never loads from the network,
            // unlike the form's image.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231199, current, 6), "", iconModifier, null,
                    ContentScale.Companion.i(), 0.0F, null, current, 24632, 104);
            // These four calls close the header row: its content group, its node and its two
            // layout groups. The column stays open for the confirmation group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The confirmation button sits in its own group, which is opened even when
            // showConfirmationButton is false. Toggling the flag then only inserts or removes this
            // group and does not shift the slots of later siblings.
            current.startReplaceableGroup(-1236241250);
            if (showConfirmationButton) {
                Modifier buttonBoxModifier = PaddingKt.o(companion, dimens.getScreenPadding(current, 6), 0.0F,
                        dimens.getScreenPadding(current, 6), dimens.getScreenPadding(current, 6), 2, null);
                current.startReplaceableGroup(733328855);
                MeasurePolicy buttonBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                        current, 0);
                current.startReplaceableGroup(-1323940314);
                int buttonBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap buttonBoxLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> buttonBoxFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonBoxContent = LayoutKt.modifierMaterializerOf(buttonBoxModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(buttonBoxFactory);
                } else {
                    current.useNode();
                }
                Composer buttonBoxUpdater = Updater.b(current);
                Updater.j(buttonBoxUpdater, buttonBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.j(buttonBoxUpdater, buttonBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 buttonBoxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (buttonBoxUpdater.getInserting()
                        || !Intrinsics.areEqual(buttonBoxUpdater.rememberedValue(), buttonBoxKeyHash)) {
                    buttonBoxUpdater.updateRememberedValue(buttonBoxKeyHash);
                    buttonBoxUpdater.apply(buttonBoxKeyHash, buttonBoxSetKeyHash);
                }
                buttonBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
                current.startReplaceableGroup(2058660585);
                // Click handler for the confirmation button; it holds only the event sink.
                final class DismissClick extends Lambda implements Function0 {
                    final EventSink<UiEvent> uiEvents;

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.INSTANCE;
                    }

                    /**
                     * It only sends the event. Nothing local changes, so the view goes away only
                     * when the caller reacts to Dismiss by updating state.
                     */
                    public final void invokeUnit() {
                        this.uiEvents.send(UiEvent.Dismiss.INSTANCE);
                    }

                    public DismissClick(EventSink<UiEvent> uiEvents) {
                        super(0);
                        this.uiEvents = uiEvents;
                    }
                }
                // The confirmation button sends Dismiss, the same event as the dialog's own
                // dismissal. The content comes from a shared singleton lambda so it is not rebuilt
                // on each composition.
                PrimaryButtonKt.PrimaryButton(new DismissClick(uiEvents), SizeKt.h(companion, 0.0F, 1, null), false,
                        null, null, null, null, null, null,
                        FanAlertComposableSingletons.INSTANCE.getConfirmationButtonContent(), current, 805306416, 508);
                // Closes the confirmation box in the reverse order of its starts: content group,
                // node, then the two layout groups.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            // These ends close the confirmation group, the success branch group, the column node
            // and its two layout groups.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        } else {
            // Sign-up form: header, inputs, consent row, legal text and submit button
            current.startReplaceableGroup(-1236240274);
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            // The form column is materialized with the bare modifier as in the success view, and
            // the header row below is built the same way, so both states keep the same top layout.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = Updater.b(current);
            Updater.j(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Dimens dimens = Dimens.INSTANCE;
            Modifier headerModifier = PaddingKt.k(companion, dimens.getScreenPadding(current, 6));
            current.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(headerFactory);
            } else {
                current.useNode();
            }
            Composer headerUpdater = Updater.b(current);
            Updater.j(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            Modifier textsModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            current.startReplaceableGroup(-483455358);
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    current, 0);
            current.startReplaceableGroup(-1323940314);
            int textsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap textsLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textsFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textsContent = LayoutKt.modifierMaterializerOf(textsModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(textsFactory);
            } else {
                current.useNode();
            }
            Composer textsUpdater = Updater.b(current);
            Updater.j(textsUpdater, textsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(textsUpdater, textsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 textsSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (textsUpdater.getInserting() || !Intrinsics.areEqual(textsUpdater.rememberedValue(), textsKeyHash)) {
                textsUpdater.updateRememberedValue(textsKeyHash);
                textsUpdater.apply(textsKeyHash, textsSetKeyHash);
            }
            textsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            // The form header shows getTitle and getMessage instead of the success texts, in the
            // same title and body styles.
            String title = state.getTitle();
            AppTheme theme = AppTheme.INSTANCE;
            TextKt.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(current, 6).getTitle(), current, 0, 0, 65534);
            SpacerKt.Spacer(SizeKt.i(companion, dimens.getTextSpacing(current, 6)), current, 0);
            TextKt.c(state.getMessage(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(current, 6).getBody(), current, 0, 0, 65534);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.B(companion, dimens.getTextSpacing(current, 6)), current, 0);
            Modifier iconModifier = SizeKt.w(companion,
                    PrimitiveResources_androidKt.dimensionResource(2131165386, current, 6));
            // An empty image URL draws the bundled drawable directly. A non-empty URL loads over
            // the network, and the same resource id is passed to NetworkImage as well.
            if (state.getImageUrl().length() > 0) {
                // The two image paths use distinct group keys, so switching between a URL and an
                // empty string replaces the image composable instead of reusing its slots.
                current.startReplaceableGroup(830769736);
                // Both image paths receive the same iconModifier and content scale, so switching
                // between URL and drawable does not change the icon's size.
                QrCodeKt.NetworkImage(state.getImageUrl(), iconModifier, ContentScale.Companion.i(), null, null,
                        2131231198, false, current, 196992, 88);
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(830770083);
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231198, current, 6), "", iconModifier,
                        null, ContentScale.Companion.i(), 0.0F, null, current, 24632, 104);
                current.endReplaceableGroup();
            }
            // Closes the form header row; the inputs that follow are direct children of the
            // column.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The focus manager is read from the composition local here. Only the first field's
            // keyboard action uses it.
            FocusManager focusManager = current.consume(CompositionLocalsKt.getLocalFocusManager());
            // The field's text is always the state's value. Nothing here holds the typed text, so
            // each change must come back through state before it shows.
            String firstInput = state.getFirstInput();
            // While uiState is Loading, both inputs and the checkbox are disabled. The submit
            // button still receives uiState and renders its own progress state.
            boolean loading = uiState instanceof UiState.Loading;
            // The label and error text are looked up on every pass, whether or not an error is
            // flagged; hasFirstInputError only decides the flag passed along with them.
            String firstLabel = StringResources_androidKt.stringResource(2131952092, current, 6);
            boolean firstInputError = state.hasFirstInputError();
            String firstErrorMessage = StringResources_androidKt.stringResource(2131952088, current, 6);
            // Only the first input carries the focus requester. A caller-supplied requester can
            // focus it; the default one is private to this call.
            Modifier firstInputModifier = FocusRequesterModifierKt.focusRequester(
                    PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), dimens.getScreenPadding(current, 6), 0.0F, 2, null),
                    requester);
            // Keyboard action handler bound to the focus manager read during this pass; a new
            // instance is built on each pass.
            final class ClearFocusHandler extends Lambda implements Function1 {
                final FocusManager focusManager;

                public ClearFocusHandler(FocusManager focusManager) {
                    super(1);
                    this.focusManager = focusManager;
                }

                public final void content(@NonNull KeyboardActionScope scope) {
                    Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
                    this.focusManager.g(FocusDirection.Companion.a());
                }

                @Override
                public Object invoke(Object scope) {
                    content((KeyboardActionScope) scope);
                    return Unit.INSTANCE;
                }
            }
            // The handler fills the first callback slot of KeyboardActions (onDone); the remaining
            // slots keep their defaults (mask 62). It moves focus through the focus manager
            // instead of leaving the keyboard on the first field.
            KeyboardActions keyboardActions = new KeyboardActions(new ClearFocusHandler(focusManager), null, null,
                    null, null, null, 62, null);
            // Turns each edit of the first field into a FirstInputChanged event.
            final class FirstInputChangeHandler extends Lambda implements Function1 {
                final EventSink<UiEvent> uiEvents;

                public FirstInputChangeHandler(EventSink<UiEvent> uiEvents) {
                    super(1);
                    this.uiEvents = uiEvents;
                }

                public final void content(@NonNull String value) {
                    Intrinsics.checkNotNullParameter(value, "it");
                    // The whole current text is sent rather than a delta, so the receiver can
                    // replace its stored value directly.
                    this.uiEvents.send(new UiEvent.FirstInputChanged(value));
                }

                @Override
                public Object invoke(Object value) {
                    content((String) value);
                    return Unit.INSTANCE;
                }
            }
            // The handler and keyboard actions are new instances on every pass, so InputField
            // always receives a different lambda instance for its change callback.
            FormFieldsKt.InputField(firstInput, new FirstInputChangeHandler(uiEvents), firstInputModifier, !loading,
                    firstLabel, firstInputError, firstErrorMessage, true, keyboardActions, null, null, null, current,
                    12582912, 0, 3584);
            // The spacer between the two fields is built from the screen padding, not the text
            // spacing used in the header.
            SpacerKt.Spacer(SizeKt.i(companion, dimens.getScreenPadding(current, 6)), current, 0);
            String secondInput = state.getSecondInput();
            String secondLabel = StringResources_androidKt.stringResource(2131952095, current, 6);
            boolean secondInputError = state.hasSecondInputError();
            String secondErrorMessage = StringResources_androidKt.stringResource(2131951881, current, 6);
            Modifier secondInputModifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null),
                    dimens.getScreenPadding(current, 6), 0.0F, 2, null);
            // Same shape as the first handler, but sends SecondInputChanged.
            final class SecondInputChangeHandler extends Lambda implements Function1 {
                final EventSink<UiEvent> uiEvents;

                public SecondInputChangeHandler(EventSink<UiEvent> uiEvents) {
                    super(1);
                    this.uiEvents = uiEvents;
                }

                public final void content(@NonNull String value) {
                    Intrinsics.checkNotNullParameter(value, "it");
                    // As with the first field, the shown text returns only through
                    // state.getSecondInput().
                    this.uiEvents.send(new UiEvent.SecondInputChanged(value));
                }

                @Override
                public Object invoke(Object value) {
                    content((String) value);
                    return Unit.INSTANCE;
                }
            }
            // The second field gets no keyboard actions, so its IME action falls back to the
            // field's default.
            FormFieldsKt.InputField(secondInput, new SecondInputChangeHandler(uiEvents), secondInputModifier, !loading,
                    secondLabel, secondInputError, secondErrorMessage, true, null, null, null, null, current, 12582912,
                    0, 3840);
            // The consent row has end and top padding only (mask 9 defaults start and bottom).
            // This leaves the checkbox flush with the start edge.
            Modifier consentModifier = PaddingKt.o(companion, 0.0F, dimens.getScreenPadding(current, 6),
                    dimens.getScreenPadding(current, 6), 0.0F, 9, null);
            // The consent row holds the checkbox and the consent text side by side.
            current.startReplaceableGroup(693286680);
            MeasurePolicy consentPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int consentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap consentLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> consentFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> consentContent = LayoutKt.modifierMaterializerOf(consentModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(consentFactory);
            } else {
                current.useNode();
            }
            Composer consentUpdater = Updater.b(current);
            Updater.j(consentUpdater, consentPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.j(consentUpdater, consentLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 consentSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (consentUpdater.getInserting()
                    || !Intrinsics.areEqual(consentUpdater.rememberedValue(), consentKeyHash)) {
                consentUpdater.updateRememberedValue(consentKeyHash);
                consentUpdater.apply(consentKeyHash, consentSetKeyHash);
            }
            consentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
            current.startReplaceableGroup(2058660585);
            // Bridges the checkbox callback: invoke casts the argument to Boolean and unboxes it
            // for content, so a null would throw at that point.
            final class BooleanChangeHandler extends Lambda implements Function1 {
                final EventSink<UiEvent> uiEvents;

                public BooleanChangeHandler(EventSink<UiEvent> uiEvents) {
                    super(1);
                    this.uiEvents = uiEvents;
                }

                /**
                 * Sends the value handed over by the checkbox as a CheckedChanged event.
                 */
                public final void content(boolean checked) {
                    this.uiEvents.send(new UiEvent.CheckedChanged(checked));
                }

                @Override
                public Object invoke(Object checked) {
                    content((Boolean) checked);
                    return Unit.INSTANCE;
                }
            }
            // Checkbox changes are sent as CheckedChanged events. The checked value shown always
            // comes back through state.isChecked(), never from local state.
            CheckboxKt.Checkbox(state.isChecked(), new BooleanChangeHandler(uiEvents), null, !loading, null, null,
                    current, 0, 52);
            // The consent text comes from a string resource, while the links laid over it come
            // from state.
            String consentText = StringResources_androidKt.stringResource(2131951964, current, 6);
            List<LegalLink> links = state.getLegalLinks();
            TextStyle consentStyle = theme.getTypography(current, 6).getBody();
            // Routes link taps to stateEvents rather than uiEvents, keeping link handling apart
            // from the form's input events.
            final class StateTextHandler extends Lambda implements Function1 {
                final EventSink<FanAlertStateEvent> stateEvents;

                public StateTextHandler(EventSink<FanAlertStateEvent> stateEvents) {
                    super(1);
                    this.stateEvents = stateEvents;
                }

                public final void content(@NonNull String link) {
                    Intrinsics.checkNotNullParameter(link, "it");
                    this.stateEvents.send(new FanAlertStateEvent.LinkClicked(link));
                }

                @Override
                public Object invoke(Object link) {
                    content((String) link);
                    return Unit.INSTANCE;
                }
            }
            // The consent text and the legal caption below both receive state.getLegalLinks(). A
            // tap on a link in either one sends LinkClicked with the link string.
            FormFieldsKt.LinkedText(consentText, links,
                    PaddingKt.o(companion, 0.0F, dimens.getScreenPadding(current, 6), 0.0F, 0.0F, 13, null),
                    consentStyle, new StateTextHandler(stateEvents), current, 64, 0);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Identical to the consent text handler, so taps in the legal caption report the same
            // event as taps in the consent text.
            final class StateTextHandler2 extends Lambda implements Function1 {
                final EventSink<FanAlertStateEvent> stateEvents;

                public StateTextHandler2(EventSink<FanAlertStateEvent> stateEvents) {
                    super(1);
                    this.stateEvents = stateEvents;
                }

                public final void content(@NonNull String link) {
                    Intrinsics.checkNotNullParameter(link, "it");
                    this.stateEvents.send(new FanAlertStateEvent.LinkClicked(link));
                }

                @Override
                public Object invoke(Object link) {
                    content((String) link);
                    return Unit.INSTANCE;
                }
            }
            // The legal caption uses the caption style with the same link list, and its taps also
            // go to stateEvents.
            FormFieldsKt.LinkedText(StringResources_androidKt.stringResource(2131951961, current, 6),
                    state.getLegalLinks(), PaddingKt.k(companion, dimens.getScreenPadding(current, 6)),
                    theme.getTypography(current, 6).getCaption(), new StateTextHandler2(stateEvents), current, 64, 0);
            // Submit handler for the button; it reads the submit data and extra from state only
            // when clicked.
            final class ResendClickHandler extends Lambda implements Function0 {
                final EventSink<UiEvent> uiEvents;
                /**
                 * The state captured in this pass. The submit values are read from it when the
                 * click happens, not when the handler is built.
                 */
                final FanAlertFormState state;

                @Override
                public Object invoke() {
                    invokeUnit();
                    return Unit.INSTANCE;
                }

                public final void invokeUnit() {
                    // The constructor is called with default mask 3, so its first two arguments
                    // take their declared defaults and the two false values passed are ignored.
                    // Only the submit data and extra from the state are used.
                    this.uiEvents.send(new UiEvent.Submit(false, false, this.state.getSubmitData(),
                            this.state.getSubmitExtra(), 3, null));
                }

                public ResendClickHandler(EventSink<UiEvent> uiEvents, FanAlertFormState state) {
                    super(0);
                    this.uiEvents = uiEvents;
                    this.state = state;
                }
            }
            // The nested button never shows its completed look here, because fanAlertCompleted is
            // a literal false.
            FanAlertButton(state.getButtonText(),
                    PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), dimens.getScreenPadding(current, 6), 0.0F, 2,
                            null),
                    false, uiState, new ResendClickHandler(uiEvents, state), current, dirty & 0x1c00 | 0x180, 0);
            // This trailing spacer keeps screen padding below the button at the bottom of the
            // scrolled content.
            SpacerKt.Spacer(SizeKt.i(companion, dimens.getScreenPadding(current, 6)), current, 0);
            // Closes the form column and then the form branch: content group, node, the two layout
            // groups, then the branch group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }
        // Closes the root box on both branches: its content group, its node and its two layout
        // groups.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The form's restart block replays the caller's original focusRequester and defaultMask.
        // If it was defaulted, a replay creates yet another FocusRequester.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            final class FanAlertFormRestartBlock extends Lambda implements Function2 {
                /**
                 * Each field keeps one argument for the replay; changed and defaultMask are the
                 * caller's values, not dirty.
                 */
                final boolean showConfirmationButton;
                final FocusRequester focusRequester;
                final FanAlertFormState state;
                final UiState uiState;
                final EventSink<FanAlertStateEvent> stateEvents;
                final EventSink<UiEvent> uiEvents;
                final int changed;
                final int defaultMask;

                public FanAlertFormRestartBlock(boolean showConfirmationButton, FocusRequester focusRequester,
                        FanAlertFormState state, UiState uiState, EventSink<FanAlertStateEvent> stateEvents,
                        EventSink<UiEvent> uiEvents, int changed, int defaultMask) {
                    super(2);
                    this.showConfirmationButton = showConfirmationButton;
                    this.focusRequester = focusRequester;
                    this.state = state;
                    this.uiState = uiState;
                    this.stateEvents = stateEvents;
                    this.uiEvents = uiEvents;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                /**
                 * The flags argument is ignored; the replay forces bit 0 on the stored changed
                 * bits.
                 */
                public final void content(@Nullable Composer composer, int flags) {
                    FanAlertComposablesKt.FanAlertForm(this.showConfirmationButton, this.focusRequester, this.state,
                            this.uiState, this.stateEvents, this.uiEvents, composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    content((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The resolved requester is stored, but defaultMask still carries bit 2. A replay of a
            // defaulted call therefore builds a new FocusRequester instead of using this one.
            scopeUpdate.updateScope(new FanAlertFormRestartBlock(showConfirmationButton, requester, state, uiState,
                    stateEvents, uiEvents, changed, defaultMask));
        }
    }

    // Shows the form in a dialog only while state.isVisible(). Dismissing the dialog sends
    // UiEvent.Dismiss.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FanAlertFormDialog(@NonNull FanAlertFormState state, @NonNull UiState uiState,
            @NonNull EventSink<FanAlertStateEvent> stateEvents, @NonNull EventSink<UiEvent> uiEvents,
            @Nullable Composer composer, int changed) {
        // The four non-null checks run before the restart group opens.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(stateEvents, "stateEvents");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // No skip check here either: while visible, each pass rebuilds the Dialog call with new
        // handler and content instances.
        Composer current = composer.startRestartGroup(1488909927);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1488909927, changed, -1,
                    "com.brabelio.compose.common.moviedetails.FanAlertFormDialog (FanAlertComposables.kt:401)");
        }
        // The hidden path still ends the trace and the restart group and registers a restart block
        // before returning. Skipping either would leave the composer unbalanced, and the dialog
        // could not reappear when visibility changes.
        if (!state.isVisible()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The hidden path registers its own restart block with the same arguments, so a replay
            // checks isVisible again.
            ScopeUpdateScope scopeUpdate = current.endRestartGroup();
            if (scopeUpdate != null) {
                // Restart block for the hidden path: it replays the call with the stored arguments
                // and bit 0 forced.
                final class HiddenFormDialogRestartBlock extends Lambda implements Function2 {
                    final FanAlertFormState state;
                    final UiState uiState;
                    final EventSink<FanAlertStateEvent> stateEvents;
                    final EventSink<UiEvent> uiEvents;
                    final int changed;

                    public HiddenFormDialogRestartBlock(FanAlertFormState state, UiState uiState,
                            EventSink<FanAlertStateEvent> stateEvents, EventSink<UiEvent> uiEvents, int changed) {
                        super(2);
                        this.state = state;
                        this.uiState = uiState;
                        this.stateEvents = stateEvents;
                        this.uiEvents = uiEvents;
                        this.changed = changed;
                    }

                    public final void content(@Nullable Composer composer, int flags) {
                        FanAlertComposablesKt.FanAlertFormDialog(this.state, this.uiState, this.stateEvents,
                                this.uiEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    }

                    @Override
                    public Object invoke(Object composer, Object flags) {
                        content((Composer) composer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scopeUpdate.updateScope(new HiddenFormDialogRestartBlock(state, uiState, stateEvents, uiEvents,
                        changed));
            }
            // Returning here emits nothing, so a dialog shown in a previous pass leaves the
            // composition.
            return;
        }
        // Handed to Dialog as its dismiss-request callback. It only sends Dismiss, so the dialog
        // stays until the caller hides it through state.
        final class DismissHandler extends Lambda implements Function0 {
            final EventSink<UiEvent> uiEvents;

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                this.uiEvents.send(UiEvent.Dismiss.INSTANCE);
            }

            public DismissHandler(EventSink<UiEvent> uiEvents) {
                super(0);
                this.uiEvents = uiEvents;
            }
        }
        // Top-level dialog content: it derives a card width from the screen width and hosts
        // FormDialogBody inside the card. The four captured values are passed straight through to
        // the body.
        @SourceMap("SMAP\nFanAlertComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertFormDialog$3\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/Dp\n*L\n1#1,449:1\n74#2:450\n154#3:451\n92#4:452\n58#4:453\n*S KotlinDebug\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertFormDialog$3\n*L\n416#1:450\n416#1:451\n416#1:452\n416#1:453\n*E\n")
        final class FormDialogContent extends Lambda implements Function2 {
            /**
             * These fields only carry the call's arguments into the body lambda built inside
             * content.
             */
            final EventSink<UiEvent> uiEvents;
            final FanAlertFormState state;
            final UiState uiState;
            final EventSink<FanAlertStateEvent> stateEvents;

            public FormDialogContent(EventSink<UiEvent> uiEvents, FanAlertFormState state, UiState uiState,
                    EventSink<FanAlertStateEvent> stateEvents) {
                super(2);
                this.uiEvents = uiEvents;
                this.state = state;
                this.uiState = uiState;
                this.stateEvents = stateEvents;
            }

            /**
             * Rebuilds the card on each run and gives composableLambda a new FormDialogBody under
             * the same key, so the remembered lambda is updated rather than replaced.
             */
            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(@Nullable Composer composer, int changed) {
                // This lambda has no parameters of its own: it skips only when nothing changed and
                // the composer allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key equals the composableLambda key used for this content in
                        // FanAlertFormDialog.
                        ComposerKt.traceEventStart(313229872, changed, -1,
                                "com.brabelio.compose.common.moviedetails.FanAlertFormDialog.<anonymous> (FanAlertComposables.kt:413)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The screen width is read from the current Configuration, so this content
                    // recomposes on rotation or on a resize of the window.
                    float screenWidth = Dp.g(composer.consume(
                            AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp);
                    // Example: with screenWidthDp 360 and a screen padding of 16, the card width
                    // is 360 − 16 × 2 = 328.
                    Dimens dimens = Dimens.INSTANCE;
                    // Card content: a scrolling column with a background that holds the icon row
                    // and the form. Its fields are copies of the outer lambda's fields.
                    @SourceMap("SMAP\nFanAlertComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertFormDialog$3$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,449:1\n74#2,6:450\n80#2:484\n84#2:489\n79#3,11:456\n92#3:488\n456#4,8:467\n464#4,3:481\n467#4,3:485\n3737#5,6:475\n*S KotlinDebug\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertFormDialog$3$1\n*L\n421#1:450,6\n421#1:484\n421#1:489\n421#1:456,11\n421#1:488\n421#1:467,8\n421#1:481,3\n421#1:485,3\n421#1:475,6\n*E\n")
                    final class FormDialogBody extends Lambda implements Function2 {
                        final EventSink<UiEvent> uiEvents;
                        final FanAlertFormState state;
                        final UiState uiState;
                        final EventSink<FanAlertStateEvent> stateEvents;

                        public FormDialogBody(EventSink<UiEvent> uiEvents, FanAlertFormState state, UiState uiState,
                                EventSink<FanAlertStateEvent> stateEvents) {
                            super(2);
                            this.uiEvents = uiEvents;
                            this.state = state;
                            this.uiState = uiState;
                            this.stateEvents = stateEvents;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void content(@Nullable Composer composer, int changed) {
                            // Skips only when no change bits are set and the composer allows it;
                            // otherwise the whole column is rebuilt.
                            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(178712877, changed, -1,
                                            "com.brabelio.compose.common.moviedetails.FanAlertFormDialog.<anonymous>.<anonymous> (FanAlertComposables.kt:420)");
                                }
                                Modifier.Companion companion = Modifier.Companion;
                                // The body scrolls vertically, so the whole form stays reachable
                                // when the keyboard or a small screen cuts the dialog height.
                                Modifier scrollModifier = ScrollKt.f(companion,
                                        ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false, 12, null);
                                AppTheme theme = AppTheme.INSTANCE;
                                // The dialog background color is read from the theme on every
                                // pass.
                                Modifier bodyModifier = BackgroundKt.d(scrollModifier,
                                        theme.getColors(composer, 6).getDialogBackground(), null, 2, null);
                                EventSink<UiEvent> events = this.uiEvents;
                                FanAlertFormState formState = this.state;
                                UiState currentUiState = this.uiState;
                                EventSink<FanAlertStateEvent> formStateEvents = this.stateEvents;
                                // The body column follows the same node protocol as the form's
                                // layouts.
                                composer.startReplaceableGroup(-483455358);
                                MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                        Alignment.Companion.getStart(), composer, 0);
                                composer.startReplaceableGroup(-1323940314);
                                int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> bodyFactory = nodeCompanion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent = LayoutKt.modifierMaterializerOf(bodyModifier);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(bodyFactory);
                                } else {
                                    composer.useNode();
                                }
                                Composer bodyUpdater = Updater.b(composer);
                                Updater.j(bodyUpdater, bodyPolicy, nodeCompanion.getSetMeasurePolicy());
                                Updater.j(bodyUpdater, bodyLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2 bodySetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                if (bodyUpdater.getInserting()
                                        || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), bodyKeyHash)) {
                                    bodyUpdater.updateRememberedValue(bodyKeyHash);
                                    bodyUpdater.apply(bodyKeyHash, bodySetKeyHash);
                                }
                                bodyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                // In the dialog the header row hides the info icon and shows the
                                // close icon. Flags 4528 pass these two booleans as static values.
                                FanAlertComposablesKt.FanAlertIconRow(
                                        SizeKt.h(PaddingKt.k(BackgroundKt.d(companion,
                                                theme.getColors(composer, 6).getHeaderBackground(), null, 2, null),
                                                Dimens.INSTANCE.getScreenPadding(composer, 6)), 0.0F, 1, null),
                                        false, true, events, composer, 4528, 0);
                                // showConfirmationButton is true, and defaultMask 2 defaults the
                                // focus requester. The dialog therefore always builds its own
                                // requester and shows the dismiss button after success.
                                FanAlertComposablesKt.FanAlertForm(true, null, formState, currentUiState,
                                        formStateEvents, events, composer, 295430, 2);
                                // Closes the body column: content group, node and its two layout
                                // groups.
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            content((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // Card width is the screen width minus the horizontal margins
                    CardKt.b(ModifierExtensionsKt.withDefaults(AnimationModifierKt.b(SizeKt.B(companion,
                            Dp.g(screenWidth - Dp.g(dimens.getScreenPadding(composer, 6) * 2))), null, null, 3, null)),
                            RoundedCornerShapeKt.h(dimens.getItemSpacing(composer, 6)), 0L, 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 178712877, true,
                                    new FormDialogBody(this.uiEvents, this.state, this.uiState, this.stateEvents)),
                            composer, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // DialogProperties gets mask 7, so its first three constructor arguments take their
        // defaults and only the two false values after them are applied. The content key matches
        // the trace key inside FormDialogContent.
        AndroidDialog_androidKt.Dialog(new DismissHandler(uiEvents),
                new DialogProperties(false, false, null, false, false, 7, null),
                (Function2) ComposableLambdaKt.composableLambda(current, 313229872, true,
                        new FormDialogContent(uiEvents, state, uiState, stateEvents)),
                current, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Reached only on the visible path; the hidden path closed the group before its return.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart block for the visible path; it stores the same four arguments and the
            // caller's changed bits.
            final class FanAlertFormDialogRestartBlock extends Lambda implements Function2 {
                final FanAlertFormState state;
                final UiState uiState;
                final EventSink<FanAlertStateEvent> stateEvents;
                final EventSink<UiEvent> uiEvents;
                final int changed;

                public FanAlertFormDialogRestartBlock(FanAlertFormState state, UiState uiState,
                        EventSink<FanAlertStateEvent> stateEvents, EventSink<UiEvent> uiEvents, int changed) {
                    super(2);
                    this.state = state;
                    this.uiState = uiState;
                    this.stateEvents = stateEvents;
                    this.uiEvents = uiEvents;
                    this.changed = changed;
                }

                public final void content(@Nullable Composer composer, int flags) {
                    FanAlertComposablesKt.FanAlertFormDialog(this.state, this.uiState, this.stateEvents,
                            this.uiEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    content((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new FanAlertFormDialogRestartBlock(state, uiState, stateEvents, uiEvents, changed));
        }
    }

    // Draws the tinted logo, an optional info icon in a row, and an optional close icon aligned on
    // its own inside the surrounding box. By default the info icon is shown and the close icon is
    // hidden.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FanAlertIconRow(@Nullable Modifier modifier, boolean showInfoIcon, boolean showCloseIcon,
            @NonNull EventSink<UiEvent> uiEvents, @Nullable Composer composer, int changed, int defaultMask) {
        // Only uiEvents is checked. The modifier may be null and is replaced only when bit 1 of
        // defaultMask is set.
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        Composer current = composer.startRestartGroup(-908576649);
        Modifier resolvedModifier;
        // All three defaults are applied before anything is emitted, and there is no skip check,
        // so every call rebuilds the row.
        if ((defaultMask & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaultMask & 2) != 0) {
            showInfoIcon = true;
        }
        if ((defaultMask & 4) != 0) {
            showCloseIcon = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-908576649, changed, -1,
                    "com.brabelio.compose.common.moviedetails.FanAlertIconRow (FanAlertComposables.kt:247)");
        }
        // Only the modifier's change bits (slot 0xe) reach the outer box. The other parameters
        // affect only the children.
        int boxChanged = changed & 0xe;
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment topStart = alignment.getTopStart();
        // Same arithmetic as in FanAlertButton: boxChanged is at most 0xe, so the flags given to
        // the measure policy work out to 0.
        int policyChanged = boxChanged >> 3;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, current,
                policyChanged & 0x70 | policyChanged & 0xe);
        current.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(resolvedModifier);
        // As in FanAlertButton, & 0x1c00 clears the shifted bits, so this is 6 and the box
        // materializer below receives 0.
        int boxNodeChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(boxFactory);
        } else {
            current.useNode();
        }
        Composer boxUpdater = Updater.b(current);
        Updater.j(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.j(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, boxNodeChanged >> 3 & 0x70);
        current.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // The row is placed in the box through BoxScope.align, while the close icon later uses the
        // box directly, so the two can sit at different alignments.
        Modifier rowModifier = boxScope.align(companion, alignment.o());
        current.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(), current,
                0);
        current.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(rowFactory);
        } else {
            current.useNode();
        }
        Composer rowUpdater = Updater.b(current);
        Updater.j(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.j(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The logo is a fixed drawable, tinted below with the theme's logo tint.
        Painter logo = PainterResources_androidKt.painterResource(2131231171, current, 6);
        ColorFilterFactory.Companion filterCompanion = ColorFilterFactory.Companion;
        AppTheme theme = AppTheme.INSTANCE;
        // Mask 2 lets the argument after the color take its default, so the 0 passed is ignored.
        ColorFilterFactory logoFilter = ColorFilterFactory.Companion.tint(filterCompanion,
                theme.getColors(current, 6).getLogoTint(), 0, 2, null);
        ContentScale logoScale = ContentScale.Companion.i();
        // The logo is aligned within the row through rowScope.align and carries an empty
        // description.
        ImageKt.Image(logo, "", rowScope.align(SizeKt.H(companion, null, false, 3, null), alignment.q()), null,
                logoScale, 0.0F, logoFilter, current, 24632, 40);
        // This spacer has no size, only start padding, so it adds one item spacing between the
        // logo and the info icon.
        SpacerKt.Spacer(PaddingKt.o(companion, Dimens.INSTANCE.getItemSpacing(current, 6), 0.0F, 0.0F, 0.0F, 14, null),
                current, 0);
        // The info icon is wrapped in its own group so that toggling showInfoIcon does not shift
        // the nodes emitted after it.
        current.startReplaceableGroup(-2008064234);
        if (showInfoIcon) {
            // Sends ShowInfoDialog(true); opening an info dialog is left to whoever handles the
            // event.
            final class InfoClick extends Lambda implements Function0 {
                final EventSink<UiEvent> uiEvents;

                @Override
                public Object invoke() {
                    invokeUnit();
                    return Unit.INSTANCE;
                }

                public final void invokeUnit() {
                    this.uiEvents.send(new UiEvent.ShowInfoDialog(true));
                }

                public InfoClick(EventSink<UiEvent> uiEvents) {
                    super(0);
                    this.uiEvents = uiEvents;
                }
            }
            // The info icon is clickable and aligned within the row, and it uses the theme's icon
            // tint rather than the logo tint.
            IconKt.c(PainterResources_androidKt.painterResource(2131231274, current, 6), "",
                    rowScope.align(ClickableKt.f(SizeKt.H(companion, null, false, 3, null), false, null, null,
                            new InfoClick(uiEvents), 7, null), alignment.q()),
                    theme.getColors(current, 6).getIconTint(), current, 56, 0);
        }
        // The info group and the row are closed before the close icon is emitted. The close icon
        // is therefore a direct child of the box, aligned by boxScope, and not part of the row's
        // horizontal flow.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The close icon gets its own group, so toggling showCloseIcon adds or removes only this
        // group.
        current.startReplaceableGroup(-927149319);
        if (showCloseIcon) {
            // The close icon is the Material default close vector, tinted with the theme's icon
            // tint.
            ImageVector closeIcon = CloseKt.getClose(Icons.INSTANCE.getDefault());
            ColorFilterFactory closeFilter = ColorFilterFactory.Companion.tint(filterCompanion,
                    theme.getColors(current, 6).getIconTint(), 0, 2, null);
            final class CloseClick extends Lambda implements Function0 {
                final EventSink<UiEvent> uiEvents;

                @Override
                public Object invoke() {
                    invokeUnit();
                    return Unit.INSTANCE;
                }

                public final void invokeUnit() {
                    // The close icon sends the same Dismiss event as the dialog's own dismiss
                    // handler.
                    this.uiEvents.send(UiEvent.Dismiss.INSTANCE);
                }

                public CloseClick(EventSink<UiEvent> uiEvents) {
                    super(0);
                    this.uiEvents = uiEvents;
                }
            }
            // The image carries the content description "close" for accessibility, unlike the
            // other icons in this row, which pass an empty description.
            ImageKt.Image(closeIcon, "close",
                    ClickableKt.f(boxScope.align(companion, alignment.k()), false, null, null,
                            new CloseClick(uiEvents), 7, null),
                    null, null, 0.0F, closeFilter, current, 48, 56);
        }
        // Closes the close group, then the box: content group, node and its two layout groups.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            final class FanAlertIconRowRestartBlock extends Lambda implements Function2 {
                final Modifier modifier;
                final boolean showInfoIcon;
                final boolean showCloseIcon;
                final EventSink<UiEvent> uiEvents;
                final int changed;
                final int defaultMask;

                public FanAlertIconRowRestartBlock(Modifier modifier, boolean showInfoIcon, boolean showCloseIcon,
                        EventSink<UiEvent> uiEvents, int changed, int defaultMask) {
                    super(2);
                    this.modifier = modifier;
                    this.showInfoIcon = showInfoIcon;
                    this.showCloseIcon = showCloseIcon;
                    this.uiEvents = uiEvents;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                public final void content(@Nullable Composer composer, int flags) {
                    FanAlertComposablesKt.FanAlertIconRow(this.modifier, this.showInfoIcon, this.showCloseIcon,
                            this.uiEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                            this.defaultMask);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    content((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Stores the resolved modifier and flags. defaultMask still marks them, so a replay
            // resolves the same defaults again.
            scopeUpdate.updateScope(new FanAlertIconRowRestartBlock(resolvedModifier, showInfoIcon, showCloseIcon,
                    uiEvents, changed, defaultMask));
        }
    }

    // Shows an info dialog while state.isVisible(). Both the dismiss request and the close icon
    // send ShowInfoDialog(false) rather than Dismiss, so only the info dialog closes.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FanAlertInfoDialog(@NonNull FanAlertInfoState state,
            @NonNull EventSink<UiEvent> uiEvents, @Nullable Composer composer, int changed) {
        // Both arguments are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // As in the form dialog, there is no skip check: while visible, each pass rebuilds the
        // Dialog call.
        Composer current = composer.startRestartGroup(-1575478039);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1575478039, changed, -1,
                    "com.brabelio.compose.common.moviedetails.FanAlertInfoDialog (FanAlertComposables.kt:337)");
        }
        // As in the form dialog, the hidden path must end the trace and the restart group before
        // returning. This keeps the composer balanced and lets the dialog reappear when visibility
        // changes.
        if (!state.isVisible()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scopeUpdate = current.endRestartGroup();
            if (scopeUpdate != null) {
                // Restart block for the hidden path: it replays the call, which checks isVisible
                // again.
                final class HiddenInfoDialogRestartBlock extends Lambda implements Function2 {
                    final FanAlertInfoState state;
                    final EventSink<UiEvent> uiEvents;
                    final int changed;

                    public HiddenInfoDialogRestartBlock(FanAlertInfoState state, EventSink<UiEvent> uiEvents,
                            int changed) {
                        super(2);
                        this.state = state;
                        this.uiEvents = uiEvents;
                        this.changed = changed;
                    }

                    public final void content(@Nullable Composer composer, int flags) {
                        FanAlertComposablesKt.FanAlertInfoDialog(this.state, this.uiEvents, composer,
                                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    }

                    @Override
                    public Object invoke(Object composer, Object flags) {
                        content((Composer) composer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scopeUpdate.updateScope(new HiddenInfoDialogRestartBlock(state, uiEvents, changed));
            }
            // Nothing is emitted when hidden, so a dialog from an earlier pass leaves the
            // composition.
            return;
        }
        // Dialog's dismiss callback; it sends ShowInfoDialog(false), the same event as the close
        // icon.
        final class InfoDismissHandler extends Lambda implements Function0 {
            final EventSink<UiEvent> uiEvents;

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                this.uiEvents.send(new UiEvent.ShowInfoDialog(false));
            }

            public InfoDismissHandler(EventSink<UiEvent> uiEvents) {
                super(0);
                this.uiEvents = uiEvents;
            }
        }
        // Dialog content: a column with a rounded background, then a header row with a title, a
        // weighted spacer and a close icon, then the message. Only uiEvents is captured: the title
        // and message are string resources, and state serves only for the visibility check.
        @SourceMap("SMAP\nFanAlertComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertInfoDialog$3\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,449:1\n74#2,6:450\n80#2:484\n84#2:529\n79#3,11:456\n79#3,11:491\n92#3:523\n92#3:528\n456#4,8:467\n464#4,3:481\n456#4,8:502\n464#4,3:516\n467#4,3:520\n467#4,3:525\n3737#5,6:475\n3737#5,6:510\n87#6,6:485\n93#6:519\n97#6:524\n*S KotlinDebug\n*F\n+ 1 FanAlertComposables.kt\ncom/brabelio/compose/common/moviedetails/FanAlertComposablesKt$FanAlertInfoDialog$3\n*L\n344#1:450,6\n344#1:484\n344#1:529\n344#1:456,11\n351#1:491,11\n351#1:523\n344#1:528\n344#1:467,8\n344#1:481,3\n351#1:502,8\n351#1:516,3\n351#1:520,3\n344#1:525,3\n344#1:475,6\n351#1:510,6\n351#1:485,6\n351#1:519\n351#1:524\n*E\n")
        final class InfoDialogContent extends Lambda implements Function2 {
            final EventSink<UiEvent> uiEvents;

            public InfoDialogContent(EventSink<UiEvent> uiEvents) {
                super(2);
                this.uiEvents = uiEvents;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(@Nullable Composer composer, int changed) {
                // Skips only when no change bits are set and the composer allows it.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-613199374, changed, -1,
                                "com.brabelio.compose.common.moviedetails.FanAlertInfoDialog.<anonymous> (FanAlertComposables.kt:343)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    AppTheme theme = AppTheme.INSTANCE;
                    // The background color comes from the theme, the same dialog background the
                    // form dialog's body uses.
                    long background = theme.getColors(composer, 6).getDialogBackground();
                    Dimens dimens = Dimens.INSTANCE;
                    // The card background is drawn with rounded corners equal to the item spacing,
                    // matching the corner radius of the form dialog's card.
                    Modifier cardModifier = BackgroundKt.c(companion, background,
                            RoundedCornerShapeKt.h(dimens.getItemSpacing(composer, 6)));
                    EventSink<UiEvent> events = this.uiEvents;
                    composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> cardFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer cardUpdater = Updater.b(composer);
                    Updater.j(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.j(cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 cardSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                        cardUpdater.updateRememberedValue(cardKeyHash);
                        cardUpdater.apply(cardKeyHash, cardSetKeyHash);
                    }
                    cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier headerModifier = SizeKt.F(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(),
                            composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer headerUpdater = Updater.b(composer);
                    Updater.j(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.j(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting()
                            || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The title is a fixed string resource, not a value from state.
                    String title = StringResources_androidKt.stringResource(2131951957, composer, 6);
                    TextStyle titleStyle = theme.getTypography(composer, 6).getTitle();
                    TextKt.c(title,
                            rowScope.align(PaddingKt.o(companion, dimens.getDialogPadding(composer, 6),
                                    dimens.getDialogPadding(composer, 6), 0.0F, 0.0F, 12, null), alignment.q()),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                            0, 65532);
                    // The weighted spacer takes up the remaining row width and pushes the close
                    // icon to the end of the header.
                    SpacerKt.Spacer(SizeKt.F(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), null,
                            false, 3, null), composer, 0);
                    ImageVector closeIcon = CloseKt.getClose(Icons.INSTANCE.getDefault());
                    long closeTint = theme.getColors(composer, 6).getIconTint();
                    // Close icon handler; it sends ShowInfoDialog(false) through the same sink as
                    // the dismiss handler.
                    final class InfoCloseClick extends Lambda implements Function0 {
                        final EventSink<UiEvent> uiEvents;

                        @Override
                        public Object invoke() {
                            invokeUnit();
                            return Unit.INSTANCE;
                        }

                        public final void invokeUnit() {
                            this.uiEvents.send(new UiEvent.ShowInfoDialog(false));
                        }

                        public InfoCloseClick(EventSink<UiEvent> uiEvents) {
                            super(0);
                            this.uiEvents = uiEvents;
                        }
                    }
                    // The clickable close icon follows the weighted spacer, so it sits at the end
                    // of the header row.
                    IconKt.b(closeIcon, "close",
                            ClickableKt.f(rowScope.align(PaddingKt.o(companion, 0.0F,
                                    dimens.getDialogPadding(composer, 6), dimens.getDialogPadding(composer, 6), 0.0F,
                                    9, null), alignment.q()), false, null, null, new InfoCloseClick(events), 7, null),
                            closeTint, composer, 48, 0);
                    // Closes the header row: content group, node and its two layout groups. The
                    // message follows as a child of the column.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The message is a fixed string resource shown in the body style.
                    String message = StringResources_androidKt.stringResource(2131951955, composer, 6);
                    TextStyle messageStyle = theme.getTypography(composer, 6).getBody();
                    float startPadding = dimens.getDialogPadding(composer, 6);
                    float endPadding = dimens.getDialogPadding(composer, 6);
                    // The message text uses dialog padding on the start, end and bottom sides and
                    // text spacing on top, so it sits close under the title.
                    TextKt.c(message,
                            PaddingKt.n(companion, startPadding, dimens.getTextSpacing(composer, 6), endPadding,
                                    dimens.getDialogPadding(composer, 6)),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                            0, 0, 65532);
                    // Closes the card column: content group, node and its two layout groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Passing null with default mask 2 keeps the platform's default dialog properties. Unlike
        // the form dialog, this one keeps the platform's default width.
        AndroidDialog_androidKt.Dialog(new InfoDismissHandler(uiEvents), null,
                (Function2) ComposableLambdaKt.composableLambda(current, -613199374, true,
                        new InfoDialogContent(uiEvents)),
                current, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Reached only on the visible path; the restart block registered here replays the call
        // with the same state and sink.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            final class FanAlertInfoDialogRestartBlock extends Lambda implements Function2 {
                final FanAlertInfoState state;
                final EventSink<UiEvent> uiEvents;
                final int changed;

                public FanAlertInfoDialogRestartBlock(FanAlertInfoState state, EventSink<UiEvent> uiEvents,
                        int changed) {
                    super(2);
                    this.state = state;
                    this.uiEvents = uiEvents;
                    this.changed = changed;
                }

                public final void content(@Nullable Composer composer, int flags) {
                    FanAlertComposablesKt.FanAlertInfoDialog(this.state, this.uiEvents, composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    content((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new FanAlertInfoDialogRestartBlock(state, uiEvents, changed));
        }
    }
}

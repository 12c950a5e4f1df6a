/*
 * Shows a sign-in prompt inside a Compose tooltip as a DynamicComponent, for users who are logged
 * out. Whether it shows lives in tooltipVisible. That value is set at construction from login and
 * session-timeout status, read while composing, set to false by SignInDismissAction and recomputed
 * in onResume. Composable puts a padded column inside the tooltip, holding the message and a row
 * with a sign-in button and a dismiss button. The sign-in button asks navProvider for the activity
 * it received in onAttach; with no activity the click does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nInlineSignInTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InlineSignInTooltip.kt\ncom/brabelio/ui/components/dynamic/InlineSignInTooltip\n+ 2 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,113:1\n81#2:114\n*S KotlinDebug\n*F\n+ 1 InlineSignInTooltip.kt\ncom/brabelio/ui/components/dynamic/InlineSignInTooltip\n*L\n38#1:114\n*E\n")
public final class InlineSignInTooltip extends DynamicComponent {
    public static final int $stable = 8;

    /**
     * Source of login status, read both when the initial visibility is chosen and on every resume.
     */
    @NonNull
    public final CustomerController customerController;

    /**
     * Starts the sign-in flow from the sign-in button's click action.
     */
    @NonNull
    public final NavigationHelper navHelper;

    /**
     * Gets the activity in onAttach and hands the current activity to the sign-in click action.
     */
    @NonNull
    public final NavProvider navProvider;

    /**
     * Tells whether the login timed out, and records that the user dismissed the tooltip.
     */
    @NonNull
    public final SessionConfig sessionConfig;

    /**
     * Compose state for the tooltip's visibility. Composable reads it, so any setValue from the
     * dismiss action or onResume makes Compose run that scope again.
     */
    @NonNull
    public final MutableState<Boolean> tooltipVisible;

    public InlineSignInTooltip(@NonNull SessionConfig sessionConfig, @NonNull NavigationHelper navHelper, @NonNull CustomerController customerController, @NonNull NavProvider navProvider) {
        Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
        Intrinsics.checkNotNullParameter(navHelper, "navHelper");
        Intrinsics.checkNotNullParameter(customerController, "customerController");
        Intrinsics.checkNotNullParameter(navProvider, "navProvider");
        this.sessionConfig = sessionConfig;
        this.navHelper = navHelper;
        this.customerController = customerController;
        this.navProvider = navProvider;
        // The initial value is computed once from login and timeout status. After construction,
        // the code shown changes it only from the dismiss action and from onResume.
        this.tooltipVisible = StateCollector.mutableStateOf$default(Boolean.valueOf(shouldShowTooltip()), null, 2, null);
    }

    /**
     * Calling getValue during composition records the read, which is what makes later writes
     * trigger recomposition.
     */
    private static final boolean Composable$lambda$1(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Static getters through which SignInClickAction and SignInDismissAction reach this tooltip's
     * navigation helpers, session config and visibility state.
     */
    public static final NavigationHelper access$getNavHelper(InlineSignInTooltip inlineSignInTooltip) {
        return inlineSignInTooltip.navHelper;
    }

    public static final NavProvider access$getNavProvider(InlineSignInTooltip inlineSignInTooltip) {
        return inlineSignInTooltip.navProvider;
    }

    public static final SessionConfig access$getSessionConfig(InlineSignInTooltip inlineSignInTooltip) {
        return inlineSignInTooltip.sessionConfig;
    }

    public static final MutableState access$getTooltipVisible(InlineSignInTooltip inlineSignInTooltip) {
        return inlineSignInTooltip.tooltipVisible;
    }

    /**
     * True only when the user is logged out and the login has not timed out. For example, logged
     * out with no timeout gives true. Logged in gives false whatever the timeout says.
     */
    private final boolean shouldShowTooltip() {
        return (this.customerController.isLoggedIn() || this.sessionConfig.isLoginTimedOut()) ? false : true;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Composable(@Nullable Composer composer, final int i) {
        // The restart group spans the whole body so Compose can rerun just this method. Every
        // group opened inside must be closed before endRestartGroup below.
        Composer startRestartGroup = composer.startRestartGroup(345557987);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(345557987, i, -1, "com.brabelio.ui.components.dynamic.InlineSignInTooltip.Composable (InlineSignInTooltip.kt:36)");
        }
        // Read once at the start of each composition and passed to Tooltip as its visibility
        // argument.
        boolean Composable$lambda$1 = Composable$lambda$1(this.tooltipVisible);
        Modifier.Companion companion = Modifier.Companion;
        Dimens dimens = Dimens.INSTANCE;
        // The small spacing pads start, top and end while bottom keeps its default of zero, so
        // with spacing s the padding is s, s, s and 0.
        float spacingSmall = dimens.getSpacingSmall(startRestartGroup, 6);

        // Tooltip body: a padded column with the sign-in text and a row of sign-in / dismiss buttons
        @SourceDebugExtension("SMAP\nInlineSignInTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InlineSignInTooltip.kt\ncom/brabelio/ui/components/dynamic/InlineSignInTooltip$Composable$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,113:1\n74#2,6:114\n80#2:148\n84#2:194\n79#3,11:120\n79#3,11:156\n92#3:188\n92#3:193\n456#4,8:131\n464#4,3:145\n456#4,8:167\n464#4,3:181\n467#4,3:185\n467#4,3:190\n3737#5,6:139\n3737#5,6:175\n86#6,7:149\n93#6:184\n97#6:189\n*S KotlinDebug\n*F\n+ 1 InlineSignInTooltip.kt\ncom/brabelio/ui/components/dynamic/InlineSignInTooltip$Composable$1\n*L\n50#1:114,6\n50#1:148\n50#1:194\n50#1:120,11\n63#1:156,11\n63#1:188\n50#1:193\n50#1:131,8\n50#1:145,3\n63#1:167,8\n63#1:181,3\n63#1:185,3\n50#1:190,3\n50#1:139,6\n63#1:175,6\n63#1:149,7\n63#1:184\n63#1:189\n*E\n")
        final class InlineSignInTooltip$Composable$1 extends Lambda implements Function2 {
            public InlineSignInTooltip$Composable$1() {
                super(2);
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@Nullable Composer composer2, int changed) {
                // When the change flags report nothing new and the composer may skip, the whole
                // body is skipped and the previous UI is kept.
                if ((changed & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1104119475, changed, -1,
                                "com.brabelio.ui.components.dynamic.InlineSignInTooltip.Composable.<anonymous> (InlineSignInTooltip.kt:49)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Dimens dimens = Dimens.INSTANCE;
                    float spacingSmall = dimens.getSpacingSmall(composer2, 6);
                    // The column gets the same padding as the tooltip: small spacing on start, top
                    // and end, nothing at the bottom.
                    Modifier columnModifier = PaddingKt.padding$default(companion, dimens.getSpacingSmall(composer2, 6), spacingSmall, dimens.getSpacingSmall(composer2, 6),
                            0.0f, 8, null);
                    // Captured so both button actions built below act on this tooltip instance.
                    InlineSignInTooltip tooltip = InlineSignInTooltip.this;
                    // Groups and nodes opened from here are closed in reverse order at the end of
                    // invoke: first the row's inner group, node and outer groups, then the
                    // column's. Adding or removing a start without its matching end leaves the
                    // composer's groups unbalanced.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                    TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // Layout nodes need the UI applier; with any other applier, invalidApplier is
                    // called before the node would be built.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // The first composition creates a new layout node; recomposition reuses the
                    // existing node and only updates it.
                    if (composer2.getInserting()) {
                        composer2.createNode(columnConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = Updater.constructorImpl(composer2);
                    // The measure policy and composition locals are set on the column node each
                    // time, before the key hash and modifier.
                    Updater.setImpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    Updater.setImpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when it is inserted or
                    // when the hash differs from the remembered one, so unchanged recompositions
                    // skip this update.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    // Applies the padded modifier to the column node before its children are
                    // emitted.
                    columnContent.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The message text comes from a string resource and uses the theme's
                    // bodyMedium typography.
                    TextKt.Text(StringResourcesKt.stringResource(2131952152, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodyMedium(), composer2, 0, 0, 65534);
                    composer2.startReplaceableGroup(693286680);
                    // The row for the buttons is arranged from the start and aligned to the top.
                    // It has only the plain Modifier, so no padding of its own.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = Updater.constructorImpl(composer2);
                    Updater.setImpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    Updater.setImpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Function2 setRowKeyHash = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    // Applies the plain modifier to the row node before its children are emitted.
                    rowContent.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The spacer has weight 1, so it takes all leftover row width and pushes both
                    // buttons to the end edge.
                    SpacerKt.Spacer(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), composer2, 0);
                    InlineSignInTooltip tooltip2;
                    SignInClickAction signInAction = new SignInClickAction(tooltip2 = tooltip);
                    InlineSignInTooltipSingletons singletons = InlineSignInTooltipSingletons.INSTANCE;
                    // The sign-in button comes first and the dismiss button second; their labels
                    // come from shared content lambdas held by InlineSignInTooltipSingletons.
                    ButtonKt.TextButton(signInAction, null, false, null, null, null, null, null, null, singletons.getSignInButtonContent(), composer2, 805306368, 510);
                    ButtonKt.TextButton(new SignInDismissAction(tooltip2), null, false, null, null, null, null, null, null, singletons.getDismissButtonContent(), composer2, 805306368,
                            510);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Untyped Function2 entry point: casts the composer, unboxes the change flags, runs
             * the typed invoke and returns Unit.
             */
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Tooltip receives the visibility read above, padding that matches the inner column, the
        // theme's surface colour and the body lambda. composableLambda keeps that lambda in the
        // composition under its key, so the body can recompose on its own.
        TooltipKt.Tooltip(Composable$lambda$1, PaddingKt.padding$default(companion, dimens.getSpacingSmall(startRestartGroup, 6), spacingSmall, dimens.getSpacingSmall(startRestartGroup, 6), 0.0f, 8, null), false, MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6).getSurface(), null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1104119475, true, new InlineSignInTooltip$Composable$1()), startRestartGroup, 196608, 20);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means something read here can invalidate this call. The lambda
        // registered below then reruns Composable, with the saved change flags passed through
        // updateChangedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed
            final class InlineSignInTooltip$Composable$2 extends Lambda implements Function2 {
                /**
                 * The receiver and change flags kept for rerunning Composable.
                 */
                final InlineSignInTooltip $tmp0_rcvr;
                final int $$changed;

                public InlineSignInTooltip$Composable$2(InlineSignInTooltip inlineSignInTooltip, int changed) {
                    super(2);
                    $tmp0_rcvr = inlineSignInTooltip;
                    $$changed = changed;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    $tmp0_rcvr.Composable(composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new InlineSignInTooltip$Composable$2(this, i));
        }
    }

    @Override
    public void onAttach(@NonNull AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Storing the activity in navProvider is what later lets SignInClickAction get a current
        // activity to start sign-in from.
        this.navProvider.attachActivity(activity);
    }

    @Override
    public void onResume(@NonNull CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Recomputes only when the visibility no longer matches the logged-out state. Example:
        // shown, then the user logs in: !true is false, which differs from true, so the value
        // becomes false. Still logged out and shown: true equals true, so nothing changes.
        if (!this.customerController.isLoggedIn() != this.tooltipVisible.getValue().booleanValue()) {
            this.tooltipVisible.setValue(Boolean.valueOf(shouldShowTooltip()));
        }
    }
}

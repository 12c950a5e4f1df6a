/*
 * A showtimes list section that renders one Compose row: the section title between top and bottom
 * divider styles taken from the component config. ComposeEmptyShowtimes and ComposeListItem both
 * delegate to EmptyShowtimesUi, and createListItems exposes the section itself as its only list
 * item. Each composable opens a restart group and records a trace span when tracing is on. On
 * closing the group it registers an update block that calls the same method again when Compose
 * recomposes that scope. The divider styles live in plain mutable fields that the setters can
 * replace.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 0)
public final class EmptyShowtimesItem extends PerformancesSection implements ComponentContainer {

    public static final int STABLE = 8;

    /**
     * Starts as the config's top divider and is read on each EmptyShowtimesUi composition.
     */
    @NonNull
    public AdConfig2 headerStyle;

    /**
     * Starts as the config's bottom divider.
     */
    @NonNull
    public AdConfig2 footerStyle;

    public EmptyShowtimesItem(@NonNull ComponentConfig config, @NonNull NavProvider navProvider, @NonNull EventNotifier notifier, @NonNull CoroutineScope scope) {
        super(config, navProvider, notifier, scope);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(navProvider, "navProvider");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.headerStyle = config.getTopDivider();

        this.footerStyle = config.getBottomDivider();
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeEmptyShowtimes(@Nullable Composer $composer, int $changed) {
        // The integer is this group's key; startRestartGroup must be matched by the
        // endRestartGroup call below on every path.
        Composer $composer2 = $composer.startRestartGroup(727547892);
        // Trace events are emitted only while a composition trace is being recorded; the string is
        // the label for the span.
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(727547892, $changed, -1, "com.example.ui.components.EmptyShowtimes.Composable (EmptyShowtimes.kt:29)");
        }
        // Passes the constant STABLE (8) as the changed mask to EmptyShowtimesUi instead of
        // forwarding $changed.
        EmptyShowtimesUi($composer2, STABLE);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }

        // endRestartGroup returns null when Compose has no scope to restart, and then no update
        // block is set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures this item and the original changed mask so a later recomposition can rerun
            // ComposeEmptyShowtimes with the same inputs.
            class ComposeEmptyShowtimesUpdate extends Lambda implements Function2 {
                final /* synthetic */ EmptyShowtimesItem receiver;
                final /* synthetic */ int changed;

                public ComposeEmptyShowtimesUpdate(EmptyShowtimesItem receiver, int changed) {
                    super(2);
                    this.receiver = receiver;
                    this.changed = changed;
                }

                public final void invokeTyped(@Nullable Composer $composer_, int value) {
                    // OR-ing in the lowest bit marks the call as forced, so the rerun recomposes
                    // instead of being skipped; updateChangedFlags then adjusts the mask for the
                    // restart.
                    receiver.ComposeEmptyShowtimes($composer_, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public /* bridge */ /* synthetic */ Object invoke(Object $composer_, Object value) {
                    // Bridge for the untyped Function2 call: it unboxes the Number into the int
                    // mask and returns Unit.
                    invokeTyped((Composer) $composer_, ((Number) value).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.setUpdateBlock(new ComposeEmptyShowtimesUpdate(this, $changed));
        }
    }

    @Override
    @NonNull
    public List<ComponentContainer> createListItems() {
        // The section is its own single row, so the list has exactly one element.
        return CollectionsKt.listOf(this);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeListItem(@Nullable Composer $composer, int $changed) {
        // Same restart-group pattern as ComposeEmptyShowtimes but with its own key, so the two
        // entry points have separate groups.
        Composer $composer2 = $composer.startRestartGroup(-359829158);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-359829158, $changed, -1, "com.example.ui.components.EmptyShowtimes.ComposeListItem (EmptyShowtimes.kt:32)");
        }
        EmptyShowtimesUi($composer2, STABLE);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Same role as the update class above, but it reruns ComposeListItem.
            class ComposeListItemUpdate extends Lambda implements Function2 {
                final /* synthetic */ EmptyShowtimesItem receiver;
                final /* synthetic */ int changed;

                public ComposeListItemUpdate(EmptyShowtimesItem receiver, int changed) {
                    super(2);
                    this.receiver = receiver;
                    this.changed = changed;
                }

                public final void invokeTyped(@Nullable Composer $composer_, int value) {
                    receiver.ComposeListItem($composer_, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public /* bridge */ /* synthetic */ Object invoke(Object $composer_, Object value) {
                    invokeTyped((Composer) $composer_, ((Number) value).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.setUpdateBlock(new ComposeListItemUpdate(this, $changed));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void EmptyShowtimesUi(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1887997295);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-1887997295, $changed, -1, "com.example.ui.components.EmptyShowtimes.EmptyShowtimesUi (EmptyShowtimes.kt:35)");
        }
        // Draws the title with the current header and footer styles and the standard default
        // colour; the fourth argument is passed as null.
        ComponentsKt.Component(getTitle(), getHeaderStyle(), getFooterStyle(), null, ComponentColors.Standard.getDefaultColor(), $composer2, 25160, 8);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }

        // As above, a null scope means nothing is registered for restarting EmptyShowtimesUi.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            class EmptyShowtimesUiUpdate extends Lambda implements Function2 {
                final /* synthetic */ EmptyShowtimesItem receiver;
                final /* synthetic */ int changed;

                public EmptyShowtimesUiUpdate(EmptyShowtimesItem receiver, int changed) {
                    super(2);
                    this.receiver = receiver;
                    this.changed = changed;
                }

                /**
                 * Reruns EmptyShowtimesUi with the forced bit added to the captured mask.
                 */
                public final void invokeTyped(@Nullable Composer $composer_, int value) {
                    receiver.EmptyShowtimesUi($composer_, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public /* bridge */ /* synthetic */ Object invoke(Object $composer_, Object value) {
                    invokeTyped((Composer) $composer_, ((Number) value).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.setUpdateBlock(new EmptyShowtimesUiUpdate(this, $changed));
        }
    }

    @Override
    @NonNull
    public AdConfig2 getHeaderStyle() {
        return headerStyle;
    }

    @Override
    @NonNull
    public AdConfig2 getFooterStyle() {
        return footerStyle;
    }

    /**
     * Setters null-check and replace the field. Because these are plain fields, a new style shows
     * only when the row is next composed for some other reason.
     */
    @Override
    public void setFooterStyle(@NonNull AdConfig2 adConfig2) {
        Intrinsics.checkNotNullParameter(adConfig2, "<set-?>");
        this.footerStyle = adConfig2;
    }

    @Override
    public void setHeaderStyle(@NonNull AdConfig2 adConfig2) {
        Intrinsics.checkNotNullParameter(adConfig2, "<set-?>");
        this.headerStyle = adConfig2;
    }
}

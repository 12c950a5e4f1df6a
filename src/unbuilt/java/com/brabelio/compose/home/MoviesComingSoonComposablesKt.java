/*
 * Composes the home screen's coming-soon movies section. MoviesComingSoonSection reads the content
 * state and collects the UI-status stream from the navigation object's coming-soon source, then
 * works out whether the section is visible. It passes that flag and a content lambda to
 * HomeSectionComposables.section. The content lambda hands the current UI status to
 * EmptyState.content, together with a loading placeholder (MoviesSectionContent), two shared
 * singleton lambdas and the populated carousel (MoviesCarouselContent). After its restart group
 * closes, the function registers a restarter so the runtime can later call it again with the same
 * arguments.
 */
package com.brabelio.compose.home;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaHandle;
import unnamed.ComposeApplier;
import unnamed.ComposeRuntimeTrace;
import unnamed.ComposeState;
import unnamed.ComposerHandle;
import unnamed.EmptyState;
import unnamed.HomeComposableSingletons;
import com.brabelio.compose.home.HomeNavigation;
import unnamed.LambdaBase;
import unnamed.MutableComposeState;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.RecomposeFlags;
import unnamed.RecomposeScopeHandle;
import unnamed.SourceMap;
import unnamed.StateCollector;
import unnamed.TriFunction;
import unnamed.UiState;
import unnamed.ViewState;

@SourceMap("SMAP\nMoviesComingSoonComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MoviesComingSoonComposables.kt\ncom/brabelio/compose/home/MoviesComingSoonComposablesKt\n+ 2 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,42:1\n81#2:43\n81#2:44\n*S KotlinDebug\n*F\n+ 1 MoviesComingSoonComposables.kt\ncom/brabelio/compose/home/MoviesComingSoonComposablesKt\n*L\n14#1:43\n15#1:44\n*E\n")
public final class MoviesComingSoonComposablesKt {
    /**
     * Entry point for the section. The data and useCases arguments must be non-null, and composer
     * is used without a null check, so it has to be a live composer.
     */
    @ComposableFunction
    @ComposeApplier(applier = "androidx.compose.ui.UiComposable")
    public static final void MoviesComingSoonSection(@NonNull HomeSection.GridSection data, @NonNull HomeNavigation useCases, @Nullable ComposerHandle composer, int i) {
        // The null checks run before the restart group opens, so a null argument fails before any
        // group is started on the composer.
        NullChecks.checkNotNullParameter(data, "data");
        NullChecks.checkNotNullParameter(useCases, "useCases");
        // The group opened here is closed by endRestartGroup near the end. No return sits between
        // the two, so every call opens and closes exactly one group, and the same key is used as
        // the trace id.
        ComposerHandle groupComposer = composer.startRestartGroup(-959738942);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-959738942, i, -1, "com.brabelio.compose.home.MoviesComingSoonSection (MoviesComingSoonComposables.kt:12)");
        }
        // The content state is read directly as compose state, while the UI status is a stream
        // that has to be collected into state first.
        MutableComposeState stateDelegate = useCases.getComingSoon().getState();
        // Collecting through groupComposer ties the subscription to this composition, so a new UI
        // status value recomposes the section.
        ComposeState uiStateDelegate = StateCollector.collectState(useCases.getComingSoon().getUiState(), null, groupComposer, 8, 1);
        // Dimension resource ids used by the carousel items
        Pair<Integer, Integer> dimenResourcePair = new Pair<>(2131165282, 2131165281);
        // The flag starts false, so a disabled section is never visible whatever its content or
        // status is.
        boolean visible = false;
        if (data.isEnabled()) {
            // The section is shown when enabled and either items are already present or a load is
            // still running. An enabled section with no items is hidden in any other state,
            // including error.
            if (!readState(stateDelegate).getItems().isEmpty()) {
                // Example: an enabled section that already holds three items is visible even while
                // a reload shows Error, because this check comes before the status check.
                visible = true;
            } else if (readUiState(uiStateDelegate) instanceof UiState.Loading) {
                // Example: an enabled section with no items and a Loading status is visible, but
                // the same section with an Error or Success status stays hidden.
                visible = true;
            }
        }

        // Local content lambda for the section. It captures both state delegates, the section data
        // and the dimension pair, and takes the modifier from the section at call time.
        final class ComingSoonSectionContent extends LambdaBase implements TriFunction {
            final ComposeState<UiState> $uiState$delegate;
            final HomeSection.GridSection $data;
            final Pair<Integer, Integer> $dimenResourcePair;
            final MutableComposeState<ViewState> $state$delegate;

            ComingSoonSectionContent(ComposeState<? extends UiState> composeState, HomeSection.GridSection gridSection, Pair<Integer, Integer> pair, MutableComposeState<ViewState> mutableState) {
                // Arity 3 matches invoke, which receives the modifier, the composer and the
                // changed flags.
                super(3);
                this.$uiState$delegate = (ComposeState<UiState>) composeState;
                this.$data = gridSection;
                this.$dimenResourcePair = pair;
                this.$state$delegate = mutableState;
            }

            @ComposableFunction
            @ComposeApplier(applier = "androidx.compose.ui.UiComposable")
            public final void content(@NonNull androidx.compose.ui.e modifier, @Nullable ComposerHandle sectionComposer, int i2) {
                NullChecks.checkNotNullParameter(modifier, "modifier");
                // Bits 0b1110 of the changed flags describe the modifier. When the caller left
                // them unset, the composer is asked whether it changed: 4 means changed, 2 means
                // unchanged.
                if ((i2 & 14) == 0) {
                    i2 |= sectionComposer.changed(modifier) ? 4 : 2;
                }
                // The group is skipped only when the flags say the modifier is unchanged and the
                // composer allows skipping.
                if ((i2 & 91) == 18 && sectionComposer.getSkipping()) {
                    sectionComposer.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(1871868403, i2, -1, "com.brabelio.compose.home.MoviesComingSoonSection.<anonymous> (MoviesComingSoonComposables.kt:21)");
                }
                // The status is read inside this lambda, so a status change recomposes this body
                // without rerunning the outer visibility check.
                UiState currentUiState = MoviesComingSoonComposablesKt.readUiStateProxy(this.$uiState$delegate);
                // The key passed here is the same one MoviesSectionContent uses for its trace
                // event, and the carousel key below matches MoviesCarouselContent in the same way.
                ComposableLambdaHandle loadingContent = ComposableLambdaFactory.composableLambda(sectionComposer, -847621459, true,
                        new MoviesSectionContent(this.$data, this.$dimenResourcePair, modifier, this.$uiState$delegate));
                HomeComposableSingletons singletons = HomeComposableSingletons.INSTANCE;
                // The placeholder and the carousel are built from the same uiState delegate, so
                // both see the same status that is passed as the first argument.
                EmptyState.content(currentUiState, (Function2) loadingContent, singletons.getLambda1(), singletons.getLambda2(),
                        (Function2) ComposableLambdaFactory.composableLambda(sectionComposer, -1487749904, true,
                        new MoviesCarouselContent(this.$data, modifier, this.$state$delegate, this.$dimenResourcePair, this.$uiState$delegate)),
                        sectionComposer, 28080, 0);
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Unboxes the generic arguments: the modifier, the composer and the flags, which
                // are a Number turned into an int.
                content((androidx.compose.ui.e) o, (ComposerHandle) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The visibility computed above is passed as the second argument. The content lambda's key
        // matches the trace id used inside ComingSoonSectionContent.
        HomeSectionComposables.section(data, visible, null,
                (TriFunction) ComposableLambdaFactory.composableLambda(groupComposer, 1871868403, true,
                new ComingSoonSectionContent(uiStateDelegate, data, dimenResourcePair, stateDelegate)), groupComposer, 3080, 4);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        // A null scope means nothing read here can trigger a restart, so no restarter is
        // registered.
        RecomposeScopeHandle scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // Restarter kept by the recompose scope. It captures the original data, useCases and
            // changed flags so that a restart repeats this call with the same inputs.
            final class SectionRestarter extends LambdaBase implements Function2 {
                final HomeSection.GridSection $data;
                final HomeNavigation $useCases;
                final int $$changed;

                SectionRestarter(HomeSection.GridSection gridSection, HomeNavigation navigation, int changed) {
                    super(2);
                    this.$data = gridSection;
                    this.$useCases = navigation;
                    this.$$changed = changed;
                }

                /**
                 * The composer passed to restart is the one the runtime supplies at restart time,
                 * not the composer from the first call.
                 */
                public final void restart(@Nullable ComposerHandle restartComposer, int i2) {
                    // OR-ing in 1 forces the restart to be treated as a fresh call with the same
                    // arguments.
                    MoviesComingSoonComposablesKt.MoviesComingSoonSection(this.$data, this.$useCases, restartComposer, RecomposeFlags.updateChangedFlags(this.$$changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((ComposerHandle) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The original flags i are stored, not the flags of some later pass, so each restart
            // starts from the first call's flags.
            scope.updateScope(new SectionRestarter(data, useCases, i));
        }
    }

    /**
     * Reading getValue during composition records this state as a dependency of the calling scope,
     * so a later write recomposes that scope.
     */
    public static final ViewState readState(MutableComposeState<ViewState> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Same as readState, but for the collected UI-status state, whose element type may be any
     * subtype of UiState.
     */
    public static final UiState readUiState(ComposeState<? extends UiState> composeState) {
        return composeState.getValue();
    }

    /**
     * The raw-typed proxies let the nested lambda classes read state without generic casts.
     */
    public static final ViewState readStateProxy(MutableComposeState mutableState) {
        return readState(mutableState);
    }

    public static final UiState readUiStateProxy(ComposeState composeState) {
        return readUiState(composeState);
    }
}

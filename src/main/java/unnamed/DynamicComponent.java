/*
 * Defines an abstract UI component with lifecycle hooks and four composable render methods that
 * subclasses override. Only onAttach is abstract. The other lifecycle hooks just null-check their
 * scope, and each render method only opens a restartable group, optionally emits trace events and
 * closes the group. When the composer returns a recompose scope, the render method registers its
 * matching nested renderer so Compose can call that same method again later.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public abstract class DynamicComponent {
    public static final int STABLE = 8;
    /**
     * Insertion-ordered, so iteration returns keys in the order they were first put. The field is
     * final but its contents stay mutable.
     */
    @NonNull
    public final Map<String, Object> extras = new LinkedHashMap();

    /**
     * The default only throws if scope is null, so an override loses nothing by not calling super.
     */
    public void onInitialize(@NonNull InitializeScope initializeScope) {
        Intrinsics.checkNotNullParameter(initializeScope, "scope");
    }

    /**
     * The one lifecycle hook every concrete subclass must implement; it receives the hosting
     * activity rather than a scope object.
     */
    public abstract void onAttach(@NonNull AppCompatActivity appCompatActivity);

    public void onResume(@NonNull ComponentScope componentScope) {
        Intrinsics.checkNotNullParameter(componentScope, "scope");
    }

    public void onPause(@NonNull ComponentScope componentScope) {
        Intrinsics.checkNotNullParameter(componentScope, "scope");
    }

    /**
     * The default top slot renders nothing. The group bookkeeping around the empty body is what
     * lets Compose skip or restart it, and the three sibling render methods repeat this pattern
     * with their own keys.
     */
    @Composable
    public void renderTop(@Nullable Composer composer, int changed) {
        // Opens a restartable group under a fixed key that differs from the other three render
        // methods; every path must reach endRestartGroup to keep the composer's group stack
        // balanced.
        Composer restartComposer = composer.startRestartGroup(-2012192822);
        // Bit 1 of changed forces the body to run; otherwise it runs only when the composer is not
        // skipping. With changed = 0 and getSkipping() true, the else branch skips the group; with
        // changed = 1, the body runs regardless.
        if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2012192822, changed, -1, "com.brabelio.ui.components.dynamic.DynamicComponent.TopComposable (DynamicComponent.kt:20)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart here, so no renderer is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback re-enters renderTop with the captured flags plus the force bit, so
            // recomposing just this scope runs the body again.
            endRestartGroup.updateScope(new TopComposableRenderer(this, changed));
        }
    }

    /**
     * Main content slot, with the same skip and restart logic as renderTop; only the group key and
     * the registered renderer differ.
     */
    @Composable
    public void renderComposable(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-873542845);
        if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-873542845, changed, -1, "com.brabelio.ui.components.dynamic.DynamicComponent.Composable (DynamicComponent.kt:26)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRenderer(this, changed));
        }
    }

    /**
     * Modal slot; same structure, restarting through ModalComposableRenderer.
     */
    @Composable
    public void renderModal(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2003894286);
        if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2003894286, changed, -1, "com.brabelio.ui.components.dynamic.DynamicComponent.ModalComposable (DynamicComponent.kt:37)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModalComposableRenderer(this, changed));
        }
    }

    /**
     * Bottom slot; same structure, restarting through BottomComposableRenderer.
     */
    @Composable
    public void renderBottom(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-284925672);
        if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-284925672, changed, -1, "com.brabelio.ui.components.dynamic.DynamicComponent.BottomComposable (DynamicComponent.kt:43)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BottomComposableRenderer(this, changed));
        }
    }

    /* compiled from: DynamicComponent.kt */
    public static final class TopComposableRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        /**
         * Flags captured at registration; every restart replays these.
         */
        final int $$changed;
        final DynamicComponent this$0;

        public TopComposableRenderer(DynamicComponent $receiver, int i) {
            super(2);
            this.this$0 = $receiver;
            this.$$changed = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            // Boxed Function2 entry point. It unboxes and returns Unit, and the typed overload
            // ignores its int argument in favour of the captured flags.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int changed) {
            // ORing in 1 sets the force bit, and the result passes through updateChangedFlags
            // before the call, so a restart runs the body even while the composer is skipping.
            this.this$0.renderTop(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    /* compiled from: DynamicComponent.kt */
    public static final class ComposableRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final int $$changed;
        final DynamicComponent this$0;

        public ComposableRenderer(DynamicComponent $receiver, int i) {
            super(2);
            this.this$0 = $receiver;
            this.$$changed = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int changed) {
            this.this$0.renderComposable(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    /* compiled from: DynamicComponent.kt */
    public static final class ModalComposableRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final int $$changed;
        final DynamicComponent this$0;

        public ModalComposableRenderer(DynamicComponent $receiver, int i) {
            super(2);
            this.this$0 = $receiver;
            this.$$changed = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int changed) {
            this.this$0.renderModal(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    /* compiled from: DynamicComponent.kt */
    public static final class BottomComposableRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final int $$changed;
        final DynamicComponent this$0;

        public BottomComposableRenderer(DynamicComponent $receiver, int i) {
            super(2);
            this.this$0 = $receiver;
            this.$$changed = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int changed) {
            this.this$0.renderBottom(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by every holder of
     * this component.
     */
    @NonNull
    public Map<String, Object> getExtras() {
        return this.extras;
    }
}

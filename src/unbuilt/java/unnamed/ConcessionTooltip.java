/*
 * Shows a concessions tooltip as a list item, but only while both concession feature flags are on
 * and the current session has not dismissed it. The constructor copies two colors from the config,
 * looks up TooltipDependencies through the application context, and seeds showState from
 * shouldShowConcessionsTooltip. ComposeListItem draws ConcessionsTooltip, which passes the state
 * value to VisibilityContainer and hands the same MutableState down through
 * ConcessionsTooltipItemContent and ConcessionsTooltipBubbleContent to
 * ConcessionsTooltipDismissAction, which writes it. refreshShowState and getChildren re-run the
 * same flag check, so changes to the flags or session state made elsewhere show up the next time
 * either is called.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@StabilityInferred(
   parameters = 0
)
@SourceDebugExtension("SMAP\nConcessionTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionTooltip.kt\ncom/example/ui/components/ConcessionTooltip\n+ 2 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,163:1\n81#2:164\n107#2,2:165\n*S KotlinDebug\n*F\n+ 1 ConcessionTooltip.kt\ncom/example/ui/components/ConcessionTooltip\n*L\n76#1:164\n76#1:165,2\n*E\n")
public final class ConcessionTooltip extends BaseComponent implements ComposeListItemHost {
   public static final int $stable = 8;
   /**
    * Set only when navProvider returns a context whose application context is non-null; every read
    * in this class and its content lambdas checks it for null first.
    */
   public TooltipDependencies dependencies;
   @NonNull
   public final MutableState<Boolean> showState;
   /**
    * Both colors are read through their getters each time the item content composes, so a setter
    * call takes effect on the next composition.
    */
   @NonNull
   public AdConfig2 contentColor;
   @NonNull
   public AdConfig2 disabledContentColor;

   public ConcessionTooltip(@NonNull ComponentConfig config, @NonNull NavProvider navProvider, @NonNull Notifier notifier, @NonNull TaskScope scope) {
      super(config, navProvider, notifier, scope);
      Intrinsics.p(config, "config");
      Intrinsics.p(navProvider, "navProvider");
      Intrinsics.p(notifier, "notifier");
      Intrinsics.p(scope, "scope");
      this.contentColor = config.getContentColor();
      this.disabledContentColor = config.getDisabledContentColor();
      Context context = navProvider.getContext();
      if (context != null) {
         Context applicationContext = context.getApplicationContext();
         if (applicationContext != null) {
            // This lookup has to run before showState is built below, because
            // shouldShowConcessionsTooltip reads this.dependencies.
            this.dependencies = ComponentLocator.get(applicationContext, TooltipDependencies.class);
         }
      }

      this.showState = StateCollector.mutableStateOf$default(this.shouldShowConcessionsTooltip(), null, 2, null);
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void ConcessionsTooltip(Composer $composer, int $changed) {
      Composer composer = $composer.p(-353509123);
      if (ComposerKt.b0()) {
         ComposerKt.r0(-353509123, $changed, -1, "com.example.ui.components.ConcessionTooltip.ConcessionsTooltip (ConcessionTooltip.kt:74)");
      }

      // Local copy of the state object; the visibility check and every nested lambda capture this
      // same instance, so a write from the dismiss action is seen by all of them.
      MutableState showing = this.showState;

      // Wraps the tooltip in a ComponentItem with the current colors
      final class ConcessionsTooltipContent extends Lambda implements Function2 {
         final MutableState<Boolean> $show$delegate;

         public ConcessionsTooltipContent(MutableState<Boolean> show) {
            super(2);
            $show$delegate = show;
         }

         @Composable
         @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
         public final void invoke(@Nullable Composer composer, int changed) {
            // When changed masked with 0xb equals 2 and composer.q() is true, only composer.e0()
            // runs and the ComponentItem below is not called.
            if ((changed & 0xb) == 2 && composer.q()) {
               composer.e0();
            } else {
               if (ComposerKt.b0()) {
                  ComposerKt.r0(-1479527001, changed, -1, "com.example.ui.components.ConcessionTooltip.ConcessionsTooltip.<anonymous> (ConcessionTooltip.kt:78)");
               }

               // The colors come from the getters at this point rather than from values captured
               // earlier, and the item body receives both the state and this component.
               ComponentItemKt.ComponentItem(ConcessionTooltip.this.getConfig(), ConcessionTooltip.this.getContentColor(), ConcessionTooltip.this.getDisabledContentColor(), null, (Function3) ComposableLambdaKt.b(composer, 622873329, true, new ConcessionsTooltipItemContent($show$delegate, ConcessionTooltip.this)), composer, 25160, 8);
               if (ComposerKt.b0()) {
                  ComposerKt.q0();
               }
            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // The visible flag is read while composing, so a later write to showing makes Compose run
      // this again with the new value.
      VisibilityContainerKt.VisibilityContainer(ConcessionsTooltip$lambda$2$lambda$1(showing), (Function2) ComposableLambdaKt.b(composer, -1479527001, true, new ConcessionsTooltipContent(showing)), composer, 48, 0);
      if (ComposerKt.b0()) {
         ComposerKt.q0();
      }

      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         final class ConcessionsTooltipRestart extends Lambda implements Function2 {
            final ConcessionTooltip $tmp0_rcvr;
            final int $$changed;

            public ConcessionsTooltipRestart(ConcessionTooltip receiver, int changedFlags) {
               super(2);
               $tmp0_rcvr = receiver;
               $$changed = changedFlags;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               ConcessionTooltip.access$ConcessionsTooltip($tmp0_rcvr, composer, RecomposeScopeImplKt.b($$changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Registers a lambda that calls ConcessionsTooltip again on this component with the
         // original flags OR'ed with 1, for the scope to use when it reruns this part.
         scope.updateScope(new ConcessionsTooltipRestart(this, $changed));
      }

   }

   /**
    * Unwraps the state value; other classes reach it through access$isShowing.
    */
   public static final boolean ConcessionsTooltip$lambda$2$lambda$1(MutableState<Boolean> $showing$delegate) {
      return $showing$delegate.getValue().booleanValue();
   }

   public static final void ConcessionsTooltip$lambda$2$lambda$1$lambda$0(MutableState<Boolean> $showing$delegate, boolean it) {
      $showing$delegate.setValue(it);
   }

   /**
    * Logs the three inputs under one tag, then returns true only when the concessions flag and the
    * tooltip flag are both on and the session has not dismissed the tooltip. For example, flags
    * true and true with dismissed false give true, while the same flags with dismissed true give
    * false.
    */
   public final boolean shouldShowConcessionsTooltip() {
      AppLogger log = AppLogger.Companion.getInstance();
      TooltipDependencies dependencies = this.dependencies;
      if (dependencies == null) {
         Intrinsics.S("dependencies");
         dependencies = null;
      }

      boolean concessionsFlag = dependencies.getFeatureFlags().isConcessionsEnabled();
      TooltipDependencies flagDependencies = this.dependencies;
      if (flagDependencies == null) {
         Intrinsics.S("dependencies");
         flagDependencies = null;
      }

      boolean tooltipFlag = flagDependencies.getFeatureFlags().isConcessionsTooltipEnabled();
      TooltipDependencies sessionDependencies = this.dependencies;
      if (sessionDependencies == null) {
         Intrinsics.S("dependencies");
         sessionDependencies = null;
      }

      log.log("ConcessionsTooltipLogConcessionsLog", "Movie Detail Concession Tooltip Display Values - Concessions Flag: " + concessionsFlag + ", Concessions Tooltip Flag: " + tooltipFlag + ", Session Dismissed: " + sessionDependencies.getSessionState().isConcessionsTooltipDismissed());
      flagDependencies = this.dependencies;
      if (flagDependencies == null) {
         Intrinsics.S("dependencies");
         flagDependencies = null;
      }

      // The flags are read again here instead of reusing the logged values, so the decision rests
      // on fresh reads of the feature flags.
      if (flagDependencies.getFeatureFlags().isConcessionsEnabled()) {
         flagDependencies = this.dependencies;
         if (flagDependencies == null) {
            Intrinsics.S("dependencies");
            flagDependencies = null;
         }

         if (flagDependencies.getFeatureFlags().isConcessionsTooltipEnabled()) {
            sessionDependencies = this.dependencies;
            if (sessionDependencies == null) {
               Intrinsics.S("dependencies");
            } else {
               dependencies = sessionDependencies;
            }

            if (!dependencies.getSessionState().isConcessionsTooltipDismissed()) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   @NonNull
   public AdConfig2 getContentColor() {
      return this.contentColor;
   }

   @Override
   public void setDisabledContentColor(@NonNull AdConfig2 disabledContentColor) {
      Intrinsics.p(disabledContentColor, "<set-?>");
      this.disabledContentColor = disabledContentColor;
   }

   @Override
   public void setContentColor(@NonNull AdConfig2 contentColor) {
      Intrinsics.p(contentColor, "<set-?>");
      this.contentColor = contentColor;
   }

   @Override
   @NonNull
   public AdConfig2 getDisabledContentColor() {
      return this.disabledContentColor;
   }

   @Override
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public void ComposeListItem(@Nullable Composer $composer, int $changed) {
      Composer composer = $composer.p(825082250);
      if (ComposerKt.b0()) {
         ComposerKt.r0(825082250, $changed, -1, "com.example.ui.components.ConcessionTooltip.ComposeListItem (ConcessionTooltip.kt:69)");
      }

      // The list item adds nothing of its own; all of its content comes from ConcessionsTooltip.
      this.ConcessionsTooltip(composer, 8);
      if (ComposerKt.b0()) {
         ComposerKt.q0();
      }

      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         final class ComposeListItemRestart extends Lambda implements Function2 {
            final ConcessionTooltip $tmp0_rcvr;
            final int $$changed;

            public ComposeListItemRestart(ConcessionTooltip receiver, int changedFlags) {
               super(2);
               $tmp0_rcvr = receiver;
               $$changed = changedFlags;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               $tmp0_rcvr.ComposeListItem(composer, RecomposeScopeImplKt.b($$changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ComposeListItemRestart(this, $changed));
      }

   }

   @Override
   @NonNull
   public List<ComposeListItemHost> getChildren() {
      // Runs the flag check afresh on each call, independent of showState, and returns
      // CollectionsKt.k(this) when it passes and CollectionsKt.H() when it fails.
      return this.shouldShowConcessionsTooltip() ? CollectionsKt.k(this) : CollectionsKt.H();
   }

   @Override
   public void refreshShowState() {
      // The check runs up to twice, logging each time, and showState is written only when the
      // result differs from its current value. For example, a state of true after the session is
      // marked dismissed gives false, which is written, while an unchanged result leaves the state
      // untouched.
      if (this.shouldShowConcessionsTooltip() != this.showState.getValue().booleanValue()) {
         this.showState.setValue(this.shouldShowConcessionsTooltip());
      }

   }

   public static final boolean access$isShowing(MutableState $this) {
      return ConcessionsTooltip$lambda$2$lambda$1($this);
   }

   public static final void access$setShowing(MutableState $this, boolean it) {
      ConcessionsTooltip$lambda$2$lambda$1$lambda$0($this, it);
   }

   /**
    * Returns the raw field, which can be null, so each caller does its own null check.
    */
   public static final TooltipDependencies access$getDependencies$p(ConcessionTooltip $this) {
      return $this.dependencies;
   }

   public static final void access$ConcessionsTooltip(ConcessionTooltip $this, Composer $composer, int $changed) {
      $this.ConcessionsTooltip($composer, $changed);
   }
}

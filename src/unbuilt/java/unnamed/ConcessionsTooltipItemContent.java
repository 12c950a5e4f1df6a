/*
 * Item body passed to ComponentItem: it wraps the tooltip bubble in TooltipContainer, whose
 * visibility argument is the shared state's current value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConcessionsTooltipItemContent extends Lambda implements Function3 {
   final MutableState<Boolean> $show$delegate;
   final ConcessionTooltip this$0;

   public ConcessionsTooltipItemContent(MutableState<Boolean> show, ConcessionTooltip tooltip) {
      $show$delegate = show;
      this$0 = tooltip;
      super(3);
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(@NonNull ComponentItemScope itemScope, @Nullable Composer composer, int changed) {
      Intrinsics.p(itemScope, "$this$ComponentItem");
      // When changed masked with 0x51 equals 16 and composer.q() is true, only composer.e0() runs
      // and TooltipContainer is not called.
      if ((changed & 0x51) == 16 && composer.q()) {
         composer.e0();
      } else {
         if (ComposerKt.b0()) {
            ComposerKt.r0(622873329, changed, -1,
                  "com.example.ui.components.ConcessionTooltip.ConcessionsTooltip.<anonymous>.<anonymous> (ConcessionTooltip.kt:83)");
         }
         // The state is read during composition, so the false written by the dismiss action
         // reaches TooltipContainer on the next pass. The bubble lambda gets the same component
         // and state, so that action writes the very instance read here.
         TooltipContainerKt.TooltipContainer(ConcessionTooltip.access$isShowing($show$delegate), null, false, 0L, null,
               (Function2) ComposableLambdaKt.b(composer, 224002497, true, new ConcessionsTooltipBubbleContent(this$0, $show$delegate)), composer, 196608, 30);
         if (ComposerKt.b0()) {
            ComposerKt.q0();
         }
      }
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      invoke((ComponentItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}

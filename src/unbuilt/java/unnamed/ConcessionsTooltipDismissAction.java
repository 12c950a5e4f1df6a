/*
 * Runs when the tooltip's dismiss control is used: it sets the session flag first, then clears the
 * shared state, then calls notifyChanged on the owning component.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConcessionsTooltipDismissAction extends Lambda implements Function0 {
   final ConcessionTooltip this$0;
   final MutableState<Boolean> $show$delegate;

   @Override
   public Object invoke() {
      dismissTooltip();
      return Unit.INSTANCE;
   }

   // Remembers the dismissal for the session and hides the tooltip
   public final void dismissTooltip() {
      TooltipDependencies dependencies = ConcessionTooltip.access$getDependencies$p(this$0);
      if (dependencies == null) {
         Intrinsics.S("dependencies");
         dependencies = null;
      }
      // Setting the session flag before clearing the state means a later
      // shouldShowConcessionsTooltip call, from refreshShowState or getChildren, returns false and
      // does not bring the tooltip back.
      dependencies.getSessionState().setConcessionsTooltipDismissed(true);
      ConcessionTooltip.access$setShowing($show$delegate, false);
      this$0.notifyChanged();
   }

   public ConcessionsTooltipDismissAction(ConcessionTooltip tooltip, MutableState<Boolean> show) {
      this$0 = tooltip;
      $show$delegate = show;
      super(0);
   }
}

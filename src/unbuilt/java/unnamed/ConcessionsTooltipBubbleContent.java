/*
 * Draws the body of the concessions tooltip as a row whose first child is a column. The column
 * holds the icon content passed to SurfaceKt.b along with the theme's accent color and a modifier
 * given Dp.g(48), followed by a spacer. After the column come a gap spacer, the tooltip text and
 * the dismiss control. Each layout node is set up by hand through the composer, with the column's
 * calls nested inside the row's. The text is fetched from the owning component's dependencies on
 * every composition, and the dismiss control receives a new ConcessionsTooltipDismissAction built
 * from the same component and MutableState that this lambda holds.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionTooltip.kt\ncom/example/ui/components/ConcessionTooltip$ConcessionsTooltip$1$1$1\n+ 2 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,163:1\n87#2,6:164\n93#2:198\n97#2:246\n79#3,11:170\n79#3,11:206\n92#3:240\n92#3:245\n456#4,8:181\n464#4,3:195\n456#4,8:217\n464#4,3:231\n467#4,3:237\n467#4,3:242\n3737#5,6:189\n3737#5,6:225\n73#6,7:199\n80#6:234\n84#6:241\n154#7:235\n154#7:236\n*S KotlinDebug\n*F\n+ 1 ConcessionTooltip.kt\ncom/example/ui/components/ConcessionTooltip$ConcessionsTooltip$1$1$1\n*L\n85#1:164,6\n85#1:198\n85#1:246\n85#1:170,11\n92#1:206,11\n92#1:240\n85#1:245\n85#1:181,8\n85#1:195,3\n92#1:217,8\n92#1:231,3\n92#1:237,3\n85#1:242,3\n85#1:189,6\n92#1:225,6\n92#1:199,7\n92#1:234\n92#1:241\n94#1:235\n97#1:236\n*E\n")
public final class ConcessionsTooltipBubbleContent extends Lambda implements Function2 {
   /**
    * The owning component and the shared visibility state; both are handed on unchanged to the
    * dismiss action.
    */
   final ConcessionTooltip this$0;
   final MutableState<Boolean> $show$delegate;

   public ConcessionsTooltipBubbleContent(ConcessionTooltip tooltip, MutableState<Boolean> show) {
      super(2);
      this$0 = tooltip;
      $show$delegate = show;
   }

   // Row with an icon column, the tooltip text and a dismiss button
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(@Nullable Composer composer, int changed) {
      // When changed masked with 0xb equals 2 and composer.q() is true, only composer.e0() runs
      // and the bubble is not laid out.
      if ((changed & 0xb) == 2 && composer.q()) {
         composer.e0();
      } else {
         if (ComposerKt.b0()) {
            ComposerKt.r0(224002497, changed, -1,
                  "com.example.ui.components.ConcessionTooltip.ConcessionsTooltip.<anonymous>.<anonymous>.<anonymous> (ConcessionTooltip.kt:84)");
         }
         Modifier.Companion modifier = Modifier.Companion;
         AppDimensions dimensions = AppDimensions.INSTANCE;
         Modifier rowModifier = PaddingKt.o(modifier, dimensions.itemSpacing(composer, 6), dimensions.itemSpacing(composer, 6), 0.0F, 0.0F,
               12, null);
         ConcessionTooltip tooltip = this$0;
         MutableState<Boolean> show = $show$delegate;
         composer.P(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.p();
         Alignment.Companion alignment = Alignment.Companion;
         // rowPolicy is computed once here and written into the row node below, together with the
         // composition locals and the key hash.
         MeasurePolicy rowPolicy = RowKt.d(horizontalArrangement, alignment.w(), composer, 0);
         composer.P(-1323940314);
         int rowKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap rowLocals = composer.B();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = node.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.g(rowModifier);
         if (!(composer.s() instanceof Applier)) {
            ComposablesKt.n();
         }
         composer.W();
         if (composer.m()) {
            composer.a0(rowFactory);
         } else {
            composer.C();
         }
         Composer rowUpdater = Updater.b(composer);
         Updater.j(rowUpdater, rowPolicy, node.f());
         Updater.j(rowUpdater, rowLocals, node.h());
         Function2 rowSetKeyHash = node.b();
         if (rowUpdater.m() || !Intrinsics.g(rowUpdater.Q(), rowKeyHash)) {
            rowUpdater.E(rowKeyHash);
            rowUpdater.x(rowKeyHash, rowSetKeyHash);
         }
         rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.P(2058660585);
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The column is opened inside the row's content, so it becomes the row's first child.
         composer.P(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.b(arrangement.r(), alignment.u(), composer, 0);
         composer.P(-1323940314);
         int columnKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap columnLocals = composer.B();
         Function0<ComposeUiNode> columnFactory = node.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.g(modifier);
         if (!(composer.s() instanceof Applier)) {
            ComposablesKt.n();
         }
         composer.W();
         if (composer.m()) {
            composer.a0(columnFactory);
         } else {
            composer.C();
         }
         Composer columnUpdater = Updater.b(composer);
         Updater.j(columnUpdater, columnPolicy, node.f());
         Updater.j(columnUpdater, columnLocals, node.h());
         Function2 columnSetKeyHash = node.b();
         if (columnUpdater.m() || !Intrinsics.g(columnUpdater.Q(), columnKeyHash)) {
            columnUpdater.E(columnKeyHash);
            columnUpdater.x(columnKeyHash, columnSetKeyHash);
         }
         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.P(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier iconModifier = SizeKt.w(modifier, Dp.g(48));
         Shape shape = CornerShapes.k();
         AppTheme theme = AppTheme.INSTANCE;
         // The accent color is taken from the theme each time this lambda runs, not captured once.
         long color = theme.colors(composer, 6).getAccentColor();
         float elevation = Dp.g(0);
         ConcessionTooltipComposableSingletons singletons = ConcessionTooltipComposableSingletons.INSTANCE;
         SurfaceKt.b(iconModifier, shape, color, 0L, null, elevation, singletons.iconContent(), composer, 1769478, 24);
         SpacerKt.a(SizeKt.i(modifier, dimensions.itemSpacing(composer, 6)), composer, 0);
         // These four calls end the column; the spacer, text and button that follow are the row's
         // remaining children.
         composer.p0();
         composer.H();
         composer.p0();
         composer.p0();
         SpacerKt.a(SizeKt.B(modifier, dimensions.contentGap(composer, 6)), composer, 0);
         // The dependencies field belongs to the outer component, so it is read through its access
         // helper and null-checked before the strings are fetched.
         TooltipDependencies dependencies = ConcessionTooltip.access$getDependencies$p(tooltip);
         if (dependencies == null) {
            Intrinsics.S("dependencies");
            dependencies = null;
         }
         // The tooltip wording comes from the dependencies' strings each time the bubble composes,
         // not from a constant in this class.
         String text = dependencies.getStrings().getConcessionsTooltipText();
         TextStyle style = theme.typography(composer, 6).getBodyStyle();
         TextKt.c(text, PaddingKt.o(RowScope.f(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 0.0F, 0.0F,
               dimensions.itemSpacing(composer, 6), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
               0, 0, 65532);
         Modifier buttonModifier = rowScope.c(modifier, alignment.a());
         // A new dismiss action is built on each composition, but it always wraps the same
         // component and MutableState, so clicking it changes the flag that TooltipContainer reads
         // one level up.
         ButtonsKt.d(new ConcessionsTooltipDismissAction(tooltip, show), buttonModifier, false, null, null, null, null, null, null, singletons.dismissButtonContent(), composer, 805306368, 508);
         // These four calls end the row opened at the top of invoke, mirroring the four after the
         // column.
         composer.p0();
         composer.H();
         composer.p0();
         composer.p0();
         if (ComposerKt.b0()) {
            ComposerKt.q0();
         }
      }
   }

   /**
    * Generic entry used through the Function2 interface; it unboxes changed and returns Unit after
    * drawing.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}

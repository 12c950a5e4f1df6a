/*
 * Compose layout node that measures its single child with altered constraints and sizes itself to
 * the child, clamped into the incoming constraints. It then places the child at an offset that
 * offsetCalculator computes from the leftover space. For Horizontal, the minimum width drops to 0
 * while height keeps the incoming bounds; Vertical mirrors this. measure reads orientation and
 * fillCross on every pass, so the setters take effect at the next measurement.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetLayoutModifier extends Modifier.Node implements LayoutModifierNode {

    @NotNull
    public Function2<? super PackedSizeUtil, ? super LayoutDirection, IntOffset> offsetCalculator;

    @NotNull
    public Orientation orientation;
    public boolean fillCross;

    public OffsetLayoutModifier(@NotNull Orientation orientation, boolean fillCross, @NotNull Function2<? super PackedSizeUtil, ? super LayoutDirection, IntOffset> offsetCalculator) {
        this.orientation = orientation;
        this.fillCross = fillCross;
        this.offsetCalculator = offsetCalculator;
    }

    @NotNull
    public final Function2<PackedSizeUtil, LayoutDirection, IntOffset> getOffsetCalculator() {
        return (Function2<PackedSizeUtil, LayoutDirection, IntOffset>) this.offsetCalculator;
    }

    @NotNull
    public final Orientation getOrientation() {
        return this.orientation;
    }

    @Override
    @NotNull
    public MeasureResult measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long constraints) {
        int minWidth = this.orientation == Orientation.Vertical ? Constraints.getMinWidth(constraints) : 0;
        int minHeight = this.orientation == Orientation.Horizontal ? Constraints.getMinHeight(constraints) : 0;
        // With fillCross set, the maximum along the orientation's own axis becomes
        // Integer.MAX_VALUE. For example, Horizontal with a max width of 300 measures the child
        // with widths from 0 to MAX_VALUE.
        int maxWidth = (this.orientation == Orientation.Vertical || !this.fillCross) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        Orientation orientation = this.orientation;
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, (orientation == Orientation.Horizontal || !this.fillCross) ? Constraints.getMaxHeight(constraints) : Integer.MAX_VALUE));
        // Clamping brings the wrapper back inside the incoming constraints. A 500-wide child under
        // a max of 300 gives a 300-wide wrapper and a free width of -200 passed to
        // offsetCalculator.
        final int wrapperWidth = RangesKt.coerceIn(placeable.getWidth(), Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints));
        final int wrapperHeight = RangesKt.coerceIn(placeable.getHeight(), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        return MeasureScope.layout$default(measureScope, wrapperWidth, wrapperHeight, null, new Function1<Placeable.PlacementScope, Unit>() {
            @Override
            public Unit invoke(Placeable.PlacementScope placementScope) {
                place(placementScope);
                return Unit.INSTANCE;
            }

            // Places the child at the offset computed from the free space left in the wrapper
            public final void place(@NotNull Placeable.PlacementScope layout) {
                // Free space is the wrapper size minus the child size, passed with the layout
                // direction. The packed value of the returned IntOffset positions the child, and
                // placeRelative mirrors it in right-to-left layouts.
                long packedValue = OffsetLayoutModifier.this.getOffsetCalculator().invoke(PackedSizeUtil.create(IntSizeFactory.of(wrapperWidth - placeable.getWidth(), wrapperHeight - placeable.getHeight())), measureScope.getLayoutDirection()).getPackedValue();
                Placeable.PlacementScope.placeRelative$default(layout, placeable, packedValue, 0.0f, 2, null);
            }
        }, 4, null);
    }

    public final void setOffsetCalculator(@NotNull Function2<? super PackedSizeUtil, ? super LayoutDirection, IntOffset> value) {
        this.offsetCalculator = value;
    }

    public final void setOrientation(@NotNull Orientation value) {
        this.orientation = value;
    }

    public final void setFillCross(boolean value) {
        this.fillCross = value;
    }

    public final boolean getFillCross() {
        return this.fillCross;
    }
}

/*
 * Layout modifier node that measures its content with no limit along one axis, chosen by vertical.
 * It sizes itself from the incoming constraints and places the content shifted by the offset held
 * in a ScrollState. measure reports the overflow distance and viewport size to the state. The
 * placement lambda it returns reads the state's current offset each time it runs. state, reverse
 * and vertical can be replaced through setters, and measure and placement read them at the moment
 * they run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class ScrollingLayoutNode extends androidx.compose.ui.Modifier.Node implements LayoutModifierNode {
    public static final int $stable = 8;
    @NotNull
    public ScrollState state;
    public boolean reverse;
    public boolean vertical;

    public ScrollingLayoutNode(@NotNull ScrollState state, boolean reverse, boolean vertical) {
        this.state = state;
        this.reverse = reverse;
        this.vertical = vertical;
    }

    @NotNull
    public final ScrollState getState() {
        return this.state;
    }

    public final boolean isReverse() {
        return this.reverse;
    }

    public final boolean isVertical() {
        return this.vertical;
    }

    /**
     * The four intrinsic queries each choose, by vertical, between forwarding the caller's size
     * and Integer.MAX_VALUE. z and F forward the given height when vertical. m and O forward the
     * given width when horizontal. In the other orientation each passes the unbounded value
     * instead.
     */
    @Override
    public int z(@NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int height) {
        return this.vertical ? measurable.x(height) : measurable.x(Integer.MAX_VALUE);
    }

    @Override
    public int m(@NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int width) {
        return this.vertical ? measurable.g0(Integer.MAX_VALUE) : measurable.g0(width);
    }

    @Override
    public int O(@NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int width) {
        return this.vertical ? measurable.h0(Integer.MAX_VALUE) : measurable.h0(width);
    }

    @Override
    public int F(@NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int height) {
        return this.vertical ? measurable.Y(height) : measurable.Y(Integer.MAX_VALUE);
    }

    @Override
    @NotNull
    public MeasureResult measure(@NotNull MeasureScope $this$measure, @NotNull Measurable measurable, long constraints) {
        CheckScrollableContainerConstraintsKt.a(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // When vertical, the content's height bound becomes Integer.MAX_VALUE and its width bound
        // comes from the incoming constraints. Horizontal swaps the two, so only the scrolling
        // axis is left unbounded.
        int maxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.o(constraints);
        int maxWidth = this.vertical ? Constraints.p(constraints) : Integer.MAX_VALUE;
        final Placeable placeable = measurable.i0(Constraints.e(constraints, 0, maxWidth, 0, maxHeight, 5, null));
        int width = RangesKt.B(placeable.D0(), Constraints.p(constraints));
        int height = RangesKt.B(placeable.x0(), Constraints.o(constraints));
        // Worked case: if placeable.x0() is 1000 and height came out as 400, scrollHeight is 600.
        // When vertical, that value becomes side, the distance handed to state.u and later used to
        // bound the offset.
        final int scrollHeight = placeable.x0() - height;
        final int scrollWidth = placeable.D0() - width;
        final int side = this.vertical ? scrollHeight : scrollWidth;
        this.state.u(side);
        ScrollState scrollState = this.state;
        int viewportSize;
        if (this.vertical) {
            viewportSize = height;
        } else {
            viewportSize = width;
        }

        scrollState.w(viewportSize);
        // The scroll offset is read at placement time so scrolling only re-places the content.
        return MeasureScope.A4($this$measure, width, height, null, (Function1<Placeable.PlacementScope, Unit>) layoutScope -> {
            int scroll = RangesKt.I(ScrollingLayoutNode.this.getState().r(), 0, side);
            // With side 600 and scroll 200, offset is -200 normally and -400 when reversed.
            // Reversed at scroll 0 gives -600, and reversed at scroll 600 gives 0.
            int offset = ScrollingLayoutNode.this.isReverse() ? scroll - side : -scroll;
            int x;
            if (ScrollingLayoutNode.this.isVertical()) {
                x = 0;
            } else {
                x = offset;
            }

            int y;
            if (ScrollingLayoutNode.this.isVertical()) {
                y = offset;
            } else {
                y = 0;
            }

            Placeable.PlacementScope.q(layoutScope, placeable, x, y, 0.0F, null, 12, null);
            return Unit.INSTANCE;
        }, 4, null);
    }

    public final void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public final void setState(@NotNull ScrollState state) {
        this.state = state;
    }

    public final void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}

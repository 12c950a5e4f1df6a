/*
 * Computes a layout modifier's intrinsic sizes by running its normal measure with a wrapped child.
 * The wrapped child's measure returns a fixed-size placeable built from the real child's intrinsic
 * value. Each of the four public methods picks a mode and dimension, builds constraints from the
 * given size, and measures through an IntrinsicsScope. It then reads the matching side of the
 * result, so the modifier's own sizing logic is applied on top of the child's intrinsic size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntrinsicSizeMeasure {

    @NotNull
    public static final IntrinsicSizeMeasure INSTANCE = new IntrinsicSizeMeasure();

    public enum IntrinsicDimension {
        Width,
        Height
    }

    public enum IntrinsicMinMax {
        Min,
        Max
    }


    /**
     * Measures with the wrapped child set to Min and Width, then reads the modifier's result
     * width.
     */
    public final int minIntrinsicWidth(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope density, @NotNull IntrinsicMeasurable iMeasurable, int height) {
        IntrinsicMeasurableWrapper intrinsicMeasurableWrapper = new IntrinsicMeasurableWrapper(iMeasurable, IntrinsicMinMax.Min, IntrinsicDimension.Width);
        // The height is packed into the constraints, and the wrapper reads getMaxHeight from them
        // to query the child.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7, null);
        // The modifier measures the wrapper as its child. Whatever width it reports after its own
        // adjustments is returned.
        int width = scope.measure(new IntrinsicsScope(density, density.getLayoutDirection()), intrinsicMeasurableWrapper, constraints).getWidth();
        return width;
    }

    public final int maxIntrinsicWidth(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope density, @NotNull IntrinsicMeasurable iMeasurable, int height) {
        IntrinsicMeasurableWrapper intrinsicMeasurableWrapper = new IntrinsicMeasurableWrapper(iMeasurable, IntrinsicMinMax.Max, IntrinsicDimension.Width);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7, null);
        int width = scope.measure(new IntrinsicsScope(density, density.getLayoutDirection()), intrinsicMeasurableWrapper, constraints).getWidth();
        return width;
    }

    public final int minIntrinsicHeight(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope density, @NotNull IntrinsicMeasurable iMeasurable, int width) {
        IntrinsicMeasurableWrapper intrinsicMeasurableWrapper = new IntrinsicMeasurableWrapper(iMeasurable, IntrinsicMinMax.Min, IntrinsicDimension.Height);
        // Only the width is packed here. The wrapper reads getMaxWidth to query the child's
        // intrinsic height.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13, null);
        int height = scope.measure(new IntrinsicsScope(density, density.getLayoutDirection()), intrinsicMeasurableWrapper, constraints).getHeight();
        return height;
    }

    public final int maxIntrinsicHeight(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope density, @NotNull IntrinsicMeasurable iMeasurable, int width) {
        IntrinsicMeasurableWrapper intrinsicMeasurableWrapper = new IntrinsicMeasurableWrapper(iMeasurable, IntrinsicMinMax.Max, IntrinsicDimension.Height);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13, null);
        int height = scope.measure(new IntrinsicsScope(density, density.getLayoutDirection()), intrinsicMeasurableWrapper, constraints).getHeight();
        return height;
    }

    /**
     * A placeable that has only a size. It reports Integer.MIN_VALUE for every alignment line, and
     * placing it draws nothing.
     */
    public static final class FixedSizePlaceable extends Placeable {
        public FixedSizePlaceable(int width, int height) {
            setMeasuredSize(IntSizes.pack(width, height));
        }

        @Override
        public int alignmentLineOf(@NotNull AlignmentLine alignmentLine) {
            return Integer.MIN_VALUE;
        }

        @Override
        public void placeAt(long position, float zIndex, @Nullable Function1<? super androidx.compose.ui.graphics.c, Unit> function1) {
        }
    }

    /**
     * Child handed to the modifier during an intrinsic query. It records which intrinsic to ask
     * for and forwards everything else to the real measurable.
     */
    public static final class IntrinsicMeasurableWrapper implements Measurable {

        @NotNull
        public final IntrinsicMeasurable measurable;

        @NotNull
        public final IntrinsicMinMax mode;

        @NotNull
        public final IntrinsicDimension dimension;

        public IntrinsicMeasurableWrapper(@NotNull IntrinsicMeasurable iMeasurable, @NotNull IntrinsicMinMax minMax, @NotNull IntrinsicDimension dimension) {
            this.measurable = iMeasurable;
            this.mode = minMax;
            this.dimension = dimension;
        }

        @Override
        @Nullable
        public Object getParentData() {
            // Parent data is forwarded so the modifier sees the same data as for the real child.
            return this.measurable.getParentData();
        }

        @Override
        @NotNull
        public Placeable measure(long constraints) {
            // The intrinsic side comes from the child, and the other side comes from the
            // constraints or the fallback. For example, Width with Min, a bounded maxHeight of 50
            // and a child minIntrinsicWidth(50) of 30 gives a 30×50 placeable. With an unbounded
            // height it gives 30×32767 instead.
            int intrinsicSize;
            int intrinsicHeight;
            IntrinsicDimension intrinsicDimension = this.dimension;
            IntrinsicDimension intrinsicDimension2 = IntrinsicDimension.Width;
            // Size used for the other side when its constraint is unbounded
            int otherSize = 32767;
            // Height branch: queries the child for its intrinsic height at the constraints' max
            // width.
            if (intrinsicDimension != intrinsicDimension2) {
                if (this.mode == IntrinsicMinMax.Max) {
                    intrinsicHeight = this.measurable.maxIntrinsicHeight(Constraints.getMaxWidth(constraints));
                } else {
                    intrinsicHeight = this.measurable.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
                }
                intrinsicSize = intrinsicHeight;
                // A bounded max width becomes the placeable's width, otherwise the fallback stays.
                if (Constraints.hasBoundedWidth(constraints)) {
                    otherSize = Constraints.getMaxWidth(constraints);
                }
            } else {
                if (this.mode == IntrinsicMinMax.Max) {
                    intrinsicSize = this.measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints));
                } else {
                    intrinsicSize = this.measurable.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
                }
                if (Constraints.hasBoundedHeight(constraints)) {
                    otherSize = Constraints.getMaxHeight(constraints);
                }
                // The Width branch returns here, so the return below serves only the Height
                // branch, with its sides in the order width, height.
                return new FixedSizePlaceable(intrinsicSize, otherSize);
            }
            return new FixedSizePlaceable(otherSize, intrinsicSize);
        }

        /**
         * Intrinsic queries made on the wrapper pass straight through to the real measurable.
         */
        @Override
        public int minIntrinsicWidth(int height) {
            return this.measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return this.measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return this.measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return this.measurable.maxIntrinsicHeight(width);
        }

        @NotNull
        public final IntrinsicMeasurable getMeasurable() {
            return this.measurable;
        }

        @NotNull
        public final IntrinsicMinMax getMode() {
            return this.mode;
        }

        @NotNull
        public final IntrinsicDimension getDimension() {
            return this.dimension;
        }

    }

}

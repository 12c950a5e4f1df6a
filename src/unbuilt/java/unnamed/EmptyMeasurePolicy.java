package unnamed;

import java.util.List;

/**
 * Holds no state, so the single INSTANCE is shared. Its size comes only from the constraints,
 * never from the measurables.
 */
public final class EmptyMeasurePolicy implements MeasurePolicy {
  @NotNull
  public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

  // Takes the fixed width and height of the constraints (zero where not fixed) and places nothing.
  @Override
  @NotNull
  public MeasureResult b(@NotNull MeasureScope measureScope, @NotNull List<? extends Measurable> measurables, long constraints) {
    return MeasureScope.layout$default(measureScope, (Constraints.n(constraints) ? Constraints.p(constraints) : 0), (Constraints.l(constraints) ? Constraints.o(constraints) : 0), null, EmptyBlockFunction.INSTANCE, 4, null);
  }
}

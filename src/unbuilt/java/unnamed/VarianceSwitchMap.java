package unnamed;

// Maps Variance constants to their switch case numbers.
public final class VarianceSwitchMap {
	/**
	 * Indexed by ordinal. Constants not listed stay 0.
	 */
	public static final int[] $SwitchMap$unnamed$Variance = new int[Variance.values().length];

	static {
		$SwitchMap$unnamed$Variance[Variance.INVARIANT.ordinal()] = 1;
		$SwitchMap$unnamed$Variance[Variance.IN_VARIANCE.ordinal()] = 2;
		$SwitchMap$unnamed$Variance[Variance.OUT_VARIANCE.ordinal()] = 3;
	}
}

/*
 * Factory functions for Attributes: createMutable builds a fresh MutableAttributes and adds every
 * given key, create returns that same result typed as Attributes, and createEmpty builds one
 * without adding keys.
 */
package unnamed;

import java.util.Arrays;

public final class AttributesKt {
	@NotNull
	@JvmName(
			name = "createEmpty"
	)
	public static final Attributes createEmpty() {
		// Passes true where createMutable passes false, and adds no keys.
		return new MutableAttributes(null, true, 1, null);
	}

	@NotNull
	@JvmName(
			name = "create"
	)
	public static final Attributes create(@NotNull Attributes.Key<?>... pairs) {
		Intrinsics.checkNotNullParameter(pairs, "pairs");
		return createMutable(Arrays.copyOf(pairs, pairs.length));
	}

	@NotNull
	@JvmName(
			name = "createMutable"
	)
	public static final MutableAttributes createMutable(@NotNull Attributes.Key<?>... pairs) {
		Intrinsics.checkNotNullParameter(pairs, "pairs");
		MutableAttributes mutableAttributes = new MutableAttributes(null, false, 1, null);
		mutableAttributes.addAll(Arrays.copyOf(pairs, pairs.length));
		return mutableAttributes;
	}
}

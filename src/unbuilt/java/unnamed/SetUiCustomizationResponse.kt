/*
 * Immutable response holding one optional UiCustomization, made only through its Builder. The
 * companion build and copy run a caller block on a builder and then build. copy starts the builder
 * from the current value, so the original response is unchanged.
 */
package unnamed

public class SetUiCustomizationResponse private constructor(builder: Builder) {
    public val uiCustomization: UiCustomization? = builder.uiCustomization

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SetUiCustomizationResponse = Builder(this).apply(block).build()

    /**
     * Equal only to the same class with an equal uiCustomization, where two nulls match.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false

        other as SetUiCustomizationResponse

        if (uiCustomization != other.uiCustomization)
            return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null uiCustomization hashes to 0.
        var result = uiCustomization.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        val properties = mutableListOf<kotlin.String>()
        properties.add("uiCustomization=${uiCustomization}")
        // The value's own toString is printed as it is, not redacted.
        return "SetUiCustomizationResponse(${properties.joinToString()})"
    }

    public class Builder {
        public var uiCustomization: UiCustomization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetUiCustomizationResponse) : this()  {
            this.uiCustomization = x.uiCustomization
        }

        @PublishedApi
        internal fun build(): SetUiCustomizationResponse = SetUiCustomizationResponse(this)

        /**
         * Returns the same builder without changes.
         */
        internal fun prepareForBuild(): Builder {
            return this
        }

        /**
         * Builds a nested UiCustomization from the block and stores it, replacing any value set
         * earlier.
         */
        public inline fun uiCustomization(block: UiCustomization.Builder.() -> kotlin.Unit): Unit {
            this.uiCustomization = UiCustomization.build(block)
        }
    }

    public companion object {
        public inline fun build(block: Builder.() -> kotlin.Unit): SetUiCustomizationResponse = Builder().apply(block).build()
    }
}

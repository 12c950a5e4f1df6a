/*
 * Holds card items and a provider, assembled through a mutable Builder. When the builder has no
 * provider, the registry default's resolved provider is used instead. toBuilder carries the
 * current values back into a new Builder, and build applies a configuration block to a fresh
 * Builder.
 */
package unnamed

class CardSectionConfig(builder: Builder) {

    val items: List<CardItem>
    val provider: Provider? = builder.getProvider() ?: ProviderRegistry.getDefault().resolve()

    fun toBuilder(): Builder {
        val builder = Builder()
        builder.setItems(items)
        builder.setProvider(provider)
        return builder
    }

    class Builder {
        private var items: List<CardItem> = emptyList()
        private var provider: Provider? = null
        fun getItems(): List<CardItem> {
            return items
        }

        fun setItems(items: List<CardItem>) {
            this.items = items
        }

        fun getProvider(): Provider? {
            return provider
        }

        fun setProvider(provider: Provider?) {
            this.provider = provider
        }
    }

    companion object {
        /**
         * Built from an empty Builder, so it has no items and uses the registry's provider.
         */
        val DEFAULT: CardSectionConfig = CardSectionConfig(Builder())

        fun build(block: (Builder) -> Unit): CardSectionConfig {
            val builder = Builder()
            block(builder)
            return CardSectionConfig(builder)
        }
    }

    init {
        // Properties initialize in declaration order, so provider is resolved before this block
        // assigns items.
        items = builder.getItems()
    }
}

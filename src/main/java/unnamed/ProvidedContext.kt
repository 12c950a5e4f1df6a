/*
 * Immutable value holding two optional strings, which can only be built through the nested mutable
 * Builder. The companion invoke runs a configuration block on a fresh Builder. copy runs the block
 * on a Builder seeded from an existing instance, so fields the block leaves unset keep their old
 * values. Equality and hashing compare both fields, and two nulls count as equal.
 */
package unnamed

class ProvidedContext private constructor(builder: Builder) {
  val contextAssertion: String? = builder.contextAssertion
  val providerArn: String? = builder.providerArn

  internal companion object {
    operator fun invoke(block: Builder.() -> Unit): ProvidedContext = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("ProvidedContext(")
    append("contextAssertion=$contextAssertion,")
    append("providerArn=$providerArn")
    append(")")
  }

  override fun hashCode(): Int {
    var result = contextAssertion?.hashCode() ?: 0
    // A null field hashes as 0, so an instance with both fields null hashes to 0.
    result = 31 * result + (providerArn?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as ProvidedContext
    if (contextAssertion != other.contextAssertion) return false
    if (providerArn != other.providerArn) return false
    return true
  }

  fun copy(block: Builder.() -> Unit = {}): ProvidedContext {
    val builders = Builder(this).apply(block)
    return builders.build()
  }

  class Builder {
    constructor()
    constructor(x: ProvidedContext) : this() {
      this.contextAssertion = x.contextAssertion
      this.providerArn = x.providerArn
    }
    var contextAssertion: String? = null
    var providerArn: String? = null

    /**
     * Builds [ProvidedContext].
     */
    fun build(): ProvidedContext = ProvidedContext(this)

    fun self(): Builder = this
  }
}

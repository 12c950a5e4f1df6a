/*
 * Immutable value holding an optional identity id, built only through the nested mutable Builder.
 * The companion invoke and copy both fill a Builder inside a lambda and call build, which hands
 * the builder to the private constructor that reads its field once. Equality, hash and string form
 * all derive from identityId alone, so two instances with the same id are interchangeable.
 */
package unnamed

class GetIdResponse private constructor(builder: Builder) {
  val identityId: kotlin.String? = builder.identityId

  /**
   * Convenience function for creating a [GetIdResponse] from scratch
   */
  companion object {
    inline operator fun invoke(block: Builder.() -> Unit): GetIdResponse = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("GetIdResponse(")
    append("identityId=$identityId")
    append(")")
  }

  /**
   * A null identityId hashes to 0, so two responses without an id compare equal and share a hash.
   */
  override fun hashCode(): kotlin.Int = identityId?.hashCode() ?: 0

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as GetIdResponse

    if (identityId != other.identityId) return false

    return true
  }

  /**
   * create a [GetIdResponse] based on this one, but with modifications specified by the block
   */
  fun copy(block: Builder.() -> Unit = {}): GetIdResponse =
      Builder(this).apply(block).build()

  /**
   * A builder for [GetIdResponse]
   */
  class Builder @PublishedApi internal constructor() {
    public var identityId: kotlin.String? = null

    @PublishedApi
    internal constructor(x: GetIdResponse) : this() {
      this.identityId = x.identityId
    }

    @PublishedApi
    internal fun build(): GetIdResponse = GetIdResponse(this)

    fun asBuilder(): Builder {
      return this
    }
  }
}
